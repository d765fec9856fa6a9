package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Provisional {
}
