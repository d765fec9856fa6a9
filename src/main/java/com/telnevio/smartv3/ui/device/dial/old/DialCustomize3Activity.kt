/*
 * Configures the shared dial-customization screen for a square, non-round 240×240 face with a
 * 150×150 preview, six pointer images, six scale images and six background choices. Backgrounds
 * are redrawn onto an RGB_565 bitmap one row taller than the source. bitmap2Bytes then copies that
 * bitmap's raw pixels into a byte array and hands them to ImageEncoder, with fileFormat set to bmp
 * in initView. The initView assignments must come before super.initView().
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

class DialCustomize3Activity : BaseDialCustomizeActivity() {

    /**
     * Built on first read; every later access returns the same list of six pointer drawables.
     */
    override val pointers: List<ResourcesIdInfo> by lazy {
        immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_point_1_0),
            ResourcesIdInfo(R.drawable.dial_customize_point_1_1),
            ResourcesIdInfo(R.drawable.dial_customize_point_1_2),
            ResourcesIdInfo(R.drawable.dial_customize_point_1_3),
            ResourcesIdInfo(R.drawable.dial_customize_point_1_4),
            ResourcesIdInfo(R.drawable.dial_customize_point_1_5)
        )
    }

    /**
     * A 240×240 input becomes a 240×241 RGB_565 bitmap; the source is drawn at (0,0), so the added
     * row at the bottom lies outside the drawn area.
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
     * Item n (0 to 5) shows dial_customize_3_n as the preview background and then dismisses the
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

    override fun bitmap2Bytes(finalBgBitMap: Bitmap): ByteArray {
        // The buffer is exactly byteCount long, so copyPixelsToBuffer fits; for a 240×241 RGB_565
        // bitmap that is 240×241×2 = 115680 bytes, and the backing array is passed with the bitmap
        // width.
        val buf = ByteBuffer.allocate(finalBgBitMap.byteCount)
        finalBgBitMap.copyPixelsToBuffer(buf)
        return ImageEncoder.encode(fileFormat, buf.array(), finalBgBitMap.width, 16, 0, false)
    }

    override fun layoutId(): Int = R.layout.activity_dial_customize_3

    override fun customizeDir(): String = "dial_customize_7"

    /**
     * Four dial_customize_scale_2 entries are followed by two dial_customize_scale_3 entries,
     * giving six choices in all.
     */
    override fun scalesList(): List<ResourcesIdInfo> = immutableListOf(
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_1),
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_2),
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_3),
        ResourcesIdInfo(R.drawable.dial_customize_scale_3_0),
        ResourcesIdInfo(R.drawable.dial_customize_scale_3_1),
    )

    /**
     * Every value here is a fixed constant, not platform-dependent, and all are set before
     * super.initView(), so the base initialization already sees them.
     */
    override fun initView() {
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
}
