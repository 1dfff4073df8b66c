/*
 * Holds the fragment and the view it inflated, so a pull-to-refresh rebuilds the grid through
 * showStatuses, which also turns the spinner off again.
 */
package app.ui.ads;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

    /**
     * Reloads the home fragment's statuses into its view when the list is pulled down.
     */
    public final class StatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment owner;
    public final View view;

    public StatusRefreshListener(HomeFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onRefresh() {
        owner.showStatuses(view);
    }

}
