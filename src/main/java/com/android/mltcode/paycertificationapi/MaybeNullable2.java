/*
 * Marks methods, parameters and fields whose value may be null.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.meta.When;

/**
 * The runtime retention keeps this mark readable by reflection. Documented places it in generated
 * API docs.
 */
@NullnessQualifier(
        when = When.MAYBE
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
@QualifierNickname
public @interface MaybeNullable2 {
}
