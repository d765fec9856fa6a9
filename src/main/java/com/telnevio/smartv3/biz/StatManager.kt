package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.AppPreferences

/** Usage counters kept in the settings store: AIGC jobs, watch-face downloads and syncs. */
object StatManager {
    const val KEY_AIGC_COUNT = "STAT_AIGC_COUNT"
    const val KEY_DIAL_DOWNLOAD_COUNT = "STAT_DIAL_DOWNLOAD_COUNT"
    const val KEY_DIAL_DOWNLOAD_BYTES = "STAT_DIAL_DOWNLOAD_BYTES"
    const val KEY_DIAL_SYNC_COUNT = "STAT_DIAL_SYNC_COUNT"
    const val KEY_DIAL_SYNC_BYTES = "STAT_DIAL_SYNC_BYTES"

    private fun inc(key: String, by: Long) {
        val sp = AppPreferences.getPreferences()
        sp.put(key, sp.getLong(key, 0L) + by)
    }

    fun incAigc(count: Int) = inc(KEY_AIGC_COUNT, count.toLong())

    fun recordDialDownload(url: String?, size: Long, type: Int, id: Any?) {
        inc(KEY_DIAL_DOWNLOAD_COUNT, 1)
        inc(KEY_DIAL_DOWNLOAD_BYTES, size)
    }

    fun recordSync(path: String?, size: Long, type: Int, id: Any?) {
        inc(KEY_DIAL_SYNC_COUNT, 1)
        inc(KEY_DIAL_SYNC_BYTES, size)
    }

    fun reportDialSync(url: String?, size: Long, type: Int, id: Any?) = recordSync(url, size, type, id)
}
