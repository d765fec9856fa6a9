package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * Annotates the parameter of a <tt>catch (...)</tt> block.
 */
@Documented
@QualifierNickname
@UseLocation(value = { TypeUseLocation.EXCEPTION_PARAMETER })
@QualifierType(MarkerType.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ExceptionParamAnnotation {

}
