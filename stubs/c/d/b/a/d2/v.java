// Plain stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.d2;

public class v {
}
