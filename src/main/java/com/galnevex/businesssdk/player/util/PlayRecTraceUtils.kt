/*
 * Holds process-wide recommendation tracking values for the current play and a copy of the
 * previous play, as plain unsynchronized vars. clearAndSetLastValue snapshots the current values
 * into the last ones, then blanks the current ones.
 */
package com.galnevex.businesssdk.player.util

object PlayRecTraceUtils {
    /**
     * 推荐来源
     * */
    var recSrc = ""
    /**
     * 推荐埋点
     * */
    var recTrack = ""
    /**
     * UBT traceId埋点
     * */
    var ubtTraceId = ""

    /**
     * 厅名称
     * */
    var moduleName = ""

    /**
     * 专辑id
     * */
    var albumId = ""

    /**
     * 推荐来源
     * */
    var lastRecSrc = ""
    /**
     * 推荐埋点
     * */
    var lastRecTrack = ""
    /**
     * UBT traceId埋点
     * */
    var lastUbtTraceId = ""

    /**
     * 厅名称
     * */
    var lastModuleName = ""

    /**
     * 专辑id
     * */
    var lastAlbumId = ""

    /**
     * 重置，并获取最后播放的推荐数据
     * */
    fun clearAndSetLastValue() {
        // Copying must come before the reset below; in the reverse order every last field would
        // end up empty.
        lastRecSrc = recSrc
        lastRecTrack = recTrack
        lastUbtTraceId = ubtTraceId
        lastModuleName = moduleName
        lastAlbumId = albumId
        recSrc = ""
        recTrack = ""
        ubtTraceId = ""
        moduleName = ""
        albumId = ""
    }

}
