/*
 * Marker annotation with no members, allowed on type uses and type parameters and kept at runtime.
 * It is itself annotated with ParentTypes, naming two tag classes.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentTypes({ TypeUseTag.class, TypeParamTag.class })
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeNotes {}
