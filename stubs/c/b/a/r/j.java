// Stand-in for Glide's Util under its obfuscated name: its hex digits (the real ones are private).
package c.b.a.r;

public final class j {
    public static final char[] a_5 = "0123456789abcdef".toCharArray();
}
