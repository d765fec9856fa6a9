package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.annotation.meta.When;

/**
 * Meta-annotation; its elements name the qualifiers or locations it relates to.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNullQualifier {
    When when() default When.ALWAYS;
}
