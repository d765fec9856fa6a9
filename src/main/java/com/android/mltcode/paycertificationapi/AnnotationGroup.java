/*
 * Runtime-visible annotation for types and packages that carries a list of annotation classes.
 * Because it is @Inherited, subclasses of an annotated class report it through reflection.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation to group other annotations into one combined annotation.
 */
@Target({ElementType.TYPE, ElementType.PACKAGE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface AnnotationGroup {

  // Annotation types in the group, in the order written; the array may be empty.
  Class<? extends Annotation>[] value();
}
