package com.android.mltcode.paycertificationapi;

public class CharUtils {
    public static final char LF = '\n';
    public static final char CR = '\r';
    public static final char NUL = '\u0000';
    public static final String[] ASCII_STRINGS = new String[128];
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public CharUtils() {
    }



    public static boolean isAscii(char c) {
        return c < '\u0080';
    }

    public static boolean isAsciiAlpha(char c) {
        return isAsciiAlphaUpper(c) || isAsciiAlphaLower(c);
    }



    public static boolean isAsciiAlphaUpper(char c) {
        return c >= 'A' && c <= 'Z';
    }

    public static boolean isAsciiAlphaLower(char c) {
        return c >= 'a' && c <= 'z';
    }

    public static boolean isAsciiNumeric(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isAsciiAlphanumeric(char c) {
        return isAsciiAlpha(c) || isAsciiNumeric(c);
    }



    public static boolean isAsciiControl(char c) {
        return c < ' ' || c == 127;
    }

    public static boolean isAsciiPrintable(char c) {
        return c >= ' ' && c < 127;
    }

    public static String toString(char c) {
        return c < 128 ? ASCII_STRINGS[c] : new String(new char[]{c});
    }




    public static int toIntValue(char c) {
        if (!isAsciiNumeric(c)) {
            throw new IllegalArgumentException("The character " + c + " is not in the range '0' - '9'");
        } else {
            return c - 48;
        }
    }

    public static int toIntValue(Character character) {
        ArgumentChecks.checkNotNull(character, "The character must not be null");
        return toIntValue(character.charValue());
    }

    public static int toIntValue(char c, int defaultValue) {
        return !isAsciiNumeric(c) ? defaultValue : c - 48;
    }

    public static int toIntValue(Character character, int defaultValue) {
        return character == null ? defaultValue : toIntValue(character.charValue(), defaultValue);
    }

    public static char toChar(Character character) {
        ArgumentChecks.checkNotNull(character, "The Character must not be null");
        return character;
    }

    public static char toChar(Character character, char defaultValue) {
        return character == null ? defaultValue : character;
    }

    public static char toChar(String s) {
        ArgumentChecks.checkNotEmpty(s, "The String must not be empty");
        return s.charAt(0);
    }

    public static char toChar(String s, char defaultValue) {
        return StringChecks.isEmpty(s) ? defaultValue : s.charAt(0);
    }

    @Deprecated
    public static Character toCharacter(char c) {
        return c;
    }

    public static Character toCharacterObject(String s) {
        return StringChecks.isEmpty(s) ? null : s.charAt(0);
    }

    public static String toUnicode(char c) {
        return "\\u" + HEX_DIGITS[c >> 12 & 15] + HEX_DIGITS[c >> 8 & 15] + HEX_DIGITS[c >> 4 & 15] + HEX_DIGITS[c & 15];
    }

    public static String toUnicode(Character character) {
        if (character == null) {
            return null;
        } else {
            return toUnicode(character.charValue());
        }
    }

    public static String toString(Character character) {
        return character == null ? null : toString(character.charValue());
    }

    public static int compare(char c, char other) {
        return c - other;
    }

    static {
        for(int i = 0; i < ASCII_STRINGS.length; ++i) {
            ASCII_STRINGS[i] = String.valueOf((char)i);
        }

    }
}
