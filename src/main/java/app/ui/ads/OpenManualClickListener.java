package app.ui.ads;

import android.view.View;

/**
 * Ignores the clicked view. The action depends only on owner.getContext().
 */
public final class OpenManualClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public OpenManualClickListener(HomeFragment owner) {
        this.owner = owner;

    }

    public final void onClick(View view) {
        b.q.a_2.a(owner.getContext());
    }
}
