/*
 * Starts PlayVideo for the status at one pager position, passing its uri as a string extra named
 * "video".
 */
package app.ui.gallery;

import android.content.Intent;
import android.view.View;

import com.norsabex.statussaver.PlayVideo;

public final class PagerPlayClickListener implements View.OnClickListener {

    public final StatusPagerAdapter adapter;
    public final int position;

    public PagerPlayClickListener(StatusPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent playVideoIntent = new Intent(adapter.context, PlayVideo.class);
        // The statuses list is indexed at click time, so the item played is whatever sits at this
        // position then.
        playVideoIntent.putExtra("video", adapter.statuses.get(position).uri.toString());
        playVideoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(playVideoIntent);
    }
}
