package com.telnevio.smartv3.ui.device.dial.old

import android.graphics.Bitmap
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import com.telnevio.smartv3.ui.device.dial.BaseDialCustomizeActivity
import okhttp3.internal.immutableListOf

/**
 * The custom face editor of face type 11: the base editor on the shared layout of the old editors. No file
 * tells this type's screen, so it keeps the base editor's size.
 */
class DialCustomize11Activity : BaseDialCustomizeActivity() {

    override fun layoutId(): Int = R.layout.activity_dial_customize_2

    override fun customizeDir(): String = "dial_customize_11"

    override fun scalesList(): List<ResourcesIdInfo> = immutableListOf(
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_0),
        ResourcesIdInfo(R.drawable.dial_customize_scale_2_1)
    )

    override fun getFinalBgBitmap(bgBitMap: Bitmap): Bitmap = bgBitMap
}
