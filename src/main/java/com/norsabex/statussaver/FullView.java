/*
 * A full-screen pager over one category of statuses, opened at a given position, with toolbar
 * actions to save the shown status or delete its saved copy. onCreate loads the list once and
 * gives that same list to StatusPagerAdapter, so a pager position indexes statusItems directly.
 * showSavedState keeps the download icon in step: it runs when the menu is created and on every
 * page change. The back button goes through AdBackClickListener, and the ad object l is given
 * finish as its e callback before ad.b() is called.
 */
package com.norsabex.statussaver;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.storage.StatusFiles;
import app.storage.StatusItem;
import app.ui.AdBackClickListener;
import app.ui.DeleteFileListener;
import app.ui.DismissDialogListener;
import app.ui.gallery.StatusPagerAdapter;

import c.d.b.b.a.l;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * Pages through the statuses of the "type" extra, starting at "current"; saves the shown one or
 * deletes its saved copy.
 */
public class FullView extends AppCompatActivity {
    public l ad;
    public int type;
    public ViewPager viewPager;
    public ArrayList<StatusItem> statusItems;
    public StatusPagerAdapter pagerAdapter;
    /**
     * Null until onCreateOptionsMenu runs, which can happen after a page change, hence the null
     * check in showSavedState.
     */
    public MenuItem downloadItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);
        getDelegate().setSupportActionBar(findViewById(R.id.toolbar));
        type = getIntent().getIntExtra("type", 0);
        statusItems = StatusFiles.loadStatuses(type);
        pagerAdapter = new StatusPagerAdapter(statusItems, this);
        viewPager = findViewById(R.id.full_view_pager);
        viewPager.setAdapter(pagerAdapter);
        // Set after the adapter, so ViewPager clamps an out-of-range "current" value to the loaded
        // list.
        viewPager.setCurrentItem(getIntent().getIntExtra("current", 0));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSavedState();
            }
        });
        findViewById(R.id.back_button).setOnClickListener(new AdBackClickListener(this));
        ad = new l("YOUR_INTERSTITIAL_AD_UNIT_ID");
        ad.e = this::finish;
        ad.b();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.full_view, menu);
        downloadItem = menu.findItem(R.id.action_download);
        showSavedState();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_download) {
            save();
        } else if (item.getItemId() == R.id.action_delete) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.delete_dialog);
            dialog.findViewById(R.id.confirm_delete).setOnClickListener(new DeleteFileListener(this, dialog));
            dialog.findViewById(R.id.cancel_delete).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    // Copies the shown status into the saved folder that StatusFiles.loadSavedStatuses reads.
    public void save() {
        File source = new File(statusItems.get(viewPager.getCurrentItem()).uri.getPath());
        File folder = StatusFiles.savedFolder();
        folder.mkdirs();
        try {
            // The shown item is copied under its own file name, replacing any earlier copy with
            // that name.
            Files.copy(source.toPath(), new File(folder, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            Toast.makeText(this, getResources().getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
            downloadItem.setIcon(R.drawable.ic_saved);
        } catch (IOException e) {
            // Any copy failure, not only a missing file, shows the file_not_found message and
            // leaves the icon unchanged.
            Toast.makeText(this, getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    // The download item shows whether the shown status is saved.
    public void showSavedState() {
        // With an empty list, get would fail, because getCurrentItem is then 0.
        if (downloadItem != null && !statusItems.isEmpty()) {
            boolean saved = StatusFiles.isStatusSaved(statusItems.get(viewPager.getCurrentItem()).fileName);
            downloadItem.setIcon(saved ? R.drawable.ic_saved : R.drawable.ic_fab_download);
        }
    }
}
