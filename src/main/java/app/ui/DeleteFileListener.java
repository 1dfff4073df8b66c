/*
 * Handles the confirm button of a delete dialog shown over FullView's pager, deleting the file for
 * the page on screen. When FullView's type is not 2, it deletes the saved copy found in
 * StatusFiles' saved list by file name; when it is 2, it deletes the page's own file and also
 * removes that page from the pager. Each path shows a toast and dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.ui.gallery.StatusPagerAdapter;
import app.storage.StatusFiles;
import app.storage.StatusItem;

import com.norsabex.statussaver.FullView;
import com.norsabex.statussaver.R;

import java.io.File;
import java.util.ArrayList;

public final class DeleteFileListener implements View.OnClickListener{
    public final FullView fullView;
    public final Dialog dialog;

    public DeleteFileListener(FullView fullView, Dialog dialog) {
        this.fullView = fullView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (fullView.type != 2) {
            int currentPage = fullView.viewPager.getCurrentItem();
            // Only statuses already saved can be deleted here; otherwise it just reports that the
            // file was not found.
            if (StatusFiles.isStatusSaved(fullView.statusItems.get(currentPage).fileName)) {
                String fileName = fullView.statusItems.get(currentPage).fileName;
                ArrayList<StatusItem> statusItems = StatusFiles.loadSavedStatuses();
                File file = null;
                // The saved copy is matched by file name alone, and the first match wins.
                for (StatusItem s : statusItems)
                    if (s.fileName.equals(fileName)) {
                        file = new File(s.uri.getPath());
                        break;
                    }
                if (file.exists()) {
                    file.delete();
                    Toast.makeText(fullView.getApplicationContext(), fullView.getResources()
                            .getString(R.string.file_deleted)
                            , Toast.LENGTH_SHORT)
                            .show();
                    // With the saved copy gone, the menu item shows the download icon again.
                    fullView.downloadItem.setIcon(R.drawable.ic_fab_download);
                    dialog.dismiss();
                } else {
                    Toast.makeText(fullView.getApplicationContext(), fullView.getResources()
                            .getString(R.string.file_not_found)
                            , Toast.LENGTH_SHORT)
                            .show();
                    dialog.dismiss();
                }
            } else {
                Toast.makeText(fullView.getApplicationContext(), fullView.getResources()
                        .getString(R.string.file_not_found)
                        , Toast.LENGTH_SHORT)
                        .show();
                dialog.dismiss();
            }
        } else {
            int currentPage = fullView.viewPager.getCurrentItem();
            StatusPagerAdapter pagerAdapter = fullView.pagerAdapter;
            // The adapter holds the same list, so the file is read before its page is removed.
            File file = new File(fullView.statusItems.get(currentPage).uri.getPath());
            // The page leaves the list before the disk check, so it disappears even when the file
            // turns out to be missing.
            pagerAdapter.statuses.remove(currentPage);
            // Tells the pager and the adapter's observers that the data changed.
            pagerAdapter.notifyDataSetChanged();
            // Setting the adapter again rebuilds the pages, and the current item is then set
            // explicitly below.
            fullView.viewPager.setAdapter(fullView.pagerAdapter);
            if (file.exists()) {
                file.delete();
                Toast.makeText(fullView.getApplicationContext(), fullView.getResources()
                        .getString(R.string.file_deleted)
                        , Toast.LENGTH_SHORT)
                        .show();
                if (fullView.pagerAdapter.getCount() == 0)
                    fullView.finish();
                // If the last page was removed the pager steps back one: with 3 pages, deleting
                // page 2 leaves a count of 2, equal to currentPage, so page 1 is shown; deleting
                // page 0 keeps index 0, which now holds the former page 1.
                if (currentPage == fullView.pagerAdapter.getCount())
                    fullView.viewPager.setCurrentItem(currentPage - 1);
                else
                    fullView.viewPager.setCurrentItem(currentPage);
                fullView.downloadItem.setIcon(R.drawable.ic_fab_download);
                dialog.dismiss();
            } else {
                Toast.makeText(fullView.getApplicationContext(), fullView.getResources()
                        .getString(R.string.file_not_found)
                        , Toast.LENGTH_SHORT)
                        .show();
                fullView.downloadItem.setIcon(R.drawable.ic_fab_download);
                dialog.dismiss();
            }
        }
    }
}
