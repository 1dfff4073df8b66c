// Plain stand-in for ExoPlayer's ExoMediaDrm.Provider, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.v1;

public interface l {
    l a = new l() {
    };
}
