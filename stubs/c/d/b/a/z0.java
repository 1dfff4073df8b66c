// Plain stand-in for ExoPlayer's PlaybackInfo, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

public class z0 {
    public final f1 a;
    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int d;
    public final Exception f;

    public z0(f1 timeline, int playbackState, Exception error) {
        a = timeline;
        d = playbackState;
        f = error;
    }

    public z0 g(int playbackState) {
        return new z0(a, playbackState, f);
    }

    public z0 e(Exception error) {
        return new z0(a, d, error);
    }
}
