/*
 * Runtime-visible annotation, also carrying Marker3, that holds one string for annotation types,
 * fields and methods.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Marker3
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface ReferenceAnnotation {
  // An element that omits value reads as "defaultReference", which looks the same as setting that
  // string explicitly.
  String value() default "defaultReference";
}
