/*
 * Builds a measurement path: getURL("42") gives "/glicemia/measurement/42".
 */
package com.telnevio.smartv3.network

object BGEMeasurementById {
    const val URL = "/glicemia/measurement"

    fun getURL(measurementId: String): String = "$URL/$measurementId"
}
