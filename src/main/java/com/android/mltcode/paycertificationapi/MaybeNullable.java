/*
 * Runtime-retained nullness qualifier that marks a value as possibly null.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

/**
 * RUNTIME retention lets reflection read this annotation.
 */
@NullnessQualifier(
        when = When.MAYBE
)
@QualifierNickname
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MaybeNullable {
}
