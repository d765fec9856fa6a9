/*
 * Runtime-visible annotation, itself marked with Marker3, for annotation types, methods and
 * fields, holding one boolean that defaults to true.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Marker3
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface Toggle {
    boolean value() default true;
}
