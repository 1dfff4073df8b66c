// Plain stand-in for ExoPlayer's MediaItem, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class r0 {
    public final String a;
    public final d_2 b;

    /**
     * Drops the clipping and metadata that ExoPlayer's media item keeps.
     */
    public r0(String mediaId, b_2 clipping, d_2 playback, s0 metadata, Object liveConfiguration) {
        a = mediaId;
        b = playback;
    }

    /** Clipping properties. */
    public static final class b_2 {
        public b_2(long startMs, long endMs, boolean relativeToLiveWindow, boolean relativeToDefaultPosition,
                   boolean startsAtKeyFrame, Object unused) {
        }
    }

    /** DRM configuration. */
    public static final class c_2 {
        public UUID a;
        public Uri b;
        public Map<String, String> c;
        public boolean d;
        public boolean e;
        public boolean f;
        public List<Integer> g;
        public byte[] h;
    }

    /** Playback properties. */
    public static final class d_2 {
        public final Uri a;
        public final c_2 c_4;

        public d_2(Uri uri, String mimeType, c_2 drmConfiguration, List streamKeys, String customCacheKey,
                   List subtitles, Object adTagUri, Object tag, Object unused) {
            a = uri;
            c_4 = drmConfiguration;
        }
    }
}
