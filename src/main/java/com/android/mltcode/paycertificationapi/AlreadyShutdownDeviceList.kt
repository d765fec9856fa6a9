package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.JsonFieldContainer

/**
 * Devices that the developer shutdown tool already shut down. The list starts empty.
 */
data class AlreadyShutdownDeviceList(val items: ArrayList<String> = ArrayList()) : JsonFieldContainer()
