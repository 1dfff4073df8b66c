/*
 * Holder for one status file's uri, name and sourceType (0, 1 or 2).
 */
package app.storage;

import android.net.Uri;

    public class StatusItem {

    public Uri uri;
    public String fileName;
    public int sourceType;
}
