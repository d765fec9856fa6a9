package com.android.mltcode.paycertificationapi

/**
 * The addresses a background scan looks for; an empty set accepts every device.
 */
class BleConfig {
    private val addresses = mutableSetOf<String>()

    @Synchronized
    fun addAddress(address: String) {
        addresses.add(address)
    }

    @Synchronized
    fun removeAddress(address: String) {
        addresses.remove(address)
    }

    @Synchronized
    fun accepts(address: String): Boolean = addresses.isEmpty() || address in addresses
}
