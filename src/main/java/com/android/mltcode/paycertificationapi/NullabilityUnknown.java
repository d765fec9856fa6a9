/*
 * Runtime-retained, documented nullness qualifier marking an element whose nullability is unknown
 * (When.UNKNOWN).
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@NullnessQualifier(when = When.UNKNOWN)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierNickname
public @interface NullabilityUnknown {}
