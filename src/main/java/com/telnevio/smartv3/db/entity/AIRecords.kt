package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One record of an AI function (note, translation, interpretation): its text, translation, the
 * two languages and the voice that reads it. ttsVoiceName came with version 41.
 */
@Entity
data class AIRecords(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = System.currentTimeMillis(),
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mMainFunction: Int = 0,
    @ColumnInfo var mFunctionType: Int = 0,
    @ColumnInfo var mAITitle: String = "",
    @ColumnInfo var mContent: String = "",
    @ColumnInfo var mExtraInfo: String = "",
    @ColumnInfo var mAudioPath: String = "",
    @ColumnInfo var fromLan: String = "",
    @ColumnInfo var toLan: String = "",
    @ColumnInfo var text: String = "",
    @ColumnInfo var translation: String = "",
    @ColumnInfo(defaultValue = "''") var ttsVoiceName: String = ""
)
