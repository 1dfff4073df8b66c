/*
 * Sorts File objects newest first by lastModified; StatusFiles passes INSTANCE when ordering the
 * WB_REC_PATH folder while loading videos.
 */
package app.storage;

import java.io.File;
import java.util.Comparator;

    public final class NewestFirstBusinessComparator implements Comparator {

        public static final NewestFirstBusinessComparator INSTANCE = new NewestFirstBusinessComparator();

        @Override
        public final int compare(Object obj, Object obj2) {
            // Casting to File means any non-File element throws ClassCastException during sorting.
            File file = (File) obj;
            File file2 = (File) obj2;
            // A larger lastModified means a newer file, so the first argument sorts earlier and -1
            // is returned.
            if (file.lastModified() > file2.lastModified()) {
                return -1;
            }
            // Times 2000 vs 1000 give -1, so the newer file comes first; equal times give 0.
            return file.lastModified() < file2.lastModified() ? 1 : 0;
        }
    }
