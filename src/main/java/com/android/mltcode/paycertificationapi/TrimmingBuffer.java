package com.android.mltcode.paycertificationapi;

import java.util.Arrays;

/**
 * Capacity is fixed at construction and never grows. Callers must not append more than size
 * characters before a reset.
 */
public class TrimmingBuffer implements ReadMode {
  /**
   * The characters that have been parsed so far.
   */
  public char[] buffer;

  /**
   * Index in buffer that is the _end_ of the text
   * (all characters >= index are still undefined or leftover garbage)
   */
  public int position = 0;

  /**
   * Number of characters at the end of the text
   * that are trimmed off as trailing space
   */
  public int trailingSpace = 0;

  public final String emptyValue;

  public final char[] emptyChars;

  /**
   * A null emptyValue makes empty results null instead of a string.
   */
  public TrimmingBuffer(int size, String emptyValue) {
    this.buffer = new char[size];
    this.emptyValue = emptyValue;
    if (emptyValue == null) {
      emptyChars = null;
    } else {
      emptyChars = emptyValue.toCharArray();
    }
  }

  @Override public char[] getBuffer() {
    return buffer;
  }

  /**
   * Example: "ab  " has position 4 and trailingSpace 2, giving "ab". With nothing past the
   * trailing space, the shared emptyChars array is returned instead of a copy.
   */
  @Override public char[] finishChars() {
    char[] returnedChars =
        position > trailingSpace ?
            Arrays.copyOf(buffer, position - trailingSpace) :
            emptyChars;

    position = 0;
    trailingSpace = 0;
    return returnedChars;
  }

  @Override public void appendChar(char c) {
    buffer[position++] = c;
    // Every char at or below ' ', including control characters, counts as trailing space.
    if (c <= ' ') {
      trailingSpace++;
      return;
    }
    trailingSpace = 0;
  }

  @Override
  public void clearTrailingSpace() {
    trailingSpace = 0;
  }

  /**
   * The other buffer's trailing space is dropped and the other buffer is reset. This buffer's
   * trailingSpace is left unchanged.
   */
  public void appendFrom(TrimmingBuffer other) {
    System.arraycopy(other.buffer, 0, buffer, position, other.position - other.trailingSpace);
    position += (other.position - other.trailingSpace);
    other.reset();
  }

  @Override public int getTrailingSpace() {
    return trailingSpace;
  }

  @Override public void prepend(char c) {
    char[] src = buffer;
    // System.arraycopy copies overlapping ranges correctly. trailingSpace is not changed.
    System.arraycopy(src, 0, buffer, 1, position);
    buffer[0] = c;
    position += 1;
  }

  /**
   * Does not touch trailingSpace.
   */
  @Override public void appendRepeated(char c, int count) {
    for (int i = 0; i < count; i++) {
      buffer[position++] = c;
    }
  }

  /**
   * Appends a character; a character equal to baseChar is counted
   * as trailing space, any other one clears the trailing space count.
   */
  @Override public void appendTracked(char c, char baseChar) {
    buffer[position++] = c;

    if (c != baseChar) {
      trailingSpace = 0;
      return;
    }
    trailingSpace++;
  }

  @Override public String getStringAndReset() {
    String returnedString =
        position > trailingSpace ?
            new String(buffer, 0, position - trailingSpace) :
            emptyValue;

    position = 0;
    trailingSpace = 0;
    return returnedString;
  }

  /**
   * Does not touch trailingSpace.
   */
  @Override
  public void append(char c){
    buffer[position++] = c;
  }

  @Override public final int length() {
    return position - trailingSpace;
  }

  /**
   * Whitespace and baseChar both count as trailing.
   */
  @Override public void appendTrimmed(char c, char baseChar) {
    buffer[position++] = c;

    if (c > ' ' && c != baseChar) {
      trailingSpace = 0;
      return;
    }
    trailingSpace++;
  }

  @Override public void reset() {
    position = 0;
    trailingSpace = 0;
  }

  @Override public String toString() {
    return position > trailingSpace ? new String(buffer, 0, position - trailingSpace) : emptyValue;
  }
}
