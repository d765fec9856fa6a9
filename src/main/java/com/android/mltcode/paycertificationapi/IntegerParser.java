package com.android.mltcode.paycertificationapi;

/**
 * 转换一个Integer值
 */
public class IntegerParser extends ValueConversion<Integer> {

    public IntegerParser() {
    }

    public IntegerParser(Integer value, String sourceName) {
        super(value, sourceName);
    }

    @Override
    public Integer parse(String value) {
        // Throws NumberFormatException for null, empty, non-decimal or out-of-range text.
        return Integer.valueOf(value);
    }
}
