// Plain stand-in for Google Mobile Ads' native ad, under its obfuscated name.
package c.d.b.b.a.u;

import com.google.android.gms.ads.MediaContent;

public abstract class k {
    /** Destroys the ad. */
    public abstract void a();

    /** Body text. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    public abstract MediaContent e();

    /** Told when a native ad has loaded. */
    public interface a_2 {
        void m(k nativeAd);
    }
}
