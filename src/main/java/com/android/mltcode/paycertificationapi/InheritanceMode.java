/*
 * Enum-like set of modes, each holding an int value and a label; every constructor call appends
 * the new instance to VALUES, which fromValue scans in creation order.
 */
package com.android.mltcode.paycertificationapi;

public final class InheritanceMode {

  /**
   * Declared before the constants so it is already an empty array when their constructors append
   * to it, ending as NORMAL, SUPER, SUB.
   */
  public static InheritanceMode[] VALUES = new InheritanceMode[0];

  public static final InheritanceMode NORMAL = new InheritanceMode(0x00, "normal");

  public static final InheritanceMode SUPER = new InheritanceMode(0x01, "super");

  public static final InheritanceMode SUB = new InheritanceMode(0x02, "sub");

  public int value;

  public String label;

  public InheritanceMode(int value, String label) {
    this.value = value;
    this.label = label;
    InheritanceMode[] newValues = new InheritanceMode[VALUES.length + 1];
    System.arraycopy(VALUES, 0, newValues, 0, VALUES.length);
    newValues[VALUES.length] = this;
    VALUES = newValues;
  }

  /**
   * Returns a InheritanceMode for an integer value.
   *
   * @param value a value
   * @return the matching InheritanceMode, or NORMAL if none matches
   */
  public static InheritanceMode fromValue(final int value) {
    for (int index = 0; index < VALUES.length; index++) {
      if (VALUES[index].getValue() == value) {
        return VALUES[index];
      }
    }
    // An unmatched value, such as 5, falls back to NORMAL.
    return NORMAL;
  }

  public int getValue() {
    return value;
  }

  public String getLabel() {
    return label;
  }
}
