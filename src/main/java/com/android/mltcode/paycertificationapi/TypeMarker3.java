/*
 * Annotation for type parameters and type uses, retained only in source, so it never reaches class
 * files or reflection.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.SOURCE)
@Documented
@ApiMarker
@ParentTypes({})
@QualifierMarker()
public @interface TypeMarker3 {
}
