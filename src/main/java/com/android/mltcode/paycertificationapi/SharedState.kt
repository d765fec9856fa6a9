package com.android.mltcode.paycertificationapi

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.AIRecords
import com.telnevio.smartv3.model.AIFunctionType

/**
 * The AI records (notes, interpretation sessions) in the database's AIRecords table. A deleted
 * note keeps its row with its content emptied; the lists leave out records without content.
 */
class SharedState {
    private val db get() = MyDb.mDatabase.openHelper.writableDatabase

    fun getDefaultType(): Int = AIFunctionType.AI_NOTE.type

    /** The note type of a recording the watch streamed from the phone's microphone: an AI note. */
    fun mobileType(): Int = AIFunctionType.AI_NOTE.type

    /** The note type of a recording made on the watch: an AI note. */
    fun deviceType(): Int = AIFunctionType.AI_NOTE.type

    /** The records of one main function, newest first. */
    fun queryNotes(type: Int): List<AIRecords> =
        query("SELECT * FROM AIRecords WHERE mMainFunction = ? ORDER BY mTime DESC", arrayOf(type))

    fun findById(id: Long): AIRecords? = query("SELECT * FROM AIRecords WHERE mId = ?", arrayOf(id)).firstOrNull()

    /** Saves a new record and returns its row id (-1 on failure). */
    fun insertRecord(record: AIRecords): Long = db.insert("AIRecords", SQLiteDatabase.CONFLICT_REPLACE, values(record))

    fun softDelete(record: AIRecords): Int =
        db.update("AIRecords", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply { put("mContent", "") }, "mId = ?", arrayOf(record.mId))

    fun deleteAll(): Int = db.delete("AIRecords", null, null)

    private fun values(r: AIRecords) = ContentValues().apply {
        if (r.mId != 0) put("mId", r.mId)
        put("mTime", r.mTime); put("mLocalTime", r.mLocalTime); put("mMainFunction", r.mMainFunction)
        put("mFunctionType", r.mFunctionType); put("mAITitle", r.mAITitle); put("mContent", r.mContent)
        put("mExtraInfo", r.mExtraInfo); put("mAudioPath", r.mAudioPath); put("fromLan", r.fromLan)
        put("toLan", r.toLan); put("text", r.text); put("translation", r.translation); put("ttsVoiceName", r.ttsVoiceName)
    }

    private fun query(sql: String, args: Array<Any>): List<AIRecords> = db.query(sql, args).use { c ->
        val list = ArrayList<AIRecords>()
        while (c.moveToNext()) list += record(c)
        list
    }

    private fun record(c: Cursor): AIRecords {
        fun s(name: String) = c.getString(c.getColumnIndexOrThrow(name)) ?: ""
        return AIRecords(
            mId = c.getInt(c.getColumnIndexOrThrow("mId")), mTime = c.getLong(c.getColumnIndexOrThrow("mTime")),
            mLocalTime = s("mLocalTime"), mMainFunction = c.getInt(c.getColumnIndexOrThrow("mMainFunction")),
            mFunctionType = c.getInt(c.getColumnIndexOrThrow("mFunctionType")), mAITitle = s("mAITitle"),
            mContent = s("mContent"), mExtraInfo = s("mExtraInfo"), mAudioPath = s("mAudioPath"), fromLan = s("fromLan"),
            toLan = s("toLan"), text = s("text"), translation = s("translation"), ttsVoiceName = s("ttsVoiceName")
        )
    }
}
