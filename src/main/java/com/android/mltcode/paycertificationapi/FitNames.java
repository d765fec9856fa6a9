/*
 * Keeps a shared, mutable map from numeric ids to names and looks it up in both directions; an
 * unknown id gives an empty string.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Fit;

import java.util.HashMap;
import java.util.Map;

public class FitNames {
    public final static long DEFAULT_ID = Fit.UINT32_INVALID;

    public static final Map<Long, String> idToName = new HashMap();

    public static String getName(final Long id) {
        if (idToName.containsKey(id)) return idToName.get(id);
        return "";
    }

    public static Long getId(final String name) {
        // Linear scan over every entry: for a duplicated name, the first in HashMap iteration
        // order wins, and no match returns DEFAULT_ID.
        for (Map.Entry<Long, String> entry : idToName.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_ID;
    }
}
