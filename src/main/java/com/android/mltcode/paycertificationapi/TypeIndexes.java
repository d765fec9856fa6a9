/*
 * Runtime-retained annotation for type parameters and type uses that holds an int array. It
 * appears in generated documentation, and its ProcessedBy annotation names TypeIndexesProcessor.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use annotation carrying a list of type indexes.
 */
@ProcessedBy(TypeIndexesProcessor.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface TypeIndexes {
    int[] value();
}
