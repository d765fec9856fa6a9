/*
 * Annotation kept at run time whose empty target list forbids applying it directly to any
 * declaration. Its meta-annotations link it to TargetHandler.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierMarker
@ApiMarker
@SubtypeQualifier(TargetHandler.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface NoTargetAnnotation {
}
