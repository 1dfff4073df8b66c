package app.ui.ads;

import android.view.View;

/**
 * Ignores the clicked view. The action depends only on owner.getContext().
 */
public final class OpenWhatsAppBusinessClickListener implements View.OnClickListener {
    public final ManualBottomSheetFragment owner;

    public OpenWhatsAppBusinessClickListener(ManualBottomSheetFragment owner) {
        this.owner = owner;

    }

    public final void onClick(View view) {
        b.q.a_2.a(owner.getContext());
    }
}
