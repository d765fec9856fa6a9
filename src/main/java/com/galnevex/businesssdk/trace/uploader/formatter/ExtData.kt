/*
 * The ext object inside GlobalData. @Keep preserves the property names that Gson writes as JSON
 * keys.
 */
package com.galnevex.businesssdk.trace.uploader.formatter

import androidx.annotation.Keep

@Keep
internal data class ExtData(
  val brand: String,
  val isMember: String,
  val userid: String
)
