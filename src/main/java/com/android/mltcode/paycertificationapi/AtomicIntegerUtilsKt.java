/*
 * Static helpers that read or replace an AtomicInteger's value with plain get and set, with no
 * compare-and-set.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerUtilsKt {
   public static final int readValue(@NonNull2 AtomicInteger atomic) {
      return atomic.get();
   }

   public static final void writeValue(@NonNull2 AtomicInteger atomic, int value) {
      atomic.set(value);
   }
}
