// Plain stand-in for ExoPlayer's MediaSource, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.z1;

public abstract class x {
    /** Windows in its timeline. */
    public int n;
}
