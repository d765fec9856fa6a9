/*
 * Configures the shared dial-customization screen for a rectangular 240×295 face with a 150×170
 * preview. initView picks the output format from a platform check and sets the screen, preview and
 * encoding fields before the base class initializes. The background dialog swaps the preview
 * image. Outgoing backgrounds are redrawn one row taller as RGB_565, and their raw pixels are then
 * passed to ImageEncoder.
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

class DialCustomize21Activity : BaseDialCustomizeActivity() {

    /**
     * Copies the background onto a new RGB_565 bitmap of the same width and one extra row, drawn
     * at the origin so the added row sits at the bottom; a 240×295 input gives a 240×296 result.
     */
    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap {
        val width = bgBitMap.width //获取位图的宽
        val height: Int = bgBitMap.height + 1 //获取位图的高
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.color = Color.BLACK
        canvas.drawBitmap(bgBitMap, 0f, 0f, paint)
        return result
    }

    /**
     * Item n (0 to 5) shows dial_customize_10_n in customizeDialBg and then closes the dialog.
     */
    override fun CustomizeDialog.customizeDialBgItemClick() {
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

    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        // Sized to byteCount, which is what copyPixelsToBuffer writes, so the copy fits exactly; a
        // 240×296 RGB_565 bitmap needs 240×296×2 = 142080 bytes.
        val buf = ByteBuffer.allocate(finalBgBitMap.byteCount)
        finalBgBitMap.copyPixelsToBuffer(buf)
        return ImageEncoder.encode(fileFormat, buf.array(), finalBgBitMap.width, 16, 0, false)
    }

    override fun layoutId(): Int = R.layout.activity_dial_customize_10

    override fun customizeDir(): String = "dial_customize_240"

    override fun scalesList(): List<ResourcesIdInfo> = immutableListOf(
        ResourcesIdInfo(R.drawable.dial_customize_scale_10_0),
        ResourcesIdInfo(R.drawable.dial_customize_scale_10_1),
        ResourcesIdInfo(R.drawable.dial_customize_scale_10_2)
    )

    override fun initView() {
        // When the platform check returns true, the background goes out as png with ignoreBlack 4;
        // otherwise it goes out as bmp with ignoreBlack 1.
        isSupportConvertPng = DeviceFeatures.isSiFliOrJlPlatform()
        ignoreBlack = if (isSupportConvertPng) 4 else 1
        fileFormat = if (isSupportConvertPng) "png" else "bmp"
        screenWidth = 240
        screenHeight = 295
        screenPreviewWidth = 150
        screenPreviewHeight = 170
        controlValueInterval = 1
        controlValueRange = 10
        isRound = false
        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16
        // All fields are assigned before super.initView(), so they are already in place when the
        // base initialization runs.
        super.initView()
    }
}
