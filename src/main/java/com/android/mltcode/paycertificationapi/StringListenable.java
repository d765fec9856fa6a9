/*
 * Experimental registration point for listeners written as Kotlin functions that take a String and
 * return Unit.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ExperimentalMarker
public interface StringListenable {

  /**
   * Registers the given {@code listener}.
   */
  @ExperimentalMarker
  void addStringListener(@NonNull2 Function1<? super String, Unit> listener);

}
