/*
 * Stores an address book as consecutive 40-byte contact records, decoding the stored bytes into
 * one BleContactPerson per record.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import com.brinomex.baseble.data.BleWritable

data class BleAddressBook(
    var mAddBook: List<BleContactPerson> = ArrayList()
) : BleWritable() {

    /**
     * Three contacts need 120 bytes.
     */
    override val mLengthToWrite: Int
        get() = 40 * mAddBook.size

    override fun encode() {
        super.encode()

        writeList(mAddBook)
    }

    override fun decode() {
        super.decode()

        // A trailing remainder shorter than 40 bytes is dropped, so 90 bytes yield two contacts.
        val contactPersons = mutableListOf<BleContactPerson>()
        // Each contact occupies a fixed 40-byte record
        for (i in 0 until (mBytes?.size ?: 0) / 40) {
            val contactPerson = BleContactPerson::class.java.newInstance()
                ?.apply {
                    with(this@BleAddressBook.readBytes(40)) { mBytes = this }
                    decode()
                }
            contactPersons.add(contactPerson!!)
        }
        mAddBook = contactPersons
    }
}
