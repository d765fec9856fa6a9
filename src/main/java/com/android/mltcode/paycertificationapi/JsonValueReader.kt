/*
 * Reads one key of a JSON object as a string.
 */
package com.android.mltcode.paycertificationapi

object JsonValueReader {
    fun getContentStringValue(json: JsonObject, key: String): String? {
        // Any exception during lookup or conversion becomes null.
        return try {
            JsonElementWrapper.fromElement(json.getValue(key)).asString()
        } catch (e: Exception) {
            null
        }
    }
}
