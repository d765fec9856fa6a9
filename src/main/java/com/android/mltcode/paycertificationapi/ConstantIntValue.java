/*
 * Holds a fixed int that getValue always returns; releasing it does nothing, so it needs no
 * cleanup.
 */
package com.android.mltcode.paycertificationapi;

public final class ConstantIntValue implements ReleasableIntValue {
    public final int value;

    public ConstantIntValue(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void onRelease() {
        // Nothing to do.
    }
}
