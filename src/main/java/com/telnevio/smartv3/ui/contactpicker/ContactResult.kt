package com.telnevio.smartv3.ui.contactpicker

import android.os.Parcel
import android.os.Parcelable

/** A picked contact: its name and phone numbers. */
class ContactResult(
    var contactId: String = "",
    var displayName: String = "",
    var phoneNumbers: MutableList<PhoneNumber> = mutableListOf()
) : Parcelable {

    class PhoneNumber(var number: String = "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactId)
        dest.writeString(displayName)
        dest.writeStringList(phoneNumbers.map { it.number })
    }

    companion object CREATOR : Parcelable.Creator<ContactResult> {
        override fun createFromParcel(source: Parcel): ContactResult {
            val id = source.readString() ?: ""
            val name = source.readString() ?: ""
            val numbers = ArrayList<String>().also { source.readStringList(it) }
            return ContactResult(id, name, numbers.map { PhoneNumber(it) }.toMutableList())
        }

        override fun newArray(size: Int): Array<ContactResult?> = arrayOfNulls(size)
    }
}
