// The verifier that FactoryPools marks (Glide's own StateVerifier keeps its flag package-private).
package app.cache.util.pool;

public abstract class StateVerifier {
    /** The default verifier; isReleased is set while its object is released to a pool. */
    public static final class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile, so a write made when the object is released is visible to whichever thread
         * reads the flag next.
         */
        public volatile boolean isReleased;
    }
}
