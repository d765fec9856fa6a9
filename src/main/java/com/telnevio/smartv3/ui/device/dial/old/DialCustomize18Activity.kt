/*
 * Sets up the shared dial-customize screen for a round 240×240 display, shown as a 150×150
 * preview. It reuses the generic layout and the same background and scale drawables used for the
 * 454 px dial. Its settings, background picker and png/bmp encoding match that screen, and only
 * the sizes and the customizeDir name differ.
 */
package com.telnevio.smartv3.ui.device.dial.old

import android.graphics.Bitmap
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

class DialCustomize18Activity : BaseDialCustomizeActivity() {
    override fun layoutId(): Int = R.layout.activity_dial_customize_2

    override fun customizeDir(): String = "dial_customize_240"

    /**
     * The png-or-bmp choice comes from DeviceFeatures, with ignoreBlack paired to it in each
     * branch. super.initView() is called last, after every field has been assigned.
     */
    override fun initView() {
        isSupportConvertPng = DeviceFeatures.supportsPngConversion()
        if(isSupportConvertPng){
            ignoreBlack = 4
            fileFormat = "png"
        }else{
            ignoreBlack = 1
            fileFormat = "bmp"
        }
        screenWidth = 240
        screenHeight = 240

        screenPreviewWidth = 150
        screenPreviewHeight = 150

        controlValueInterval = 1
        controlValueRange = 10

        isRound = true
        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16
        super.initView()
    }

    /**
     * This is an unmodifiable list of four scale drawables, kept in the order shown.
     */
    override fun scalesList(): List<ResourcesIdInfo> {
        return immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_0,),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_1,),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_2,),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_3,),
        )
    }

    /**
     * Every item listener swaps the preview image and then dismisses the CustomizeDialog receiver,
     * so a selection closes the picker at once.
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

    /**
     * copyPixelsToBuffer writes raw pixels in the bitmap's own config into a buffer of exactly
     * byteCount bytes. A 240×241 RGB_565 bitmap gives 240*241*2 = 115,680 bytes.
     */
    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        val byteBuffer = ByteBuffer.allocate(finalBgBitMap.byteCount)
        finalBgBitMap.copyPixelsToBuffer(byteBuffer)
        // 获取 ByteBuffer 的字节数组
        val bytes = byteBuffer.array()
        return ImageEncoder.encode(fileFormat, bytes, finalBgBitMap.width, 16, 0, false)
    }

    /**
     * The new bitmap starts zeroed, so the extra bottom row that the source does not cover stays
     * black in RGB_565.
     */
    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap {
        //保留原分辨率，背景色填充为黑色
        val bitmap = Bitmap.createBitmap(bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565)
        val canvas = android.graphics.Canvas(bitmap)
        val paint = Paint()
        paint.color = Color.BLACK
        canvas.drawBitmap(bgBitMap, 0f,0f, paint)
        return bitmap
    }
}
