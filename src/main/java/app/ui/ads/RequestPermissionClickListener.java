/*
 * Click listener for the open_settings button; it asks for both storage permissions with request
 * code 1, which needs the hosting activity rather than any Context.
 */
package app.ui.ads;

import android.view.View;

import app.ui.AppActions;

/**
 * Uses owner.getActivity() rather than owner.getContext(), unlike the other home listeners.
 */
public final class RequestPermissionClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public RequestPermissionClickListener(HomeFragment owner) {
        this.owner = owner;

    }

    public final void onClick(View view) {
        AppActions.requestStoragePermission(owner.getActivity());
    }
}
