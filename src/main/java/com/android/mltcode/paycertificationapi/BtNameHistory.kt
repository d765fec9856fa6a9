package com.android.mltcode.paycertificationapi

/** The addresses of the devices whose Bluetooth name the developer tool has set. */
class BtNameHistory {
    private val addresses: MutableList<String> = mutableListOf()

    fun getAddresses(): MutableList<String> = addresses
}
