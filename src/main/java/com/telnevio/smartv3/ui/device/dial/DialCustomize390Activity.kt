/*
 * Sets up the dial-customization screen for a square 390x390 face that is always round. Its
 * backgrounds come from the dial_customize_2 drawables, and it offers four scale choices instead
 * of three. initView sets its fields before the base class takes over. The dialog swaps the
 * preview background, getFinalBgBitmap makes an RGB_565 copy one row taller, and bitmap2Bytes
 * encodes that copy's pixels in fileFormat.
 */
package com.telnevio.smartv3.ui.device.dial

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.android.mltcode.paycertificationapi.CustomizeDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ImageEncoder
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import okhttp3.internal.immutableListOf
import java.nio.ByteBuffer

class DialCustomize390Activity : BaseDialCustomizeActivity() {
    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        // The buffer is sized to the whole pixel store. For example, a 390x391 RGB_565 bitmap
        // gives 390*391*2 = 304,980 bytes.
        val buffer = ByteBuffer.allocate(finalBgBitMap.byteCount)
        finalBgBitMap.copyPixelsToBuffer(buffer)
        val data = buffer.array()
        return ImageEncoder.encode(fileFormat, data, finalBgBitMap.width, 16, 0, false)
    }

    /**
     * Tapping any of the six items shows the matching dial_customize_2 drawable and closes the
     * dialog.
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
        // Only the source's own rows are drawn, so the added bottom row stays undrawn.
        val bitmap = Bitmap.createBitmap(bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.setColor(-0x1000000)
        canvas.drawBitmap(bgBitMap, 0f, 0f, paint)
        return bitmap
    }

    override fun layoutId(): Int {
        return R.layout.activity_dial_customize_320
    }

    override fun initView() {
        isSupportConvertPng = DeviceFeatures.supportsPngConvert()
        // PNG support gives ignoreBlack 4 and png. Its absence gives 1 and bmp.
        ignoreBlack = if (isSupportConvertPng) 4 else 1

        fileFormat = if (isSupportConvertPng) "png" else "bmp"
        screenWidth = 390
        screenHeight = 390
        // The square preview is about 0.62 of the screen, since 242/390 ≈ 0.62.
        screenPreviewWidth = 242
        screenPreviewHeight = 242
        controlValueInterval = 1
        controlValueRange = 10
        // Unlike the other sizes, this screen ignores mArg1 and is round in every case.
        isRound = true

        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16

        // The base call is made after every assignment, so the values above are in place when it
        // runs.
        super.initView()
    }

    override fun scalesList(): List<ResourcesIdInfo> {
        // This screen lists four scale drawables, one more than the other screens.
        return immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_1),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_2),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_3),
        )
    }

    override fun customizeDir(): String {
        return "dial_customize_360"
    }
}
