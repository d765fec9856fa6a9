/*
 * Wraps a mutable list of strings, empty by default, as a JsonFieldContainer.
 */
package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.JsonFieldContainer

data class AlreadyFileSystemSetDeviceList(val list : ArrayList<String> = arrayListOf()) : JsonFieldContainer() {
}
