/*
 * Runtime-retained annotation for fields that carries three required strings, subsequence, from
 * and to, which tools read through reflection.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
public @interface StringReplacement {
  @Required
  String subsequence();

  @Required
  String from();

  @Required
  String to();
}
