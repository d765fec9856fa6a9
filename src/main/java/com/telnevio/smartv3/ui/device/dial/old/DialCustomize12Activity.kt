/*
 * Configures the base dial-customization screen for a 240x240 square face that always outputs BMP.
 * It supplies pointer and scale image lists, the layout and asset folder names, and fixed screen
 * settings that are applied before the base initView. It also offers six background choices in the
 * picker dialog. getFinalBgBitmap copies the chosen background into an RGB_565 bitmap one row
 * taller, and bitmap2Bytes passes that bitmap's raw pixels to ImageEncoder as BMP data.
 */
package com.telnevio.smartv3.ui.device.dial.old

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.android.mltcode.paycertificationapi.CustomizeDialog
import com.android.mltcode.paycertificationapi.ImageEncoder
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import com.telnevio.smartv3.ui.device.dial.BaseDialCustomizeActivity
import okhttp3.internal.immutableListOf
import java.nio.ByteBuffer

class DialCustomize12Activity : BaseDialCustomizeActivity() {
    /**
     * Six pointer images, built once by lazy on first access and reused after that, replacing the
     * base class's pointers value.
     */
    override val pointers: List<ResourcesIdInfo> by lazy {
        immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_point_1_0),
            ResourcesIdInfo(R.drawable.dial_customize_point_1_1),
            ResourcesIdInfo(R.drawable.dial_customize_point_1_2),
            ResourcesIdInfo(R.drawable.dial_customize_point_1_3),
            ResourcesIdInfo(R.drawable.dial_customize_point_1_4),
            ResourcesIdInfo(R.drawable.dial_customize_point_1_5),
        )
    }

    override fun layoutId(): Int = R.layout.activity_dial_customize_3

    override fun customizeDir(): String {
        return "dial_customize_7"
    }

    override fun scalesList(): List<ResourcesIdInfo> {
        // Six overlays from two sets, four from scale_2 and two from scale_3. A new list is built
        // on each call.
        return immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_1),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_2),
            ResourcesIdInfo(R.drawable.dial_customize_scale_2_3),
            ResourcesIdInfo(R.drawable.dial_customize_scale_3_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_3_1)
        )
    }

    override fun initView() {
        // These values are fixed, with no platform check: a 240x240 screen, a 150x150 preview,
        // ignoreBlack 1 and the "bmp" format. All of them are set before super.initView() runs the
        // base setup.
        screenWidth = 240
        screenHeight = 240
        screenPreviewWidth = 150
        screenPreviewHeight = 150
        controlValueInterval = 1
        ignoreBlack = 1
        isRound = false
        fileFormat = "bmp"
        imageFormat = 2
        X_CENTER = 2
        Y_CENTER = 16
        super.initView()
    }

    override fun CustomizeDialog.customizeDialBgItemClick() {
        // Each of the six items shows its dial_customize_3_N drawable as the background preview,
        // then closes the picker with dismiss().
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
        // The height gains one row, so a 240x240 background becomes 240x241. Drawing at the origin
        // leaves that last row undrawn.
        val finalBgBitMap =
            Bitmap.createBitmap(bgBitMap.width, bgBitMap.height + 1, Bitmap.Config.RGB_565)
        val canvas = Canvas(finalBgBitMap)
        val paint = Paint()
        paint.color = Color.BLACK
        canvas.drawBitmap(bgBitMap, 0f, 0f, paint)
        return finalBgBitMap
    }

    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        //根据图片像素生成表盘图像数据
        val buffer = ByteBuffer.allocate(finalBgBitMap.byteCount)
        // RGB_565 uses two bytes per pixel, so a 240x241 bitmap gives a byteCount of 115,680
        // bytes, copied raw into the buffer's backing array.
        finalBgBitMap.copyPixelsToBuffer(buffer)
        return ImageEncoder.encode(
            fileFormat,
            buffer.array(),
            finalBgBitMap.width,
            16,
            0,
            false
        )
    }
}
