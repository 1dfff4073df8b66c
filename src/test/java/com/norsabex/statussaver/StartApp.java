/*
 * Asserts nothing, so it passes whenever every step runs; the files are copied before the activity
 * starts, and the drawing is taken only after the main looper has been idled many times.
 */
package com.norsabex.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: mvn test -Dtest=StartApp -Dstatuses=FOLDER copies FOLDER's files into the status
 * folder, starts MainActivity, grants the storage permission on its request and writes a picture of
 * the window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // Without -Dstatuses the folder is samples, relative to the working directory; listFiles
        // gives null for a missing folder, which makes the loop throw.
        for (File file : new File(System.getProperty("statuses", "samples")).listFiles()) {
            // Without REPLACE_EXISTING, a file already present under the same name makes the copy
            // throw.
            Files.copy(file.toPath(), new File(statuses, file.getName()).toPath());
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Reading the activity's own request grants exactly what it asked for; this fails if no
        // request was made.
        String[] asked = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        controller.get().onRequestPermissionsResult(1, asked, granted);
        // Glide decodes on its own threads: let the thumbnails arrive.
        for (int i = 0; i < 100; i++) {
            // 100 passes with 20 ms sleeps give the decoder threads about two seconds to post
            // their results.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View window = controller.get().getWindow().getDecorView();
        // The qualifiers set a 360 by 640 dp screen at xhdpi, twice mdpi, so a full-screen window
        // is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path lands under the working directory, and the target folder must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/start.png");
    }
}
