package com.telnevio.smartv3.model

import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleAppInfoList

/** Whether the watch lists the app [appPackage] and shows it (its hidden flag is not 1). */
fun appStoreIsShowCurrentCategory(appPackage: String): Boolean {
    val app = BleCache.getObject(BleKey.APP_OP, BleAppInfoList::class.java)?.mList
        ?.firstOrNull { it.mPackage == appPackage } ?: return false
    return app.mHide != 1
}
