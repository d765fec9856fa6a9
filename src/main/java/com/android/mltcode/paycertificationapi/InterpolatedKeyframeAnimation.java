/*
 * Produces a keyframe's value by passing the keyframe's progress through an interpolator and
 * giving the reshaped progress to the subclass's lerp between fixed start and end values.
 */
package com.android.mltcode.paycertificationapi;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatedKeyframeAnimation<T> extends ObservableHolder<T> {

  public final Interpolator interpolator;
  public final T startValue;
  public final T endValue;

  public InterpolatedKeyframeAnimation(T startValue, T endValue) {
    // With no interpolator given, LinearInterpolator returns the progress unchanged, so lerp sees
    // the raw keyframe progress.
    this(startValue, endValue, new LinearInterpolator());
  }

  public InterpolatedKeyframeAnimation(T startValue, T endValue, Interpolator interpolator) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
  }


  public abstract T lerp(T startValue, T endValue, float percentage);

  @Override
  public T getValue(FrameInfo<T> keyframe) {
    // A nonlinear interpolator can return values outside 0 to 1, so lerp implementations should
    // accept overshoot.
    float interpolatedKeyframeProgress = interpolator.getInterpolation(keyframe.getProgress());
    return lerp(startValue, endValue, interpolatedKeyframeProgress);
  }
}
