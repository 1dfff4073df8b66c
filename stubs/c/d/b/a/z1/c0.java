// Plain stand-in for ExoPlayer's ProgressiveMediaSource, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.z1;

import c.d.b.a.d2.s;
import c.d.b.a.r0;
import c.d.b.a.w1.f;

public class c0 extends x {
    public final r0 a;

    public c0(r0 mediaItem, s dataSourceFactory, f extractorsFactory, c.d.b.a.v1.v drmSessionManager,
              c.d.b.a.d2.v loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        a = mediaItem;
        // One media item makes one window.
        n = 1;
    }
}
