/*
 * Runtime-retained annotation with no elements, allowed on type uses and type parameters.
 * RelatedQualifiers names twelve value, range and regex qualifier types, and AllowedLocations
 * limits it to explicit lower and upper bounds.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ApiMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@RelatedQualifiers({TypeIndexes.class, BooleanValues.class, DoubleValues.class, IntegerValues.class, StringArrayQualifier.class, ArrayLengthRange.class, IntegerRange.class, PositiveRange.class, LongRange.class, NonNegativeRange.class, RegexMatch.class, RegexMismatch.class})
@AllowedLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface TypeUseMarker {
}
