/*
 * A highlighter rule that matches one exact ordered pair of ints: the single and triple checks
 * always return false, and both pair checks compare against the stored values.
 */
package com.android.mltcode.paycertificationapi;

public final class PairMatcher extends ChartHighlighterBase {
  public final int firstValue;
  public final int secondValue;

  public PairMatcher(String type, int importance, int firstValue, int secondValue) {
    super(type, importance);
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public boolean matchesSingle(int value) {
    return false;
  }

  @Override
  public boolean matchesTriple(int first, int second, int third) {
    return false;
  }

  @Override
  public boolean matchesPairValues(int first, int second) {
    return first == firstValue && second == secondValue;
  }

  @Override
  public boolean matchesIntArray(int[] src, int length) {
    // The length must be exactly 2, so an array holding firstValue and secondValue with length 3
    // does not match.
    return length == 2 && src[0] == firstValue && src[1] == secondValue;
  }
}
