package com.android.mltcode.paycertificationapi;

import java.util.LinkedHashMap;

public class LevelHistory {
    public final LinkedHashMap<Long, Integer> timestamps;

    public LevelHistory() {
        this.timestamps = new LinkedHashMap<>();
    }

    // Only levels 0..6 are recorded, keyed by the current time in milliseconds
    public void record(int level) {
        if (level >= 0 && level <= 6) {
            // Two records in the same millisecond share a key, so the later level replaces the
            // earlier one and keeps its place in the order.
            timestamps.put(System.currentTimeMillis(), level);
        }
    }

    public boolean contains(int level) {
        return timestamps.containsValue(level);
    }

}
