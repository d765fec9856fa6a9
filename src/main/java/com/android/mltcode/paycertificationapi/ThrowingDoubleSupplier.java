package com.android.mltcode.paycertificationapi;

/**
 * This interface is a variant of {@link java.util.function.DoubleSupplier} that allows an exception
 * to be thrown.
 */
@FunctionalInterface
public interface ThrowingDoubleSupplier<E extends Throwable> {

  /**
   * @see java.util.function.DoubleSupplier#getAsDouble()
   */
  double getAsDouble() throws E;
}
