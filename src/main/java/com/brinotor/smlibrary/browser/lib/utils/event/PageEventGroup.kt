/*
 * Groups a page index with its list of EventItem records for passing through a Parcel. The list is
 * written as a count followed by each item in its own inline layout, and Creator rebuilds it by
 * reading that many items with EventItem.CREATOR.
 */
package com.brinotor.smlibrary.browser.lib.utils.event

import android.os.Parcel
import android.os.Parcelable
import com.android.mltcode.paycertificationapi.KeepParcel
import com.android.mltcode.paycertificationapi.NonNull2

@KeepParcel
data class PageEventGroup(
    val index: Int,

    @NonNull2
    var keyEvent: MutableList<EventItem>,
) : Parcelable {

    companion object {
        @NonNull2
        @JvmField
        val CREATOR: Parcelable.Creator<PageEventGroup> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(@NonNull2 dest: Parcel, flags: Int) {
        dest.writeInt(index)
        // A count prefix is needed because items carry no markers; for example index 3 with two
        // events writes 3, 2, then int and long twice.
        dest.writeInt(keyEvent.size)
        keyEvent.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<PageEventGroup> {
        override fun createFromParcel(@NonNull2 source: Parcel): PageEventGroup {
            val index = source.readInt()
            val size = source.readInt()
            val keyEvent = ArrayList<EventItem>(size)
            // Reads exactly size items, so any change to EventItem's layout shifts every later
            // field.
            repeat(size) {
                keyEvent.add(EventItem.CREATOR.createFromParcel(source))
            }
            return PageEventGroup(
                index = index,
                keyEvent = keyEvent
            )
        }

        override fun newArray(size: Int): Array<PageEventGroup?> {
            return arrayOfNulls(size)
        }
    }
}
