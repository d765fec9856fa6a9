package com.telnevio.smartv3.ui.device.dial

import android.graphics.Bitmap
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import okhttp3.internal.immutableListOf

/** The custom face editor of the 412x412 round screens (R16): the base editor on the round editors' layout. */
class DialCustomize412Activity : BaseDialCustomizeActivity() {

    override fun layoutId(): Int = R.layout.activity_dial_customize_466

    override fun customizeDir(): String = "dial_customize_412"

    override fun scalesList(): List<ResourcesIdInfo> = immutableListOf(
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_1)
    )

    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap = bgBitMap

    override fun initView() {
        screenWidth = 412
        screenHeight = 412
        isRound = true
        super.initView()
    }
}
