/*
 * Maps an int to a double through a method that may throw E, and ZERO returns 0.0 for every input.
 */
package com.android.mltcode.paycertificationapi;

@FunctionalInterface
public interface IntToDoubleMapper<E extends Throwable> {
   IntToDoubleMapper ZERO = value -> 0.0;

   static <E extends Throwable> IntToDoubleMapper<E> zero() {
      return ZERO;
   }

   double applyAsDouble(int value) throws E;
}
