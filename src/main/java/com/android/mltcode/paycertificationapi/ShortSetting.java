package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.conversions.ObjectConversion;

/**
 * Setting with the short numeric type.
 *
 */
public class ShortSetting
        extends ObjectConversion<Short> {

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
    public Short fromString(String value) {
        // Short.valueOf throws NumberFormatException for null, non-numeric or out-of-range text
        // such as "40000".
        return Short.valueOf(value);
    }

    public ShortSetting(Short valueOf, String displayName) {
        super(valueOf, displayName);
    }
}
