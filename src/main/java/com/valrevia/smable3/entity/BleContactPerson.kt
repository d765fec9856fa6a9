/*
 * Holds one contact's name and phone number and converts it to and from a 40-byte record. encode
 * writes the name field and then the phone field, and decode reads them back in that same order.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * 联系人
 */
data class BleContactPerson(
    var mName: String = "",
    var mPhone: String = "",
) : BleWritable() {
    companion object {
        /**
         * Equals NAME_LENGTH plus PHONE_LENGTH, 24 + 16.
         */
        const val ITEM_LENGTH = 40      // 一个联系人长度

        private const val NAME_LENGTH = 24
        private const val PHONE_LENGTH = 16
    }

    override fun encode() {
        super.encode()

        writeStringWithFix(mName, NAME_LENGTH)
        writeStringWithFix(mPhone, PHONE_LENGTH)
    }

    override fun decode() {
        super.decode()

        // Uses the same widths and order as encode, so each field lines up with its bytes.
        mName = readString(NAME_LENGTH)
        mPhone = readString(PHONE_LENGTH)
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    override fun toString(): String {
        return "BleContactPerson(mName=$mName, mPhone='$mPhone')"
    }
}
