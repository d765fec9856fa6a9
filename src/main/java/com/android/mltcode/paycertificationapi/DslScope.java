/*
 * Runtime-retained Kotlin DSL marker that restricts implicit outer receivers inside annotated
 * scopes.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.DslMarker;

@DslMarker
@Retention(RetentionPolicy.RUNTIME)
public @interface DslScope {

}
