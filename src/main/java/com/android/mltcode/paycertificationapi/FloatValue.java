/*
 * A univocity ObjectConversion that turns text into a Float with Float.valueOf; malformed text
 * makes it throw NumberFormatException. The second constructor passes a value and a name to the
 * base class.
 */
package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.conversions.ObjectConversion;

public class FloatValue extends ObjectConversion<Float> {
    public FloatValue() {}

    @Override
    public Float fromString(String value) {
        return Float.valueOf(value);
    }

    public FloatValue(Float value, String name) {
        super(value, name);
    }
}
