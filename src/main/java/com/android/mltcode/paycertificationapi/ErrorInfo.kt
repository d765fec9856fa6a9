/*
 * Carries an error's description plus two flags, both false unless given.
 */
package com.android.mltcode.paycertificationapi

data class ErrorInfo(
    val description: String,
    val errorIsTerminal: Boolean = false,
    val isRetryCode: Boolean = false
)
