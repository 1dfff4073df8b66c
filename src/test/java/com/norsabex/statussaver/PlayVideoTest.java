/*
 * Checks that PlayVideo, given a file URI in its "video" extra, builds a player for that file,
 * attaches it to its view, prepares it and sets it playing, then finishes on its close button, all
 * by reading the stub player's fields.
 */
package com.norsabex.statussaver;

import static com.norsabex.statussaver.Device.idle;
import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;

import c.d.b.a.z1.c0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    @Test
    public void playsTheGivenFileAndClosesOnItsButton() throws Exception {
        Uri uri = Uri.fromFile(Device.write(Device.statuses(), "a.mp4", 1000));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideo.class).putExtra("video", uri.toString());
        PlayVideo playVideo = Robolectric.buildActivity(PlayVideo.class, intent).setup().get();
        idle();
        assertSame(playVideo.player, playVideo.playerView.a);
        c0 source = (c0) playVideo.player.c_4.g.a.get(0).a;
        assertEquals(uri, source.a.b.a);
        // The prepare flag is set only when the handler takes its message on the main looper, so
        // this check needs the idle() above.
        assertTrue(playVideo.player.c_4.g.b);
        assertEquals(2, playVideo.player.c_4.x.d);
        assertTrue(playVideo.player.t0());

        playVideo.closeButton.performClick();
        assertTrue(playVideo.isFinishing());
    }
}
