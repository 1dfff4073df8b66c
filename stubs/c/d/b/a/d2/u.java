// Plain stand-in for ExoPlayer's DefaultHttpDataSourceFactory, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.d2;

public class u {
    /**
     * Keeps nothing, where ExoPlayer's factory builds HTTP sources from these arguments.
     */
    public u(String userAgent, Object transferListener) {
    }
}
