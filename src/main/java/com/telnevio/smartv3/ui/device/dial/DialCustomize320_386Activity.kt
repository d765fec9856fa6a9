/*
 * Sets up the base dial customisation screen for a 320 by 386 display. Whether the display is
 * treated as round depends on mArg1. The fields assigned in initView feed the base setup, and the
 * picker dialog changes customizeDialBg. The chosen background then becomes an RGB_565 bitmap one
 * row taller. Its raw pixels go to ImageEncoder as PNG or BMP, depending on what the device
 * reports.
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

class DialCustomize320_386Activity : BaseDialCustomizeActivity() {
    override fun layoutId(): Int = R.layout.activity_dial_customize_10

    override fun initView() {
        isSupportConvertPng = DeviceFeatures.isConvertPngSupported()
        // Both the black threshold value and the file extension come from the PNG check on the
        // line above.
        ignoreBlack = if (isSupportConvertPng) 4 else 1
        fileFormat = if (isSupportConvertPng) "png" else "bmp"
        screenWidth = 320
        screenHeight = 386
        // Preview scale is 200/320 = 0.625 across and 240/386 ≈ 0.622 down.
        screenPreviewWidth = 200
        screenPreviewHeight = 240
        controlValueInterval = 1
        controlValueRange = 10
        roundCornerRadius = 40f
        // The screen is round only when mArg1 is exactly 1. Any other value leaves it rectangular
        // with a corner radius of 40.
        isRound = mArg1 == 1
        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16
        // Base initialisation runs only after every field above is filled in.
        super.initView()
    }

    override fun scalesList(): List<ResourcesIdInfo> {
        return immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_1),
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_2)
        )
    }

    /**
     * Six tiles load the dial_customize_3 drawables into the preview, each one closing the dialog
     * after its choice.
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
        val newBitmap =
            Bitmap.createBitmap(bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565)
        val canvas = Canvas(newBitmap)
        val paint = Paint()
        paint.setColor(Color.BLACK)
        canvas.drawBitmap(bgBitMap, 0f, 0f, paint)
        return newBitmap
    }

    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        // The capacity equals byteCount, which copyPixelsToBuffer fills completely: 320 × 387 × 2
        // = 247,680 bytes for a full-size image.
        val bb = ByteBuffer.allocate(finalBgBitMap.byteCount)
        finalBgBitMap.copyPixelsToBuffer(bb)
        val source = bb.array()
        return ImageEncoder.encode(fileFormat, source, finalBgBitMap.width, 16, 0, false)
    }

    override fun customizeDir(): String {
        // This folder is the same one used by the round 320 by 320 screen.
        return "dial_customize_320"
    }
}
