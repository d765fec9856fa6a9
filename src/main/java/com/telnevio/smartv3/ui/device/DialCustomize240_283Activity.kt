/*
 * Sets up the shared dial-customize screen for a 240x283 display. initView fills in the sizes, the
 * rounding and a png or bmp format before the base setup runs. The file also supplies three scale
 * drawables and six preset backgrounds. The chosen background is copied into an RGB_565 bitmap one
 * row taller than the source, and its raw pixels are encoded with ImageEncoder in the format the
 * device supports.
 */
package com.telnevio.smartv3.ui.device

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

import java.nio.ByteBuffer

import okhttp3.internal.immutableListOf

class DialCustomize240_283Activity : BaseDialCustomizeActivity() {

    override fun customizeDir(): String {
        return "dial_customize_240"
    }

    override fun scalesList(): List<ResourcesIdInfo> {
        return immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_1),
            ResourcesIdInfo(R.drawable.dial_customize_scale_10_2)
        )
    }

    override fun initView() {
        isSupportConvertPng = DeviceFeatures.isSupportConvertPng()
        // ignoreBlack and fileFormat both depend on isSupportConvertPng, so they must be assigned
        // after it.
        ignoreBlack = if (isSupportConvertPng) 0x04 else 0x01
        fileFormat = if (isSupportConvertPng) "png" else "bmp"
        screenWidth = 240
        screenHeight = 283
        screenPreviewWidth = 150
        screenPreviewHeight = 175
        controlValueInterval = 1
        controlValueRange = 10
        roundCornerRadius = 40f
        isRound = false
        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 0x10
        // This is called only after every field above is assigned, so the base setup sees this
        // screen's values rather than defaults.
        super.initView()
    }

    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap {
        // The copy is one row taller than the source, for example 240x283 becomes 240x284. Nothing
        // is drawn on the extra bottom row, so its pixels stay zero, which is black in RGB_565.
        val finalBg = Bitmap.createBitmap(bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565)
        val canvas = Canvas(finalBg)
        val paint = Paint()
        paint.color = Color.BLACK
        canvas.drawBitmap(bgBitMap, 0f, 0f, paint)
        return finalBg
    }

    /**
     * Each of the six preset items shows its matching drawable in the preview and then closes this
     * dialog. The receiver is CustomizeDialog, so dismiss() refers to the dialog.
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
        // byteCount is width times height times bytes per pixel. For a 240x284 RGB_565 bitmap that
        // is 240*284*2 = 136,320 bytes. copyPixelsToBuffer fills the buffer with the raw pixels
        // and array() returns its backing array.
        val byteBuffer = ByteBuffer.allocate(finalBgBitMap.byteCount)
        finalBgBitMap.copyPixelsToBuffer(byteBuffer)
        val sourceData = byteBuffer.array()
        val format = fileFormat
        // The format passed in is the png or bmp string chosen in initView, so the encoding
        // follows device support.
        return ImageEncoder.encode(
            format, sourceData, finalBgBitMap.width, 16, 0, false
        )
    }

    override fun layoutId(): Int {
        return R.layout.activity_dial_customize_10
    }
}
