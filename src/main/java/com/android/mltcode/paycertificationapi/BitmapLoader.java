package com.android.mltcode.paycertificationapi;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Source of bitmaps for image resources.
 */
public interface BitmapLoader {
    /**
     * May return null, so callers must check the result before drawing.
     */
    @Nullable
    Bitmap loadBitmap(ImageResource imageResource);
}
