package com.android.mltcode.paycertificationapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/// Holds the ErrorMapping annotations repeated on one method.
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorMappings {
    ErrorMapping[] value();
}
