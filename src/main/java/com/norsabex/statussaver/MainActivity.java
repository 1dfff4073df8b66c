/*
 * Runs the main screen. Before any layout is inflated it applies the night mode stored under
 * "theme" in shared preferences. It then initializes Mobile Ads, installs the toolbar, fills a
 * ViewPager from TabsPagerAdapter and links it to the TabLayout, and asks for storage permission
 * when AppActions reports none. The options menu toggles dark mode and writes the choice back
 * under the same key onCreate reads; it also opens the store listing, a feedback mail, the privacy
 * page and the manual bottom sheet, and calls the two AppActions open methods. A grant for request
 * code 1 recreates the activity, so onCreate runs again.
 */
package com.norsabex.statussaver;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.AppActions;
import app.ui.IgnoreAdListener;
import app.ui.gallery.TabsPagerAdapter;
import app.ui.ads.ManualBottomSheetFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity {
    /**
     * Filled in onCreate from the file named after the package plus "_preferences", which is the
     * name the platform gives an app's default preferences; the theme toggle writes through it.
     */
    public SharedPreferences prefs;
    /**
     * Reassigned with a fresh editor on each theme toggle, so it carries no state from one call to
     * the next.
     */
    public SharedPreferences.Editor editor;
    /**
     * Fallback for the "theme" key when nothing is stored, which selects the light branch.
     */
    public static final int themeDefault = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String KEY_Theme = "theme";
        final String KEY_SETTINGS = getApplicationContext().getPackageName() + "_preferences";

        Context context = getApplicationContext();
        prefs = context.getSharedPreferences(KEY_SETTINGS, MODE_PRIVATE);
        //0 is the default
        //non dark mode
        if (prefs.getInt(KEY_Theme, themeDefault) == 0) {
            // Runs before setContentView, so the stored choice is handled before any layout is
            // inflated. Stored 0 sets MODE_NIGHT_NO, 1 MODE_NIGHT_YES, 2 MODE_NIGHT_FOLLOW_SYSTEM;
            // any other value matches no branch and skips the call.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } //dark mode
        else if (prefs.getInt(KEY_Theme,themeDefault) == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } //follow the system
        else if (prefs.getInt(KEY_Theme,themeDefault) == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

        //Initialize ads
        MobileAds.initialize(this, IgnoreAdListener.INSTANCE);

        //ادخال القالب الرئيسي
        setContentView(R.layout.activity_main);

        //ادخال الأداة العلوية
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu place the main
        // menu in it.
        getDelegate().setSupportActionBar(toolbar);

        //ادخال نموذج التبويبات
        TabsPagerAdapter tabs = new TabsPagerAdapter(this, getSupportFragmentManager());

        //ربط التبويبات مع العارض
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(tabs);

        //ربط شريط التبويبات مع العارض
        TabLayout tblayout = findViewById(R.id.tabs);
        // setupWithViewPager takes its tab titles from the adapter, so the adapter has to be set
        // on the pager first.
        tblayout.setupWithViewPager(viewPager);

        // Checked on every creation; the answer arrives in onRequestPermissionsResult.
        if (!AppActions.hasStoragePermission(getApplicationContext())) {
            AppActions.requestStoragePermission(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_darkmode);
        // The title offers the opposite of the current state: when the night mode is
        // MODE_NIGHT_NO (the one used for stored choice 0) it offers enabling dark mode.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            item.setTitle(getResources().getString(R.string.enable_dark_mode));
        }
        else {
            // Any mode other than MODE_NIGHT_NO shows the disable title, including
            // MODE_NIGHT_FOLLOW_SYSTEM from stored choice 2.
            item.setTitle(getResources().getString(R.string.disable_dark_mode));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_whatsapp) {
            AppActions.openWhatsApp(getApplicationContext());
        }
        else if (item.getItemId() == R.id.action_darkmode) {
            // Example: from MODE_NIGHT_FOLLOW_SYSTEM the else branch runs, switching to
            // MODE_NIGHT_NO and storing 0, so one tap replaces the follow-system choice.
            if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                editor = prefs.edit();
                // The stored 0 or 1 is what onCreate maps back to a night mode on the next start.
                editor.putInt("theme",1).apply();
                editor.commit();
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                editor = prefs.edit();
                editor.putInt("theme",0).apply();
                editor.commit();
            }
        }
        else if (item.getItemId() == R.id.action_rate) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            // The store view opens as its own document in a separate task and is kept out of this
            // app's history.
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // When no app handles the market scheme, the same listing opens as a web page
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        else if (item.getItemId() == R.id.action_feedback) {
            // Measured decor size in pixels; the int cast truncates, so 1080.0 appears as "1080"
            // in the mail body.
            float screenHeight = getWindow().getDecorView().getMeasuredHeight();
            float screenWidth = getWindow().getDecorView().getMeasuredWidth();
            int androidVersion = Build.VERSION.SDK_INT;
            String model = Build.MODEL;
            String device = "Widht = " + Integer.toString((int) screenWidth) + "\nHeight = " + Integer.toString((int) screenHeight) + "\nSDK version = " + Integer.toString(androidVersion) + "\nModel = " + model + "\n";
            String to = "feedback@mail.example";
            // ACTION_SENDTO with an empty mailto: Uri limits the chooser to mail apps, while the
            // recipient, subject and device details travel as extras.
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            email.putExtra(Intent.EXTRA_SUBJECT, "Feedback Whatsapp Status Saver");
            email.putExtra(Intent.EXTRA_TEXT, device);
            email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(Intent.createChooser(email, getResources().getString(R.string.choise)));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.you_havent_mail), Toast.LENGTH_SHORT).show();
            }
        }
        else if (item.getItemId() == R.id.action_privacy) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/statussaver/")));
        }
        else if (item.getItemId() == R.id.action_manual) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            ManualBottomSheetFragment manualbottomsheetfragment = new ManualBottomSheetFragment();
            // The "manual" tag names this fragment inside the support fragment manager.
            manualbottomsheetfragment.show(fragmentManager,"manual");
        }
        else if (item.getItemId() == R.id.action_whatsapp_business) {
            AppActions.openWhatsAppBusiness(MainActivity.this);
        }
        // Every branch falls through to the superclass, and its result is returned even for items
        // handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only request code 1 is handled; an empty result array, as on a cancelled
                // request, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // recreate runs onCreate again, this time with the permission held.
                    recreate();
                } else {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity, not just this screen.
        finishAffinity();
    }
}
