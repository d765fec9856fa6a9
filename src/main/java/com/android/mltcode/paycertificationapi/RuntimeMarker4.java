/*
 * Empty marker annotation, kept at runtime and included in generated documentation; it is itself
 * tagged Provisional.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Provisional
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker4 {
}
