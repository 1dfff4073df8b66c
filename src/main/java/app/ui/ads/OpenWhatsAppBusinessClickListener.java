package app.ui.ads;

import android.view.View;

import app.ui.AppActions;

/**
 * Ignores the clicked view. The action depends only on owner.getContext().
 */
public final class OpenWhatsAppBusinessClickListener implements View.OnClickListener {
    public final ManualBottomSheetFragment owner;

    public OpenWhatsAppBusinessClickListener(ManualBottomSheetFragment owner) {
        this.owner = owner;

    }

    public final void onClick(View view) {
        AppActions.openWhatsAppBusiness(owner.getContext());
    }
}
