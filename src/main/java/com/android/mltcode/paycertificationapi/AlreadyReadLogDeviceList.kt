package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.JsonFieldContainer

/**
 * Already read LOG on this Device
 */
data class AlreadyReadLogDeviceList(val list: ArrayList<String> = ArrayList()) : JsonFieldContainer()
