// Plain stand-in for ExoPlayer's Util, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.e2;

import android.os.Build;

public final class a0 {
    public static final int a = Build.VERSION.SDK_INT;
}
