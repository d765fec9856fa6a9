package com.telnevio.smartv3.model

import java.io.Serializable

/**
 * A kind of QR code the watch can hold: the stream it goes in, its type id, its icon and its name;
 * a code the user added also holds its text ([content]) and when it was added ([dateTime], which
 * names its picture).
 */
data class QrcodeTypeInfo(
    var qrcodeStreamType: Int = 0,
    var qrcodeType: Int = 0,
    var icon: Int = 0,
    var name: String = "",
    var content: String = "",
    var dateTime: Long = 0
) : Serializable
