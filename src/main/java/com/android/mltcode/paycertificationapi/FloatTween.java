/*
 * Float tween with an optional Interpolator; its lerp override passes start, end and progress to
 * GeometryUtils.lerp and returns that value.
 */
package com.android.mltcode.paycertificationapi;

import android.view.animation.Interpolator;

public class FloatTween extends InterpolatedKeyframeAnimation<Float> {

    public FloatTween(Float from, Float to, Interpolator function) {
        super(from, to, function);
    }

    public FloatTween(Float from, Float to) {
        super(from, to);
    }

    @Override
    public Float lerp(Float start, Float end, float progress) {
        return GeometryUtils.lerp(start, end, progress);
    }
}
