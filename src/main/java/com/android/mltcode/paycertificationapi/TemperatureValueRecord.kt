package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.JsonFieldContainer

/**
 * Addresses of the devices that took the developer temperature value. The list starts empty.
 */
data class TemperatureValueRecord(val addresses: ArrayList<String> = ArrayList()) : JsonFieldContainer()
