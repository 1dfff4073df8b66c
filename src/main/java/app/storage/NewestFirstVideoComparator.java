/*
 * Orders File objects newest first by lastModified; it has no shared INSTANCE, so StatusFiles
 * creates a new one for each video load.
 */
package app.storage;

import java.io.File;
import java.util.Comparator;

    public final class NewestFirstVideoComparator implements Comparator {

        @Override
        public int compare(Object obj, Object obj2) {
            File file = (File) obj;
            File file2 = (File) obj2;
            if (file.lastModified() > file2.lastModified()) {
                return -1;
            }
            return file.lastModified() < file2.lastModified() ? 1 : 0;
        }
    }
