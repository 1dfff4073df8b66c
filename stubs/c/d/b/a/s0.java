// Plain stand-in for ExoPlayer's MediaMetadata, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

public class s0 {
    /**
     * Drops the title, which ExoPlayer's metadata keeps.
     */
    public s0(String title, Object extras) {
    }
}
