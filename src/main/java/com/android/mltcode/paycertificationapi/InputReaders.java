package com.android.mltcode.paycertificationapi;

import android.media.MediaParser;

/**
 * Utility methods for {@link MediaParser.InputReader InputReaders}.
 */
public final class InputReaders {

  /** Casts {@code inputReader} to a {@link MediaParser.InputReader}. */
  public static MediaParser.InputReader cast(Object inputReader) {
    // Throws ClassCastException for any other type; null passes through unchanged.
    return (MediaParser.InputReader) inputReader;
  }
}
