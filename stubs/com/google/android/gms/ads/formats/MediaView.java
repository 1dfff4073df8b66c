// Plain stand-in for Google Mobile Ads' media view: shows its media content as an empty child
// view, added later on the main looper as the ad service does.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent content) {
        if (content != null) {
            post(() -> addView(new View(getContext())));
        }
    }
}
