package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * A phone notification shown on the watch: its category (1 an incoming call, 127 any other app),
 * when it was posted, the app's package, its title and its text. On the wire: category (1 byte),
 * time in ms (8 bytes), package and title in fixed fields, then the text up to [CONTENT_MAX] bytes.
 */
data class BleNotification(
    var mCategory: Int = 0,
    var mTime: Long = 0L,
    var mPackage: String = "",
    var mTitle: String = "",
    var mContent: String = ""
) : BleWritable() {

    override val mLengthToWrite: Int get() = 1 + 8 + PACKAGE_LENGTH + TITLE_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mCategory)
        writeLong(mTime)
        writeStringWithFix(mPackage, PACKAGE_LENGTH)
        writeStringWithFix(mTitle, TITLE_LENGTH)
        writeStringWithLimit(mContent, CONTENT_MAX)
    }

    override fun decode() {
        super.decode()
        mCategory = readUInt8()
        mTime = readInt64()
        mPackage = readString(PACKAGE_LENGTH)
        mTitle = readString(TITLE_LENGTH)
        mContent = readString(mRemaining)
    }

    companion object {
        const val PACKAGE_LENGTH = 64
        const val TITLE_LENGTH = 64
        const val CONTENT_MAX = 250

        private val EMAIL_PACKAGES = setOf(
            "com.google.android.gm",
            "com.android.email",
            "com.microsoft.office.outlook",
            "park.outlook.sign.in.client",
            "com.yahoo.mobile.client.android.mail",
            "com.samsung.android.email.provider"
        )

        /** Whether the app is a mail app, whose text may stand in the big text or sub text. */
        @JvmStatic
        fun isEmail(packageName: String?): Boolean = packageName in EMAIL_PACKAGES
    }
}
