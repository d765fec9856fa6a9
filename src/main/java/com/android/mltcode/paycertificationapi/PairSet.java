package com.android.mltcode.paycertificationapi;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A set of zero, one or two objects. Unlike most {@code Set} implementations, this class stores its
 * elements inline.
 *
 * <p>The implementation has the following additional limitations:
 *
 * <ul>
 *   <li>The set cannot contain null elements.
 *   <li>Removing elements is not supported.
 * </ul>
 */
public final class PairSet<T> extends AbstractSet<T> {

  /**
   * size() and iterator() treat a null first as empty and ignore second then; the constructors do
   * not check this.
   */
  public final T first;
  public final T second;

  public PairSet() {
    this.first = null;
    this.second = null;
  }

  public PairSet(T element) {
    this.first = element;
    this.second = null;
  }

  public PairSet(T first, T second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Returns a set containing the union of elements in this set and {@code otherSet}. Elements are
   * compared by identity; this set or {@code otherSet} itself is returned where it already holds the union.
   *
   * @param otherSet another set
   * @return union of this set and {@code otherSet}
   */
  public Set<T> union(PairSet<T> otherSet) {
    T otherFirst = otherSet.first;
    // Identity comparison: the same two elements in either order give the same set.
    if (otherFirst == first && otherSet.second == second) {
      return this;
    }
    if (otherFirst == second && otherSet.second == first) {
      return this;
    }
    // The other set is empty.
    if (otherFirst == null) {
      return this;
    }
    // This set is empty, so the other set is the union.
    if (first == null) {
      return otherSet;
    }
    if (otherSet.second == null) {
      // Both are singletons here and their elements differ, since equal ones returned above.
      if (second == null) {
        return new PairSet<T>(first, otherFirst);
      }
      if (otherFirst == first || otherFirst == second) {
        return this;
      }
    }
    // This singleton's element is already in the other pair.
    if (second == null && (first == otherFirst || first == otherSet.second)) {
      return otherSet;
    }

    // Covers up to four elements; HashSet compares by equals, so elements equal but not identical
    // merge here.
    Set<T> result = new HashSet<T>(4);
    result.add(first);
    if (second != null) {
      result.add(second);
    }
    result.add(otherSet.first);
    if (otherSet.second != null) {
      result.add(otherSet.second);
    }
    return result;
  }

  @Override public Iterator<T> iterator() {
    // Yields first, then second, stopping at the first null.
    return new PairIterator<T>(first, second);
  }

  /**
   * An iterator over zero, one or two items.
   */
  public static class PairIterator<T> implements Iterator<T> {

    /**
     * Null if no items remain.
     */
    public T current;

    /**
     * Null if only one item remains.
     */
    public T pending;

    /**
     * The first argument is returned first and the second follows.
     */
    public PairIterator(T pending, T current) {
      this.current = pending;
      this.pending = current;
    }

    @Override public boolean hasNext() {
      return this.current != null;
    }

    @Override public T next() {
      if (this.current == null) {
        throw new NoSuchElementException();
      }
      T next = this.current;
      // The second call hands out pending; after that, hasNext is false.
      this.current = this.pending;
      this.pending = null;
      return next;
    }

    @Override public void remove() {
      throw new UnsupportedOperationException();
    }
  }

  @Override public int size() {
    if (first == null) {
      return 0;
    } else if (second == null) {
      return 1;
    }
    return 2;
  }
}
