/*
 * Translates numeric codes to names and back through one static map seeded with a single entry;
 * lookups never throw, falling back to an empty name or DEFAULT_CODE.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Fit;

import java.util.HashMap;
import java.util.Map;

public class CodeNameMap {

    public static final long BPM_OFFSET_CODE = 100L;

    public static final long DEFAULT_CODE = Fit.UINT32_INVALID;

    public static final Map<Long, String> NAMES = new HashMap<>();

    static {
        NAMES.put(BPM_OFFSET_CODE, "BPM_OFFSET");
    }

    public static String getName(Long code) {
        if (NAMES.containsKey(code)) {
            return NAMES.get(code);
        }
        return "";
    }

    /**
     * @return Code for the name, or the default code if the name is not known
     */
    public static Long getCode(String name) {
        // Linear scan over the values; a null or unknown name falls through to DEFAULT_CODE.
        for (Map.Entry<Long, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_CODE;
    }
}
