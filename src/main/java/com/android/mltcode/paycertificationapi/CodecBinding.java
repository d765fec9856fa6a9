/*
 * Runtime-retained annotation for type parameters and type uses, linked to JsonAdapterClass, so
 * code can read it through reflection.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@LinkedType(JsonAdapterClass.class)
public @interface CodecBinding {
}
