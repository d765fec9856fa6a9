package com.android.mltcode.paycertificationapi;

/**
 * Something whose contents can be cleared.
 */
public interface Clearable {

    /**
     * Clears this object's contents.
     */
    void clear();
}
