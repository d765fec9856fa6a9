/*
 * Method-only annotation with one required string value, readable at runtime through reflection.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
public @interface MethodLabel2 {
    String value();
}
