/*
 * On click, calls f on FullView's ad when that field is set and its a returns true; otherwise it
 * finishes the FullView activity.
 */
package app.ui;

import android.view.View;

import c.d.b.b.a.l;

import com.norsabex.statussaver.FullView;

public final class AdBackClickListener implements View.OnClickListener {

    public final FullView fullView;

    public AdBackClickListener(FullView fullView) {
        this.fullView = fullView;
    }

    @Override
    public final void onClick(View v) {
        l ad = fullView.ad;
        if (ad != null && ad.a()) {
            fullView.ad.f();
        } else {
            fullView.finish();
        }
    }
}
