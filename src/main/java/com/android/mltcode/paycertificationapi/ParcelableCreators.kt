/*
 * Gets the Parcelable.Creator of a reified type T, so generic code can rebuild instances from a
 * Parcel without naming the class.
 */
package com.android.mltcode.paycertificationapi

import android.os.Parcelable

inline fun <reified T : Parcelable> getParcelableCreator(): Parcelable.Creator<T> {
    // Reads the static CREATOR field of T reflectively
    val field = T::class.java.getDeclaredField("CREATOR")
    // A CREATOR value that is not a creator causes IllegalArgumentException. A class without that
    // field fails earlier, in getDeclaredField.
    return field.get(null) as? Parcelable.Creator<T> ?: throw IllegalArgumentException(
        "Could not access CREATOR field in class " + T::class.simpleName
    )
}
