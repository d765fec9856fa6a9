package com.telnevio.smartv3.util

/** The last four hex digits of a device address, "AA:BB:CC:DD:EE:FF" giving "EEFF". */
fun takeAddressLast4(address: String): String = address.replace(":", "").takeLast(4)
