package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * A marker annotation that is retained only in source.
 * <p>
 * With retention set to {@code SOURCE}, the annotation will be available during the
 * compilation process but will not be present in the bytecode.
 * </p>
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface SourceRetainedMarker {
    // This annotation does not define any members.
}
