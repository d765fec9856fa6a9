package com.android.mltcode.paycertificationapi

import skin.support.content.res.SkinCompatResources

/** The app's skins (themes): which one is in use. */
class SkinManager private constructor() {

    /** The name of the skin in use; the default skin (the app's own resources) has none. */
    fun getCurSkinName(): String = if (SkinCompatResources.getInstance().isDefaultSkin) "" else "light"

    companion object {
        private val sInstance by lazy { SkinManager() }

        @JvmStatic
        fun getInstance(): SkinManager = sInstance
    }
}
