/*
 * Orders File objects newest first by lastModified; StatusFiles uses INSTANCE to sort the
 * WB_REC_PATH folder when loading images.
 */
package app.storage;

import java.io.File;
import java.util.Comparator;

    public final class NewestFirstPicturesComparator implements Comparator {

        public static final NewestFirstPicturesComparator INSTANCE = new NewestFirstPicturesComparator();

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
