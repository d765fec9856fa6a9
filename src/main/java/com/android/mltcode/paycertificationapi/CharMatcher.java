package com.android.mltcode.paycertificationapi;

import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Matches individual {@code char chars} for several common and simple cases.
 */
@Deprecated
public abstract class CharMatcher {
	/**
	 * Matches the given {@code char}.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher of(char c) {
		// Always returns a new instance, while the named factories below return shared constants.
		return new SingleCharMatcher(c);
	}
	/**
	 * Matches a space {@code ' '}.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher space() {
		return SPACE;
	}


	/**
	 * Matches a single quote {@code '\''}.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher singleQuote() {
		return SINGLE_QUOTE;
	}

	/**
	 * Matches a comma: {@code ','}
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher comma() {
		return COMMA;
	}

	/**
	 * Matches a double quote {@code '"'}.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher doubleQuote() {
		return DOUBLE_QUOTE;
	}

	/**
	 * Matches any one of the characters in the given String.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher anyOf(String chars) {
		// Null or empty gives NONE; a single character skips the sorted-set lookup.
		if ((chars == null) || (chars.length() == 0))
			return NONE;
		if (chars.length() == 1)
			return new SingleCharMatcher(chars.charAt(0));
		return new CharSetMatcher(chars.toCharArray());
	}

	/**
	 * Matches any one of the given characters.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher anyOfChars(char... chars) {
		if (ArrayUtils.isEmpty(chars)) return NONE;
		if (chars.length == 1) {
			return new SingleCharMatcher(chars[0]);
		}
		return new CharSetMatcher(chars);
	}

	/**
	 * Matches the whole string as one run, unlike anyOf, which matches any single character of it.
	 */
	public static CharMatcher fromString(String s) {
		if ((s == null) || (s.length() == 0)) {
			return NONE;
		}

		return new StringMatcher(s);
	}


	/**
	 * Matches an tab {@code '\t'}.  Whitespace (defined by
	 * {@link #whitespace()}) will usually be a better match.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher tab() {
		return TAB;
	}


	/**
	 * Matches a single quote {@code '"'} or {@code '\''}.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher quotes() {
		return QUOTES;
	}


	/**
	 * Matches no characters.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher none() {
		return NONE;
	}

	/**
	 * Matches every character up to and including the space {@code ' '}.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher whitespace() {
		// Broader than asciiWhitespace, because control characters such as '\0' also count.
		return WHITESPACE;
	}

	/**
	 * Matches all ASCII whitespace characters.  Here ASCII whitespace
	 * is defined as ' ', '\t', '\r', '\n' and '\f'.
	 *
	 * @return the new CharMatcher
	 */
	public static CharMatcher asciiWhitespace() {
		return ASCII_WHITESPACE;
	}

	 /**
	 * Returns the number of characters matched at the given offset, checking
	 * against the whole array.
	 *
	 * @param chars the character array to search in
	 */
	public int indexIn(char[] chars, int offset) {
		// Despite its name, this returns the match length at offset, or 0, using the whole array
		// as the bound.
		return matchAt(chars, offset, 0, chars.length);
	}

	/**
	 * Returns 0 if there is no chars passed starting at the given {@code index} within
	 * {@code chars},
	 * otherwise, the number of characters it matches.
	 */
	public abstract int matchAt(char[] chars, int index, int start, int end);

	/**
	 * The factories return these shared instances rather than new objects.
	 */
	public static final CharMatcher COMMA = new SingleCharMatcher(',');
	public static final CharMatcher TAB = new SingleCharMatcher('\t');
	public static final CharMatcher SPACE = new SingleCharMatcher(' ');
	public static final CharMatcher ASCII_WHITESPACE = new CharSetMatcher(" \t\n\r\f".toCharArray());
	public static final CharMatcher WHITESPACE = new WhitespaceMatcher();
	public static final CharMatcher SINGLE_QUOTE = new SingleCharMatcher('\'');
	public static final CharMatcher DOUBLE_QUOTE = new SingleCharMatcher('"');
	public static final CharMatcher QUOTES = new CharSetMatcher("'\"".toCharArray());
	public static final CharMatcher NONE = new NoneMatcher();

	public static final class SingleCharMatcher extends CharMatcher {
		public final char character;
		public SingleCharMatcher(char c) {
			this.character = c;

		}

		@Override
		public int matchAt(char[] chars, int index, int start, int end) {
			// Only StringMatcher uses end; the single-character matchers read chars[index]
			// directly, so index must lie within the array.
			if (character == chars[index]) {
				return 1;
			}
			return 0;
		}
	}

	public static final class CharSetMatcher extends CharMatcher {
		public final char[] chars;

		public CharSetMatcher(char[] chars) {
			// Cloned before sorting so the caller's array is not reordered; binarySearch depends
			// on the sort.
			this.chars = chars.clone();
			Arrays.sort(this.chars);
		}

		@Override
		public int matchAt(char[] chars, int index, int start, int end) {
			return Arrays.binarySearch(this.chars, chars[index]) >= 0 ? 1 : 0;
		}
	}

	public static final class NoneMatcher extends CharMatcher {

		@Override
		public int matchAt(char[] chars, int index, int start, int end) {

			return 0;
		}

	}
	public static final class StringMatcher extends CharMatcher {
		public final char[] chars;
		public StringMatcher(String text) {
			this.chars = text.toCharArray();
		}

		@Override
		public int matchAt(char[] chars, int index, int start, int end) {
			int len = this.chars.length;
			// Fails early if the pattern would run past end: "ab" at index 3 with end 4 gives 3 +
			// 2 > 4, so 0.
			if (index + len > end) return 0;
			for (int i = 0; i < this.chars.length; i++, index++) {
				if (this.chars[i] != chars[index])
					return 0;
			}
			return len;
		}

		@Override
		public String toString() {
			return super.toString() + " " + Arrays.toString(chars);
		}
	}
	public static final class WhitespaceMatcher extends CharMatcher {

		@Override
		public int matchAt(char[] chars, int index, int start, int end) {
			// any character up to and including ' '
			char ch = chars[index];
			if (ch <= 0x20) return 1;
			return 0;
		}

	}

}
