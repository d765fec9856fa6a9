package com.android.mltcode.paycertificationapi;

import com.azure.core.exception.HttpResponseException;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/// Maps HTTP status codes to an exception type. May be repeated on a method.
@Target(ElementType.METHOD)
@Repeatable(ErrorMappings.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorMapping {
    /**
     * Runtime retention keeps the mapping readable by reflection; an empty code list is the
     * default.
     */
    Class<? extends HttpResponseException> value();

    /// HTTP status codes associated with the exception type in `value`.
    int[] code() default {};
}
