/*
 * Configures the shared dial-customization screen for a round 240×240 face with a 150×150 preview
 * and a one-pixel border. It supplies six pointer images, four scale images and six background
 * choices, and it passes the chosen background through unchanged. Because it does not override
 * bitmap2Bytes, byte conversion falls to the inherited implementation. Field values are set in
 * initView before the base class initializes.
 */
package com.telnevio.smartv3.ui.device.dial.old

import android.graphics.Bitmap
import com.android.mltcode.paycertificationapi.CustomizeDialog
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import com.telnevio.smartv3.ui.device.dial.BaseDialCustomizeActivity
import okhttp3.internal.immutableListOf

class DialCustomize2Activity : BaseDialCustomizeActivity() {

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
     * Returns the input bitmap itself, with no resizing, extra row or format change.
     */
    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap = bgBitMap

    /**
     * Item n (0 to 5) sets dial_customize_2_n as the preview background and dismisses the dialog.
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

    override fun layoutId(): Int = R.layout.activity_dial_customize_2

    override fun customizeDir(): String = "dial_customize_2"

    override fun scalesList(): List<ResourcesIdInfo> = immutableListOf(
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_1),
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_2),
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_3)
    )

    /**
     * Geometry and border are assigned before super.initView(), so the base setup already sees the
     * round 240×240 values.
     */
    override fun initView() {
        screenWidth = 240
        screenHeight = 240
        screenPreviewWidth = 150
        screenPreviewHeight = 150
        controlValueInterval = 1
        borderSize = 1
        isRound = true
        super.initView()
    }
}
