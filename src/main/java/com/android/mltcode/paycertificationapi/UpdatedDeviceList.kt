package com.android.mltcode.paycertificationapi

/** The addresses of the watches that the developer upgrade screens have already upgraded, kept as JSON in the settings. */
class UpdatedDeviceList {
    private val deviceAddresses: MutableList<String> = mutableListOf()

    fun getDeviceAddresses(): MutableList<String> = deviceAddresses
}

/** Whether this path or name ends with [suffix] (a file type such as "zip"), in any case. */
fun String.hasSuffix(suffix: String): Boolean = endsWith(suffix, ignoreCase = true)
