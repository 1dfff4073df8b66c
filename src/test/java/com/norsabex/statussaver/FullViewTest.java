/*
 * Robolectric tests of FullView: its starting position, saving the shown status, deleting a saved
 * copy from the saved and images tabs, the back button with its ad, and the play button on a video
 * page. Each test writes its files through Device first, because the activity reads the folders
 * once in onCreate. It then opens the activity with type and current extras and idles the looper.
 * The files each test writes show that type 0 reads image statuses, 1 videos and 2 the saved
 * folder.
 */
package com.norsabex.statussaver;

import static com.norsabex.statussaver.Device.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FullViewTest {
    private static FullView open(int type, int current) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullView.class)
                .putExtra("type", type).putExtra("current", current);
        FullView fullView = Robolectric.buildActivity(FullView.class, intent).setup().get();
        idle();
        return fullView;
    }

    private static int icon(FullView fullView) {
        // Reads back which drawable resource the download item's icon was built from.
        return shadowOf(fullView.downloadItem.getIcon()).getCreatedFromResId();
    }

    private static File[] savedFiles() throws Exception {
        // Modified times 3000, 2000 and 1000 put a, b and c at positions 0, 1 and 2 of the saved
        // tab, newest first.
        File a = Device.write(Device.saved(), "a.jpg", 3000);
        File b = Device.write(Device.saved(), "b.jpg", 2000);
        File c = Device.write(Device.saved(), "c.jpg", 1000);
        return new File[]{a, b, c};
    }

    private static Dialog delete(FullView fullView) {
        shadowOf(fullView).clickMenuItem(R.id.action_delete);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startsAtCurrentAndPagesOverTheSameList() throws Exception {
        savedFiles();
        FullView fullView = open(2, 1);
        assertEquals(1, fullView.viewPager.getCurrentItem());
        assertEquals("b.jpg", fullView.statusItems.get(1).fileName);
        // Paging to c runs showSavedState, and every file on the saved tab is saved, so the icon
        // stays ic_saved.
        fullView.viewPager.setCurrentItem(2);
        assertEquals(3, fullView.pagerAdapter.getCount());
        assertEquals(R.drawable.ic_saved, icon(fullView));
    }

    @Test
    public void downloadSavesTheShownStatusAndTurnsItsIcon() throws Exception {
        Device.write(Device.statuses(), "new.jpg", 2000);
        Device.write(Device.statuses(), "old.jpg", 1000);
        // old.jpg also exists in the saved folder, so page 1 shows the saved icon while page 0,
        // new.jpg, shows the download icon.
        Device.write(Device.saved(), "old.jpg", 1000);
        FullView fullView = open(0, 0);
        assertEquals(R.drawable.ic_fab_download, icon(fullView));
        fullView.viewPager.setCurrentItem(1);
        assertEquals(R.drawable.ic_saved, icon(fullView));

        fullView.viewPager.setCurrentItem(0);
        shadowOf(fullView).clickMenuItem(R.id.action_download);
        assertTrue(new File(Device.saved(), "new.jpg").exists());
        assertEquals(R.drawable.ic_saved, icon(fullView));
    }

    @Test
    public void confirmedDeleteOnSavedTabDeletesExactlyTheShownFile() throws Exception {
        File[] files = savedFiles();
        FullView fullView = open(2, 1);
        // Position 1 holds b.jpg, so only files[1] is deleted, and the pager stays at position 1,
        // now showing c.jpg.
        delete(fullView).findViewById(R.id.confirm_delete).performClick();
        assertTrue(files[0].exists());
        assertFalse(files[1].exists());
        assertTrue(files[2].exists());
        assertEquals(2, fullView.pagerAdapter.getCount());
        assertEquals(1, fullView.viewPager.getCurrentItem());

        // The last page: the one before it is shown.
        delete(fullView).findViewById(R.id.confirm_delete).performClick();
        // c was at the last position, 1, so after its removal only a remains and the pager moves
        // to 0.
        assertFalse(files[2].exists());
        assertEquals(0, fullView.viewPager.getCurrentItem());
    }

    @Test
    public void deleteFromImagesTabDeletesTheSavedCopyAndCancelDeletesNothing() throws Exception {
        File status = Device.write(Device.statuses(), "a.jpg", 1000);
        File copy = Device.write(Device.saved(), "a.jpg", 1000);
        FullView fullView = open(0, 0);
        Dialog dialog = delete(fullView);
        dialog.findViewById(R.id.cancel_delete).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(copy.exists());

        // Deleting from the images tab removes only the saved copy of a.jpg; the status itself
        // stays, and the icon returns to the download one.
        delete(fullView).findViewById(R.id.confirm_delete).performClick();
        assertFalse(copy.exists());
        assertTrue(status.exists());
        assertEquals(R.drawable.ic_fab_download, icon(fullView));
    }

    @Test
    public void backButtonShowsLoadedInterstitialAndCloses() throws Exception {
        Device.write(Device.statuses(), "a.jpg", 1000);
        FullView fullView = open(0, 0);
        // Compares ad.a() before and after the back click, which must also leave the activity
        // finishing.
        assertTrue(fullView.ad.a());
        fullView.findViewById(R.id.back_button).performClick();
        assertFalse(fullView.ad.a());
        assertTrue(fullView.isFinishing());
    }

    @Test
    public void videoPagePlayButtonOpensPlayVideo() throws Exception {
        Device.write(Device.statuses(), "a.mp4", 1000);
        FullView fullView = open(1, 0);
        // There is only one video, so the pager's first child is its page.
        ViewGroup page = (ViewGroup) fullView.viewPager.getChildAt(0);
        page.findViewById(R.id.fullplaybtn).performClick();
        Intent video = shadowOf(fullView).getNextStartedActivity();
        assertEquals(PlayVideo.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("video").endsWith("/a.mp4"));
    }
}
