// Plain stand-in for ExoPlayer's IllegalSeekPositionException, under its obfuscated name: a video renderer is not rebuilt,
// so it decodes and shows nothing.
package c.d.b.a;

public class q0 extends IllegalStateException {
    /**
     * Keeps no fields, where ExoPlayer's exception keeps the timeline, window and position.
     */
    public q0(f1 timeline, int windowIndex, long positionMs) {
        super("No window " + windowIndex + " in a timeline of " + timeline.e);
    }
}
