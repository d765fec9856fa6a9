/*
 * A Parcelable data class for a named, ordered group of SMGameInfo entries, with creation and
 * update timestamps. writeToParcel writes createdTime, then the games as a count followed by each
 * element, then the remaining scalar fields. The Parcel constructor reads them back in that same
 * order, and CREATOR routes Android's unmarshalling to that constructor.
 */
package com.brinotor.smlibrary.browser.lib.bean

import android.os.Parcel
import android.os.Parcelable
import com.brinotor.smlibrary.entity.SMGameInfo

data class Column(
     var createdTime: Long, var games: List<SMGameInfo>, var id: Int, var lastUpdatedTime: Long,var name: String, var nameEn: String, var sequence: Int, var thirdPartName: String
) :Parcelable
{
    // Gives an empty column: an empty games list, zero numbers and empty strings.
    constructor():this(0,listOf(),0,0,"","",0,"")
    // Games are stored as a count followed by each game as a parcelable
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        List(parcel.readInt()) { parcel.readParcelable<SMGameInfo>(Column::class.java.classLoader) } as List<SMGameInfo>,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    // For example, three games produce createdTime, then 3, then three parcelables, then id. The
    // reader builds a list sized by that count, so the count must come before the elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdTime)
        parcel.writeInt(games.size)
        for (game in games) {
            parcel.writeParcelable(game, flags)
        }
        // The remaining fields follow the games, so their positions depend on the list having been
        // read completely first.
        parcel.writeInt(id)
        parcel.writeLong(lastUpdatedTime)
        parcel.writeString(name)
        parcel.writeString(nameEn)
        parcel.writeInt(sequence)
        parcel.writeString(thirdPartName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Column> {
        override fun createFromParcel(parcel: Parcel): Column {
            return Column(parcel)
        }

        override fun newArray(size: Int): Array<Column?> {
            return arrayOfNulls(size)
        }
    }
}
