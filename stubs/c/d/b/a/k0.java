// Plain stand-in for ExoPlayer's ExoPlayerImpl, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

import android.util.Pair;

import c.d.b.a.z1.h0;

import java.util.ArrayList;
import java.util.List;

public class k0 {
    public final m0 g = new m0();
    /** Snapshots of the media source holders. */
    public final List<a_2> l = new ArrayList<>();
    public final boolean m = false;
    public boolean r;
    public int s;
    public h0 w = new h0(0);
    public z0 x = new z0(new f1(l, w), 1, null);
    public boolean playWhenReady;

    /** The current window: nothing seeks, so the first. */
    public int b() {
        return 0;
    }

    /** The position: nothing plays, so 0. */
    public long O0() {
        return 0;
    }

    /** Removes the holders from index from to index to. */
    public void i(int from, int to) {
        l.subList(from, to).clear();
        w = new h0(w.a - (to - from));
    }

    public Pair<Integer, Long> c(f1 timeline, int windowIndex, long positionMs) {
        return Pair.create(windowIndex, positionMs);
    }

    /** The playback info with the new timeline. */
    public z0 f(z0 info, f1 timeline, Pair<Integer, Long> position) {
        return new z0(timeline, info.d, info.f);
    }

    public void l(z0 info, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason,
                  int mediaItemTransitionReason, boolean seekProcessed) {
        // Only stores the new info, where ExoPlayer's player also tells its listeners what
        // changed.
        x = info;
    }

    /** A media source holder's uid and the window count of its timeline. */
    public static final class a_2 {
        public final Object a;
        public final int b;

        public a_2(Object uid, int windows) {
            a = uid;
            b = windows;
        }
    }
}
