/*
 * Runtime-retained class annotation that carries one discriminator string as serial info.
 */
package com.android.mltcode.paycertificationapi

@ExperimentalMarker
@Target(AnnotationTarget.CLASS)
@SerialInfo
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonClassDiscriminator(
    val discriminator: String
)
