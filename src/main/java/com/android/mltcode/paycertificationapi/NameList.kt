/*
 * Runtime-visible property annotation carrying any number of name strings.
 */
package com.android.mltcode.paycertificationapi

@ExperimentalMarker
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
@MarkerAnnotation2
annotation class NameList(vararg val names: String)
