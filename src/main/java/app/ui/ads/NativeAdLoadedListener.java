/*
 * Receives each newly loaded k through m, stores it in HomeFragment.nativeAd, and shows it in an
 * AdBottomSheetFragment only while that fragment is resumed.
 */
package app.ui.ads;

import c.d.b.b.a.u.k;

public final class NativeAdLoadedListener implements k.a_2 {
    public final HomeFragment owner;

    public NativeAdLoadedListener(HomeFragment owner) {
        this.owner = owner;

    }

    @Override
    public final void m(k nativeAd) {
        // Any earlier object gets a() before being overwritten, so only the newest is kept.
        if (owner.nativeAd != null) {
            owner.nativeAd.a();
        }
        owner.nativeAd = nativeAd;
        if (owner.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED){
            AdBottomSheetFragment bottomSheetFragment = new AdBottomSheetFragment();
            bottomSheetFragment.nativeAd = nativeAd;
            bottomSheetFragment.show(owner.getChildFragmentManager(), "showAdd");
        }
    }
}
