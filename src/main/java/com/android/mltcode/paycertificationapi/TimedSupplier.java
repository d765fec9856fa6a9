package com.android.mltcode.paycertificationapi;

import java.time.Duration;
import java.time.Instant;
import java.util.function.Supplier;

/**
 * A {@link Supplier} that also exposes an {@link Instant} and two {@link Duration}s.
 */
public interface TimedSupplier<T> extends Supplier<T> {
  Instant getInstant();

  Duration getElapsed();

  @Override
  T get();

  /**
   * No relation between the instant and the two durations is defined here.
   */
  Duration getTimeout();
}
