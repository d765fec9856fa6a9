/*
 * Runtime-retained, documented qualifier for type uses and type parameters, placed under
 * NamesQualifier, that carries a required array of strings in value.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(NamesQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface NamesAnnotation {
    @Required
    String[] value();
}
