// Plain stand-in for Google Mobile Ads' interstitial, under its obfuscated name: an ad service is
// not rebuilt, so a load reaches no server and answers later on the main looper, and showing it
// closes it at once.
package c.d.b.b.a;

import android.os.Handler;
import android.os.Looper;

public class l {
    public final String adUnitId;
    public boolean loaded;
    /** Told when the ad closes. */
    public Runnable e;

    public l(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the ad. */
    public void b() {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    /** Whether it has loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows it. */
    public void f() {
        loaded = false;
        if (e != null) {
            e.run();
        }
    }
}
