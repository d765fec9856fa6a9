/*
 * Buffers speech-to-text translation entries in memory and later saves them to the database under
 * one translation session; it also reads sessions and deletes them along with their audio files.
 * setCurrentEntityFromMessage stages an entry in currentEntity. notifySttAudioEndChange adds a
 * copy of that staged entry, now with an audio path, to the mutex-guarded entities buffer.
 * insertSessionWithEntities writes a snapshot of the buffer, and clearEntities empties the buffer
 * and drops the staged entry.
 */
package com.telnevio.smartv3.ui.translate

import androidx.room.Transaction
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.TranslationJob
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.TranslateDao
import com.telnevio.smartv3.db.dao.TranslateSessionDao
import com.telnevio.smartv3.db.entity.TranslateEntity
import com.telnevio.smartv3.db.entity.TranslateSessionEntity
import com.telnevio.smartv3.db.entity.TranslateSessionWithFirstEntity
import com.telnevio.smartv3.db.entity.TranslateSessionWithTranslation
import com.telnevio.smartv3.util.websocket.data.STTMessage
import java.io.File
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TranslateEntityRepository {
    /**
     * Returns whichever session the DAO query treats as first, or null.
     */
    public fun getFirstSession(): TranslateSessionEntity? =  translateSessionDao.getTranslateFirst()

    /**
     * Does nothing but log an error when no entry is staged. Otherwise the copy gets the audio
     * path and the current time, and it is buffered only if no buffered entry has the same
     * requestId.
     */
    suspend fun notifySttAudioEndChange(localSavePath: String ,addition:TranslationJob)  {
        currentEntity?.let {
            it.copy(
                audioPath = localSavePath,
                createTime = System.currentTimeMillis()
            )
        }.takeIf { null != it }.also { translateEntity: TranslateEntity? ->
            if(translateEntity ==null){
                BaseBleLogger.instance.error("${tag} can't copy With audio")
            }else{
                mutex.withLock {
                    // If a second call arrives for request "a" while "a" is already buffered,
                    // hasItem is true and the earlier copy is kept.
                    var hasItem = entities.find { it.requestId  == translateEntity.requestId} != null
                    if(!hasItem) entities.add(translateEntity)
                    BaseBleLogger.instance.debug("${tag} HasItem:${hasItem}")
                }
            }
        }
    }
    private val tag : String = "TranslateRepository"
    private val translateDao = MyDb.mDatabase.translateDao()
    private val translateSessionDao = MyDb.mDatabase.translateSessionDao()
    /**
     * Locks the entities buffer only; currentEntity is read and written outside it.
     */
    private val mutex: Mutex =  Mutex()
    private val entities : MutableList<TranslateEntity> = mutableListOf()
    /**
     * Holds the entry built from the latest message until the audio-end notification copies it
     * into the buffer.
     */
    var currentEntity : TranslateEntity? = null
    @Transaction
    fun deleteSession(sessionId:String){
        // If the session is not found, nothing is deleted. Otherwise each translation's audio file
        // is removed before its row, and the session row is deleted last.
        getSessionWithTranslation(sessionId)?.let {
            it.translations.forEach { TranslateEntity->
                if(TranslateEntity.audioPath.isNotEmpty()){
                    // 使用文件路径 audioPath
                    val file = File(TranslateEntity.audioPath)
                    // Only regular files are deleted; the row is deleted even if the file is
                    // missing.
                    if (file.isFile && file.exists()) {
                        file.delete() // 删除文件
                    }
                }
                translateDao.delete(TranslateEntity)
            }
            translateSessionDao.delete(it.session)
        }
    }
    public fun setCurrentEntityFromMessage(sttMessage: STTMessage) {
        // The audio path starts empty and the creation time at 0. notifySttAudioEndChange fills
        // them in the copy it stores. A null translation becomes an empty string.
        currentEntity =  TranslateEntity(
            requestId = sttMessage.request_id,
            text = sttMessage.text,
            translate = sttMessage.translation ?: "",
            sessionId = sttMessage.sessionId,
            duration = sttMessage.duration,
            audioPath = "",
            fromLanguage = "",
            toLanguage = sttMessage.to_lang,
            createTime = 0
        )
    }
    public fun getAllSessions() : List<TranslateSessionWithFirstEntity>  = translateSessionDao.getAllSessionsWithFirstEntity()
    public fun getSessionWithTranslation(sessionId: String):TranslateSessionWithTranslation? = translateSessionDao.queryBySessionId(sessionId)

    public fun getSessionById(sessionId: String):TranslateSessionEntity?  = translateSessionDao.querySessionById(sessionId)

    /**
     * Builds new copies and leaves the input list unchanged.
     */
    public fun copyEntitiesWithSessionId(items:List<TranslateEntity> , sessionIdValue: String): List<TranslateEntity> {
        return items.map {  entity->
            // 创建一个新对象，它是当前对象的副本，但sessionId不同
            entity.copy(sessionId = sessionIdValue)
        }
    }
    /**
     * Empties the buffer under the lock, then drops the staged entry, so the next session starts
     * empty.
     */
    public suspend  fun clearEntities(){
       mutex.withLock {
           entities.clear()
       }
        currentEntity = null
    }

    @Transaction
    public suspend fun insertSessionWithEntities(localAudio: String?,  batchSize: Int = 100): String{
        val session =  mutex.withLock {
            entities.toList()
        }.let {
            // The session id comes from the first buffered entry. An empty buffer gets a random
            // UUID, and the session is then saved with no translations.
            return@let it to (it.firstOrNull()?.sessionId ?: UUID.randomUUID().toString())
        }.let { pair->

            val translateSessionEntity = TranslateSessionEntity(
                pair.second!!,
                localAudio ?: "",
                0f,
                System.currentTimeMillis()
            )
            BaseBleLogger.instance.debug("${tag} insertSessionWithEntities 进入：${translateSessionEntity}")
            pair.first!!.forEach {
                BaseBleLogger.instance.debug("${tag} translateEntity Item :${it}")
            }
            // A missing audio path is only logged; the session is still inserted with an empty
            // path.
            if(null == localAudio || localAudio.isEmpty()) {
                BaseBleLogger.instance.error("${tag} LocalAudio is Empty")
            }
            translateSessionDao.insert(translateSessionEntity)
            pair.first!!.let {  entities ->
                return@let copyEntitiesWithSessionId(entities,pair.second).chunked(batchSize).forEachIndexed { index, subList ->
                    val insert = translateDao.insertAll(subList)
                    BaseBleLogger.instance.debug("${tag} insertSessionWithEntities 成功加入:${insert.size}条数据")
                    // a row id of -1 marks an entity that was not inserted
                    val failedItems = subList.zip(insert).filter { it.second == -1L }.map { it.first }
                    if (failedItems.isNotEmpty()) {
                        failedItems.forEach { entity ->
                            BaseBleLogger.instance.debug("${tag} insertSessionWithEntities 第${index} 批 失败内容：${entity}")

                        }
                    }
                }
            }
            // Returns the session id and leaves the buffer as it is; clearEntities must be called
            // separately.
            pair.second
        }
        return session
    }
}
