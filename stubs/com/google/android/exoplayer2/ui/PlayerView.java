// Plain stand-in for ExoPlayer's PlayerView: a video renderer is not rebuilt, so it holds its
// player and shows nothing of it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.a.m1;

public class PlayerView extends FrameLayout {
    public m1 a;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(m1 player) {
        a = player;
    }
}
