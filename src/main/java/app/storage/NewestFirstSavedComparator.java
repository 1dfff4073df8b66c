/*
 * Orders File objects newest first by lastModified; loadSavedStatuses uses INSTANCE to sort the
 * saved folder before building items.
 */
package app.storage;

import java.io.File;
import java.util.Comparator;

    public final class NewestFirstSavedComparator implements Comparator {

        public static final NewestFirstSavedComparator INSTANCE = new NewestFirstSavedComparator();

        @Override
        public final int compare(Object obj, Object obj2) {
            File file = (File) obj;
            File file2 = (File) obj2;
            if (file.lastModified() > file2.lastModified()) {
                return -1;
            }
            return file.lastModified() < file2.lastModified() ? 1 : 0;
        }
    }
