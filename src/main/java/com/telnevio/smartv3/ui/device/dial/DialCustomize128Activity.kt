package com.telnevio.smartv3.ui.device.dial

import android.graphics.Bitmap
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import okhttp3.internal.immutableListOf

/** The custom face editor of the 128x128 screens (S2, F2K): the base editor on its own layout. */
class DialCustomize128Activity : BaseDialCustomizeActivity() {

    override fun layoutId(): Int = R.layout.activity_dial_customize_128

    override fun customizeDir(): String = "dial_customize_128"

    override fun scalesList(): List<ResourcesIdInfo> = immutableListOf(
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_1)
    )

    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap = bgBitMap

    override fun initView() {
        screenWidth = 128
        screenHeight = 128
        super.initView()
    }
}
