package com.telnevio.smartv3.ui.device.dial.old

import android.graphics.Bitmap
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import com.telnevio.smartv3.ui.device.dial.BaseDialCustomizeActivity
import okhttp3.internal.immutableListOf

/** The custom face editor of face type 15 (FC2, V61): the base editor, at its screen size, on its own layout. */
class DialCustomize15Activity : BaseDialCustomizeActivity() {

    override fun layoutId(): Int = R.layout.activity_dial_customize_15

    override fun customizeDir(): String = "dial_customize_15"

    override fun scalesList(): List<ResourcesIdInfo> = immutableListOf(
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_1)
    )

    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap = bgBitMap
}
