package com.android.mltcode.paycertificationapi;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A type annotation describing a range of long values from {@link #from()} to {@link #to()}.
 */
@SubtypeOf(UnknownValue.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface LongRange {

    /**
     * Specifies the lower bound of the range.
     *
     * @return the lower bound of the range.
     */
    long from() default Long.MIN_VALUE;

    /**
     * Specifies the upper bound of the range.
     *
     * @return the upper bound of the range.
     */
    long to() default Long.MAX_VALUE;
}
