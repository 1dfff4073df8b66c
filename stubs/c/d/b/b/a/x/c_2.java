// Plain stand-in for Google Mobile Ads' initialization listener, under its obfuscated name.
package c.d.b.b.a.x;

public interface c_2 {
    void a(b_2 initializationStatus);
}
