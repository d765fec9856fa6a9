/*
 * Keeps the current play record for the player. onRecordStart selects or creates the record,
 * onRecordSave stores progress through DatabaseManager and asks UploadRecordsManager to upload,
 * and a one-shot idle task restores a leftover or cached record in the background. playRecordInfo
 * is shared between the player callbacks and that task. recordStarted is read and set under the
 * object lock, so the restore cannot replace a record that onRecordStart has already chosen.
 */
package com.galnevex.businesssdk.player.playrecord

import android.os.Looper
import androidx.annotation.Keep
import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.db.DatabaseManager
import com.galnevex.businesssdk.db.entity.PlayRecordInfo
import com.galnevex.businesssdk.player.core.interceptor.PlayRecordable
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.util.PlayCache
import com.galnevex.businesssdk.player.util.PlayerSetting
import com.galnevex.businesssdk.player.util.RxHelper
import com.galnevex.businesssdk.utils.Logger

@Keep
class PlayRecordableImpl : PlayRecordable {
    private val TAG = "PlayRecordableImpl"
    private val databaseManager: DatabaseManager = BusinessSDK.getInstance().databaseManager
    /**
     * Volatile so that a record set by the background restore is seen by the player callbacks.
     */
    @Volatile
    private var playRecordInfo: PlayRecordInfo? = null
    /**
     * Set by the first onRecordStart and never cleared.
     */
    private var recordStarted = false

    init {
        // Looper.myQueue() needs a looper on the constructing thread; returning false removes the
        // handler after its first idle run.
        Looper.myQueue().addIdleHandler {
            Logger.v(TAG, "main thread idle, upload and prepare last record info")
            uploadAndPrepareLastRecordInfo()
            UploadRecordsManager.getInstance().cleanStaleInvalidRecords()
            false
        }
    }

    private fun newPlayRecordInfo(playable: Playable, isAutoPlay: Boolean):PlayRecordInfo? {
        if (playable.invalidAlbum()) {
            Logger.d(TAG,"onRecordStart, album invalid title = ${playable.title}")
            return null
        }
        Logger.d(TAG,"onRecordStart, title = ${playable.title}")
        val playRecordInfo = PlayRecordInfo()
        playRecordInfo.trackId = playable.id
        playRecordInfo.albumId = playable.albumId
        playRecordInfo.startAt = System.currentTimeMillis()
        // This is 1 for auto play and 0 otherwise; PlayRecordConverter copies it to play_type.
        playRecordInfo.playType = if (isAutoPlay) 1 else 0
        playRecordInfo.title = playable.title
        playRecordInfo.duration = playable.duration
        playRecordInfo.fileSize = playable.size
        playRecordInfo.artist = playable.artist
        playRecordInfo.trackUrl = playable.url
        playRecordInfo.coverUrl = playable.imgUrl
        playRecordInfo.albumTitle = playable.albumTitle
        playRecordInfo.uploadState = 0
        return playRecordInfo
    }

    //处理App上次退出可能缓存的数据
    private fun uploadAndPrepareLastRecordInfo() {
        RxHelper.asyncSingleCreate {
            var restored: PlayRecordInfo? = null
            val lastRecordList = databaseManager.getAllPlayRecords()
            if (lastRecordList.isEmpty()) {
                val playCache = PlayCache(BusinessSDK.getContext())
                val playableList = playCache.playableList
                val position = PlayerSetting.getInstance(BusinessSDK.getContext()).playlistPosition
                // With nothing stored, fall back to the cached playlist item at the saved
                // position, but only if that position is inside the list.
                if (!playableList.isNullOrEmpty() && position < playableList.size) {
                    val playable = playableList[position]
                    if (playable != null) {
                        Logger.v(TAG,"newPlayRecordInfo")
                        restored = newPlayRecordInfo(playable, false)
                    }
                }
            } else {
                restored = lastRecordList[0]
            }
            synchronized(this@PlayRecordableImpl) {
                if (!recordStarted) playRecordInfo = restored
            }
            UploadRecordsManager.getInstance().upload(true)
        }
    }

    override fun onRecordSave(playTimeTotal: Int, progress: Int, isFinish: Boolean) {
        Logger.d(TAG,"onRecordSave, playTimeTotal = $playTimeTotal, progress = $progress")
        // Saves do nothing until onRecordStart or the restore sets a record, and again after a
        // finishing save clears it.
        if (playRecordInfo == null) {
            Logger.v(TAG,"onRecordSave, playRecordInfo = null")
            return
        }
        playRecordInfo?.playSeconds = progress.toLong()
        playRecordInfo?.playTimeTotal = playTimeTotal.toLong()
        val trackId = playRecordInfo?.trackId
        var needInsert = true
        // When there is a track id and an existing row, the row is updated in place; otherwise the
        // in-memory record is inserted.
        if (trackId != null) {
            val playRecord = databaseManager.getPlayRecord(trackId)
            if (playRecord != null) {
                databaseManager.updatePlayRecord(trackId, progress.toLong(), playTimeTotal.toLong())
                needInsert = false
            }
        }
        if (needInsert) {
            databaseManager.insertPlayRecord(playRecordInfo!!)
        }
        UploadRecordsManager.getInstance().upload(isFinish)
        if (isFinish) {
            playRecordInfo = null
        }
    }

    @Synchronized
    override fun onRecordStart(playable: Playable, isAutoPlay: Boolean) {
        recordStarted = true
        // Only a track with no stored row gets a new record, which is inserted and sent as play
        // history. A stored track reuses its row and keeps its earlier start time.
        val playRecord = databaseManager.getPlayRecord(playable.id)
        if (playRecord == null) {
            Logger.d(TAG,"onRecordStart, title = ${playable.title} no exist, insert new record info")
            // This is null for an invalid album, which leaves no current record, so later saves
            // are skipped.
            playRecordInfo = newPlayRecordInfo(playable, isAutoPlay)
            playRecordInfo?.apply {
                databaseManager.insertPlayRecord(this)
                UploadRecordsManager.getInstance().uploadPlayHistory(this)
            }
        } else {
            playRecordInfo = playRecord
        }
    }

}
