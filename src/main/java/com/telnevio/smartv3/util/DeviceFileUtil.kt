package com.telnevio.smartv3.util

/** The index of the device file that the next DEVICE_FILE read asks the watch for. */
private var deviceFileIndex = 0

/** Chooses the device file (by index) that the next DEVICE_FILE read asks for. */
fun prepareDeviceFile(index: Int) {
    deviceFileIndex = index
}

fun getDeviceFileIndex(): Int = deviceFileIndex
