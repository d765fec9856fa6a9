package com.telnevio.smartv3.model

/** A glucose measurement the backend holds, named by its id. */
data class BGEMMeasurementData(
    val measurement_id: String? = null
)
