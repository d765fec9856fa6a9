package com.android.mltcode.paycertificationapi;

/**
 * Implemented by types that carry an explicit label.
 */
public interface LabelProvider {

    /**
     * Accessor for value to use as label.
     *
     * @return Value to use as label
     */
    String getLabel();
}
