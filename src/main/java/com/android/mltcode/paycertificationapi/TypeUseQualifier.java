/*
 * Annotation for type uses and type parameters, retained at runtime. It lists two parent
 * qualifiers and defaults to explicit lower and upper bounds.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@SupertypeQualifiers({PrimaryParentQualifier.class,
        SecondaryParentQualifier.class})
@DefaultQualifierLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND,
        TypeUseLocation.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
public @interface TypeUseQualifier {
}
