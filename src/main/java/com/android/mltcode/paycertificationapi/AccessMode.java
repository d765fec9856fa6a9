/*
 * Translates access-mode codes to names and back through one static map filled once at class load.
 * Lookups that match nothing fall back to an empty string or to UNKNOWN.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Fit;

import java.util.HashMap;
import java.util.Map;

public class AccessMode {
    // returned by fromName when no access mode has the given name
    public final static short UNKNOWN = Fit.UINT8Z_INVALID;
    public final static short READ  = 0x2;
    public final static short WRITE  = 0x4;
    public final static short ERASE  = 0x8;
    public final static Map<Short, String> NAMES = new HashMap<>();

    static
    {
        NAMES.put(READ, "READ");
        NAMES.put(WRITE, "WRITE");
        NAMES.put(ERASE, "ERASE");
    }

    public static String toName(Short a) {
        return NAMES.containsKey(a) ? NAMES.get(a) : "";
    }

    public static Short fromName(String name) {
        // This is a linear scan over the three entries. A null name matches none of them, since
        // equals(null) is false, so it yields UNKNOWN.
        for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return UNKNOWN;
    }
}
