/*
 * Configures the base dial customisation screen for a round 320 by 320 display. It uses its own
 * layout, four scale images and the second set of background drawables. initView assigns screen,
 * preview and format fields before the base initialisation reads them. The selected background is
 * padded by one pixel row into an RGB_565 bitmap. Its raw pixel bytes are then encoded as PNG or
 * BMP, depending on device support found at start.
 */
package com.telnevio.smartv3.ui.device.dial

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.android.mltcode.paycertificationapi.CustomizeDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ImageEncoder
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import java.nio.ByteBuffer
import okhttp3.internal.immutableListOf

class DialCustomize320Activity : BaseDialCustomizeActivity() {
    override fun layoutId(): Int = R.layout.activity_dial_customize_320

    override fun initView() {
        isSupportConvertPng = DeviceFeatures.isConvertPngSupported()
        // When the device can convert PNG, ignoreBlack becomes 4 and the format becomes "png".
        // Otherwise they are 1 and "bmp".
        ignoreBlack = if (isSupportConvertPng) 4 else 1
        fileFormat = if (isSupportConvertPng) "png" else "bmp"
        screenWidth = 320
        screenHeight = 320
        // The preview keeps the square shape: 200/320 = 0.625 on both axes.
        screenPreviewWidth = 200
        screenPreviewHeight = 200
        controlValueInterval = 1
        controlValueRange = 10
        // isRound is true and roundCornerRadius is left at whatever the base holds.
        isRound = true
        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16
        // super.initView() comes after the assignments so the base sees this screen's values.
        super.initView()
    }

    override fun scalesList(): List<ResourcesIdInfo> {
        // This list has four scale entries, unlike the three used by the 240 and 320 by 386
        // screens.
        return immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_1),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_2),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_3)
        )
    }

    /**
     * Each bgItem listener sets the matching dial_customize_2 drawable on the activity's
     * customizeDialBg and then dismisses the dialog.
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
        val newBitmap =
            Bitmap.createBitmap(bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565)
        val canvas = Canvas(newBitmap)
        val paint = Paint()
        paint.setColor(Color.BLACK)
        canvas.drawBitmap(bgBitMap, 0f, 0f, paint)
        return newBitmap
    }

    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        // A heap ByteBuffer of byteCount bytes holds the copied pixels exactly: 320 × 321 × 2 =
        // 205,440 for a full-size image.
        val bb = ByteBuffer.allocate(finalBgBitMap.byteCount)
        finalBgBitMap.copyPixelsToBuffer(bb)
        val source = bb.array()
        return ImageEncoder.encode(fileFormat, source, finalBgBitMap.width, 16, 0, false)
    }

    override fun customizeDir(): String {
        // DialCustomize320_386Activity also writes under this directory name.
        return "dial_customize_320"
    }
}
