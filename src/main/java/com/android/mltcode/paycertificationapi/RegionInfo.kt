package com.android.mltcode.paycertificationapi

/** A server region (continent): its code and the key of its display name. */
data class RegionInfo(val code: String, val i18nKey: String)
