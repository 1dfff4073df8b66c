// Plain stand-in for Google Mobile Ads' native ad view: holds its asset views and its ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.d.b.b.a.u.k;

public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon;
    private MediaView media;
    private k nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) { headline = view; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View view) { body = view; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View view) { callToAction = view; }
    public View getCallToActionView() { return callToAction; }
    public void setIconView(View view) { icon = view; }
    public View getIconView() { return icon; }
    public void setMediaView(MediaView view) { media = view; }
    public MediaView getMediaView() { return media; }
    /**
     * Only stores the ad; the real view also hooks its asset views to it for click tracking.
     */
    public void setNativeAd(k ad) { nativeAd = ad; }
}
