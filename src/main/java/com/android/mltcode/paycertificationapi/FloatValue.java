package com.android.mltcode.paycertificationapi;

public class FloatValue extends ValueConversion<Float> {
    public FloatValue() {}

    @Override
    public Float parse(String value) {
        // Throws NumberFormatException for text that is not a float; leading and trailing
        // whitespace is accepted.
        return Float.valueOf(value);
    }

    public FloatValue(Float value, String name) {
        super(value, name);
    }
}
