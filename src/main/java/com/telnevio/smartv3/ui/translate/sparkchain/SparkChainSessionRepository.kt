package com.telnevio.smartv3.ui.translate.sparkchain

import com.android.mltcode.paycertificationapi.TranslationParams
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.TranslateEntity
import com.telnevio.smartv3.db.entity.TranslateSessionEntity
import com.telnevio.smartv3.db.entity.TranslateSessionWithFirstEntity
import com.telnevio.smartv3.db.entity.TranslateSessionWithTranslation
import com.telnevio.smartv3.ui.translate.ActionDoneType
import java.util.UUID

/**
 * The multi-device translation sessions in the database: each result of a running session is
 * kept as it comes; a session ends with [clear], and a completed session leaves the lists.
 */
class SparkChainSessionRepository {
    private val sessionDao get() = MyDb.mDatabase.translateSessionDao()
    private val translateDao get() = MyDb.mDatabase.translateDao()

    /** The session the next result joins; made with its first result. */
    private var currentSessionId: String? = null

    /**
     * Keeps one recognised and translated utterance in the current session. A new session and its
     * first result are written together: the list never reads one without the other.
     */
    @Synchronized
    fun submitStt(item: TranslationParams) = MyDb.mDatabase.runInTransaction(Runnable {
        val now = System.currentTimeMillis()
        val sessionId = currentSessionId ?: UUID.randomUUID().toString().also {
            sessionDao.insert(TranslateSessionEntity(it, "", 0f, now))
            currentSessionId = it
        }
        translateDao.insert(
            TranslateEntity(
                requestId = UUID.randomUUID().toString(), text = item.voiceText, translate = item.text,
                sessionId = sessionId, duration = 0f, audioPath = item.audioPath, fromLanguage = item.fromLan,
                toLanguage = item.toLan, createTime = now, showType = item.showType,
            )
        )
    })

    /** Ends the current session; the next result starts a new one. */
    @Synchronized
    fun clear() {
        currentSessionId = null
    }

    /** The sessions not completed, newest first, each with its first result. */
    fun listSessions(): List<TranslateSessionWithFirstEntity> = sessionDao.getAllSessionsWithFirstEntity()

    fun findSessionWithTranslations(sessionId: String): TranslateSessionWithTranslation? =
        sessionDao.queryBySessionId(sessionId)

    /** Marks the session complete: it leaves the session list and its detail shows nothing. */
    fun completeSession(sessionId: String) {
        val session = sessionDao.querySessionById(sessionId) ?: return
        session.isDelete = ActionDoneType.COMPLETE.flag
        sessionDao.update(session)
    }
}
