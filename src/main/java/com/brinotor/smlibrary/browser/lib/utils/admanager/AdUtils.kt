/*
 * Keeps process-wide ad-blocking state in one singleton: an insertion-ordered set of ad hosts
 * loaded from a bundled asset, a whitelist of hosts supplied by callers, and script text read from
 * assets. URL checks parse the host with Uri and test it by exact match against these sets, so a
 * subdomain matches only if it is listed itself. readAdHost and readAdString fill the state, so
 * they must run before the lookups can report any ad host or return the script.
 */
package com.brinotor.smlibrary.browser.lib.utils.admanager

import android.content.Context
import com.android.mltcode.paycertificationapi.NonNull2
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset

object AdUtils {

    @NonNull2
    val whiteList: MutableSet<String> = LinkedHashSet()
    @NonNull2
    val adHost: MutableSet<String> = LinkedHashSet()
    @NonNull2
    var adJsonStr: String = ""
        private set

    @NonNull2
    var jsStr: String = ""
        private set

    /**
     * Guards readAdHost so the asset is read once; it is set only after the whole loop finishes,
     * so a read that throws leaves it false and a later call tries again, with the set absorbing
     * repeated hosts.
     */
    private var isLoadAd: Boolean = false

    fun parseAdBlockAndSave(context: Context) {
        val inputStream = context.assets.open("adblock_rules.txt")
        val reader = BufferedReader(InputStreamReader(inputStream))
        val content = StringBuilder()
        reader.close()
        inputStream.close()

        val storageDir = context.externalCacheDir?.absolutePath
        // The target sits under the app's external cache directory, and writeText replaces any
        // earlier content of the file.
        val file = File("$storageDir/sm_adblock_host")
        file.parentFile?.mkdirs()
        file.writeText(content.toString(), Charset.defaultCharset())
    }


    fun readAdHost(context: Context) {
        if (isLoadAd) return
            val inputStream = context.assets.open("sm_adblock_host")
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Blank lines are skipped; other lines are stored exactly as read, without
                // trimming, so stray spaces would stop a host from matching.
                if (line!!.isNullOrEmpty()) continue
                adHost.add(line!!)
            }
            isLoadAd = true
            reader.close()
            inputStream.close()
    }

    fun readAdString(context: Context) {
        // Loads at most once, but readAssetFileToString returns an empty string when the read
        // fails, so a failed load is retried on the next call.
        if (jsStr.isEmpty()) {
            jsStr = getJs(context)
        }
    }
    fun addWhiteList(host: String?) {
        host?.let {whiteList.add(it) }
    }

    fun addWhiteLists(hosts: List<String>?) {
        hosts?.let { whiteList.addAll(it) }
    }

    @NonNull2
    fun getAdJson(context: Context): String {
        return readAssetFileToString(context, "ad_rules.json")
    }

    @NonNull2
    fun getJs(context: Context): String {
        return readAssetFileToString(context, "sm_inject_ad_cleaner.js")
    }


    fun isAdHostByUrl(url: String?): Boolean {
        val host = try {
            // host 形如：m.baidu.com / www.baidu.com / baidu.com
            android.net.Uri.parse(url).host
        } catch (e: Throwable) {
            null
        }
        return isAdHostByHost(host)
    }


    /**
     * 仅按 "host 是否已经在 adHost 集合里" 做判断（精确匹配）。
     */
    fun isAdHostByHost(host: String?): Boolean {
        return host != null && adHost.contains(host)
    }

    fun isWhiteList(url: String?): Boolean {
        var host: String?
        host = try {
            android.net.Uri.parse(url).host
        } catch (e: Throwable) {
            null
        }
        // A URL without a host is looked up as the empty string rather than failing.
        host = host ?: ""
        return whiteList.contains(host)
    }

    fun isWhiteListByDomain(domain: String?): Boolean {
        return whiteList.contains(domain ?: "")
    }

    @NonNull2
    fun readAssetFileToString(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        val assetManager = context.assets

        try {
            val inputStream = assetManager.open(fileName)
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String? = reader.readLine()

            while (line != null) {
                stringBuilder.append(line).append("\n")
                line = reader.readLine()
            }

            reader.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }
}
