/*
 * Click listener for the empty tab's open_gallery button; it launches the business messaging app
 * through AppActions, or shows the not-installed toast when that app is absent.
 */
package app.ui.ads;

import android.view.View;

import app.ui.AppActions;

    /**
     * Ignores the clicked view. The action depends only on owner.getContext().
     */
    public final class HomeOpenWhatsAppBusinessClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public HomeOpenWhatsAppBusinessClickListener(HomeFragment owner) {
        this.owner = owner;

    }

    public final void onClick(View view) {
        AppActions.openWhatsAppBusiness(owner.getContext());
    }
}
