/*
 * Each frame, interpolates from start to end by progress and adds the stored value, which
 * getDefaultValue supplies and rejects when unset.
 */
package com.android.mltcode.paycertificationapi;

/**
 * Interpolates between the frame's start and end values and adds a static integer offset.
 */
public class IntegerSumCalculator extends ObservableHolder<Integer> {

  @Override
  public Integer getValue(FrameInfo<Integer> frameInfo) {
    int startValue = frameInfo.getStartValue();
    int endValue = frameInfo.getEndValue();
    float progress = frameInfo.getProgress();

    int currentValue = GeometryUtils.lerp(startValue, endValue, progress);

    return currentValue + getDefaultValue(frameInfo);
  }

  public Integer getDefaultValue(FrameInfo<Integer> frameInfo) {
    // If lerp gives 15 for start 10, end 20 and progress 0.5, a stored value of 3 makes getValue
    // return 18.
    if (value == null) {
      throw new IllegalArgumentException("You must provide a static value in the constructor" +
          " , call setValue, or override getValue.");
    }
    return value;
  }
}
