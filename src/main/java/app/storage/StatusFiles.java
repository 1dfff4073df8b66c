/*
 * Builds StatusItem lists from files on external storage: received images or videos from the
 * WP_REC_PATH and WB_REC_PATH folders, or every file in the saved folder. Each folder is listed
 * with listFiles, sorted newest first, filtered by extension, and each kept file is wrapped with
 * its uri, name and a sourceType of 0, 1 or 2 marking its folder. Results from the two received
 * folders are appended one after the other, not merged by date. isStatusSaved rescans the saved
 * folder on every call.
 */
package app.storage;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatusFiles {

    // Folders where WhatsApp and WhatsApp Business keep received statuses
    private static final String WP_REC_PATH = "/WhatsApp/Media/.Statuses";
    private static final String WB_REC_PATH = "/WhatsApp Business/Media/.Statuses";

    /**
     * Type 2 delegates to loadSavedStatuses and any other value returns an empty list; a missing
     * folder adds no items rather than failing.
     */
    public static ArrayList<StatusItem> loadStatuses(int type) {
        ArrayList<StatusItem> statusesfound;
		// When type = 0, Images, when type =1, Videos
        if (type == 0) {
            statusesfound = new ArrayList<>();
                File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + WP_REC_PATH);
                if (f.exists()) {
                    // listFiles returns null when the path is not a readable directory, hence the
                    // null checks below.
                    File[] files = f.listFiles();
                    // Sorting is skipped for zero or one entry, where the order cannot change.
                    if (files != null && files.length > 1) {
                        Arrays.sort(files, NewestFirstComparator.INSTANCE);
                    }
                    if (files != null) {
                        for (File currentFile : files){
                            StatusItem item = new StatusItem();
                            item.uri = Uri.fromFile(currentFile);
                            item.fileName = currentFile.getName();
                            // source type = 0 : WhatsApp
                            item.sourceType = 0;
                            // Only regular files whose path ends in lowercase .jpg are kept; the
                            // match is case-sensitive, so .JPG files are skipped.
                            if (currentFile.isFile() && currentFile.toString().endsWith(".jpg")) {
                            statusesfound.add(item);
                            }
                        }
                    }
                }
                // WB_REC_PATH items are appended after all WP_REC_PATH items, so with file A (WP,
                // older) and B (WB, newer) the list is A then B.
                File fWB = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + WB_REC_PATH);
                if (fWB.exists()) {
                	File[] filesWB = fWB.listFiles();
                    if (filesWB != null && filesWB.length > 1) {
                    	Arrays.sort(filesWB, NewestFirstPicturesComparator.INSTANCE);
                    }
                    if (filesWB != null) {
                        for (File currentFile : filesWB){
                            StatusItem item = new StatusItem();
                            item.uri = Uri.fromFile(currentFile);
                            item.fileName = currentFile.getName();
                            // sourceType 1 marks files from WB_REC_PATH, letting callers tell the
                            // two received folders apart.
                            item.sourceType = 1;
                            if (currentFile.isFile() && currentFile.toString().endsWith(".jpg")) {
                            statusesfound.add(item);
                            }
                        }
                    }
                }
            return statusesfound;
        } else if (type == 1) {
            statusesfound = new ArrayList<>();

                File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + WP_REC_PATH);
                if (f.exists()) {
                    File[] files = f.listFiles();
                    if (files != null && files.length > 1) {
                        Arrays.sort(files, new NewestFirstVideoComparator());
                    }
                    if (files != null) {
                        for (File currentFile : files){
                            // Here the .mp4 test runs before the item is built, so non-video
                            // entries create no StatusItem.
                            if (currentFile.isFile() && currentFile.toString().endsWith(".mp4")) {
                            StatusItem item = new StatusItem();
                            item.uri = Uri.fromFile(currentFile);
                            item.fileName = currentFile.getName();
                            item.sourceType = 0;
                            statusesfound.add(item);
                            }
                        }
                    }
                }
                File fWB = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + WB_REC_PATH);
                if (fWB.exists()) {
                    File[] filesWB = fWB.listFiles();
                    if (filesWB != null && filesWB.length > 1) {
                        Arrays.sort(filesWB, NewestFirstBusinessComparator.INSTANCE);
                    }
                    if (filesWB != null) {
                        for (File currentFile : filesWB){
                            StatusItem item = new StatusItem();
                            item.uri = Uri.fromFile(currentFile);
                            item.fileName = currentFile.getName();
                            item.sourceType = 1;
                            if (currentFile.isFile() && currentFile.toString().endsWith(".mp4")) {
                            statusesfound.add(item);
                            }
                        }
                    }
                }
            return statusesfound;
        } else if(type == 2){
            return loadSavedStatuses();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Compares qName with the last path segment of each saved item's uri by exact, case-sensitive
     * match, e.g. "a.mp4" matches a saved a.mp4 but not A.MP4; a missing or empty folder gives
     * false.
     */
    public static Boolean isStatusSaved(String qName){
        List<StatusItem> saved = loadSavedStatuses();
        for(StatusItem s : saved){
            String name = new File(s.uri.getPath()).getName();
            if(name.equals(qName)){
                return true;
            }
        }
        return false;
    }

    public static File savedFolder() {
        // A subfolder of the shared public Pictures directory; it is not created here, so readers
        // must cope with it not existing.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/WhatsApp Statuses");
    }

    public static ArrayList<StatusItem> loadSavedStatuses() {
        ArrayList statusesfound = new ArrayList<>();
        File f = savedFolder();
        if(f.exists()){
            File[] files = f.listFiles();
            if (files != null && files.length > 1) {
                Arrays.sort(files, NewestFirstSavedComparator.INSTANCE);
            }
            if (files != null) {
                for(File currentFile : files){
                    // Any regular file is taken regardless of extension; subdirectories are
                    // skipped.
                    if(currentFile.isFile()) {
                        StatusItem item = new StatusItem();
                        item.uri = Uri.fromFile(currentFile);
                        item.fileName = currentFile.getName();
                        // sourceType 2 marks saved files, distinct from 0 and 1 used for the
                        // received folders.
                        item.sourceType = 2;
                        statusesfound.add(item);
                    }
                }
            }
        }
        return statusesfound;
    }
}
