/*
 * Declares an annotation that can be put on type uses and type parameters, is kept at runtime, and
 * carries an array of Checker Framework I18nConversionCategory values; it is marked
 * HandledBy(AnnotationHandler.class).
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.i18nformatter.qual.I18nConversionCategory;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@HandledBy(AnnotationHandler.class)
public @interface ConversionCategories {
    I18nConversionCategory[] value();
}
