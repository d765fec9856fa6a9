/*
 * Carries one event as an int type and a mutable long value across a Parcel. writeToParcel writes
 * the int and then the long, and Creator reads them back in that same order, so the two must
 * change together.
 */
package com.brinotor.smlibrary.browser.lib.utils.event

import android.os.Parcel
import android.os.Parcelable
import com.android.mltcode.paycertificationapi.KeepParcel
import com.android.mltcode.paycertificationapi.NonNull2

@KeepParcel
data class EventItem(
    val eventType:Int,
    var value:Long,
):Parcelable{
    companion object {
        @NonNull2
        @JvmField
        val CREATOR: Parcelable.Creator<EventItem> = Creator()
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(@NonNull2 dest: Parcel, flags: Int) {
        dest.writeInt(eventType)
        dest.writeLong(value)
    }

    class Creator : Parcelable.Creator<EventItem> {
        override fun createFromParcel(@NonNull2 source: Parcel): EventItem {

                // The reads follow the write order, int first and then long.
                return EventItem(
                    eventType = source.readInt(),
                    value = source.readLong(),
                )
        }

        override fun newArray(size: Int): Array<EventItem?> {
            return arrayOfNulls(size)
        }
    }
}
