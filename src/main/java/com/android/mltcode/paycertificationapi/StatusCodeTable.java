/*
 * A two-way lookup between numeric status codes and names, backed by a static map that holds only
 * CALCULATING (65534).
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Fit;

import java.util.HashMap;
import java.util.Map;

public class StatusCodeTable {
    public static final Map<Integer, String> codeNames;

    public static final int INVALID_CODE = Fit.UINT16_INVALID;
    public static final int CALCULATING = 65534;

    static {
        codeNames = new HashMap<>();
        codeNames.put(CALCULATING, "CALCULATING");
    }

    public static String getName(Integer code) {
        if (codeNames.containsKey(code)) {
            return codeNames.get(code);
        }

        // Unknown codes, including null, give an empty string rather than null.
        return "";
    }

    public static Integer getCode(String name) {
        // A linear scan over the entries. An unmatched or null name yields INVALID_CODE, the FIT
        // SDK's invalid uint16 value.
        for (Map.Entry<Integer, String> e : codeNames.entrySet()) {
            if (e.getValue().equals(name)) {
                return e.getKey();
            }
        }

        return INVALID_CODE;
    }
}
