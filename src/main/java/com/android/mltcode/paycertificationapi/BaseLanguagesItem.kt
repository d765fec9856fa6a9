package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.ExtraPackageData
import com.valrevia.smable3.entity.BleDeviceLanguagesItem

/**
 * A row of the language screen: the language as the watch has it, the server's package of it, the
 * names shown, and whether its last update went through.
 */
abstract class BaseLanguagesItem(
    open var bleLanguagesItem: BleDeviceLanguagesItem?,
    open var serviceLanguages: ExtraPackageData?,
    open var title: String = "",
    open var titleSub: String = "",
    open var updateSuccess: Boolean = false
)
