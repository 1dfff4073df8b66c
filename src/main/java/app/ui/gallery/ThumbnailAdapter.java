/*
 * Binds a list of status items to grid cards in a RecyclerView, loading each thumbnail with Glide
 * and wiring clicks to FullView or PlayVideo. For view types other than 2 it also shows a source
 * icon, and a mark when the file name appears in the saved list read once at construction. Each
 * bind advances a shared animation duration, so successive cards animate at slightly different
 * speeds.
 */
package app.ui.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.StatusFiles;
import app.storage.StatusItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;

import com.norsabex.statussaver.R;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter {
    public int viewType;
    public ArrayList<StatusItem> items;
    /**
     * Snapshot of saved statuses taken in the constructor; later saves or deletes are not
     * reflected until a new adapter is made.
     */
    public ArrayList<StatusItem> savedItems;
    public Context context;
    public Integer animationDuration;

    public ThumbnailAdapter(
            ArrayList<StatusItem> status_items,
            Context c,
            int type

    ) {
        savedItems = StatusFiles.loadSavedStatuses();
        animationDuration = 500;
        viewType = type;
        // The caller's list is kept by reference, so the listeners and getItemCount see changes
        // made to it.
        items = status_items;
        context = c;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_item, parent, false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Animation animation;
        animation = AnimationUtils.loadAnimation(context, R.anim.myanim);
        animation.setDuration(animationDuration);
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
        thumbnailViewHolder.container.setAnimation(animation);
        // The duration cycles: starting at 500 it rises by 25 per bind to 625, since 600 is not
        // above 600, and the next bind resets it to 500.
        animationDuration = animationDuration > 600 ? 500 : animationDuration + 25;
        if (viewType != 2) {
            if (items.get(position).sourceType == 1)
                thumbnailViewHolder.whatsAppIcon.setVisibility(View.VISIBLE);
            else
                thumbnailViewHolder.whatsAppIcon.setVisibility(View.GONE);
            // Holders are recycled, so the mark is hidden first and shown only on a name match,
            // never left over from an earlier item.
            thumbnailViewHolder.selectedIcon.setVisibility(View.GONE);
            for (StatusItem item : savedItems) {
                if (item.fileName.equals(items.get(position).fileName)) {
                    thumbnailViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                    break;
                }

            }
        }
        // RGB_565 uses 2 bytes per pixel instead of 4, the 256 by 256 override with center crop
        // keeps thumbnails small, and DATA caches the source data rather than the resized result.
        RequestOptions requestOptions = new RequestOptions()
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .override(256, 256)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop();
        Glide.with(context).load(items.get(position).uri).apply(requestOptions).into(thumbnailViewHolder.thumbnail);
        // Video is detected only by a uri ending in ".mp4", with matching case.
        if (items.get(position).uri.toString().endsWith(".mp4"))
            thumbnailViewHolder.playButton.setVisibility(View.VISIBLE);
        else
            thumbnailViewHolder.playButton.setVisibility(View.GONE);
        thumbnailViewHolder.playButton.setOnClickListener(new PlayVideoClickListener(this, position));
        thumbnailViewHolder.thumbnail.setOnClickListener(new OpenFullViewClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageButton playButton, selectedIcon, whatsAppIcon;
        public CardView container;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.forPhoto);
            container = itemView.findViewById(R.id.cardview_container);
            playButton = itemView.findViewById(R.id.recycler_play_btn);
            selectedIcon = itemView.findViewById(R.id.check);
            whatsAppIcon = itemView.findViewById(R.id.wb);
        }
    }
}
