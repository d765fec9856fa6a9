/*
 * Declares a type-level annotation that records a class; its CLASS retention keeps it in class
 * files but hides it from runtime reflection.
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

/**
 * The Kotlin and Java meta-annotations mirror each other: class targets only, binary retention,
 * documented.
 */
@kotlin.annotation.Target(allowedTargets = {
        AnnotationTarget.CLASS,
})
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@ExperimentalMarker
@Target({ElementType.TYPE})
@Documented
public @interface ClassBinding2 {
    // There is no default, so every use must name a class.
    Class<?> forClass();
}
