package com.android.mltcode.paycertificationapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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

    /** The picture in the file at path, or null when it can't be read. */
    @Nullable
    static Bitmap load(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
