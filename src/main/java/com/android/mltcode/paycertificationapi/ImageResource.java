package com.android.mltcode.paycertificationapi;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Container for image-related information.
 */
public class ImageResource {

    /**
     * The only mutable field; every other value is fixed at construction.
     */
    @Nullable
    public Bitmap bitmap;
    public final int width;
    public final int height;
    public final String sourceUrl;
    public final String url;
    public final String label;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ImageResource(final int width,
                         final int height,
                         final String sourceUrl,
                         final String url,
                         final String label) {
        this.width = width;
        this.height = height;
        this.sourceUrl = sourceUrl;
        this.url = url;
        this.label = label;
    }

    /**
     * Returns the url of the image.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Returns the source url of the image.
     */
    public String getSourceUrl() {
        return sourceUrl;
    }

    /**
     * Returns the label.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Returns the width of the image.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Returns the height of the image.
     */
    public int getHeight() {
        return height;
    }

    public ImageResource scaled(float scale) {
        // Dimensions truncate toward zero: width 101 at scale 0.5 gives 50.
        final ImageResource result = new ImageResource((int) (width * scale), (int) (height * scale), sourceUrl, url, label);
        if(bitmap != null) {
            // The bitmap is resized to the truncated size; with no bitmap the copy has none
            // either.
            result.setBitmap(Bitmap.createScaledBitmap(bitmap, result.width, result.height, true));
        }
        return result;
    }

    /**
     * Returns the bitmap of the image. Can be null if none was set via {@link #setBitmap(Bitmap bitmap)}.
     */
    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean hasBitmap() {
        // Also true for a base64 data URL without a decoded bitmap; url must be non-null or
        // startsWith throws.
        return bitmap != null || (url.startsWith("data:") && url.indexOf("base64,") > 0);
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
