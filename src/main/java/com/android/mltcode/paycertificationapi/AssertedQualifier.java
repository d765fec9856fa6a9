package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier that other annotations of this package name as a class literal.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AssertedQualifier {
}
