/*
 * Robolectric tests drive MainActivity and check what the user sees or starts: the toolbar title
 * and three tabs, the storage permission request and its answers, the stored theme and its toggle,
 * the intents and toasts behind each menu item, the manual sheet and the back key. Each test
 * builds a fresh activity through start() and reads results back through Robolectric shadows, with
 * next() handing over launched intents in launch order.
 */
package com.norsabex.statussaver;

import static com.norsabex.statussaver.Device.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import app.ui.AppActions;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Opens the default preferences file, named after the package plus _preferences, which the
     * theme test writes before start and reads after the toggle.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.norsabex.statussaver_preferences", Activity.MODE_PRIVATE);

    /**
     * setup() runs create, start, postCreate, resume and visible; idle() then runs work posted
     * during them, so tests assert on a settled screen.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so calls in a row walk the launches in
     * order and give null once none are left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsToolbarAndTabsAndAsksForStorage() {
        MainActivity activity = start();
        assertEquals("Statuses", String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Saved", String.valueOf(tabs.getTabAt(2).getText()));
        // Request code 1 is the same code that permissionAnswer feeds back into
        // onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(AppActions.STORAGE, request.requestedPermissions);

        // After the grant, a second activity must not ask again, so its last request stays null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppActions.STORAGE);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void storedDarkThemeStartsDarkAndTheToggleStoresLight() {
        // commit() finishes the write before start(); theme 1 must give MODE_NIGHT_YES, and one
        // toggle must store 0 and give MODE_NIGHT_NO.
        prefs.edit().putInt("theme", 1).commit();
        MainActivity activity = start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Disable dark mode", String.valueOf(toolbar.getMenu().findItem(R.id.action_darkmode).getTitle()));

        shadowOf(activity).clickMenuItem(R.id.action_darkmode);
        // The default of -1 keeps a missing key from passing as 0.
        assertEquals(0, prefs.getInt("theme", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void permissionAnswer() {
        // The controller is kept because the grant check compares its activity before and after;
        // only a new instance held by the controller passes.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        first.onRequestPermissionsResult(1, AppActions.STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Storage permission denied", ShadowToast.getTextOfLatestToast());

        first.onRequestPermissionsResult(1, AppActions.STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertNotSame(first, controller.get());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        // Only this package is installed, so its item must launch an intent aimed at it, while the
        // business item must toast instead.
        Device.install("com.whatsapp");
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_whatsapp);
        assertEquals("com.whatsapp", next(activity).getPackage());
        shadowOf(activity).clickMenuItem(R.id.action_whatsapp_business);
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());

        // checkActivities is off here, so every launch is recorded even when nothing could handle
        // it.
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=com.norsabex.statussaver", next(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_privacy);
        assertEquals("https://policy.example/statussaver/", next(activity).getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        // The mail text must begin with the decor view's measured width, so the label and line
        // break are matched exactly as the app writes them; both must change together.
        int width = activity.getWindow().getDecorView().getMeasuredWidth();
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Widht = " + width + "\nHeight = "));
    }

    @Test
    public void withoutStoreOrMailAppRateOpensTheWebAndFeedbackShowsToast() {
        MainActivity activity = start();
        // With checkActivities(true), launching an intent that no activity resolves fails; only
        // the web intent given to Device.answer is expected to go through, so the store and mail
        // attempts must take their fallbacks.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=com.norsabex.statussaver"));
        Device.answer(web, "browser");

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(web.getDataString(), next(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        assertEquals("No mail app is installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manualSheetButtonOpensTheMessagingApp() {
        Device.install("com.whatsapp");
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_manual);
        // idle() lets the sheet finish showing before ShadowDialog is asked for the latest dialog.
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((Button) sheet.findViewById(R.id.open_whatsapp_manual)).performClick();
        assertEquals("com.whatsapp", next(activity).getPackage());
    }

    @Test
    public void backClosesTheMainScreen() {
        MainActivity activity = start();
        activity.onBackPressed();
        // isFinishing() turns true once finish() is called, so back must end the activity rather
        // than be consumed.
        assertTrue(activity.isFinishing());
    }
}
