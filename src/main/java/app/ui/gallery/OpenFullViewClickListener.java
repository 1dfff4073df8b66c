/*
 * Opens FullView for one thumbnail, sending the position fixed at bind time as "current" and the
 * adapter's view type as "type".
 */
package app.ui.gallery;

import android.content.Intent;
import android.view.View;

import com.norsabex.statussaver.FullView;

public final class OpenFullViewClickListener implements View.OnClickListener {

    public final ThumbnailAdapter adapter;
    public final int position;

    public OpenFullViewClickListener(ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, FullView.class);
        intent.putExtra("current", position);
        intent.putExtra("type", adapter.viewType);
        // Starting an activity from a context that may not be an Activity requires the new-task
        // flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
