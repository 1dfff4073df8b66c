// Plain stand-in for the native ad that Google Mobile Ads' loader hands over, under its obfuscated
// name: an ad service is not rebuilt, so a load reaches no server and answers later on the main
// looper with an ad that has no texts, no icon and empty media content.
package c.d.b.b.e.a;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import c.d.b.b.a.u.k;

import com.google.android.gms.ads.MediaContent;

public class a5 extends k {
    public Image c_4;
    public boolean destroyed;
    public final MediaContent media = new MediaContent();

    /** Loads a native ad for the ad unit and hands it to the listener. */
    public static void g(String adUnitId, k.a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.m(new a5()));
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public MediaContent e() {
        return media;
    }

    /** The ad's icon. */
    public static class Image {
        public Drawable b;
    }
}
