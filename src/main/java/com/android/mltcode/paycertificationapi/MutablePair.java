package com.android.mltcode.paycertificationapi;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

/**
 * Mutable holder for two values of the same type. It compares equal to an androidx
 * {@link Pair} holding equal values.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {

  public static boolean objectsEqual(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /** The first value. */
  @Nullable
  public T first;
  /** The second value. */
  @Nullable
  public T second;

  /**
   * Change the values of the pair
   */
  public void set(T first, T second) {
    // Changing either value changes hashCode, so a pair used as a hash key should not be updated.
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair<?, ?> p = (Pair<?, ?>) o;
    return objectsEqual(p.first, first) && objectsEqual(p.second, second);
  }

  @Override
  public int hashCode() {
    // Null counts as 0; two equal non-null values XOR to 0.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }

}
