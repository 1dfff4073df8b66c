package app.ui.ads;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

    /**
     * Holds the home fragment and a view for a SwipeRefreshLayout.h callback.
     */
    public final class AdRefreshListener implements SwipeRefreshLayout.h {
    public final HomeFragment owner;
    public final View view;

    public AdRefreshListener(HomeFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

}
