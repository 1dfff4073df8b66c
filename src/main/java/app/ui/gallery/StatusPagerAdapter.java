/*
 * Supplies ViewPager pages for a list of StatusItem: each page is an inflated full_page view whose
 * zoomable image is filled by a Glide bitmap load of the item's uri. Items whose uri ends in .mp4
 * also get a visible play button wired to PagerPlayClickListener with their position, and zoom
 * turned off. The page view itself is the key object, added in instantiateItem and removed in
 * destroyItem.
 */
package app.ui.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.storage.StatusItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norsabex.statussaver.R;

import java.util.ArrayList;

    public class StatusPagerAdapter extends PagerAdapter {
    public ArrayList<StatusItem> statuses;
    public Context context;

    public StatusPagerAdapter(ArrayList<StatusItem> statuses, Context context) {
        this.statuses = statuses;
        this.context = context;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, Object o) {
        // The identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == o;
    }

    @Override
    public int getCount() {
        // Reads the list live; if statuses changes, notifyDataSetChanged must be called for the
        // pager to follow.
        return statuses.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RelativeLayout rView;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rView = new RelativeLayout(context);

        View view = layoutInflater.inflate(R.layout.full_page, rView, false);

        SubsamplingScaleImageView fullImage = view.findViewById(R.id.fullimage);
        // Limits how far the user can zoom in.
        fullImage.setMaxScale(5.0f);
        ImageButton playBtn = view.findViewById(R.id.fullplaybtn);
        RequestManager mRequestManager = Glide.with(view);
        mRequestManager
                .asBitmap()
                .load(statuses.get(position).uri)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        fullImage.setImage(ImageSource.bitmap(resource));
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
        // A case-sensitive extension test on the uri string, matching the .mp4 filter used when
        // loading videos.
        if(statuses.get(position).uri.toString().endsWith(".mp4")){
            playBtn.setVisibility(View.VISIBLE);
            fullImage.setZoomEnabled(false);
            playBtn.setOnClickListener(new PagerPlayClickListener(this, position));
        } else {
            playBtn.setVisibility(View.GONE);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }
}
