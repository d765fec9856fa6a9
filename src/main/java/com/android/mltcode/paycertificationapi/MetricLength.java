package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

/**
 * Kilo-prefixed BaseLengthUnit qualifier, kept at runtime so it can be read through reflection.
 */
@StaticUnits(
prefix = Prefix.kilo,
quantity = BaseLengthUnit.class
)
@Quantity(Length.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface MetricLength
{ }
