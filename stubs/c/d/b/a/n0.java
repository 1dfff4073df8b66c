// Plain stand-in for ExoPlayer's library info, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

/**
 * ExoPlayer's user agent adds a slash and the version.
 */
public final class n0 {
    /** The default user agent. */
    public static final String a = "ExoPlayerLib";
}
