package com.android.mltcode.paycertificationapi;

import kotlin.jvm.JvmField;

/**
 * Holds a single, possibly null, value.
 */
public final class ValueHolder3 {

    /**
     * The value.
     */
    @Nullable2 @JvmField
    public final Object value;

    /**
     * Constructor for {@link ValueHolder3}
     *
     * @param value The object reference to store or <code>null</code>.
     */
    public ValueHolder3(@Nullable2 Object value) {
        // Null is accepted and stored as given, so readers must check value.
        this.value = value;
    }
}
