package com.android.mltcode.paycertificationapi;

import java.util.Objects;

/**
 * Represents an operation that accepts a single {@code long}-valued
 * argument and returns no result.
 * Unlike most other functional interfaces, {@code ThrowingLongConsumer} is expected
 * to operate via side effects.
 * This is a functional interface whose functional method is {@link #accept(long)}.
 */
@FunctionalInterface
public interface ThrowingLongConsumer<E extends Throwable> {

  /**
   * Performs this operation on the given argument.
   *
   * @param value the input argument
   * @throws E Thrown when the cause occurs.
   */
  void accept(long value) throws E;

  /**
   * Returns a composed {@code ThrowingLongConsumer} that performs, in sequence, this operation followed by the {@code after} operation.
   * If performing either operation throws an exception, it is relayed to the caller of the composed operation.
   * If performing this operation throws an exception, the {@code after} operation will not be performed.
   *
   * @param after the operation to perform after this operation
   * @return a composed {@code ThrowingLongConsumer} that performs in sequence
   * this operation followed by the {@code after} operation
   * @throws NullPointerException Thrown when the given {@code after} input is null.
   */
  default ThrowingLongConsumer<E> andThen(final ThrowingLongConsumer<E> after) {
    // Null is rejected here, when the consumers are composed, rather than later when the composed
    // consumer runs.
    Objects.requireNonNull(after);
    return (final long t) -> acceptBoth(after, t);
  }

  /**
   * Accepts "both".
   *
   * @param after the operation to perform after this operation
   * @param value the input value.
   * @throws E Thrown when the cause occurs.
   */
  default void acceptBoth(final ThrowingLongConsumer<E> after, final long value) throws E {
    // If accept throws, after is skipped and the exception reaches the caller unchanged. Both
    // consumers receive the same value.
    accept(value);
    after.accept(value);
  }

  /** No-op constant. */
  @SuppressWarnings("rawtypes")
  ThrowingLongConsumer NOOP = (t) -> {
  };

  /**
   * Returns the singleton no-op instance.
   * 无操作例子
   * @param <E> The kind of thrown exception or error.
   * @return the singleton no-op instance.
   */
  static <E extends Throwable> ThrowingLongConsumer<E> noop() {
    // This unchecked raw return is harmless for any E because NOOP never throws.
    return NOOP;
  }
}
