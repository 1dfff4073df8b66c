// Plain stand-in for ExoPlayer's DefaultDataSourceFactory, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.d2;

import android.content.Context;

public class s {
    /**
     * Keeps neither argument, where ExoPlayer's factory uses them to build data sources.
     */
    public s(Context context, String userAgent) {
    }
}
