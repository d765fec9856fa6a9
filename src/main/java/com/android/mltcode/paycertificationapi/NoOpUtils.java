/*
 * Holds one static method whose empty body makes calling it have no effect.
 */
package com.android.mltcode.paycertificationapi;

public final class NoOpUtils {

  public static void noOp() {
    // no op
  }
}
