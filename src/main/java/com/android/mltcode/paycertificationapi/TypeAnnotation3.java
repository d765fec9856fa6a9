package com.android.mltcode.paycertificationapi;

import javax.annotation.meta.TypeQualifierValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker type qualifier with no elements, retained at runtime and usable on type uses and type
 * parameters, and validated through TypeQualifierValidator.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@TypeQualifier(TypeQualifierValidator.class)
public @interface TypeAnnotation3 {
}
