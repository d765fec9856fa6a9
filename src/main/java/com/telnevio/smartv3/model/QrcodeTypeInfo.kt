package com.telnevio.smartv3.model

/**
 * A kind of QR code the watch can hold: the stream it goes in, its type id, its icon and its name.
 */
data class QrcodeTypeInfo(
    var qrcodeStreamType: Int = 0,
    var qrcodeType: Int = 0,
    var icon: Int = 0,
    var name: String = ""
)
