/*
 * Converts a text value to an Integer through Integer.valueOf, which throws NumberFormatException
 * on text that is not a decimal integer.
 */
package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.conversions.ObjectConversion;

/**
 * 转换一个Integer值
 */
public class IntegerParser extends ObjectConversion<Integer> {

    public IntegerParser() {
    }

    public IntegerParser(Integer value, String sourceName) {
        super(value, sourceName);
    }

    @Override
    public Integer fromString(String value) {
        return Integer.valueOf(value);
    }
}
