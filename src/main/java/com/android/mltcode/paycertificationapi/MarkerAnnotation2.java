/*
 * Documented meta-annotation usable only on annotation types, kept in class files but not at
 * runtime. Its Kotlin retention and target match the Java ones, and it is itself marked
 * ExperimentalMarker.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@ExperimentalMarker
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
public @interface MarkerAnnotation2 {
}
