/*
 * Marker annotation with source retention for both Java and Kotlin, so compiled class files don't
 * carry it.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface SourceOnlyAnnotation {
}
