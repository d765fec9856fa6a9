package com.android.mltcode.paycertificationapi

/** Resource ids as the current skin gives them; the app has its default skin alone, whose ids are its own. */
object SkinResources {
    @JvmStatic
    fun resolveId(resId: Int): Int = resId
}
