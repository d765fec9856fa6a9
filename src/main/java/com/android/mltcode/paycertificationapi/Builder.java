package com.android.mltcode.paycertificationapi;

/**
 * Implements the Builder pattern for a class.
 *
 * @param <T> The class being built.
 */
public interface Builder<T> {
  /**
   * Returns an instance of the type T.
   */
  T build();
}
