/*
 * Runtime-visible parameter annotation that carries a required string value and an encoded flag,
 * which is true unless set otherwise.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParameter {
    String value();

    boolean encoded() default true;
}
