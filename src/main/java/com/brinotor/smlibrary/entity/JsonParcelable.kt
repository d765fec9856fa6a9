package com.brinotor.smlibrary.entity

import android.os.Parcel
import android.os.Parcelable
import com.brinotor.smlibrary.utils.gson.GsonFactory

/** The game SDK's entities travel between screens as their JSON text. */
abstract class JsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(GsonFactory.getSingletonGson().toJson(this))
    }

    class Creator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T =
            GsonFactory.getSingletonGson().fromJson(source.readString(), type)

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> =
            java.lang.reflect.Array.newInstance(type, size) as Array<T?>
    }
}
