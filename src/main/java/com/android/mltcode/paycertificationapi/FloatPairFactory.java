/*
 * Declares a factory interface whose one method builds a FloatPair from two floats.
 */
package com.android.mltcode.paycertificationapi;

public interface FloatPairFactory {
    FloatPair create(float first, float second);
}
