/*
 * Click listener for the empty tab's open_manual button; it launches the messaging app through
 * AppActions.openWhatsApp, or shows the not-installed toast.
 */
package app.ui.ads;

import android.view.View;

import app.ui.AppActions;

/**
 * Ignores the clicked view. The action depends only on owner.getContext().
 */
public final class HomeOpenWhatsAppClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public HomeOpenWhatsAppClickListener(HomeFragment owner) {
        this.owner = owner;

    }

    public final void onClick(View view) {
        AppActions.openWhatsApp(owner.getContext());
    }
}
