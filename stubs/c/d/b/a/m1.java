// Plain stand-in for ExoPlayer's SimpleExoPlayer, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

import android.content.Context;
import android.os.Looper;

public class m1 {
    /** The looper that the player is used on. */
    public final Looper l = Looper.myLooper();
    public final k0 c_4 = new k0();
    public final c_2 n_2 = new c_2();

    public m1(b_2 builder) {
    }

    public void r() {
        if (Looper.myLooper() != l) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void m0(boolean playWhenReady) {
        r();
        int playerCommand = n_2.d(playWhenReady, c_4.x.d);
        q(playWhenReady, playerCommand, g(playWhenReady, playerCommand));
    }

    public boolean t0() {
        return c_4.playWhenReady;
    }

    public static int g(boolean playWhenReady, int playerCommand) {
        return playWhenReady && playerCommand != 1 ? 2 : 1;
    }

    public void q(boolean playWhenReady, int playerCommand, int reason) {
        // Only records the flag, where ExoPlayer's player also hands it to its internal player and
        // tells its listeners.
        c_4.playWhenReady = playWhenReady && playerCommand != -1;
    }

    /** Stops and lets the player go. */
    public void p(boolean reset) {
        r();
        c_4.playWhenReady = false;
        c_4.x = c_4.x.g(1);
        c_4.g.j_2.a.removeCallbacksAndMessages(null);
    }

    public static final class b_2 {
        /** Whether a player was built from it. */
        public boolean o;

        public b_2(Context context) {
        }
    }

    /** Audio focus: gives the player command, 1 play or -1 do not play. */
    public static final class c_2 {
        public int d(boolean playWhenReady, int playbackState) {
            return playWhenReady ? 1 : -1;
        }
    }
}
