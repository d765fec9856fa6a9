/*
 * Declares a flag contract made of an int mask, a default state and a check against an int.
 */
package com.android.mltcode.paycertificationapi;

public interface FeatureFlag {
    int getMask();
    boolean enabledIn(int i);
    boolean enabledByDefault();
}
