// Stand-in for Glide's StateVerifier under its obfuscated name (the real one cannot be extended).
package c.b.a.r.k;

public abstract class d_2 {
    /** The default verifier; a is set while its object is released to a pool. */
    public static final class b_2 extends d_2 {
        public volatile boolean a;
    }
}
