/*
 * Sets up the dial-customization screen for a 368x448 face. It is the only one of these screens
 * that sets roundCornerRadius, and it has its own layout. initView writes the sizes and formats
 * and then calls the base initView. The dialog picks one of six backgrounds for the preview.
 * Before upload, getFinalBgBitmap copies the image into a bitmap one row taller in RGB_565, and
 * bitmap2Bytes encodes those pixels in fileFormat.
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

class DialCustomize368_448Activity : BaseDialCustomizeActivity() {
    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        // byteCount gives the exact size of the pixel store. For example, a 368x449 RGB_565 bitmap
        // is 368*449*2 = 330,464 bytes.
        val buffer = ByteBuffer.allocate(finalBgBitMap.byteCount)
        finalBgBitMap.copyPixelsToBuffer(buffer)
        val data = buffer.array()
        return ImageEncoder.encode(fileFormat, data, finalBgBitMap.width, 16, 0, false)
    }

    /**
     * Every listener changes only the preview image before dismissing the dialog.
     */
    override fun CustomizeDialog.customizeDialBgItemClick() {
        bgItem0().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_3_0)
            dismiss()
        }
        bgItem1().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_3_1)
            dismiss()
        }
        bgItem2().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_3_2)
            dismiss()
        }
        bgItem3().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_3_3)
            dismiss()
        }
        bgItem4().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_3_4)
            dismiss()
        }
        bgItem5().setOnClickListener {
            customizeDialBg.setImageResource(R.drawable.dial_customize_3_5)
            dismiss()
        }
    }

    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap {
        // The extra row sits below the drawn image, and the Canvas never paints over it.
        val bitmap = Bitmap.createBitmap(bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.setColor(-0x1000000)
        canvas.drawBitmap(bgBitMap, 0f, 0f, paint)
        return bitmap
    }

    override fun layoutId(): Int {
        return R.layout.activity_dial_customize_368
    }

    override fun initView() {
        isSupportConvertPng = DeviceFeatures.supportsPngConvert()
        // A single feature check drives both this value and fileFormat.
        ignoreBlack = if (isSupportConvertPng) 4 else 1

        fileFormat = if (isSupportConvertPng) "png" else "bmp"
        screenWidth = 368
        screenHeight = 448
        // The preview keeps the screen's aspect: 250/368 and 304/448 both come to about 0.68.
        screenPreviewWidth = 250
        screenPreviewHeight = 304
        controlValueInterval = 1
        controlValueRange = 10
        // The corner radius is set only in this screen, together with isRound, which depends on
        // mArg1.
        roundCornerRadius = 40F
        isRound = mArg1 == 1

        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16

        // The base initView runs after all assignments, so it sees this screen's values.
        super.initView()
    }

    override fun scalesList(): List<ResourcesIdInfo> {
        return immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_1),
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_2),
        )
    }

    override fun customizeDir(): String {
        // This directory name is shared with the 360x400 and 390x390 screens.
        return "dial_customize_360"
    }
}
