/*
 * Runtime-retained, documented marker annotation with no elements, allowed on type uses and type
 * parameters, and itself annotated with MarkedWith(TypeUseMarker7.class).
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MarkedWith(TypeUseMarker7.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseAnnotation4 {
}
