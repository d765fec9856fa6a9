/*
 * Declares a documented annotation with no elements that is kept at runtime and applies to type
 * uses, tagged with NonNullChecker and Converter3.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@CheckedBy(NonNullChecker.class)
@ConvertedBy(Converter3.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
public @interface TypeUseMarker3 {}
