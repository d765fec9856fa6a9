/*
 * A runtime-retained type-use annotation holding a string array. Because value has no default,
 * every use must supply it.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(TargetNamesParent.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TargetNames {
    @ValueMarker
    String[] value();
}
