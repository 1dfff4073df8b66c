// Plain stand-in for ExoPlayer's ShuffleOrder (kept unshuffled), under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.z1;

public class h0 {
    public final int a;

    public h0(int length) {
        a = length;
    }

    /** Inserts count entries at index. */
    public h0 d(int index, int count) {
        return new h0(a + count);
    }
}
