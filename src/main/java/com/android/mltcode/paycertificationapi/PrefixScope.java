/*
 * A runtime-retained type-use annotation carrying a Checker Framework units Prefix, defaulting to
 * Prefix.one. It is tied to PrefixScopeParent through @ParentQualifier.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

@ParentQualifier(PrefixScopeParent.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PrefixScope {
    Prefix value() default Prefix.one;

}
