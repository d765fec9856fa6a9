/*
 * Runtime-retained, documented units qualifier under UnitsQualifier for type uses and type
 * parameters. Its value records a Checker Framework Prefix and is Prefix.one when omitted.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

@ParentQualifier(UnitsQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface UnitPrefixAnnotation {
    /**
     * The prefix of the annotated type.
     */
    Prefix value() default Prefix.one;
}
