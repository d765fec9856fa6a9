/*
 * Declares a type-use annotation with one optional string value. It is recorded in class files but
 * is not visible through reflection at runtime.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
public @interface TypeDescription {

  @ValueMarker String value() default "";
}
