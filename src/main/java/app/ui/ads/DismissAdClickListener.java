package app.ui.ads;

import android.view.View;

    /**
     * Close-button handler. It runs dismiss() on the owning sheet; the clicked view is ignored.
     */
    public final class DismissAdClickListener implements View.OnClickListener {
     public final AdBottomSheetFragment owner;

    public DismissAdClickListener(AdBottomSheetFragment owner) {
        this.owner = owner;

    }

    public final void onClick(View view) {
        owner.dismiss();
    }
}
