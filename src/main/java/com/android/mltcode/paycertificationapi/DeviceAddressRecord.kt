package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.JsonFieldContainer

/**
 * Addresses of the devices on which the developer test-info batch set was done. The list starts empty.
 */
data class DeviceAddressRecord(val addresses: ArrayList<String> = ArrayList()) : JsonFieldContainer()
