package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeKind;

/**
 * A type qualifier bound to the {@code char} kind and to {@link Character}.
 */
@DefaultForTypes(typeKinds = TypeKind.CHAR, types = Character.class)
@BoundForTypes(typeKinds = TypeKind.CHAR, types = Character.class)
@Is(CharacterSuperQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface CharacterTypeQualifier {}
