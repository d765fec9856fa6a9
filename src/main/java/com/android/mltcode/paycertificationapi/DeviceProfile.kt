package com.android.mltcode.paycertificationapi

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

/**
 * What kind of phone the app runs on.
 */
object DeviceProfile {
    /** Narrow screens: under 360 dp at their smallest width. */
    @JvmStatic
    fun isCompactDevice(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp in 1 until 360

    /** Screens Android itself calls small. */
    @JvmStatic
    fun isSmallDevice(): Boolean =
        Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_SMALL

    /** Phones whose system is the maker's own rather than plain Android. */
    @JvmStatic
    fun isHosDevice(): Boolean = Build.MANUFACTURER.equals("HUAWEI", true) || Build.MANUFACTURER.equals("HONOR", true)
}
