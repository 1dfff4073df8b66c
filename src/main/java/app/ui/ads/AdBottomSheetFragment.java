/*
 * Shows the k object held in nativeAd inside a bottom-sheet dialog. nativeAd must be set before
 * show(), as NativeAdLoadedListener does; onCreateDialog then inflates the layout, wires the close
 * button to DismissAdClickListener, registers the headline, body, call-to-action, icon and media
 * views with adView and fills them from the object's accessors. AdSizeHierarchyListener sizes the
 * media view's children as they are added. onDestroy calls a() on the same object.
 */
package app.ui.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.d.b.b.a.u.k;
import c.d.b.b.e.a.a5;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norsabex.statussaver.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdBottomSheetFragment extends BottomSheetDialogFragment {

    public UnifiedNativeAdView adView;
    public k nativeAd;
    public Button closeButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view;
        // Inflating against a throwaway RelativeLayout with attachToRoot false gives the root
        // proper layout params without attaching it anywhere.
        view = this.getActivity().getLayoutInflater().inflate(R.layout.fragment_ad, new RelativeLayout(this.getActivity()), false);
        BottomSheetDialog dialog = new BottomSheetDialog(this.getActivity(), R.style.BottomSheetStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);


        // These lookups work only after setContentView, since the dialog searches its own content
        // view.
        adView = dialog.findViewById(R.id.fragment_ad_block);
        closeButton = dialog.findViewById(R.id.close_ad);
        closeButton.setOnClickListener(new DismissAdClickListener(this));


        // With no ad, it runs dismiss(), the same call as the close button, and returns the dialog
        // with nothing bound.
        if(nativeAd == null){
            dismiss();
            return dialog;
        }


            // Registering each subview with adView comes first, because the getters used below
            // return only what was registered here.
            adView.setHeadlineView(adView.findViewById(R.id.fragment1_ad_headline));
            adView.setBodyView(adView.findViewById(R.id.fragment1_ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.fragment_ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.fragment1_ad_app_icon));
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
            adView.getMediaView().setMediaContent(nativeAd.e());
            adView.getMediaView().setOnHierarchyChangeListener(new AdSizeHierarchyListener(this));



            // A missing body or call-to-action uses INVISIBLE, keeping its space in the layout,
            // whereas a missing icon uses GONE and collapses it.
            if(nativeAd.b() == null){
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.b());
            }
            if(nativeAd.c() == null){
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.c());
            }

            // The cast to a5 throws ClassCastException if nativeAd holds another k implementation.
            if (((a5) nativeAd).c_4 == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((a5) nativeAd).c_4.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }


            // Assign native ad object to the native view.
            adView.setNativeAd(nativeAd);


        return dialog;
    }

    @Override
    public void onDestroy() {
        // Calls a() on the ad before super.onDestroy(). The home fragment holds this same object.
        if(nativeAd != null) {
                    nativeAd.a();
        }
        super.onDestroy();
    }
}
