package com.android.mltcode.paycertificationapi;

public class DoubleField extends ValueConversion<Double> {
    public DoubleField() {
    }

    public DoubleField(Double value, String text) {
        super(value, text);
    }

    /**
     * Uses Double.valueOf, so bad text throws NumberFormatException and null throws
     * NullPointerException.
     */
    @Override
    public Double convert(String s) {
        return Double.valueOf(s);
    }
}
