/*
 * Builds GradientDrawable backgrounds through a fluent builder and finds an image's dominant
 * colour with AndroidX Palette. The builder only stores values in public fields until build()
 * applies them. getDomainColor hands its answer to a Callback instead of returning it, and gives
 * the default colour when the bitmap or the extraction is unusable.
 */
package com.galnevex.businesssdk.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;

import androidx.palette.graphics.Palette;

import com.galnevex.businesssdk.MessageBuilder;

public class ImageUtils {

    public static class GradientDrawableBuilder {
        /**
         * Zero is read as unset, and build() applies a solid colour only when it is nonzero.
         */
        public int color = 0;
        public float cornerRadius;
        public float[] cornerRadII;
        public int[] colors;
        public int stroke;
        public int strokeColor;
        public GradientDrawable.Orientation mOrientation = GradientDrawable.Orientation.LEFT_RIGHT;

        public GradientDrawableBuilder color(int color) {
            this.color = color;
            return this;
        }

        public GradientDrawableBuilder cornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /**
         * @param tls 左上角
         * @param bls 左下角
         * @param trs 右上角
         * @param brs 右下脚
         */
        public GradientDrawableBuilder cornerRadius(float tls, float bls, float trs, float brs) {
            // The eight-slot array is made once and reused, so later calls overwrite earlier
            // radii.
            if (cornerRadII == null) {
                cornerRadII = new float[8];
            }
            // Radii are x,y pairs, clockwise from top-left, and each corner gets equal x and y.
            // For example, (8,0,8,0) rounds only the two top corners.
            this.cornerRadII[0] = tls;
            this.cornerRadII[1] = tls;
            this.cornerRadII[2] = trs;
            this.cornerRadII[3] = trs;
            this.cornerRadII[4] = brs;
            this.cornerRadII[5] = brs;
            this.cornerRadII[6] = bls;
            this.cornerRadII[7] = bls;
            return this;
        }

        public GradientDrawableBuilder orientation(GradientDrawable.Orientation orientation) {
            this.mOrientation = orientation;
            return this;
        }


        public GradientDrawableBuilder stroke(int stroke, int color) {
            this.stroke = stroke;
            this.strokeColor = color;
            return this;
        }

        public GradientDrawableBuilder color(int[] colors) {
            this.colors = colors;
            return this;
        }


        public GradientDrawable build() {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(cornerRadius);
            // Per-corner radii, once set, take precedence over cornerRadius.
            if (cornerRadII != null)
                gradientDrawable.setCornerRadii(cornerRadII);
            else
                gradientDrawable.setCornerRadius(cornerRadius);
            if (colors != null)
                gradientDrawable.setColors(colors);
            // setColor runs after setColors, so a nonzero solid colour is applied last.
            if (color != 0)
                gradientDrawable.setColor(color);
            // A width of 0 or below draws no border.
            if (stroke > 0)
                gradientDrawable.setStroke(stroke, strokeColor);
            gradientDrawable.setOrientation(mOrientation);
            return gradientDrawable;
        }
    }


    public interface Callback {
        void onMainColorGot(int primaryColor);
    }

    /**
     * A null callback makes this a no-op. A null or recycled bitmap, or any failure, yields the
     * default colour; otherwise Palette reports later, asynchronously.
     */
    public static void getDomainColor(Bitmap bitmap, int defaultColor, Callback colorGotListener) {
        if (colorGotListener == null) {
            return;
        }

        if (bitmap == null || bitmap.isRecycled()) {
            colorGotListener.onMainColorGot(defaultColor);
            return;
        }

        try {
            // The lookup by name sends a missing Palette library to the ClassNotFoundException
            // branch.
            Class.forName("androidx.palette.graphics.Palette");

            // Palette can't read hardware bitmap pixels, so it gets a software ARGB_8888 copy.
            if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }

            Palette.from(bitmap)
                    .maximumColorCount(16)
                    .generate(palette -> {
                        try {
                            // getDominantColor itself returns the default when no swatch is found.
                            colorGotListener.onMainColorGot(palette.getDominantColor(defaultColor));
                        } catch (Exception e) {
                            colorGotListener.onMainColorGot(defaultColor);
                        }
                    });
        } catch (ClassNotFoundException e) {
            Logger.w("ImageUtils", "androidx.palette库不存在，无法提取主题色，使用默认颜色");
            colorGotListener.onMainColorGot(defaultColor);
        } catch (Exception e) {
            com.galnevex.businesssdk.utils.Logger.e("ImageUtils", MessageBuilder.start("提取主题色失败: ").append(e.getMessage()).toString());
            colorGotListener.onMainColorGot(defaultColor);
        }
    }
}
