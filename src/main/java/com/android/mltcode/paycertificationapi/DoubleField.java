/*
 * Univocity conversion that turns each parsed text field into a Double.
 */
package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.conversions.ObjectConversion;

public class DoubleField extends ObjectConversion<Double> {
    public DoubleField() {
    }

    /**
     * ObjectConversion uses value in place of null input text and text in place of a null result.
     */
    public DoubleField(Double value, String text) {
        super(value, text);
    }

    @Override
    public Double fromString(String s) {
        // Double.valueOf throws NumberFormatException for text that is not a decimal number.
        return Double.valueOf(s);
    }
}
