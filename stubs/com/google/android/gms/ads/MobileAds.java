// Plain stand-in for Google Mobile Ads' start call: an ad service is not rebuilt; it reaches no
// server and tells the listener once, later, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.b.a.x.b_2;
import c.d.b.b.a.x.c_2;

public class MobileAds {
    public static void initialize(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
