/*
 * Declares a meta-annotation that is kept at runtime and can only be placed on annotation types.
 * Its value names an annotation class.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface RepeatableFor {

  // When value is omitted it defaults to Annotation.class itself.
  Class<? extends Annotation> value() default Annotation.class;
}
