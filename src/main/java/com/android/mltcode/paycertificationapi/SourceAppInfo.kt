package com.android.mltcode.paycertificationapi

/**
 * The app that wrote a health record.
 */
data class SourceAppInfo(val packageName: String)
