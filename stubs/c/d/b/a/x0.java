// Plain stand-in for ExoPlayer's MediaSourceList, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

import c.d.b.a.z1.x;

public final class x0 {
    /** Holds one media source and its uid. */
    public static final class c_2 {
        public final x a;
        public final Object b = new Object();

        public c_2(x mediaSource, boolean useLazyPreparation) {
            // Unlike ExoPlayer, keeps the source without a masking wrapper.
            a = mediaSource;
        }
    }
}
