package com.telnevio.smartv3.model

/** The outcome of a blood-glucose backend call: code 0 is success, else message tells why. */
data class BGEMStatus(
    val code: Int = 0,
    val message: String? = null
)
