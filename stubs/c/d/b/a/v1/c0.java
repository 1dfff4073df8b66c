// Plain stand-in for ExoPlayer's HttpMediaDrmCallback, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.v1;

import c.d.b.a.d2.u;

import java.util.HashMap;
import java.util.Map;

public class c0 {
    public final Map<String, String> d = new HashMap<>();

    /**
     * Keeps no license URL or factory, where ExoPlayer's callback fetches keys with them.
     */
    public c0(String licenseUrl, boolean forceDefaultLicenseUrl, u dataSourceFactory) {
    }
}
