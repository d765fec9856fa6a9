/*
 * Wraps a list of device strings in a JsonFieldContainer, defaulting to empty.
 */
package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.JsonFieldContainer

data class AlreadyIMEISetDeviceList(val items: ArrayList<String> = ArrayList()) : JsonFieldContainer()
