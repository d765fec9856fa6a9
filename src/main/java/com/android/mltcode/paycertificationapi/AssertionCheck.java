/*
 * Runtime-retained, documented annotation for methods with three settings: a class that defaults
 * to AssertionError, an int that defaults to 1, and a flag that defaults to false.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AssertionCheck {
   Class<?> value() default AssertionError.class;
   int parameter() default 1;
   boolean isAssertFalse() default false;
}
