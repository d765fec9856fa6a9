/*
 * Runtime-retained, repeatable annotation for methods and constructors that pairs an array of
 * expression strings with a boolean result, and is itself marked as a ConditionalPostcondition
 * using AssertedQualifier.
 */
package com.android.mltcode.paycertificationapi;

import org.jspecify.annotations.NullMarked;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NullMarked
@ConditionalPostcondition(qualifier = AssertedQualifier.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Repeatable(ExpressionAssertion.Container2.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ExpressionAssertion {
    // Container type that Java uses to hold several ExpressionAssertion annotations on the same
    // method or constructor; its targets and retention match those of the repeated annotation.
    @ConditionalPostcondition(qualifier = AssertedQualifier.class)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Documented
    @NullMarked
    @Retention(RetentionPolicy.RUNTIME)
    @interface Container2 {
        ExpressionAssertion[] value();
    }

    String[] expression();

    boolean result();
}
