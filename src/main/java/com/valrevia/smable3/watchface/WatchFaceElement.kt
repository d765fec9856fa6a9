/*
 * Serializes one watch face element into a fixed 64-byte little-endian record. The constructor
 * fields fill a common header, then toByteArray adds a block picked by the element type, taken
 * from the nested data classes. Last, it writes RGB565 recolor entries at fixed offsets near the
 * end of the record. Bytes that are never written stay zero because ByteBuffer.allocate
 * zero-fills.
 */
package com.valrevia.smable3.watchface

import java.nio.ByteBuffer
import java.nio.ByteOrder

data class WatchFaceElement(
    val type: Byte = WatchFaceEnumUtil.ElementType.PREVIEW.value,
    val resDescCount: Int,
    val resDescIndex : Int,
    val action : Byte = WatchFaceEnumUtil.ClickType.NONE.value,
    val align : Int = WatchFaceEnumUtil.AlignType.LV_ALIGN_MM.value,
    val xOffset : Int = 0,
    val yOffset : Int = 0,
    var reColorCount : Int = 0x00,
    val reversed : ByteArray =ByteArray(5),
    val pointerData : PointerData = PointerData(), // 指针控件属性
    val timeDigitData : TimeDigitData = TimeDigitData(), // 时钟控件属性
    val dateDigitData : DateDigitData = DateDigitData(), // 日期控件属性
    val frameData : FrameData = FrameData(), // 动图控件属性
    val animData : AnimData = AnimData(), // 动画控件属性
    val particleData : ParticleData = ParticleData(), // 粒子控件属性
    val reColor : MutableList<String> = mutableListOf(),
    val reserved : ByteArray = ByteArray(8)
) {


    // 颜色数量存放在高4位
    private fun buildColorCountByte(count: Int): Byte {
        // Shifting left by four puts the count in the high nibble, so a count of 3 gives 0x30 with
        // a zero low nibble.
        val value = (count shl 4)

        return value.toByte()
    }

    /**
     * The header takes bytes 0 to 15 and type-specific data starts at offset 16. Recolor entries
     * are written into the backing array by index rather than through the buffer position.
     */
    fun toByteArray(): ByteArray {
        //所有元素固定64字节
        val byteBuffer = ByteBuffer.allocate(64)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN) // 设置字节序为小端序

        byteBuffer.put(type)
        // Wider values are narrowed with toByte or toShort, so only their low bytes are kept.
        byteBuffer.put(resDescCount.toByte())
        byteBuffer.putShort(resDescIndex.toShort())

        byteBuffer.put(action)
        byteBuffer.put(align.toByte())
        byteBuffer.putShort(xOffset.toShort())
        byteBuffer.putShort(yOffset.toShort())


        // Byte 10 holds the recolor count in its high nibble.
        byteBuffer.put(buildColorCountByte(reColorCount))

        // take(5) copies at most five bytes, so this fills offsets 11 to 15 when the array has at
        // least five bytes.
        byteBuffer.put(reversed.take(5).toByteArray()) //预留5个字节

        // At most one branch runs, and any other type leaves the block from offset 16 zeroed.
        if (type == WatchFaceEnumUtil.ElementType.POINTER_H.value
            || type == WatchFaceEnumUtil.ElementType.POINTER_M.value
            || type == WatchFaceEnumUtil.ElementType.POINTER_S.value) {
            byteBuffer.putShort(pointerData.pivotX.toShort())
            byteBuffer.putShort(pointerData.pivotY.toShort())
        } else if (type == WatchFaceEnumUtil.ElementType.TIME_DIGIT.value
            || type == WatchFaceEnumUtil.ElementType.HOUR_TENS.value
            || type == WatchFaceEnumUtil.ElementType.HOUR_ONES.value
            || type == WatchFaceEnumUtil.ElementType.MINUTES_TENS.value
            || type == WatchFaceEnumUtil.ElementType.MINUTES_ONES.value){
            byteBuffer.put(timeDigitData.flag)
        } else if (type == WatchFaceEnumUtil.ElementType.DATE_DIGIT.value) {
            byteBuffer.put(dateDigitData.flag)
        } else if (type == WatchFaceEnumUtil.ElementType.FRAMES.value){
            byteBuffer.put(frameData.mode)
            byteBuffer.put(frameData.interval)
        } else if (type == WatchFaceEnumUtil.ElementType.ANIM.value) {
            // The animation block spans offsets 16 to 40: px 16, py 18, mode 20, duration 24, byX
            // 28, byY 30, rotation 32, scaleX 36, scaleY 38 and alpha 40.
            byteBuffer.putShort(animData.px)
            byteBuffer.putShort(animData.py)
            byteBuffer.putInt(animData.mode)
            byteBuffer.putInt(animData.duration)
            byteBuffer.putShort(animData.byX)
            byteBuffer.putShort(animData.byY)
            byteBuffer.putInt(animData.rotation)
            byteBuffer.putShort(animData.scaleX)
            byteBuffer.putShort(animData.scaleY)
            byteBuffer.put(animData.alpha)
        }

        val array = byteBuffer.array()
        // Color i goes to offsets 49+2i and 50+2i, using the first two bytes returned by
        // colorToRgb565, so with reColorCount 2 the entries fill 49 to 52. reColor must hold at
        // least reColorCount entries, and any index past 63 would fall outside the 64-byte array.
        for (i in 0 until reColorCount) {
            val rgb565 = colorToRgb565(reColor[i])
            array[i * 2 + 49] = rgb565[0]
            array[i * 2 + 50] = rgb565[1]
        }


        return array
    }

    //==============================================================================================

    data class TimeDigitData(
        val flag: Byte = 0x00
    )

    data class DateDigitData(
        val flag: Byte = 0x00
    )

    /**
     * Pivot values are written as signed 16-bit shorts at offsets 16 and 18.
     */
    data class PointerData(
        val pivotX : Int = 0, // 指针中心点偏移中心坐标的横坐标
        val pivotY : Int = 0, // 指针中心点偏移中心坐标的纵坐标
    )

    /**
     * mode is written at offset 16 and interval at 17.
     */
    data class FrameData(
        val mode : Byte = 0,
        val interval : Byte = 0
    )

    data class AnimData(
        val px: Short = 0,
        val py: Short = 0,
        val mode : Int = 0,
        val duration : Int = 0,
        val byX: Short = 0,
        val byY: Short = 0,
        val rotation : Int = 0,
        val scaleX: Short = 0,
        val scaleY: Short = 0,
        val alpha : Byte = 0,
    )

    data class ParticleData(
        val color: Int = 0,
    )
}
