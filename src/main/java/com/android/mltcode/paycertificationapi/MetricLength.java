package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Length;
import org.checkerframework.checker.units.qual.Prefix;
import org.checkerframework.checker.units.qual.UnitsMultiple;
import org.checkerframework.checker.units.qual.m;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Kilo-prefixed metre qualifier, kept at runtime so it can be read through reflection.
 */
@UnitsMultiple(
prefix = Prefix.kilo,
quantity = m.class
)
@SubtypeOf(Length.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface MetricLength
{ }
