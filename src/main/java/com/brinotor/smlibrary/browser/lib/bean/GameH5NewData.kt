/*
 * Parcels a list of Column entries. The list size is written first, then each Column in order.
 * Creator reads the size back and rebuilds that many Columns through Column.CREATOR, so the write
 * and read order must match.
 */
package com.brinotor.smlibrary.browser.lib.bean

import android.os.Parcel
import android.os.Parcelable
import com.android.mltcode.paycertificationapi.ParcelableData

@ParcelableData
data class GameH5NewData(
    val columns: List<Column> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many Columns follow; an empty list writes
        // only 0.
        out.writeInt(columns.size)
        columns.forEach {
            it.writeToParcel(out, flags)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameH5NewData> = Creator()
    }

    class Creator : Parcelable.Creator<GameH5NewData> {
        override fun createFromParcel(parcel: Parcel): GameH5NewData {
            val columnSize = parcel.readInt()
            // Reads exactly columnSize Columns from the current parcel position.
            val list = MutableList<Column>(columnSize) { Column.CREATOR.createFromParcel(parcel) }
            return GameH5NewData(list)
        }

        override fun newArray(size: Int): Array<GameH5NewData?> {
            return arrayOfNulls(size)

        }

    }
}
