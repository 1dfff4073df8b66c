/*
 * Starts PlayVideo for one grid item, passing that item's uri as a string extra named "video".
 */
package app.ui.gallery;

import android.content.Intent;
import android.view.View;

import com.norsabex.statussaver.PlayVideo;

public final class PlayVideoClickListener implements View.OnClickListener {
    public final ThumbnailAdapter adapter;
    public final int position;

    public PlayVideoClickListener(ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent playVideoIntent = new Intent(adapter.context, PlayVideo.class);
        // The items list is indexed at click time with the position captured when the row was
        // bound.
        playVideoIntent.putExtra("video", adapter.items.get(position).uri.toString());
        playVideoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(playVideoIntent);
    }
}
