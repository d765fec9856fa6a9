package com.android.mltcode.paycertificationapi;

/**
 * Hands the held value to a consumer instead of returning it.
 */
public class ValueWrapper<T> extends ValueHolder<T> {

    public ValueWrapper(T value) {
        super(value);
    }

    /**
     * Passes the held value to the given consumer.
     */
    @Override
    public void accept(ValueConsumer<T> unaryOperator) {
        // A null consumer throws NullPointerException here, since it is called directly.
        unaryOperator.accept(getValue());
    }
}
