/*
 * Immutable holder for one ConfigSource, exposed as a public final field.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.jvm.JvmField;

public final class ValueHolder2 {
   @NonNull2
   @JvmField
   public final ConfigSource config;

   public ValueHolder2(@NonNull2 ConfigSource config) {
      this.config = config;
   }
}
