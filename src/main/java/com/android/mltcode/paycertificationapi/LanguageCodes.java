/*
 * Maps language codes to upper-case names and back through one shared static map. Each code except
 * NO_LANGUAGE is a distinct single bit, and NO_LANGUAGE is never put in the map. Lookups that find
 * no match return "" for a name or NO_LANGUAGE for a code.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Fit;

import java.util.HashMap;
import java.util.Map;

public class LanguageCodes {
    // 定义语言代码常量
    public static final short ENGLISH    = 0x0001;   // 英语
    public static final short FRENCH     = 0x0002;   // 法语
    public static final short ITALIAN    = 0x0004;   // 意大利语
    public static final short GERMAN     = 0x0008;   // 德语
    public static final short SPANISH    = 0x0010;   // 西班牙语
    public static final short CROATIAN   = 0x0020;   // 克罗地亚语
    public static final short CZECH      = 0x0040;   // 捷克语
    public static final short DANISH     = (short) 0x0080;   // 丹麦语
    /**
     * Fallback returned by getLanguageCode; since it is not a map key, getLanguageName on it
     * returns "".
     */
    public static final short NO_LANGUAGE = Fit.UINT8Z_INVALID;    // 无语言

    public static final Map<Short, String> languageNames = new HashMap<Short, String>();

    static {
        languageNames.put(ENGLISH, "ENGLISH");
        languageNames.put(FRENCH, "FRENCH");
        languageNames.put(ITALIAN, "ITALIAN");
        languageNames.put(GERMAN, "GERMAN");
        languageNames.put(SPANISH, "SPANISH");
        languageNames.put(CROATIAN, "CROATIAN");
        languageNames.put(CZECH, "CZECH");
        languageNames.put(DANISH, "DANISH");
    }

    /**
     * An unknown or null code returns "" and never null, because HashMap allows a null key lookup.
     */
    public static String getLanguageName(Short languageCode) {
        if (languageNames.containsKey(languageCode)) {
            return languageNames.get(languageCode);
        } else {
            return "";
        }
    }

    /**
     * Linear scan with a case-sensitive equals, so "english" or null matches nothing and yields
     * NO_LANGUAGE.
     */
    public static Short getLanguageCode(String languageName) {
        for (Map.Entry<Short, String> entry : languageNames.entrySet()) {
            if (entry.getValue().equals(languageName)) {
                return entry.getKey();
            }
        }
        return NO_LANGUAGE;
    }
}
