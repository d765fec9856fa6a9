/*
 * Marker annotation with no elements, placed on methods. Runtime retention lets reflection find
 * it, and @NullMarked applies JSpecify non-null defaults.
 */
package com.android.mltcode.paycertificationapi;

import org.jspecify.annotations.NullMarked;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NullMarked
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodMarker {

}
