/*
 * Immutable record of a code, level, title, description, key and duration in milliseconds, with
 * integer TYPE constants alongside. The only mutable part is the key hash, which is computed on
 * first request and then cached.
 */
package com.android.mltcode.paycertificationapi;

public abstract class Descriptor {

    public static final int TYPE_12 = 12;
    public static final int TYPE_18 = 18;
    public static final int TYPE_6 = 6;
    public static final int TYPE_1 = 1;
    public static final int TYPE_15 = 15;
    public static final int TYPE_19 = 19;
    public static final int TYPE_20 = 20;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_64 = 64;
    public static final int TYPE_129 = 129;
    public static final int TYPE_3 = 3;
    public static final int TYPE_17 = 17;
    public static final int TYPE_16 = 16;
    public static final int TYPE_128 = 128;
    public static final int TYPE_4 = 4;
    public static final int TYPE_8 = 8;
    public static final int TYPE_7 = 7;
    public static final int TYPE_130 = 130;
    public static final int TYPE_9 = 9;
    public static final int TYPE_5 = 5;

    public final int code;
    public final int level;
    public final long durationMillis;
    public final String title;
    public final String description;
    public final String key;
    /**
     * Cache for getKeyHash, where 0 means the hash has not been computed yet.
     */
    public int hash;

    public Descriptor(int code, int level, String title, String description, String key, long durationMillis) {
        this.code = code;
        this.level = level;
        this.title = title;
        this.description = description;
        this.key = key;
        this.durationMillis = durationMillis;
    }

    public int getKeyHash() {
        // Zero also marks the not-computed state, so a key whose hash is 0 is rehashed on every
        // call; the returned value is the same either way.
        if (hash == 0) {
            hash = HashUtils.hash(key);
        }
        return hash;
    }
}
