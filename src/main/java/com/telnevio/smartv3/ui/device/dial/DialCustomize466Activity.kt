/*
 * Configures dial customization for a round 466 by 466 screen with a 280 by 280 preview, picking
 * PNG or BMP output from a device feature flag. getFinalBgBitmap copies a background onto an
 * RGB_565 bitmap one row taller. bitmap2Bytes hands such a bitmap's raw pixels to ImageEncoder.
 */
package com.telnevio.smartv3.ui.device.dial

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.android.mltcode.paycertificationapi.CustomizeDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ImageEncoder
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import java.nio.ByteBuffer
import okhttp3.internal.immutableListOf

class DialCustomize466Activity : BaseDialCustomizeActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_dial_customize_466
    }

    override fun initView() {
        // GONE hides the small widget area and also frees its space when the device feature asks
        // for it.
        findViewById<View>(R.id.small_widget_layout).visibility =
                if (DeviceFeatures.isSmallWidgetHidden()) View.GONE else View.VISIBLE
        isSupportConvertPng = DeviceFeatures.isSupportConvertPng()
        // Both values follow the PNG flag: a PNG-capable device gets 4 and "png", any other device
        // gets 1 and "bmp".
        ignoreBlack = if (isSupportConvertPng) 4 else 1
        fileFormat = if (isSupportConvertPng) "png" else "bmp"
        screenWidth = 466
        screenHeight = 466
        screenPreviewWidth = 280
        screenPreviewHeight = 280
        controlValueInterval = 1
        controlValueRange = 10
        isRound = true
        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16

        // Every field above is set before super.initView(), so anything that call reads already
        // holds this device's values.
        super.initView()
    }

    override fun customizeDir(): String {
        return "dial_customize_454"
    }

    /**
     * Each of the six background items sets its matching dial_customize_2_N drawable and then
     * calls dismiss().
     */
    override fun CustomizeDialog.customizeDialBgItemClick() {
        bgItem0().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_2_0)
            dismiss()
        }
        bgItem1().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_2_1)
            dismiss()
        }
        bgItem2().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_2_2)
            dismiss()
        }
        bgItem3().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_2_3)
            dismiss()
        }
        bgItem4().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_2_4)
            dismiss()
        }
        bgItem5().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_2_5)
            dismiss()
        }
    }

    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap {
        // The resulting bitmap is one pixel taller than the background
        val finalBgBitMap = Bitmap.createBitmap(
                bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565
        )
        val canvas = Canvas(finalBgBitMap)
        val paint = Paint()
        paint.color = Color.BLACK
        // The background is drawn at the origin at its own size, so the extra bottom row gets
        // nothing from it; the opaque black paint colour does not tint a bitmap draw.
        canvas.drawBitmap(bgBitMap, 0f, 0f, paint)
        return finalBgBitMap
    }

    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        // copyPixelsToBuffer needs at least byteCount bytes, and this buffer is exactly that; a
        // 466 by 467 RGB_565 bitmap needs 466 x 467 x 2 = 435,244 bytes.
        val buffer = ByteBuffer.allocate(finalBgBitMap.byteCount)
        finalBgBitMap.copyPixelsToBuffer(buffer)
        val bytes = buffer.array()
        return ImageEncoder.encode(
                fileFormat,
                bytes,
                finalBgBitMap.width,
                16,
                0,
                false
        )
    }

    override fun scalesList(): List<ResourcesIdInfo> {
        return immutableListOf(
                ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
                ResourcesIdInfo(R.drawable.dial_customize_scale_2_1),
                ResourcesIdInfo(R.drawable.dial_customize_scale_2_2),
                ResourcesIdInfo(R.drawable.dial_customize_scale_2_3)
        )
    }
}
