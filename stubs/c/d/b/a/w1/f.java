// Plain stand-in for ExoPlayer's DefaultExtractorsFactory, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.w1;

public class f {
}
