// Plain stand-in for Google Mobile Ads' initialization status, under its obfuscated name.
package c.d.b.b.a.x;

public class b_2 {
}
