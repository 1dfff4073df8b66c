/*
 * Test helpers that stage status files in the emulated external storage and run pending
 * main-looper work. They also give a view a fixed 480 by 800 size and register fake installed apps
 * with the shadow package manager. The folder methods return the two status folders the tests fill
 * and the saved folder taken from StatusFiles.
 */
package com.norsabex.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: files in the device's storage, the main looper, layout, installed apps. */
final class Device {
    static File statuses() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    static File business() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp Business/Media/.Statuses");
    }

    static File saved() {
        return app.storage.StatusFiles.savedFolder();
    }

    /** Writes a file into a folder, modified at the given time. */
    static File write(File dir, String name, long modified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        // Tests give each file a distinct time, and the orderings they assert depend on these
        // times.
        file.setLastModified(modified);
        return file;
    }

    static void idle() {
        // Runs everything queued on the main looper, so posted work such as fragment transactions
        // has happened before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** Makes an app with a launcher screen installed. */
    static void install(String packageName) {
        // A launcher query for that package now resolves, so getLaunchIntentForPackage returns an
        // intent instead of null.
        answer(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), packageName);
    }

    /** Makes a screen of the package answer the intent. */
    static void answer(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
