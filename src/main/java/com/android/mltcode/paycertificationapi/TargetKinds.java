/*
 * Declares a runtime-retained, documented annotation allowed only on annotation types; its value
 * lists ElementType kinds and defaults to an empty array.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface TargetKinds {
	ElementType[] value() default {};
}
