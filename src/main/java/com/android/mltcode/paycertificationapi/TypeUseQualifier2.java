/*
 * Defines a documented marker annotation for type uses and type parameters, linked to
 * QualifierDefinition through QualifierSource.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps the annotation visible to reflection when the program runs.
 */
@QualifierSource(QualifierDefinition.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(
        {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}
)
public @interface TypeUseQualifier2 {
}
