/*
 * Walks a caller's array from first element to last, acting both as the iterator and, through
 * iterator(), as an Iterable that returns itself, so one instance can be looped over only once.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator<T> implements Iterator<T>, Iterable<T> {
   public final T[] array;
   public int index = 0;

   public ArrayIterator(T[] array) {
      this.array = array;
   }

   public boolean hasNext() {
      return this.index < this.array.length;
   }

   /**
    * Returns this same object, so a second for-each loop resumes where the first stopped.
    */
   public Iterator<T> iterator() {
      return this;
   }

   public T next() {
      if (this.index < this.array.length) {
         T result = this.array[this.index];
         this.index++;
         return result;
      } else {
         throw new NoSuchElementException();
      }
   }

   public void remove() {
      throw new UnsupportedOperationException();
   }
}
