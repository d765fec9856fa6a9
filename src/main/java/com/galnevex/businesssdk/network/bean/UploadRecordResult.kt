/*
 * Carries the status code and message of an upload response.
 */
package com.galnevex.businesssdk.network.bean

data class UploadRecordResult(
    val code: Int = 0,
    val message: String? = ""
)
