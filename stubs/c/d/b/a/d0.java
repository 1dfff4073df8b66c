// Plain stand-in for ExoPlayer's C (constants), under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

public final class d0 {
    /** Milliseconds to microseconds; the unset and end-of-source markers pass unchanged. */
    public static long a(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
