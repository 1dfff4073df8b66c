package app.ui.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import c.b.a.g$a;
import c.b.a.h;
import c.b.a.l.u.k;
import c.b.a.l.w.c.l;
import c.b.a.l.w.c.m;
import c.b.a.l.w.c.q;
import c.b.a.l.w.g.i;
import app.cache.util.j;

import com.norsabex.statussaver.R;

import java.util.ArrayList;
import java.util.Objects;

public class ThumbnailAdapter extends RecyclerView.Adapter {
    public int viewType;
    public ArrayList<StatusItem> items;
    public ArrayList<StatusItem> savedItems;
    public Context context;
    public Integer animationDuration;

    public ThumbnailAdapter(
            ArrayList<StatusItem> status_items,
            Context c,
            int type

    ) {
        // Saved statuses are loaded once, so saved marks reflect what was saved when the adapter
        // was created.
        savedItems = StatusFiles.loadSavedStatuses();
        animationDuration = 500;
        viewType = type;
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
        // The duration grows by 25 per bind and wraps. It runs 500, 525, 550, 575, 600, 625, then
        // 500 again.
        animationDuration = animationDuration > 600 ? 500 : animationDuration + 25;
        // The WhatsApp and saved marks apply only to lists whose viewType is not 2.
        if (viewType != 2) {
            if (items.get(position).sourceType == 1)
                thumbnailViewHolder.whatsAppIcon.setVisibility(View.VISIBLE);
            // Matches by file name with a linear scan of the saved list on every bind.
            for (StatusItem item : savedItems) {
                if (item.fileName.equals(items.get(position).fileName)) {
                    thumbnailViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                    break;
                }

            }
        }
        // Thumbnails are requested at a fixed 256 by 256 size with PREFER_RGB_565 set on both
        // option keys.
        c.b.a.p.e_2 requestOptions = new c.b.a.p.e_2()
                .k(m.f_3, c.b.a.l.b_2.PREFER_RGB_565)
                .k(i.a, c.b.a.l.b_2.PREFER_RGB_565)
                .h(256, 256)
                .d(k.c_4)
                .k(m.f_3, c.b.a.l.b_2.PREFER_RGB_565)
                .k(i.a, c.b.a.l.b_2.PREFER_RGB_565)
                .o(l.c_4, new c.b.a.l.w.c.i());
        h requestManager = c.b.a.b_2.d(context);
        Uri uri = items.get(position).uri;
        c.b.a.g requestBuilder = new c.b.a.g(requestManager.d, requestManager, Drawable.class, requestManager.e);
        requestBuilder.I = uri;
        requestBuilder.L = true;
        c.b.a.g optionsBuilder = requestBuilder.a(requestOptions);
        ImageView thumbnail = thumbnailViewHolder.thumbnail;
        j.a();
        Objects.requireNonNull(thumbnail, "Argument must not be null");
        // Picks a transformation from the image view's scale type before loading into it.
        c.b.a.p.a_2 viewOptions = optionsBuilder;
        // The scale-type transformation is applied only when flag 2048 is unset, q is true and the
        // view has a scale type.
        if (!c.b.a.p.a_2.e(optionsBuilder.d, 2048) && optionsBuilder.q && thumbnail.getScaleType() != null) {
            switch (g$a.$SwitchMap$android$widget$ImageView$ScaleType[thumbnail.getScaleType().ordinal()]) {
                case 1:
                    viewOptions = optionsBuilder.b_5().g(l.c_4, new c.b.a.l.w.c.i());
                    break;
                case 2:
                case 6:
                    viewOptions = optionsBuilder.b_5().g(l.b, new c.b.a.l.w.c.j());
                    viewOptions.B = true;
                    break;
                case 3:
                case 4:
                case 5:
                    viewOptions = optionsBuilder.b_5().g(l.a, new q());
                    viewOptions.B = true;
                    break;
                default:
                    break;
            }
        }
        Class<?> transcodeClass = optionsBuilder.F;
        c.b.a.p.h.e_2 target;
        // Bitmap transcodes get one kind of target and Drawable subtypes another. Any other class
        // throws before loading starts.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new c.b.a.p.h.b_2(thumbnail);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new c.b.a.p.h.d_2(thumbnail);
        }
        optionsBuilder.t(target, null, viewOptions, c.b.a.r.e_2.a);
        // The play button appears only for URIs ending in ".mp4", matched case-sensitively.
        if (items.get(position).uri.toString().endsWith(".mp4"))
            thumbnailViewHolder.playButton.setVisibility(View.VISIBLE);
        // Listeners are rebound on every bind so they carry this holder's current position.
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
