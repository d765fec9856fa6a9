package com.telnevio.smartv3.model

/** The firmware versions that the OTA stress test upgrades to in turn, saved in the settings. */
data class FirmwareVersionList(var data: ArrayList<FirmwareVersion> = ArrayList()) : JsonFieldContainer()
