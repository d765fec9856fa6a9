package com.android.mltcode.paycertificationapi

/**
 * The AIGC style codes, indexed by the AIGC_STYLE setting (default 0). The code names one style code
 * alone (601, sent with every V2 job), and nothing in the app writes another index.
 */
val aigcStyles: Array<String> = arrayOf("601")
