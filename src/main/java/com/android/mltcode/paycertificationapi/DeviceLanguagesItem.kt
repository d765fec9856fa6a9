package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.ExtraPackageData
import com.valrevia.smable3.entity.BleDeviceLanguagesItem

/** A language on the watch, with the server's package of it when the server has one. */
data class DeviceLanguagesItem(
    override var bleLanguagesItem: BleDeviceLanguagesItem?,
    override var serviceLanguages: ExtraPackageData?
) : BaseLanguagesItem(bleLanguagesItem, serviceLanguages) {

    /** Whether the server has a newer package of this language than the watch. */
    fun canUpdate(): Boolean = serviceLanguages != null && ServiceLanguagesListItem(bleLanguagesItem, serviceLanguages).hasNewerVersion()

    /** Taken by the update of all: every language that can update. */
    val isChecked: Boolean get() = canUpdate()
}
