/*
 * Loads source, compat source and tint resource ids from an ImageView's XML attributes and
 * reapplies them through applySkin. Ids are re-resolved on each apply. A compat source takes
 * priority over the plain source.
 */
package com.android.mltcode.paycertificationapi;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public class SkinImageViewHelper extends SkinCompatBase {
    public static final String TAG = "tz3";

    public final ImageView imageView;
    public int androidSrcResId = 0;
    public int srcCompatResId = 0;
    public int tintResId = 0;

    public SkinImageViewHelper(ImageView view) {
        imageView = view;
        // This is a static flag shared by all views, so the most recently built helper decides its
        // value.
        ThemeManager.inEditMode = view.isInEditMode();
    }

    public void setAndroidSrcResId(int resId) {
        this.androidSrcResId = resId;
        // Clearing the compat id is needed because applySkin uses the plain source only when no
        // compat source is set.
        this.srcCompatResId = 0;
        applySkin();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = null;
        try {
            a = imageView.getContext().obtainStyledAttributes(attrs, skin.support.R.styleable.SkinCompatImageView, defStyleAttr, 0);
            androidSrcResId = a.getResourceId(skin.support.R.styleable.SkinCompatImageView_android_src, 0);
            srcCompatResId = a.getResourceId(skin.support.R.styleable.SkinCompatImageView_srcCompat, 0);
            // The compat tint attribute wins; the platform tint is read only when it is absent.
            if ((tintResId = a.getResourceId(skin.support.R.styleable.SkinCompatImageView_tint, 0)) == 0) {
                tintResId = a.getResourceId(skin.support.R.styleable.SkinCompatImageView_android_tint, 0);
            }
        } finally {
            // Recycling in finally releases the array even if an attribute read throws.
            if (a != null) {
                a.recycle();
            }
        }
        applySkin();
    }

    @Override
    public void applySkin() {
        // Each resolved id is written back, so later applies start from the resolved value.
        srcCompatResId = SkinCompatBase.resolveResId(srcCompatResId);
        if (srcCompatResId != 0) {
            Drawable drawable = DrawableLoader.getDrawable2(imageView.getContext(), srcCompatResId);
            // A null drawable leaves the current image in place.
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
        } else {
            androidSrcResId = SkinCompatBase.resolveResId(androidSrcResId);
            if (androidSrcResId != 0) {
                Drawable drawable = DrawableLoader.getDrawable2(imageView.getContext(), androidSrcResId);
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
        }

        tintResId = SkinCompatBase.resolveResId(tintResId);
        // A zero tint id leaves any existing tint untouched rather than clearing it.
        if (tintResId != 0) {
            ColorStateList csl = ThemeManager.getColorStateList(imageView.getContext(), tintResId);
            ImageViewCompat.setImageTintList(imageView, csl);
        }
    }
}
