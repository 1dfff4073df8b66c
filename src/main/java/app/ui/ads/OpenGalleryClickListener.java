package app.ui.ads;

import android.view.View;

    /**
     * Ignores the clicked view. The action depends only on owner.getContext().
     */
    public final class OpenGalleryClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public OpenGalleryClickListener(HomeFragment owner) {
        this.owner = owner;

    }

    public final void onClick(View view) {
        b.q.a_2.b(owner.getContext());
    }
}
