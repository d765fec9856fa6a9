/*
 * An input filter that rejects a whole edit when any inserted char is emoji-like or falls outside
 * a whitelist regex; otherwise it accepts the edit unchanged.
 */
package com.android.mltcode.paycertificationapi;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

/**
 * 禁Emoji的过滤器
 */
public final class EmojiInputFilter implements InputFilter {

    /**
     * The regex is matched against a one-char string, so each char must fall inside the bracket
     * set; the star only allows the empty string.
     */
    @NonNull2
    public final Regex pattern = new Regex("[a-zA-Z0-9_+\\-\\u4e00-\\u9fa5\\u3000-\\u303F\\uFF00-\\uFFEF\\u201C-\\u201F.,;:!?、。，；：！？]*");

    public final boolean isEmojiChar(char c) {
        int type = Character.getType(c);
        // Emoji outside the BMP arrive as surrogate halves, so the SURROGATE type test catches
        // them; the code-point ranges above 0xFFFF can only match when a full code point is passed
        // in directly.
        return type == Character.SURROGATE || type == Character.OTHER_SYMBOL || isEmojiCodePoint(c);
    }

    public final boolean isEmojiCodePoint(int cp) {
        return (cp >= 0x1F600 && cp < 0x1F650)      // Emoticons
                || (cp >= 0x1F300 && cp < 0x1F600)  // Misc Symbols and Pictographs
                || (cp >= 0x1F680 && cp < 0x1F700)  // Transport and Map Symbols
                || (cp >= 0x2600 && cp < 0x2700)    // Misc Symbols
                || (cp >= 0x2700 && cp < 0x27C0)    // Dingbats
                || (cp >= 0xFE00 && cp < 0xFE10)    // Variation Selectors
                || (cp >= 0x1F900 && cp < 0x1FA00)  // Supplemental Symbols and Pictographs
                || (cp >= 0x1F1E6 && cp < 0x1F200);// Enclosed Alphanumeric
    }

    @Override
    @Nullable2
    public CharSequence filter(@Nullable2 CharSequence source, int sourceStart, int sourceEnd,
                               @Nullable2 Spanned dest, int destStart, int destEnd) {
        if (source != null) {
            for (int i = sourceStart; i < sourceEnd; i++) {
                char c = source.charAt(i);

                if (isEmojiChar(c)) {
                    // Returning "" replaces the whole source range, so one bad char drops the
                    // entire insertion; pasting "ab😀" inserts nothing.
                    return "";
                }

                // 不在正则白名单的返回""
                if (!pattern.matches(String.valueOf(c))) {
                    return "";
                }
            }
        }

        // Null tells the framework to keep the source text as typed.
        return null;
    }
}
