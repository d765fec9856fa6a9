@file:JvmName("OnlineWatchFaceKt")

package com.telnevio.smartv3.model

import android.content.Context
import com.android.mltcode.paycertificationapi.DefaultStrings

// Looks up the string resource "watch_face_category<index>", falling back to the default name resource.
fun getWatchFaceCategoryName(mContext: Context, index: Int): Int {
    // Any exception also yields the default id, so callers always receive an id.
    return try {
        // Index 3 looks up "watch_face_category3"; an unknown name returns 0.
        val res = mContext.resources.getIdentifier(
            "watch_face_category$index",
            "string",
            mContext.packageName
        )
        if (res == 0) DefaultStrings.INSTANCE.unknownResId() else res
    } catch (e: Exception) {
        e.printStackTrace()
        DefaultStrings.INSTANCE.unknownResId()
    }
}
