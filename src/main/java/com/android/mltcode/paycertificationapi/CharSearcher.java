package com.android.mltcode.paycertificationapi;

public interface CharSearcher {

  /**
   * Searches {@code ca} starting at {@code searchIndex} within the given bounds.
   */
  int searchChars(final char[] ca, final int searchIndex, final int minIndex, final int maxIndex);

  /**
   * Searches the whole array starting at {@code from}.
   */
  default int searchChars(final char[] ca, final int from) {
    // Covers the whole array: minIndex 0, maxIndex ca.length.
    return searchChars(ca, from, 0, ca.length);
  }

  /**
   * Searches the characters of {@code cs} within the given bounds.
   */
  default int search(final CharSequence cs, final int searchIndex, final int minIndex, final int maxIndex) {
    return searchChars(CharSequences.toCharArray(cs), searchIndex, minIndex, maxIndex);
  }

  /**
   * Searches the whole sequence starting at {@code searchIndex}.
   */
  default int search(final CharSequence cs, final int searchIndex) {
    return search(cs, searchIndex, 0, cs.length());
  }

  /**
   * Combines this {@code CharSearcher} with {@code other}.
   */
  default CharSearcher and(final CharSearcher other) {
    return CharSearchers.AND.combine(this, other);
  }

  /**
   * Returns the number of characters this {@code CharSearcher} searches for; {@code 0} by default.
   */
  default int size() {
    return 0;
  }

}
