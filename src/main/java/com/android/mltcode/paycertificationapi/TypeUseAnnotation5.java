/*
 * Memberless runtime-visible annotation for type uses and type parameters, tied to TypeUseMarker7
 * through QualifierBinding.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@QualifierBinding(TypeUseMarker7.class)
public @interface TypeUseAnnotation5 {}
