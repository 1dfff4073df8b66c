// Plain stand-in for ExoPlayer's Ints.toArray, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.c;

import java.util.List;

public final class a_2 {
    public static int[] G(List<Integer> values) {
        return values.stream().mapToInt(Integer::intValue).toArray();
    }
}
