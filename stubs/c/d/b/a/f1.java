// Plain stand-in for ExoPlayer's PlaylistTimeline, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

import c.d.b.a.z1.h0;

import java.util.List;

public class f1 {
    /** Window count. */
    public final int e;

    public f1(List<k0.a_2> holders, h0 shuffleOrder) {
        int windows = 0;
        for (k0.a_2 holder : holders) {
            windows += holder.b;
        }
        e = windows;
    }

    public boolean q() {
        return e == 0;
    }

    /** The first window, or -1 when empty; the order is never shuffled. */
    public int a(boolean shuffleModeEnabled) {
        return q() ? -1 : 0;
    }
}
