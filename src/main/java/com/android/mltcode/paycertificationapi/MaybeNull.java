package com.android.mltcode.paycertificationapi;

import javax.annotation.meta.TypeQualifierNickname;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

/**
 * The annotated element could be {@code null} under some circumstances.
 */
@TypeQualifierNickname
@NonNullQualifier(when = When.MAYBE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MaybeNull {
}
