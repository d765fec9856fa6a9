package com.android.mltcode.paycertificationapi

import skin.support.content.res.SkinCompatResources

/** The app's skins (themes): which one is in use. */
class SkinManager private constructor() {

    /** The name of the skin in use; the default skin (the app's own resources) has none. */
    fun getCurSkinName(): String = if (SkinCompatResources.getInstance().isDefaultSkin) "" else "light"

    /**
     * Switches to the skin [name] ("light", "brown_black"). The skin library here holds the default
     * skin alone, so the app's own resources stay in use.
     */
    fun setTheme(name: String, listener: Any?, strategy: Int) {
    }

    /** Back to the default skin, the app's own resources. */
    fun setDefaultTheme() {
    }

    companion object {
        private val sInstance by lazy { SkinManager() }

        @JvmStatic
        fun getInstance(): SkinManager = sInstance
    }
}
