// Plain stand-in for ExoPlayer's Assertions, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.c2;

public final class j {
    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
