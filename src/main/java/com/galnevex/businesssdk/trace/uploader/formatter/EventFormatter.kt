/*
 * Builds the two strings for one TraceEvent that DataEncoder.encode takes as header and body.
 * format serializes a fresh GlobalData, taken from config and UserManager, with Gson. It also
 * builds an event line of "&&"-separated key=value pairs whose logStr part is a hand-assembled
 * JSON object. buildEventProperties merges the event's own properties with the fields of its
 * subtype, and createEventData renders that map as the props object.
 */
package com.galnevex.businesssdk.trace.uploader.formatter

import android.os.Build

import com.google.gson.Gson
import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.trace.config.TraceConfiguration
import com.galnevex.businesssdk.trace.model.TraceEvent

internal class EventFormatter(private val config: TraceConfiguration) {

  private val gson: Gson = Gson()

  private fun buildEventProperties(event: TraceEvent): MutableMap<String?, String?> {
    // Insertion order is kept, so base properties come first in props. A typed field with the same
    // key overwrites the value but keeps the earlier position.
    val eventProperties: MutableMap<String?, String?> = LinkedHashMap()

    // 添加基础属性
    eventProperties.putAll(event.properties)

    // 根据事件类型添加特定属性
    when (event) {
      is TraceEvent.PageView -> {
        // Null subtype fields are left out rather than written as null.
        event.pageName?.let {
          eventProperties["pageName"] = it
        }
      }

      is TraceEvent.Click -> {
        event.elementName?.let {
          eventProperties["elementName"] = it
        }
        event.elementType?.let {
          eventProperties["elementType"] = it
        }
      }

      is TraceEvent.Exposure -> {
        event.contentId?.let {
          eventProperties["contentId"] = it
        }
        event.contentType?.let {
          eventProperties["contentType"] = it
        }
        event.position?.let {
          // Non-string fields are stored through toString so the map stays String to String and
          // every props value is a JSON string.
          eventProperties["position"] = it.toString()
        }
      }

      is TraceEvent.PageExit -> {
        event.pageName?.let {
          eventProperties["pageName"] = it
        }
        event.duration?.let {
          eventProperties["duration"] = it.toString()
        }
      }

      is TraceEvent.AppStart -> {
        eventProperties["fromBack"] = event.startType.value
      }

      is TraceEvent.Background -> {
        eventProperties["durationTime"] = event.duration.toString()
      }

      else -> { /* 基础事件不需要额外属性 */
      }
    }

    return eventProperties
  }

  private fun createEventData(event: TraceEvent): String {
    val eventProperties = buildEventProperties(event)
    // An empty map omits the props key entirely.
    val eventPropertiesJson = if (eventProperties.isNotEmpty()) {
      // Each key and value goes through gson.toJson, which adds quotes and escaping, and a null
      // becomes JSON null. Example: pageName=Home renders as "pageName":"Home".
      val props = eventProperties.entries.joinToString(",") {
        "${gson.toJson(it.key)}:${gson.toJson(it.value)}"
      }
      ",\"props\":{$props}"
    } else {
      ""
    }

    // Example: metaId 12 and eventId click give {"metaId":12,"serviceId":"click","props":{...}}.
    // metaId is written unquoted.
    val businessMsg = StringBuilder()
      .append("{\"metaId\":")
      .append(event.metaId)
      .append(",\"serviceId\":\"")
      .append(event.eventId)
      .append("\"")
      .append(eventPropertiesJson)
      .append("}")
      .toString()

    // Example: time=1700&&type=vtTrack&&subType=click&&sId=&&logStr={...}. A null sessionId leaves
    // sId empty.
    return StringBuilder()
      .append("time=")
      .append(event.timestamp)
      .append("&&")
      .append("type=")
      .append("vtTrack")
      .append("&&")
      .append("subType=")
      .append(event.eventId)
      .append("&&")
      .append("sId=")
      .append(event.sessionId ?: "")
      .append("&&")
      .append("logStr=")
      .append(businessMsg)
      .toString()
  }

  /**
   * This runs on every format call, so the send time and the member and user fields reflect the
   * moment of formatting.
   */
  private fun createGlobalData(): GlobalData {
    return GlobalData(
      clientSendTime = System.currentTimeMillis().toString(),
      appId = config.appId,
      deviceName = config.deviceName,
      uid = config.getSafeUid(),
      appPackage = config.appPackage,
      channel = config.channel,
      version = config.version,
      deviceId = config.deviceId,
      os = config.os,
      deviceType = Build.MODEL,
      ext = ExtData(
        brand = config.getSafeBrand(),
        isMember = UserManager.Companion.getInstance().isVipUser().toString(),
        userid = UserManager.Companion.getInstance().getUid()
      )
    )
  }

  fun format(event: TraceEvent): FormattedData {
    val globalData = createGlobalData()
    val eventData = createEventData(event)
    val json = gson.toJson(globalData)

    return FormattedData(json, eventData)
  }
}
