// Plain stand-in for ExoPlayer's ExoPlayerImplInternal, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import c.d.b.a.z1.h0;

import java.util.List;

/** Takes the player's messages on the main looper. */
public class m0 implements Handler.Callback {
    /**
     * ExoPlayer's internal player handles these messages on its own playback thread; here they
     * wait on the main looper until a test idles it.
     */
    public final b_2 j_2 = new b_2(new Handler(Looper.getMainLooper(), this));
    /** The media source list, as message 17 set it. */
    public List<x0.c_2> a;
    /** Whether message 0 (prepare) was taken. */
    public boolean b;

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 17) {
            a = ((a_2) msg.obj).a;
        } else if (msg.what == 0) {
            b = true;
        } else {
            return false;
        }
        return true;
    }

    /** Sets the media source list. */
    public static final class a_2 {
        public final List<x0.c_2> a;

        public a_2(List<x0.c_2> holders, h0 shuffleOrder, int windowIndex, long positionUs, h0 unused) {
            a = holders;
        }
    }

    /** The handler that messages go through. */
    public static final class b_2 {
        public final Handler a;

        public b_2(Handler handler) {
            a = handler;
        }

        public Message b(int what, Object obj) {
            return a.obtainMessage(what, obj);
        }
    }
}
