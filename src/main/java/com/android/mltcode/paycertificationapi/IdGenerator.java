/*
 * Builds ids by writing the current millisecond time in a 64-symbol base and adds a dot and an
 * encoded counter when calls fall in the same millisecond. The counter and last id are static and
 * shared by every caller.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class IdGenerator {

    public static char[] ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static int BASE = ALPHABET.length;

    public static int counter = 0;
    public static String lastId;

    /**
     * Reverse lookup from symbol to digit value, filled by the static block below.
     */
    public static Map<Character, Integer> charToValue = new HashMap(BASE);

    static {
        for (int i = 0; i < BASE; i++) {
            charToValue.put(ALPHABET[i], i);
        }
    }

    public static String generate() {
        String id = encode(new Date().getTime());
        if (!id.equals(lastId)) {
            counter = 0;
            lastId = id;
            return id;
        } else {
            // Within one millisecond the first call returns the bare id, the second id + ".0", the
            // third id + ".1".
            return id + "." + encode(counter++);
        }
    }

    public static long decode(String string) {
        long value = 0;
        for (char c : string.toCharArray()) {
            // Each character must be in ALPHABET; "1a" decodes to 1*64 + 36 = 100.
            value = (value * BASE) + charToValue.get(c);
        }
        return value;
    }

    public static String encode(long value) {
        StringBuilder stringBuilder = new StringBuilder();
        do {
            // Digits are prepended. For 100: 100 % 64 = 36 gives 'a', then 100 / 64 = 1 gives '1',
            // so the result is "1a". The do-while makes 0 encode as "0".
            stringBuilder.insert(0, ALPHABET[(int) (value % BASE)]);
            value /= BASE;
        } while (value > 0);
        return stringBuilder.toString();
    }

}
