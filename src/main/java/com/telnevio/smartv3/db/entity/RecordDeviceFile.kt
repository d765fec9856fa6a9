/*
 * Room entity for one file recorded on a device, with integer codes for its kind, processing,
 * conversion and reserved-text state, plus helpers that interpret those codes. The unique index on
 * mTime rejects a second row with the same timestamp. mLocalTime is formatted from mTime only
 * once, when the object is built, so changing mTime afterwards leaves the text stale unless both
 * are set. The fields marked @Ignore (isSelected, mUrl, mRemotePath, mPosition) are not stored in
 * the table and return to their defaults on every row read.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.blankj.utilcode.util.FileUtils
import java.io.Serializable
import java.util.Date
import java.util.Locale

/**
 * 设备录制文件记录
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class RecordDeviceFile(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var mId: Long = 0,

    /**
     * 时间戳
     */
    @ColumnInfo
    var mTime: Long = Date().time,

    /**
     * 本地时间
     */
    @ColumnInfo
    var mLocalTime: String = DefaultSettings2.getDateFormat().format(mTime),

    /**
     * 文件名称
     */
    @ColumnInfo
    var mName: String = "",

    /**
     * 路径
     */
    @ColumnInfo
    var mPath: String = "",

    /**
     * 文件大小
     */
    @ColumnInfo
    var mSize: Long = 0,

    /**
     * 文件宽度
     */
    @ColumnInfo
    var mWidth: Int = 0,

    /**
     * 文件高度
     */
    @ColumnInfo
    var mHeight: Int = 0,

    /**
     * 时长
     */
    @ColumnInfo
    var mDuration: Long = 0,

    /**
     * 预览图路径
     */
    @ColumnInfo
    var mThumbnail: String = "",

    /**
     * 图片 1 ; 视频 2 ; 录音 3
     */
    @ColumnInfo
    var mFileType: Int = 0,

    /**
     * 是否收藏
     */
    @ColumnInfo
    var mIsFavority: Int = 0,

    /**
     * 内容
     */
    @ColumnInfo
    var mContent: String = "",

    /**
     * 是否同步
     */
    @ColumnInfo
    var mIsSync: Int = 0,

    /**
     * 是否删除
     */
    @ColumnInfo
    var mIsDelete: Int = 0,

    /**
     * 处理类型：0 默认 1 VS_IMAGE 2 VS_JZ 3 转码
     */
    @ColumnInfo
    var mProcessType: Int = PROCESS_TYPE_DEFAULT,

    /**
     * 处理状态：0 默认 -1 未处理 1 待处理 2 处理中 3 处理完成 4 处理失败
     */
    @ColumnInfo
    var mProcessStatus: Int = PROCESS_STATUS_DEFAULT,

    /**
     * 处理后的文件路径
     */
    @ColumnInfo
    var mProcessPath: String = "",

    /**
     * 是否选中
     */
    @Ignore
    var isSelected: Boolean = false,

    /**
     * URL
     */
    @Ignore
    var mUrl: String = "",

    /**
     * 远程路径
     */
    @Ignore
    var mRemotePath: String = "",

    /**
     * 位置
     */
    @Ignore
    var mPosition: Int = 0,

    /**
     * 是否已经读取
     */
    @ColumnInfo
    var mIsRead: Int = 0,

    /**
     * 是否已经转换 0未转换 1转换成功 3 转换失败
     */
    @ColumnInfo
    var mIsConversion: Int = 0,

    /**
     * 保留字段的文本类型
     */
    @ColumnInfo
    var mReservedTextType: Int = 0,

    /**
     * 保留字段
     */
    @ColumnInfo
    var mReservedText: String = "",

    /**
     * 是否已有AI总结
     */
    @ColumnInfo
    var mIsSummaryReport : Int = 0,

    /**
     * AI总结文案
     */
    @ColumnInfo
    var mSummaryReportText: String = "",

    /**
     * 文件名
     */
    @ColumnInfo
    var mFileName: String = "",

    /**
     * 任务id
     */
    @ColumnInfo
    var mTaskId: String = "",


    @ColumnInfo
    var mModel: Int = 0,


    ) : Serializable {

    // Codes for mFileType, mProcessType, mProcessStatus, mIsConversion and mReservedTextType. The
    // defaults of mProcessType and mProcessStatus come from here. TYPE_AUDIO_ZORE and TYPE_UNKNOWN
    // share the value 0, so a stored 0 does not tell them apart. Only the CONVERSION_* codes are
    // const val; the others are plain val properties of the companion object.
    companion object {
        /**
         * 未知
         */
        val TYPE_UNKNOWN = 0

        /**
         * 图片
         */
        val TYPE_IMAGE = 1

        /**
         * 视频
         */
        val TYPE_VIDEO = 2

        /**
         * 录音
         */
        val TYPE_AUDIO = 3

        /**
         * 录音 4通道
         */
        val TYPE_AUDIO_FOUR = 4

        /**
         * 导览数据
         */
        val TYPE_GUIDE_DATA = 5


        /**
         * 录音Zore
         */
        val TYPE_AUDIO_ZORE = 0

        // ==================== 处理类型常量 ====================
        /**
         * 默认处理类型
         */
        val PROCESS_TYPE_DEFAULT = 0

        /**
         * Codes 1 and 2 match the mProcessType field comment, where transcoding is 3 and the
         * default is 0.
         */
        val PROCESS_TYPE_VS_IMAGE = 1

        val PROCESS_TYPE_VS_JZ = 2

        /**
         * 转码处理
         */
        val PROCESS_TYPE_TRANSCODE = 3

        // ==================== 处理状态常量 ====================
        /**
         * 默认处理状态
         */
        val PROCESS_STATUS_DEFAULT = 0

        /**
         * 未处理
         */
        val PROCESS_STATUS_NOT_PROCESSED = -1

        /**
         * 处理中
         */
        val PROCESS_STATUS_PROCESSING = 2

        /**
         * 待处理
         */
        val PROCESS_STATUS_PENDING = 1

        /**
         * 处理完成
         */
        val PROCESS_STATUS_COMPLETED = 3

        /**
         * 处理失败
         */
        val PROCESS_STATUS_FAILED = 4

        // ==================== 转换类型常量 ====================

        /**
         * 转换FAILED
         */
        const val CONVERSION_FAILED = 3

        /**
         * 转换NONE
         */
        const val CONVERSION_NONE = 0

        /**
         * 转换成功
         */
        const val CONVERSION_SUCCESS = 1

        /**
         * 转录JSON格式
         */
        val RESERVED_TYPE_TRANSCRIPTION_JSON = 1

        /**
         * AI总结JSON格式
         */
        val RESERVED_TYPE_AI_SUMMARY_JSON = 2
        
        /**
         * Stored in mReservedTextType to tell callers how to read mReservedText. Codes 1 to 3 name
         * JSON layouts, and 4 to 7 act as markers.
         */
        val RESERVED_TYPE_AI_SUMMARY_V3_JSON = 3

        /**
         * 立即体验的标记
         */
        val RESERVED_TYPE_TRY_IT_NOW = 4
        /**
         * 使用录音卡的标记
         */
        val RESERVED_TYPE_USE_RECORDING_CARD = 5

        /**
         * 使用APP录音的标记
         */
        val RESERVED_TYPE_RECORD_USING_APP = 6

        /**
         * 编辑的标记
         */
        val RESERVED_TYPE_EDIT = 7

        /**
         * 判断文件类型
         */
        fun getFileType(name: String): Int {
            // The extension is lowercased with Locale.ROOT, so the result does not depend on the
            // device language. For example, "Clip.MOV" becomes "mov" and gives TYPE_VIDEO (2), and
            // "a.JPEG" gives TYPE_IMAGE (1). Any extension that is not listed, such as "mkv",
            // gives TYPE_UNKNOWN (0). This function never returns TYPE_AUDIO_FOUR or
            // TYPE_GUIDE_DATA.
            return when (FileUtils.getFileExtension(name).lowercase(Locale.ROOT)) {
                "jpg", "jpeg", "JPG", "JPEG", "webp" -> TYPE_IMAGE
                "avi", "mp4", "MOV", "mov" -> TYPE_VIDEO
                "pcm", "aac", "wav", "mp3", "opus" -> TYPE_AUDIO
                else -> TYPE_UNKNOWN
            }
        }
    }

    /**
     * 判断是否处于处理中状态（1:待处理 2:处理中）
     */
    fun isProcessingStatus(): Boolean {
        // The result is true only for PROCESS_STATUS_PENDING (1) and PROCESS_STATUS_PROCESSING
        // (2). The default (0), not processed (-1), completed (3) and failed (4) all give false.
        // For example, a record whose mProcessStatus is 3 is treated as finished, not in progress.
        return mProcessStatus == PROCESS_STATUS_PENDING || mProcessStatus == PROCESS_STATUS_PROCESSING
    }
}
