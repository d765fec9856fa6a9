/*
 * Meta-annotation, usable only on annotation types and kept at runtime, that ties the annotated
 * annotation to another annotation class given by value.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ClassProvider {
    Class<? extends Annotation> value();
}
