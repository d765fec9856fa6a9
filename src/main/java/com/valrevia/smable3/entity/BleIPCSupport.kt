/*
 * Decodes a fixed-layout device capability record into this data class. The inherited reader
 * cursor advances with each read, so the order of reads in decode defines the byte layout. Two
 * resolution fields are converted through the VideoResolution companion: fromMask reads a 64-bit
 * bitmask and fromBytes reads one value per byte. AI image resolutions are converted by
 * AIImageResolution.fromMask from a single byte.
 */
package com.valrevia.smable3.entity

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.brinomex.baseble.data.BleReadable
import java.nio.ByteOrder

/**
 * IPC capabilities reported by the device, decoded from [ITEM_LENGTH] bytes.
 *
 * @property mSupportedVideoResolution resolutions whose value bit is set in a 64-bit mask
 * @property mSupportedAIImageResolution 参见[AIImageResolution]
 * @property mSupportedVideoResolution2 one resolution value per byte, entries resolving to value 0 are dropped
 */
data class BleIPCSupport(
        var mSupportP2P: Int = 0,
        var mSupportOrientation: Int = 0,
        @Deprecated("后续弃用")
        var mSupportedVideoResolution: List<VideoResolution> = listOf(),
        var mSupportVideoCalls: Int = 0,
        var mSupportWeChatCall: Int = 0,
        var mSupportLiveVideo: Int = 0,
        var mSupportedAIImageResolution: List<AIImageResolution> = listOf(),
        var mSupportAlipay: Int = 0,
        var mSupportHttpProtocolVersion: Int = 0,
        var mSupportedVideoResolution2: List<VideoResolution> = listOf(),
) : BleReadable() {

    override fun decode() {
        super.decode()
        mSupportP2P = readUInt8()
        mSupportOrientation = readUInt8()
        mSupportedVideoResolution = VideoResolution.fromMask(readInt64(ByteOrder.LITTLE_ENDIAN))
        // 2 bytes read and ignored
        readUInt16(ByteOrder.LITTLE_ENDIAN)

        // The two skipped bytes at offsets 10–11 keep these six single-byte fields at offsets 12
        // through 17.
        mSupportVideoCalls = readUInt8()
        mSupportWeChatCall = readUInt8()
        mSupportLiveVideo = readUInt8()
        mSupportedAIImageResolution = AIImageResolution.fromMask(readUInt8())
        mSupportAlipay = readUInt8()
        mSupportHttpProtocolVersion = readUInt8()

        // These eight bytes at offsets 18–25 end the record: 1+1+8+2+6+8 = 26, which matches
        // ITEM_LENGTH.
        mSupportedVideoResolution2 = VideoResolution.fromBytes(readBytes(8))
    }

    enum class VideoResolution(
            val value: Int,
            val label: String,
            val portrait: Boolean = false,
    ) {
        VR_100WP25(0x00, "720P/25 FPS"),

        VR_100WP30(0x01, "720P/30 FPS"),

        VR_200WP20(0x02, "1080P/20 FPS"),

        VR_200WP30(0x03, "1080P/30 FPS"),

        VR_500WP20(0x04, "2K/20 FPS"),

        VR_500WP30(0x05, "2K/30 FPS"),

        VR_800WP20(0x06, "4K/20 FPS"),

        VR_800WP30(0x07, "4K/30 FPS"),

        VR_1300WP20(0x08, "4K/20 FPS"),

        VR_1300WP30(0x09, "4K/30 FPS"),

        VR_400WP30(0x0A, "2K/30 FPS"),

        VR_1920X1080(0x40, "1920x1080 30fps 16:9"),
        VR_2560X1440(0x41, "2560x1440 30fps 16:9"),
        VR_1440X1920(0x42, "1440x1920 30fps 3:4", true),
        VR_1600X1200(0x43, "1600x1200 30fps 4:3"),
        VR_2592X1944(0x44, "2592X1944 30fps 4:3"),
        VR_1600X1200_60(0x45, "1600X1200 60fps 4:3")

        ;

        companion object {
            /**
             * Unmatched values return VR_100WP25 instead of null.
             */
            fun of(int: Int) = entries.find { it.value == int } ?: VR_100WP25

            fun fromBytes(bytes: ByteArray): List<VideoResolution> {
                // Bytes are sign-extended, so 0x80 and above become negative and never match. For
                // bytes 0x40, 0x00 and 0x7F the result is [VR_1920X1080]: unknown values fall back
                // to value 0 and are filtered out, so VR_100WP25 can never appear here.
                return bytes.map { it.toInt() }
                    .map { of(it) }.filterNot { it.value == 0 }
            }

            fun fromMask(mask: Long): List<VideoResolution> {
                BaseBleLogger.instance.debug("fromMask mask=$mask")
                // Only entries below 0x40 are tested, using their value as a bit position. Mask 10
                // (bits 1 and 3) yields VR_100WP30 and VR_200WP30.
                return entries.filter {
                    it.value < 0x40 && mask and (1L shl it.value) != 0L
                }
            }
        }
    }

    companion object {
        /**
         * Must equal the number of bytes that decode consumes.
         */
        const val ITEM_LENGTH = 26
    }
}
