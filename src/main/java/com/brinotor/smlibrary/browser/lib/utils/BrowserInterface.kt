/*
 * Receives calls from web page JavaScript and turns a game payload into a BrowseGameRecord.
 * jsLoadNative parses the JSON, fills in the play mode from the game URL, stores the record in
 * CollectUtils.gameRecord and then passes it to the action callback, while jsGetNativeStr only
 * logs its argument.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type
import org.json.JSONObject

internal class BrowserInterface(
    val context: Context,
    val action: (Any) -> Unit = {}
) {

    @JavascriptInterface
    fun jsGetNativeStr(actionStr: String): String {
        actionStr.logE("js调用jsGetNativeStr")
        return ""
    }

    @JavascriptInterface
    fun jsLoadNative(actionStr: String) {
        actionStr.logE("js调用jsLoadNative")
        val record: BrowseGameRecord? = try {
            val jsonObject = JSONObject(actionStr)
            // optInt yields 0 when code is missing or not numeric, so only an explicit code of 1
            // goes on; anything else returns silently.
            val code = jsonObject.optInt("code")
            if (code != 1) {
                return
            }
            // optString also turns a nested JSON object into its text, so data may be an object or
            // a string holding JSON; a missing key gives an empty string, which is skipped below.
            val optString: String? = jsonObject.optString("data")
            var type: Type? = object : TypeToken<BrowseGameRecord>() {}.type
            var fromGson: BrowseGameRecord? = null
            // A bad data payload only prints a stack trace and leaves the record null, while
            // malformed outer JSON is logged and ends the call.
            try {
                if (!optString.isNullOrBlank()) {
                    if (type == null) {
                        type = object : TypeToken<BrowseGameRecord>() {}.type
                    }
                    val parsed: Any? = GsonFactory.getSingletonGson()
                        .fromJson<Any>(optString, type)
                    fromGson = parsed as? BrowseGameRecord
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            fromGson
        } catch (e: Throwable) {
            e.log("js解析错误")
            return
        }
        if (record != null) {
            try {
                // gameRecord is set before action runs, so the callback can already read it from
                // CollectUtils.
                val parseWebUrl = UrlParseUtils.parseWebUrl(record.gameUrl)
                record.mode = parseWebUrl.mode
                CollectUtils.gameRecord = record
                action(record)
            } catch (e: Throwable) {
                e.log("js解析错误")
            }
        }
    }

}
