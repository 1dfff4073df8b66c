/*
 * Robolectric tests of the home tabs inside MainActivity: the grid and its badges, refresh,
 * opening FullView and PlayVideo, the empty-state buttons and the ad sheet. tab builds a fresh
 * activity, pages to the wanted tab and idles. created then finds that tab's fragment by its type,
 * so it sees only tabs the pager has already made. grid lays the RecyclerView out at a fixed size
 * so its children exist to inspect. rebound binds one holder to two positions in turn, to catch
 * views left over from the first binding.
 */
package com.norsabex.statussaver;

import static com.norsabex.statussaver.Device.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.AppActions;
import app.ui.ads.AdBottomSheetFragment;
import app.ui.ads.HomeFragment;

import c.d.b.b.e.a.a5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity activity;

    private HomeFragment tab(int type) {
        // Each call replaces activity, so later shadow checks read from the newest one.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(type);
        idle();
        return created(type);
    }

    private HomeFragment created(int type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Matches by type rather than by list position, because the fragment manager also
            // holds tabs the pager made beside the current one.
            if (fragment instanceof HomeFragment && ((HomeFragment) fragment).type == type) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static RecyclerView grid(HomeFragment tab) {
        RecyclerView grid = tab.getView().findViewById(R.id.recycler_view);
        Device.layout(grid);
        return grid;
    }

    private static RecyclerView.ViewHolder rebound(RecyclerView grid, int first, int then) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, first);
        adapter.bindViewHolder(holder, then);
        return holder;
    }

    @Test
    public void imagesTabShowsThumbnailsWithBadgesAndRefreshes() throws Exception {
        Device.write(Device.statuses(), "a.jpg", 1000);
        Device.write(Device.statuses(), "b.jpg", 2000);
        Device.write(Device.statuses(), "clip.mp4", 3000);
        Device.write(Device.business(), "c.jpg", 1000);
        Device.write(Device.saved(), "a.jpg", 1000);
        HomeFragment tab = tab(0);
        // After layout the grid has one child per image status, a, b and c, but none for clip.mp4.
        RecyclerView grid = grid(tab);
        assertEquals(3, grid.getChildCount());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.empty_buttons).getVisibility());
        // WhatsApp's newest first, then the business folder.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.check).getVisibility());
        // Child 1 is a.jpg, the older file of the first status folder and the only one with a
        // saved copy.
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.check).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.wb).getVisibility());
        // c.jpg comes from the business folder, so only it shows the wb badge.
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.wb).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.recycler_play_btn).getVisibility());

        Device.write(Device.statuses(), "d.jpg", 4000);
        SwipeRefreshLayout swipe = tab.getView().findViewById(R.id.swipe_refresh);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertFalse(swipe.isRefreshing());
        // d.jpg is the newest, so the grid now has four children with d first.
        assertEquals(4, grid(tab).getChildCount());

        // Holders are bound again to other items: each badge must follow its item.
        RecyclerView.ViewHolder holder = rebound(grid, 3, 2);
        // The holder is bound to c.jpg at 3 and then a.jpg at 2, so the wb badge from the first
        // binding must be hidden again.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.wb).getVisibility());
        // Position 2 is a.jpg with the check, then position 0 is d.jpg, which has no saved copy.
        assertEquals(View.GONE, rebound(grid, 2, 0).itemView.findViewById(R.id.check).getVisibility());
        Device.write(Device.saved(), "e.mp4", 2000);
        // On the saved tab, e.mp4 at 2000 sorts before a.jpg at 1000, so rebinding from the video
        // to the image must hide the play button.
        holder = rebound(grid(tab(2)), 0, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.recycler_play_btn).getVisibility());
    }

    @Test
    public void thumbnailOpensFullViewAndPlayBadgeOpensPlayVideo() throws Exception {
        Device.write(Device.statuses(), "a.mp4", 1000);
        Device.write(Device.statuses(), "b.mp4", 2000);
        HomeFragment tab = tab(1);
        View second = grid(tab).getChildAt(1);
        // b.mp4 is newer, so the second thumbnail is a.mp4 at position 1, and clicking it must
        // open FullView with that position and the tab's type.
        second.findViewById(R.id.forPhoto).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullView.class.getName(), full.getComponent().getClassName());
        assertEquals(1, full.getIntExtra("current", -1));
        assertEquals(1, full.getIntExtra("type", -1));

        View play = second.findViewById(R.id.recycler_play_btn);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideo.class.getName(), video.getComponent().getClassName());
        // The play badge on the same thumbnail passes that file's path to PlayVideo.
        assertTrue(video.getStringExtra("video").endsWith("/a.mp4"));
    }

    @Test
    public void emptyTabShowsButtonsThatOpenTheAppsAndAskForStorage() {
        Device.install("com.whatsapp");
        Device.install("com.whatsapp.w4b");
        // Granted, so that the start asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppActions.STORAGE);
        HomeFragment tab = tab(2);
        assertEquals(0, grid(tab).getChildCount());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.empty_buttons).getVisibility());
        tab.getView().findViewById(R.id.open_manual).performClick();
        // Each button leads to a launch intent for its own package, which Device.install made
        // resolvable.
        assertEquals("com.whatsapp", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
        tab.getView().findViewById(R.id.open_gallery).performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());

        assertNull(shadowOf(activity).getLastRequestedPermission());
        tab.getView().findViewById(R.id.open_settings).performClick();
        // The button's request is recorded on the activity with request code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void nativeAdShowsInSheetWhileTabIsResumedAndCloses() {
        HomeFragment tab = tab(0);
        // The sheet is found under the "showAdd" tag in the tab's child fragment manager and must
        // hold the same object as the tab's nativeAd.
        AdBottomSheetFragment sheet = (AdBottomSheetFragment) tab.getChildFragmentManager().findFragmentByTag("showAdd");
        Dialog dialog = sheet.getDialog();
        assertTrue(dialog.isShowing());
        assertSame(tab.nativeAd, sheet.nativeAd);
        // The ad has no body, call to action or icon.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.fragment1_ad_body).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.fragment1_ad_app_icon).getVisibility());
        View media = ((android.view.ViewGroup) dialog.findViewById(R.id.ad_media)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // 175 dp converted to pixels and rounded: at density 1 that is 175, at density 2 it is
        // 350.
        assertEquals((int) (175 * density + 0.5f), media.getLayoutParams().height);

        ((Button) dialog.findViewById(R.id.close_ad)).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(((a5) tab.nativeAd).destroyed);
        // The videos tab has no ad unit; the saved tab beside it is not resumed, so its ad waits.
        assertNull(tab(1).nativeAd);
        HomeFragment saved = created(2);
        assertNotNull(saved.nativeAd);
        assertNull(saved.getChildFragmentManager().findFragmentByTag("showAdd"));
    }
}
