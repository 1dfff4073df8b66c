// Plain stand-in for Google Mobile Ads' media content: holds no media.
package com.google.android.gms.ads;

public class MediaContent {
}
