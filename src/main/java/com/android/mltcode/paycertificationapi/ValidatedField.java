/*
 * Holds a value with a flag telling whether the last value passed to setValue failed the
 * predicate.
 */
package com.android.mltcode.paycertificationapi;

import java.util.function.Predicate;

public class ValidatedField<C> {
   public final Predicate<C> validator;
   public C value;
   public boolean invalid;

   /**
    * The initial value is never tested, so the field starts valid whatever it holds.
    */
   public ValidatedField(C initialValue, Predicate<C> validator) {
      this.value = initialValue;
      this.validator = validator;
   }

   public void setValue(C value) {
      // The value is stored even when the predicate rejects it, and only the flag records the
      // failure.
      this.invalid = !this.validator.test(value);
      this.value = value;
   }

   public C getValue() {
      return this.value;
   }

   public boolean isInvalid() {
      return this.invalid;
   }
}
