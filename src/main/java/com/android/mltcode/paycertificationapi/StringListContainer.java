/*
 * Runtime-visible annotation on type uses and type parameters carrying a required string array,
 * plus an offset array defaulting to empty.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentAnnotation(StringItem.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface StringListContainer {

    @Required String[] value();

    @Required String[] offset() default {};
}
