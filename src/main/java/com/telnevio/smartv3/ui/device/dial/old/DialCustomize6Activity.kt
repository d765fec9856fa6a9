/*
 * Sets up one rectangular dial style on top of the shared customize screen. initView fills in the
 * screen, preview and control measurements before the base setup runs. The scale, pointer and
 * background lists supply the drawable choices for this style. getFinalBgBitmap pads a background
 * bitmap with a strip at the top.
 */
package com.telnevio.smartv3.ui.device.dial.old

import android.graphics.Bitmap
import android.graphics.Canvas
import com.android.mltcode.paycertificationapi.CustomizeDialog
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import com.telnevio.smartv3.ui.device.dial.BaseDialCustomizeActivity
import okhttp3.internal.immutableListOf

class DialCustomize6Activity : BaseDialCustomizeActivity()  {
    override fun layoutId(): Int {
        return R.layout.activity_dial_customize_6
    }

    override fun initView() {
        screenWidth = 320
        screenHeight = 385
        screenPreviewWidth = 160
        screenPreviewHeight = 180
        screenReservedBoundary = 22
        controlValueInterval = 16
        controlValueRange = 10
        isRound = false
        // dp2px converts 10 dp for the current display density, so the radius differs by device,
        // for example about 30 px at 3x density.
        roundCornerRadius = SizeUtils.dp2px(10f).toFloat()
        // The fields are assigned first so they are already in place when the base initView runs.
        super.initView()
    }

    override fun scalesList(): List<ResourcesIdInfo> {
        return immutableListOf(
            ResourcesIdInfo(R.drawable.dial_customize_scale_6_0),
            ResourcesIdInfo(R.drawable.dial_customize_scale_6_1),
            ResourcesIdInfo(R.drawable.dial_customize_scale_6_2),
        )
    }

    override fun CustomizeDialog.customizeDialBgItemClick() {
        // The position in this array is the option number, so bgItem0() through bgItem5() depend
        // on this order.
        val drawableId = intArrayOf(
            R.drawable.dial_customize_6_0,
            R.drawable.dial_customize_6_1,
            R.drawable.dial_customize_6_2,
            R.drawable.dial_customize_6_3,
            R.drawable.dial_customize_6_4,
            R.drawable.dial_customize_6_5,
        )

        // Each listener shows the chosen drawable in the preview background and closes the dialog;
        // dismiss() targets the CustomizeDialog because this function is an extension on it.
        bgItem0().setOnClickListener {
            customizeDialBg.setImageResource(drawableId[0])
            dismiss()
        }

        bgItem1().setOnClickListener {
            customizeDialBg.setImageResource(drawableId[1])
            dismiss()
        }
        bgItem2().setOnClickListener {
            customizeDialBg.setImageResource(drawableId[2])
            dismiss()
        }

        bgItem3().setOnClickListener {
            customizeDialBg.setImageResource(drawableId[3])
            dismiss()
        }

        bgItem4().setOnClickListener {
            customizeDialBg.setImageResource(drawableId[4])
            dismiss()
        }

        bgItem5().setOnClickListener {
            customizeDialBg.setImageResource(drawableId[5])
            dismiss()
        }

    }

    /**
     * The lazy delegate builds the list on first access and returns the same list afterwards.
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


    override fun customizeDir(): String {
        return "dial_customize_6"
    }

    // Shifts the background down by the reserved boundary on a taller bitmap.
    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap {
        // Example: a 320x385 source gives a 320x407 result with 22 empty rows on top. RGB_565 has
        // no alpha channel, so any transparency in the source is lost.
        val bitmap = Bitmap.createBitmap(
            bgBitMap.width,
            bgBitMap.height + screenReservedBoundary,
            Bitmap.Config.RGB_565
        )
        val canvasBg = Canvas(bitmap)
        canvasBg.drawBitmap(bgBitMap, 0f, screenReservedBoundary.toFloat(), null)
        return bitmap

    }
}
