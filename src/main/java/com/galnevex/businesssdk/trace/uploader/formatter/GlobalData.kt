/*
 * Gson serializes this into FormattedData.globalJson. @Keep preserves the property names used as
 * keys, appId is written as a JSON number, and ext becomes a nested object.
 */
package com.galnevex.businesssdk.trace.uploader.formatter

import androidx.annotation.Keep

@Keep
internal data class GlobalData(
  val clientSendTime: String,
  val appId: Int,
  val deviceName: String,
  val uid: String,
  val appPackage: String,
  val channel: String,
  val version: String,
  val deviceId: String,
  val os: String,
  val deviceType: String,
  val ext: ExtData,
)
