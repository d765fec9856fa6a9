/*
 * Strokes a path with a gradient shader. The constructor passes cap, join and the other stroke
 * values from gradientFill to the superclass. It then wires the color, start point and end point
 * animations so that each reports updates to this object and is registered with the layer. On each
 * draw, unless hidden, it computes bounds and fetches a linear shader for GradientType.LINEAR or a
 * radial one otherwise. It sets parentMatrix as the shader's local matrix and lets the superclass
 * stroke with it. addValueCallback can install a callback animation whose colors replace the
 * animated stop colors.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.XA8IAXI;

/**
 * Stroke content that paints with a linear or radial gradient. The shaders are cached by the
 * progress of the color, start point and end point animations.
 */
public class GradientContent extends PathStrokeContent {
    public static final int CACHE_STEPS_MS = 32;

    public final String name;
    public final boolean hidden;
    public final GradientType gradientType;
    public final int cacheStepCount;

    /**
     * Keyed by getCacheKey. The methods here add entries but do not remove them.
     */
    public final LongSparseArray<LinearGradient> linearCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialCache = new LongSparseArray<>();
    public final RectF bounds = new RectF();

    public final PropertyAnimation<GradientStops, GradientStops> colorAnimation;
    public final PropertyAnimation<PointF, PointF> startPointAnimation;
    public final PropertyAnimation<PointF, PointF> endPointAnimation;

    @Nullable
    public CallbackAnimation colorStopsAnimation;

    public GradientContent(LottieDrawable lottieDrawable, XA8IAXI layer,
                    com.airbnb.lottie.model.content.XA8IAXI gradientFill) {
        super(lottieDrawable, layer, gradientFill.Xo8oI8ooo().toPaintCap(),
                gradientFill.LIXooL().toPaintJoin(), gradientFill.oAIXXL(),
                gradientFill.L8XXIL8IA(), gradientFill.LXoAo(), gradientFill.XoAoIX(),
                gradientFill.L8I8I());
        name = gradientFill.L8I();
        gradientType = gradientFill.IoII();
        hidden = gradientFill.XXXoIL();
        // The quotient is truncated, so a value of 1000 gives 31 steps. getCacheKey scales each
        // animation's progress by this count.
        cacheStepCount = (int) (lottieDrawable.oAXLLoLLX().A8ALAL() / 32f);

        colorAnimation = gradientFill.X8().XA8IAXI();
        colorAnimation.addUpdateListener(this);
        layer.oAIXXL(colorAnimation);
        startPointAnimation = gradientFill.XoALLA().XA8IAXI();
        startPointAnimation.addUpdateListener(this);
        layer.oAIXXL(startPointAnimation);
        endPointAnimation = gradientFill.A8ALAL().XA8IAXI();
        endPointAnimation.addUpdateListener(this);
        layer.oAIXXL(endPointAnimation);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        computeBounds(bounds, parentMatrix, false);

        Shader shader = gradientType == GradientType.LINEAR ? getLinearGradient() : getRadialGradient();
        // A cached shader is shared across draws, so its local matrix is reset to the current
        // parentMatrix every time.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    /**
     * With no override, returns colors as passed. Otherwise it writes the override colors into
     * colors when the lengths match, or into a new array when they differ. For example, 3 stops
     * with a 2-color override return a new 2-element array.
     */
    public final int[] resolveColors(int[] colors) {
        if (colorStopsAnimation != null) {
            Integer[] stopColors = (Integer[]) colorStopsAnimation.getValue();
            if (colors.length == stopColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = stopColors[i];
                }
            } else {
                colors = new int[stopColors.length];
                for (int i = 0; i < stopColors.length; i++) {
                    colors[i] = stopColors[i];
                }
            }
        }
        return colors;
    }

    /**
     * Rounds each progress times cacheStepCount and multiplies each nonzero result into 17, with a
     * factor of 31 each time. Skipping zeros keeps one idle animation from zeroing the key. With
     * 31 steps and progress of 0.5, 0 and 1 for start, end and color, the factors are 16 and 31,
     * giving 17*31*16*31*31 = 8103152.
     */
    public final int getCacheKey() {
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheStepCount);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheStepCount);
        int colorProgress = Math.round(colorAnimation.getProgress() * cacheStepCount);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    public final LinearGradient getLinearGradient() {
        int gradientHash = getCacheKey();
        // On a cache hit, the cached shader is returned without reading the animations' current
        // values.
        LinearGradient gradient = linearCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientStops gradientColor = colorAnimation.getValue();

        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors,
                positions, Shader.TileMode.CLAMP);
        linearCache.put(gradientHash, gradient);
        return gradient;
    }

    public final RadialGradient getRadialGradient() {
        int gradientHash = getCacheKey();
        RadialGradient gradient = radialCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientStops gradientColor = colorAnimation.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        // The radius is the distance from the start point to the end point. The clamp keeps it
        // positive when the points coincide, since RadialGradient rejects a radius of zero.
        float r = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
        r = Math.max(r, Float.MIN_VALUE);
        gradient = new RadialGradient(startPoint.x, startPoint.y, r, colors, positions,
                Shader.TileMode.CLAMP);
        radialCache.put(gradientHash, gradient);
        return gradient;
    }

    /**
     * For GRADIENT_COLOR, the previous callback animation is passed to animations.AAAoX before
     * being replaced. A null callback clears the override, so resolveColors leaves the stop colors
     * unchanged.
     */
    @Override
    public <T> void addValueCallback(T property, @Nullable ObservableHolder<T> callback) {
        super.addValueCallback(property, callback);

        // Compared by reference, not with equals.
        if (property == PropertyKeys.GRADIENT_COLOR) {
            if (colorStopsAnimation != null) {
                animations.AAAoX(colorStopsAnimation);
            }

            if (callback == null) {
                colorStopsAnimation = null;
            } else {
                colorStopsAnimation = new CallbackAnimation(callback);
                colorStopsAnimation.addUpdateListener(this);
                animations.oAIXXL(colorStopsAnimation);
            }
        }
    }
}
