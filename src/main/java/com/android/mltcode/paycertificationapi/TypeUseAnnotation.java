package com.android.mltcode.paycertificationapi;

import javax.annotation.meta.TypeQualifierNickname;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

/* 
 * Type-use qualifier applied by default to implicit upper and lower bounds
 * and to exception parameters.
 */
@TypeQualifierNickname
@DefaultLocations({TypeUseLocation.IMPLICIT_UPPER_BOUND,
		TypeUseLocation.IMPLICIT_LOWER_BOUND,
		TypeUseLocation.EXCEPTION_PARAMETER})
@Inherits(Marker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseAnnotation {
}
