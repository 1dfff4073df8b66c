/*
 * Adjusts children added to the ad's media view: image children keep their aspect ratio, and every
 * other child gets a fixed height.
 */
package app.ui.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

    public class AdSizeHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final AdBottomSheetFragment owner;

    public AdSizeHierarchyListener(AdBottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Non-image media children get a fixed height of 175dp
        float scale = owner.getContext().getResources().getDisplayMetrics().density;
        // Converts dp to px with rounding: density 2.0 gives 175*2+0.5 = 350.5, truncated to 350
        // px; density 2.625 gives 459 px.
        int px = (int) (175 * scale + 0.5f);
        if(child instanceof ImageView){
            ((ImageView) child).setAdjustViewBounds(true);
        } else {
            // Assumes the child already has layout params; a null value would throw here.
            ViewGroup.LayoutParams mediaViewLayoutParams = child.getLayoutParams();
            mediaViewLayoutParams.height = px;
            child.setLayoutParams(mediaViewLayoutParams);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {

    }

}
