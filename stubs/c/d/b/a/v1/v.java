// Plain stand-in for ExoPlayer's DrmSessionManager, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.v1;

public interface v {
    /** The manager for content without DRM. */
    v a = new v() {
    };
}
