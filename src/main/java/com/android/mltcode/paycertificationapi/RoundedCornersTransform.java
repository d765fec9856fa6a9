/*
 * Glide transformation that center-crops a bitmap, then redraws it into an ARGB_8888 bitmap with
 * rounded corners and an optional stroke border. The constructors take the radius and border width
 * in dp and multiply them by the system display density. Each instance keeps its own values, but
 * the drawing code reads static fields. For that reason transform copies the instance values into
 * the statics and draws while holding a lock on the class. Equality, hash and the disk cache key
 * all come from radius, border color and border width.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedCornersTransform extends CenterCrop {
    /**
     * These fields are static; transform sets them from the instance's own values while it draws.
     */
    public static int borderColor;
    public static float borderWidth;
    public static float radius;

    /**
     * Per-instance settings; these, not the statics, decide equality and the cache key.
     */
    private final float mRadius;
    private final int mBorderColor;
    private final float mBorderWidth;

    /**
     * Adds the radius and border to the digest, so the cache key varies with them.
     */
    @Override
    public void updateDiskCacheKey(@NonNullArg MessageDigest messageDigest) {
        // Uses the same id string as hashCode, encoded with Key.CHARSET.
        messageDigest.update(getCacheId().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return mRadius == other.mRadius && mBorderColor == other.mBorderColor
                && mBorderWidth == other.mBorderWidth;
    }

    @Override
    public int hashCode() {
        return getCacheId().hashCode();
    }

    private String getCacheId() {
        // Example: a 4 dp radius at density 2.0 with no border gives the class name followed by
        // :8.0:0:0.0.
        return RoundedCornersTransform.class.getName() + ":" + mRadius + ":" + mBorderColor + ":" + mBorderWidth;
    }

    public RoundedCornersTransform(Context context) {
        // Defaults to a 4 dp radius with no border.
        this(context, 4);
    }

    public RoundedCornersTransform(Context context, int cornerRadius) {
        // Density comes from Resources.getSystem(), not from the context, so 4 dp at density 3.0
        // gives 12.0 px; the shared static is overwritten here too.
        radius = cornerRadius * Resources.getSystem().getDisplayMetrics().density;
        mRadius = radius;
        // A border color of 0 makes roundCorners skip the border and draw a plain rounded
        // rectangle.
        mBorderColor = 0;
        mBorderWidth = 0.0f;
    }

    public RoundedCornersTransform(Context context, int cornerRadius, int color, int strokeWidth) {
        radius = cornerRadius * Resources.getSystem().getDisplayMetrics().density;
        borderColor = color;
        // Stroke width is in dp as well: 2 at density 2.0 gives 4.0 px.
        borderWidth = strokeWidth * Resources.getSystem().getDisplayMetrics().density;
        mRadius = radius;
        mBorderColor = color;
        mBorderWidth = borderWidth;
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // Center-crop runs first, so the corners are rounded on a bitmap already sized to outWidth
        // by outHeight.
        Bitmap cropped = super.transform(bitmapPool, bitmap, outWidth, outHeight);
        // The statics are shared by every instance; without this lock, two transforms drawing at
        // once could pick up each other's radius or border.
        synchronized (RoundedCornersTransform.class) {
            radius = mRadius;
            borderColor = mBorderColor;
            borderWidth = mBorderWidth;
            return roundCorners(bitmapPool, cropped);
        }
    }

    public static void drawRoundRectBorder(Canvas canvas, Paint paint, float width, float height, Paint borderPaint) {
        // Insets by half the stroke width so the centred stroke stays inside the bitmap; a 4 px
        // stroke gives a 2 px inset on each side.
        float inset = borderWidth / 2.0f;
        RectF rectF = new RectF(inset, inset, width - inset, height - inset);
        Path path = new Path();
        float[] radii = new float[8];
        // Bit mask of rounded corners; all four bits set rounds every corner.
        int corners = 15;
        // Fills the radii pairs from corner 3 down to 0, taking one mask bit at a time from the
        // low end. A set bit gives both x and y the radius, so with mask 15 all eight entries
        // equal radius.
        for (int corner = 3; corner >= 0; corner--) {
            int index = corner * 2;
            int rounded = corners & 1;
            float value = 0.0f;
            radii[index + 1] = rounded > 0 ? radius : 0.0f;
            if (rounded > 0) {
                value = radius;
            }
            radii[index] = value;
            corners >>= 1;
        }
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        // The same path is first filled with the image shader, then stroked with the border paint
        // on top.
        canvas.drawPath(path, paint);
        canvas.drawPath(path, borderPaint);
    }

    public static Bitmap roundCorners(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Reuses a pooled bitmap of matching size if one exists, otherwise allocates a new one.
        Bitmap result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels, so any shape drawn shows the image clipped to it.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // A color of 0 is fully transparent and is treated as no border.
        if (borderColor != 0) {
            // Flag 1 turns on anti-aliasing for the stroke.
            Paint borderPaint = new Paint(1);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            drawRoundRectBorder(canvas, paint, bitmap.getWidth(), bitmap.getHeight(), borderPaint);
        } else {
            RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
            float f = radius;
            canvas.drawRoundRect(rectF, f, f, paint);
        }
        return result;
    }
}
