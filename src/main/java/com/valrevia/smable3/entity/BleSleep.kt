package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** One sleep sample: seconds since 2000-01-01 local, the mode and the soft and strong movement counts. */
data class BleSleep(
    var mTime: Int = 0,
    var mMode: Int = 0,
    var mSoft: Int = 0,
    var mStrong: Int = 0
) : BleReadable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt32(mTime)
        writeInt8(mMode)
        writeInt8(mSoft)
        writeInt8(mStrong)
        writeInt8(0)
    }

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mMode = readUInt8()
        mSoft = readUInt8()
        mStrong = readUInt8()
    }

    /** mTime as local "yyyy-MM-dd HH:mm:ss". */
    val mLocalTime: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format((mTime + 946684800L) * 1000L)

    companion object {
        const val ITEM_LENGTH = 8

        /** A gap longer than this between two records starts a new sleep. */
        private const val SEGMENT_GAP = 3 * 3600

        /** The records split into sleeps: each one runs until a gap of more than three hours. */
        @JvmStatic
        fun getSleepAllDaySegments(sleeps: List<BleSleep>): List<List<BleSleep>> {
            val segments = mutableListOf<MutableList<BleSleep>>()
            sleeps.sortedBy { it.mTime }.forEach {
                val last = segments.lastOrNull()?.lastOrNull()
                if (last == null || it.mTime - last.mTime > SEGMENT_GAP) segments.add(mutableListOf())
                segments.last().add(it)
            }
            return segments
        }
    }
}
