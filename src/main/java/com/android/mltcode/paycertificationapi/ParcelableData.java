package com.android.mltcode.paycertificationapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a parcelable class whose members are kept as they are. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ParcelableData {
}
