/*
 * Declares a repeatable runtime annotation for methods and constructors that carries a string
 * array; repeated uses are gathered into the nested MethodTags container, which shares its
 * targets, retention, null marking and qualifier.
 */
package com.android.mltcode.paycertificationapi;

import org.jspecify.annotations.NullMarked;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(value = RetentionPolicy.RUNTIME)
@NullMarked
@Repeatable(value = MethodTag.MethodTags.class)
@AppliesQualifier(qualifier = NonNullChecker.class)
public @interface MethodTag {
    // Required, since no default is given.
    String[] value();

    @Documented
    @Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(value = RetentionPolicy.RUNTIME)
    @NullMarked
    @AppliesQualifier(qualifier = NonNullChecker.class)
    @interface MethodTags {
        MethodTag[] value();
    }
}
