/*
 * Reads the first entry of a JSON "results" array and hands its integer "elevation" to the
 * callback. Missing data and parse failures are reported as the string "error". The coordinates
 * are used only in the debug log lines.
 */
package com.telnevio.smartv3.network

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class FindAltitudeByLocationListener(private val callback: ResponseHandler<Int>, private val latitude: Float, private val longitude: Float) : JSONObjectRequestListener {
    override fun onError(e: ANError?) {
        callback.handleError(e.toString())
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // -10000 marks a response without an elevation
            var elevation = -10000
            val results = response?.getJSONArray("results")
            val data = results?.getJSONObject(0)

            // Only a null response fails these checks. A missing "results", an empty array or a
            // missing "elevation" throws instead and lands in the catch below.
            if (response != null && results != null && data != null)
                // getInt truncates a fractional value, e.g. 123.7 becomes 123.
                elevation = data.getInt("elevation")

            if (elevation == -10000) {
                callback.handleError("error")
                return
            }

            // handleResponse and the log call sit inside the try, so if either throws, handleError
            // is called after handleResponse.
            callback.handleResponse(elevation)

            BaseBleLogger.instance
                .debug("findAltitudeByLocation success locations = [" + latitude + "," + longitude + "] elevation = " + elevation)
        } catch (e: Exception) {
            callback.handleError("error")
            BaseBleLogger.instance
                .debug("findAltitudeByLocation error locations = [" + latitude + "," + longitude + "]")
        }
    }

}
