/*
 * Passes the keyframes to the base class; createAnimator builds a new PointFValueProvider from the
 * inherited values field, so each call returns a fresh animator.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeAnimation extends BaseAnimatableValue<PointF, PointF> {

  public PointFKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  /**
   * Creates the animation over the point keyframes.
   */
  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimator() {
    return new PointFValueProvider(values);
  }
}
