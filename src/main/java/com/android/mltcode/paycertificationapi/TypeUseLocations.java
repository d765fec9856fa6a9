/*
 * Documented meta-annotation, kept at runtime, that carries an array of Checker Framework
 * TypeUseLocation values and can only be placed on annotation types.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeUseLocations {
    TypeUseLocation[] value();
}
