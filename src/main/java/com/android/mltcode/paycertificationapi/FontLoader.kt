package com.android.mltcode.paycertificationapi

import android.content.Context
import android.graphics.Typeface

/** The app's own fonts, read from its assets' `fonts` folder. */
class FontLoader {
    object FontLoaderHelper {
        fun getTypeface(name: String, context: Context): Typeface = Typeface.createFromAsset(context.assets, "fonts/$name")
    }
}
