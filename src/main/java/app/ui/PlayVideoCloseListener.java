/*
 * Finishes the PlayVideo activity it was given whenever the attached view is clicked, closing that
 * screen.
 */
package app.ui;

import android.view.View;

import com.norsabex.statussaver.PlayVideo;

public final class PlayVideoCloseListener implements View.OnClickListener {

    public final PlayVideo playVideo;

    public PlayVideoCloseListener(PlayVideo playVideo) {
        this.playVideo = playVideo;
    }

    @Override
    public final void onClick(View v) {
        playVideo.finish();
    }
}
