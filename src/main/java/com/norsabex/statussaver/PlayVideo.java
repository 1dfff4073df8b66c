/*
 * Plays one video whose address arrives as the "video" string extra. onCreate builds an m1 from
 * its builder, attaches it to the PlayerView in the layout and hooks the close button. It then
 * turns the parsed Uri into an r0 media item and a c.d.b.a.z1.c0 source, picks a DRM session
 * manager from the item's configuration, hands a one-element source list to the k0 object in
 * player.c_4, and prepares and starts playback. The player field is shared with onDestroy, which
 * calls p(false) on it.
 */
package com.norsabex.statussaver;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.PlayVideoCloseListener;

import c.d.b.a.c2.j;
import c.d.b.a.d0;
import c.d.b.a.d2.s;
import c.d.b.a.d2.u;
import c.d.b.a.d2.v;
import c.d.b.a.e2.a0;
import c.d.b.a.f1;
import c.d.b.a.k0;
import c.d.b.a.m0;
import c.d.b.a.m1;
import c.d.b.a.n0;
import c.d.b.a.q0;
import c.d.b.a.r0;
import c.d.b.a.s0;
import c.d.b.a.v1.c0;
import c.d.b.a.v1.l;
import c.d.b.a.v1.q;
import c.d.b.a.w1.f;
import c.d.b.a.x0;
import c.d.b.a.z0;
import c.d.b.a.z1.h0;
import c.d.b.a.z1.x;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class PlayVideo extends AppCompatActivity {
    public PlayerView playerView;
    public m1 player;
    public ImageButton closeButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        //preparing player and set into playerview
        m1.b_2 builder = new m1.b_2(this);
        j.g(!builder.o);
        builder.o = true;
        // Assigned before the extras check, so the player exists even when onCreate returns early.
        player = new m1(builder);
        playerView = findViewById(R.id.videoplayer_in_playactivity);
        closeButton = playerView.findViewById(R.id.exo_close);
        Bundle extra = getIntent().getExtras();
        // Without extras onCreate stops here: the view gets no player, the close button gets no
        // listener and the system bars keep their colours.
        if (extra == null)
            return;
        //close video player
        closeButton.setOnClickListener(new PlayVideoCloseListener(this));
        final String url = extra.getString("video");
        playerView.setPlayer(player);
        player.m0(true);

        //setting url
        Uri videoUri = Uri.parse(url);

        //create factory
        s dataSourceFactory = new s(this, "Exoplayer-local");
        f extractorsFactory = new f();
        v loadErrorHandlingPolicy = new v();

        //create media item
        List streamKeys = Collections.emptyList();
        List subtitles = Collections.emptyList();
        String mediaId = null;
        r0.d_2 playbackProperties;
        // Uri.parse returns a non-null Uri for any non-null string, so with the extra present this
        // branch runs and both requireNonNull checks below pass.
        if (videoUri != null) {
            playbackProperties = new r0.d_2(videoUri, null, null, streamKeys, null, subtitles, null, null, null);
            mediaId = videoUri.toString();
        } else {
            playbackProperties = null;
        }
        Objects.requireNonNull(mediaId);
        r0.b_2 clippingProperties = new r0.b_2(0L, Long.MIN_VALUE, false, false, false, null);
        s0 mediaMetadata = new s0(null, null);
        r0 mediaItem = new r0(mediaId, clippingProperties, playbackProperties, mediaMetadata, null);
        Objects.requireNonNull(playbackProperties);
        r0.d_2 itemProperties = mediaItem.b;
        l mediaDrmProvider = l.a;

        //set up DRM only when the item carries a DRM configuration
        r0.c_2 drmConfiguration = itemProperties.c_4;
        c.d.b.a.v1.v drmSessionManager;
        // Otherwise the shared c.d.b.a.v1.v.a instance is used: when there is no configuration,
        // when its b is null, or when a0.a is below 18.
        if (drmConfiguration != null && drmConfiguration.b != null && a0.a >= 18) {
            u httpDataSourceFactory = new u(n0.a, null);
            c0 drmCallback = new c0(drmConfiguration.b.toString(), drmConfiguration.f, httpDataSourceFactory);
            // Each header key and value is null-checked, then put into drmCallback.d while holding
            // that map's own monitor.
            for (Map.Entry<String, String> header : drmConfiguration.c.entrySet()) {
                String key = header.getKey();
                String value = header.getValue();
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                synchronized (drmCallback.d) {
                    drmCallback.d.put(key, value);
                }
            }
            HashMap keyRequestParameters = new HashMap<>();
            v drmLoadErrorHandlingPolicy = new v();
            UUID uuid = drmConfiguration.a;
            Objects.requireNonNull(uuid);
            boolean multiSession = drmConfiguration.d;
            boolean playClearContent = drmConfiguration.e;
            // Guava's Ints.toArray turns the Integer collection g into an int array, and each
            // entry is then compared with 2 and 1 and passed to j.c.
            int[] trackTypes = Ints.toArray(drmConfiguration.g);
            for (int trackType : trackTypes) {
                j.c(trackType == 2 || trackType == 1);
            }
            // The clone gives q an array of its own, separate from trackTypes.
            int[] clearTrackTypes = trackTypes.clone();
            q defaultDrmSessionManager = new q(uuid, mediaDrmProvider, drmCallback, keyRequestParameters, multiSession, clearTrackTypes, playClearContent, drmLoadErrorHandlingPolicy, 300000L, null);
            drmSessionManager = defaultDrmSessionManager;
            byte[] keySetId = drmConfiguration.h;
            // Copying keeps w apart from the array held in drmConfiguration.h; a null h stays
            // null.
            byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
            j.g(defaultDrmSessionManager.m.isEmpty());
            defaultDrmSessionManager.v_2 = 0;
            defaultDrmSessionManager.w = keySetIdCopy;
        } else {
            drmSessionManager = c.d.b.a.v1.v.a;
        }

        //create media source
        c.d.b.a.z1.c0 mediaSource = new c.d.b.a.z1.c0(mediaItem, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576);

        //set the media source on the player
        player.r();
        Objects.requireNonNull(player.l);
        k0 internalPlayer = player.c_4;
        Objects.requireNonNull(internalPlayer);
        List mediaSources = Collections.singletonList(mediaSource);
        // Every element is cast to x and null-checked before b, O0 or any list change, so a bad
        // element throws while the player's lists are untouched.
        for (int i = 0; i < mediaSources.size(); i++) {
            Objects.requireNonNull((x) mediaSources.get(i));
        }
        internalPlayer.b();
        internalPlayer.O0();
        // s is incremented once per state change sent out below; the prepare step does the same.
        internalPlayer.s++;
        // When l already holds entries, i receives the range from 0 to its size before the new
        // entries go in from index 0.
        if (!internalPlayer.l.isEmpty()) {
            internalPlayer.i(0, internalPlayer.l.size());
        }
        ArrayList holders = new ArrayList<>();
        // holders and l are filled in the same loop at the same index, so entry i of l matches
        // holders.get(i); the single source here gives each one entry at index 0.
        for (int i = 0; i < mediaSources.size(); i++) {
            x source = (x) mediaSources.get(i);
            x0.c_2 holder = new x0.c_2(source, internalPlayer.m);
            holders.add(holder);
            internalPlayer.l.add(i, new k0.a_2(holder.b, holder.a.n));
        }
        // The result of w.d is stored back into w and also kept in shuffleOrder, so the f1
        // timeline and the message sent below use the same value.
        h0 shuffleOrder = internalPlayer.w = internalPlayer.w.d(0, holders.size());
        f1 timeline = new f1(internalPlayer.l, shuffleOrder);
        if (!timeline.q() && -1 >= timeline.e) {
            throw new q0(timeline, -1, -9223372036854775807L);
        }
        int firstWindowIndex = timeline.a(internalPlayer.r);
        z0 playbackInfo = internalPlayer.f(internalPlayer.x, timeline, internalPlayer.c(timeline, firstWindowIndex, -9223372036854775807L));
        int playbackState = playbackInfo.d;
        int endedState = 4;
        // Traced: with firstWindowIndex 0, playbackInfo.d of 3, timeline.q() false and e of 1, 0 <
        // 1 gives 2, while e of 0 gives 4; if firstWindowIndex is -1 or the state is 1,
        // playbackInfo.d is kept.
        if (firstWindowIndex != -1 && playbackState != 1) {
            if (!timeline.q() && firstWindowIndex < timeline.e) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        z0 newPlaybackInfo = playbackInfo.g(playbackState);
        m0 playerInternal = internalPlayer.g;
        long startPositionMs = d0.a(-9223372036854775807L);
        h0 currentShuffleOrder = internalPlayer.w;
        // sendToTarget only queues message 17 on the handler behind j_2, so it is handled later on
        // that handler's thread, whereas l on the next line runs at once with newPlaybackInfo.
        playerInternal.j_2.b(17, new m0.a_2(holders, currentShuffleOrder, firstWindowIndex, startPositionMs, null)).sendToTarget();
        internalPlayer.l(newPlaybackInfo, false, 4, 0, 1, false);

        //prepare the player
        player.r();
        // The current t0 value and a command from n_2.d are passed to q together with m1.g's
        // result for the same pair.
        boolean playWhenReady = player.t0();
        int playerCommand = player.n_2.d(playWhenReady, 2);
        player.q(playWhenReady, playerCommand, m1.g(playWhenReady, playerCommand));
        k0 preparedPlayer = player.c_4;
        z0 currentInfo = preparedPlayer.x;
        // Only state 1 takes this step: e(null) is applied, the state becomes 2 when the
        // timeline's q() is false and endedState (4) otherwise, and message 0 goes to the same
        // handler.
        if (currentInfo.d == 1) {
            z0 clearedInfo = currentInfo.e(null);
            z0 preparedInfo = clearedInfo.g(!clearedInfo.a.q() ? 2 : endedState);
            preparedPlayer.s++;
            preparedPlayer.g.j_2.a.obtainMessage(0).sendToTarget();
            preparedPlayer.l(preparedInfo, false, 4, 1, 1, false);
        }

        //Play Video
        player.m0(true);
        // Both system bars take the black colour resource while this activity is shown.
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onDestroy() {
        // Runs even when onCreate returned early, since player is assigned before the extras
        // check.
        player.p(false);

        super.onDestroy();
    }
}
