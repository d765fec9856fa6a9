package com.android.mltcode.paycertificationapi

/**
 * A country of the region choice: its ISO code, the code of the server region it belongs to, its
 * display name and whether it is the one chosen.
 */
data class CountryInfo(
    val code: String,
    val regionCode: String,
    val name: String,
    val auths: Boolean = false
) {
    var isSelected: Boolean = false
}
