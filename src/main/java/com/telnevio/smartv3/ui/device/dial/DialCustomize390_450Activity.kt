/*
 * Sets up the shared dial-customization screen for a 390 by 450 watch face. initView fills in the
 * size, preview, format and corner values, then hands off to super.initView(). The other overrides
 * supply the directory, scale images, layout and background choices. On export, getFinalBgBitmap
 * adds one pixel row and bitmap2Bytes encodes that bitmap's raw pixels as png or bmp.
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
import okhttp3.internal.immutableListOf
import java.nio.ByteBuffer

/**
 * 自定义表盘：390 * 450
 */
class DialCustomize390_450Activity:BaseDialCustomizeActivity() {

    override fun customizeDir(): String {
        return "dial_customize_360"
    }

    override fun scalesList(): List<ResourcesIdInfo> {
        return immutableListOf(ResourcesIdInfo(R.drawable.dial_customize_scale_10_0), ResourcesIdInfo(R.drawable.dial_customize_scale_10_1),
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_2))
    }

    override fun layoutId(): Int {
        return R.layout.activity_dial_customize_368
    }

    override fun initView() {

        // Device png support picks both values below: png gives 0x04 and "png", otherwise 0x01 and
        // "bmp".
        isSupportConvertPng = DeviceFeatures.supportsConvertPng()
        ignoreBlack = if (isSupportConvertPng) 0x04 else 0x01
        fileFormat = if (isSupportConvertPng) "png" else "bmp"

        screenWidth = 390
        screenHeight = 450
        // The preview scales both sides by about 0.64 (250/390 and 288/450).
        screenPreviewWidth = 250
        screenPreviewHeight = 288
        controlValueInterval = 1
        controlValueRange = 10
        roundCornerRadius = 40f
        // Round only when mArg1 is exactly 1; any other value gives false.
        isRound = mArg1==1
        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16
        super.initView()
    }

    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        // Sized to byteCount, so a 390 by 451 RGB_565 bitmap needs 390*451*2 = 351,780 bytes,
        // exactly what copyPixelsToBuffer fills.
        val byteBuffer = ByteBuffer.allocate(finalBgBitMap.byteCount)
        finalBgBitMap.copyPixelsToBuffer(byteBuffer)
        val bytes: ByteArray = byteBuffer.array()
        val fileFormat = this.fileFormat;
        return ImageEncoder.encode(fileFormat, bytes, finalBgBitMap.width, 16, 0, false);
    }

    /**
     * 生成新图片时，表盘底图像素高要+1
     */
    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap {
        // Same width but one row taller; drawing the source at (0,0) leaves the last row with the
        // new bitmap's initial pixels.
        val finalBmp = Bitmap.createBitmap(bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565)
        val canvas = Canvas(finalBmp)
        val paint = Paint()
        paint.color = Color.BLACK
        canvas.drawBitmap(bgBitMap, 0F, 0F, paint)
        return finalBmp
    }

    override fun CustomizeDialog.customizeDialBgItemClick() {
        // Each of the six items sets its own background drawable and then closes the dialog.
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

}
