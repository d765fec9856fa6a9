package com.telnevio.smartv3.util

import com.android.mltcode.paycertificationapi.LogService
import com.android.mltcode.paycertificationapi.getFileDir
import com.blankj.utilcode.util.FileIOUtils
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleDeviceFile
import java.io.File

/** The index of the device file that the next DEVICE_FILE read asks the watch for. */
private var deviceFileIndex = 0

/** Chooses the device file (by index) that the next DEVICE_FILE read asks for. */
fun prepareDeviceFile(index: Int) {
    deviceFileIndex = index
}

fun getDeviceFileIndex(): Int = deviceFileIndex

/**
 * Writes a piece of the device file that the watch sends into [file] (a piece at offset 0 starts
 * it anew; by default a file among the app's files, which the log upload packs) and asks the watch
 * for the next piece. Returns true once the watch answers that it has no more (size 0).
 */
fun handleDeviceFile(
    deviceFile: BleDeviceFile,
    file: File = File(LogService.getFileDir(), "device_file_$deviceFileIndex.bin")
): Boolean {
    if (deviceFile.mFileSize == 0) return true
    if (deviceFile.mOffsetValue == 0) file.delete()
    FileIOUtils.writeFileFromBytesByStream(file, deviceFile.mFileContent, true)
    BleConnector.sendData(BleKey.DEVICE_FILE, BleKeyFlag.READ_CONTINUE)
    return false
}
