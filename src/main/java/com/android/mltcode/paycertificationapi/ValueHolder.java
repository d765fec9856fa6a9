package com.android.mltcode.paycertificationapi;

/**
 * Holds a value of type {@link StoredValue} and allows it to be read and replaced.
 */
public interface ValueHolder {

    /**
     * Retrieves the value held by this ValueHolder.
     *
     * @return The value contained in this holder.
     */
    StoredValue getValue();

    /**
     * Sets a new value for this ValueHolder.
     *
     * @param value The new value to be stored in this holder.
     */
    void setValue(StoredValue value);
}
