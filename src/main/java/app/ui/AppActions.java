/*
 * Helpers shared by the home tab's buttons: checking and requesting the two external-storage
 * permissions, and launching one of two messaging apps by package name. hasStoragePermission is
 * true only when every entry of STORAGE is granted. requestStoragePermission asks for both at once
 * with request code 1. The two open methods differ only in the package passed to open, which shows
 * a short toast when the package has no launch intent.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norsabex.statussaver.R;

/**
 * The storage permission and the messaging apps.
 */
public final class AppActions {
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static boolean hasStoragePermission(Context context) {
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // MainActivity.onRequestPermissionsResult handles request code 1.
    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, STORAGE, 1);
    }

    public static void openWhatsApp(Context context) {
        open(context, "com.whatsapp");
    }

    public static void openWhatsAppBusiness(Context context) {
        open(context, "com.whatsapp.w4b");
    }

    // Starts the app's launcher screen, or says that it is not installed.
    private static void open(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Toast.makeText(context, context.getResources().getString(R.string.app_not_installed), Toast.LENGTH_SHORT).show();
            return;
        }
        // NEW_TASK lets the launch start from a Context that is not an activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
