package com.android.mltcode.paycertificationapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Attaches a name to a parameter, readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParamLabel {
    // Only parameters may carry this, and a label is required since value has no default.
    String value();
}
