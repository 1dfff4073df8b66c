// Stand-in for Glide's Key under its obfuscated name: hands on to the real interface.
package c.b.a.l;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface m extends Key {
    Charset a = Key.CHARSET;

    void b(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }
}
