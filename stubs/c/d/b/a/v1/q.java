// Plain stand-in for ExoPlayer's DefaultDrmSessionManager, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class q implements v {
    /** Open sessions. */
    public final List<Object> m = new ArrayList<>();
    public int v_2;
    public byte[] w;

    /**
     * Keeps no argument; ExoPlayer's manager uses them to open sessions.
     */
    public q(UUID uuid, l provider, c0 callback, HashMap parameters, boolean multiSession, int[] clearTrackTypes,
             boolean playClearContent, c.d.b.a.d2.v policy, long keepaliveMs, Object keepaliveScheduler) {
    }
}
