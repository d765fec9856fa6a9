package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.JsonFieldContainer

/** The devices the Tuya key tool has set, by address. The list starts empty. */
data class TuyaKeySetHistory(val records: ArrayList<String> = ArrayList()) : JsonFieldContainer()
