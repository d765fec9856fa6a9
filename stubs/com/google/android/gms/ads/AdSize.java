// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the size of a banner.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    private final int width;
    private final int height;

    public AdSize(int width, int height) { this.width = width; this.height = height; }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getWidthInPixels(Context context) { return (int) (width * context.getResources().getDisplayMetrics().density); }
    public int getHeightInPixels(Context context) { return (int) (height * context.getResources().getDisplayMetrics().density); }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) { return new AdSize(width, 50); }
}
