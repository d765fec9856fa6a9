/*
 * Passed from EventFormatter.format to DataEncoder.encode, which uses globalJson as the header and
 * eventData as the body.
 */
package com.galnevex.businesssdk.trace.uploader.formatter

import androidx.annotation.Keep

@Keep
data class FormattedData(
  val globalJson: String,
  val eventData: String,
)
