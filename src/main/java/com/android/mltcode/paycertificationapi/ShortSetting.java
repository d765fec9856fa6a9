package com.android.mltcode.paycertificationapi;

/**
 * Setting with the short numeric type.
 *
 */
public class ShortSetting
        extends ValueConversion<Short> {

    /**
     * Create a ShortSetting without a default
     */
    public ShortSetting() {
    }

    /**
     * Parse the string into a short value
     *
     * @param value the encoded value
     */
    @Override
    public Short parse(String value) {
        // Short.valueOf throws NumberFormatException for null, non-numeric or out-of-range text
        // such as "40000".
        return Short.valueOf(value);
    }

    public ShortSetting(Short valueOf, String displayName) {
        super(valueOf, displayName);
    }
}
