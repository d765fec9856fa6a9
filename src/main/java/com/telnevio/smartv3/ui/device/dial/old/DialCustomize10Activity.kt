/*
 * Configures the base dial-customization screen for a 240x280 rectangular face. It supplies the
 * layout, asset folder and scale overlays, and it chooses PNG or BMP output by platform in
 * initView before the base setup runs. It also wires six background choices into the picker
 * dialog. getFinalBgBitmap builds the RGB_565 bitmap whose raw pixels bitmap2Bytes passes to
 * ImageEncoder, together with the chosen fileFormat.
 */
package com.telnevio.smartv3.ui.device.dial.old

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.android.mltcode.paycertificationapi.CustomizeDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ImageEncoder
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import com.telnevio.smartv3.ui.device.dial.BaseDialCustomizeActivity
import okhttp3.internal.immutableListOf
import java.nio.ByteBuffer

class DialCustomize10Activity : BaseDialCustomizeActivity() {

    override fun layoutId(): Int = R.layout.activity_dial_customize_10

    override fun customizeDir(): String {
        return "dial_customize_240"
    }

    override fun scalesList(): List<ResourcesIdInfo> {
        // Three scale overlays, returned as a new immutable list on each call.
        return immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_1),
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_2)
        )
    }

    override fun initView() {
        // This platform check sets both ignoreBlack and fileFormat below, and fileFormat is later
        // passed to ImageEncoder.encode.
        isSupportConvertPng = DeviceFeatures.isSiFliOrJlPlatform()

        ignoreBlack = if (isSupportConvertPng) 4 else 1
        fileFormat = if (isSupportConvertPng) "png" else "bmp"
        screenWidth = 240
        screenHeight = 280
        screenPreviewWidth = 150
        screenPreviewHeight = 170
        controlValueInterval = 1
        controlValueRange = 10
        roundCornerRadius = 40f
        isRound = false
        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16
        // Every field is assigned before super.initView(), so the base setup runs with this
        // device's values.
        super.initView()
    }

    override fun CustomizeDialog.customizeDialBgItemClick() {
        // Each of the six items shows its matching dial_customize_10_N drawable as the background
        // preview, then closes the picker with dismiss().
        bgItem0().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_10_0)
            dismiss()
        }
        bgItem1().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_10_1)
            dismiss()
        }
        bgItem2().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_10_2)
            dismiss()
        }
        bgItem3().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_10_3)
            dismiss()
        }
        bgItem4().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_10_4)
            dismiss()
        }
        bgItem5().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_10_5)
            dismiss()
        }
    }

    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap {
        // The new bitmap is one row taller than the source, so 240x280 becomes 240x281. The source
        // is drawn at the origin, which leaves the extra bottom row undrawn.
        val finalBgBitMap =
            Bitmap.createBitmap(bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565)
        val canvas = Canvas(finalBgBitMap)
        val paint = Paint()
        paint.color = Color.BLACK
        canvas.drawBitmap(bgBitMap, 0f, 0f, paint)
        return finalBgBitMap
    }

    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        //根据图片像素生成表盘图像数据
        val buffer = ByteBuffer.allocate(finalBgBitMap.byteCount)
        // RGB_565 uses two bytes per pixel, so a 240x281 bitmap fills the byteCount-sized buffer
        // with 134,880 raw bytes.
        finalBgBitMap.copyPixelsToBuffer(buffer)
        return ImageEncoder.encode(
            fileFormat,
            buffer.array(),
            finalBgBitMap.width,
            16,
            0,
            false
        )
    }
}
