package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Meta-annotation; its elements name the qualifiers or locations it relates to.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierType {
    Class<?>[] value() default {};
}
