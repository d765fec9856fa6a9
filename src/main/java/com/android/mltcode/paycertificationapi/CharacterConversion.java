/*
 * Converts a parsed text field to a Character for univocity-parsers. Input of exactly one
 * character succeeds, so "x" becomes 'x'. Any other length throws DataProcessingException, so "ab"
 * and "" both fail.
 */
package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.conversions.ObjectConversion;

import com.univocity.parsers.common.DataProcessingException;

public class CharacterConversion extends ObjectConversion<Character> {
    public CharacterConversion() {
    }

    public CharacterConversion(Character character, String text) {
        super(character, text);
    }

    @Override
    public Character fromString(String text) {
        // the text is dereferenced before any check, so this method itself throws
        // NullPointerException if text is null.
        if (text.length() == 1) {
            return Character.valueOf(text.charAt(0));
        }
        throw new DataProcessingException("'" + text + "' is not a character");
    }
}
