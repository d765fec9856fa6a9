/*
 * Keyframes of float values that turn the same values list into a FloatAnimation.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;

public class FloatKeyframes extends BaseKeyframes<Float,Float> {
    public FloatKeyframes(List<Keyframe<Float>> values) {
        super(values);
    }


    @Override public FloatAnimation createAnimation() {
        return new FloatAnimation(values);
    }
}
