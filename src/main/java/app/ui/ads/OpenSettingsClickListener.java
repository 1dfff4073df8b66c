package app.ui.ads;

import android.view.View;

/**
 * Uses owner.getActivity() rather than owner.getContext(), unlike the other home listeners.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public OpenSettingsClickListener(HomeFragment owner) {
        this.owner = owner;

    }

    public final void onClick(View view) {
        b.q.a_2.L(owner.getActivity());
    }
}
