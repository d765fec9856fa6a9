/*
 * Sets up the dial customization screen for a 240 by 240 display on top of
 * BaseDialCustomizeActivity. initView sets the sizes and output format first and then lets the
 * base class continue. The dialog offers six preset backgrounds. getFinalBgBitmap and bitmap2Bytes
 * turn a background into an RGB_565 bitmap one row taller and encode its raw pixels with
 * ImageEncoder.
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

class DialCustomize240Activity : BaseDialCustomizeActivity() {

    override fun layoutId() = R.layout.activity_dial_customize_3

    /**
     * Builds a new list of six scale drawables, drawn from two resource groups, on each call.
     */
    override fun scalesList(): List<ResourcesIdInfo> {
        return immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_1),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_2),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_3),
            ResourcesIdInfo(R.drawable.dial_customize_scale_3_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_3_1)
        )
    }

    /**
     * The buffer holds exactly byteCount bytes, so copyPixelsToBuffer fills it completely. A 240
     * by 241 RGB_565 bitmap gives 240 × 241 × 2 = 115680 bytes, which are encoded in the
     * fileFormat set by initView.
     */
    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        val size = finalBgBitMap.byteCount
        val byteBuffer = ByteBuffer.allocate(size)
        finalBgBitMap.copyPixelsToBuffer(byteBuffer)
        return ImageEncoder.encode(
            fileFormat,
            byteBuffer.array(),
            finalBgBitMap.width,
            16,
            0,
            false
        )
    }

    /**
     * Each of the six items shows its fixed preset in customizeDialBg and then dismisses the
     * dialog.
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


    /**
     * The output is RGB_565 with one extra row, so a 240 by 240 source becomes 240 by 241 and
     * keeps its pixels in the top 240 rows.
     */
    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap {
        val newBitmap =
            Bitmap.createBitmap(bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565)
        Canvas(newBitmap).also { cvs ->
            cvs.drawBitmap(bgBitMap, 0f, 0f, Paint().also {
                it.color = Color.BLACK
            })
        }
        return newBitmap
    }

    /**
     * The preview scales the square screen evenly: 150/240 = 0.625 on both axes. isRound is true
     * only when mArg1 is 1. All values are in place before super.initView() runs.
     */
    override fun initView() {
        isSupportConvertPng = DeviceFeatures.Companion.supportsPngConversion()
        ignoreBlack = if (isSupportConvertPng) 4 else 1
        fileFormat = if (isSupportConvertPng) "png" else "bmp"
        screenWidth = 240
        screenHeight = 240
        screenPreviewWidth = 150
        screenPreviewHeight = 150
        controlValueInterval = 1
        controlValueRange = 10
        isRound = mArg1 == 1
        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16
        super.initView()
    }

    override fun customizeDir(): String {
        return "dial_customize_240"
    }

}
