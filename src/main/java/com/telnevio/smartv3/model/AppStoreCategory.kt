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

/** The watch has done an operation on [appPackage]: the cached app is shown if it was hidden, and hidden if it was shown. */
fun changAppStoreCurrentCategory(appPackage: String) {
    val apps = BleCache.getObject(BleKey.APP_OP, BleAppInfoList::class.java) ?: return
    val app = apps.mList.firstOrNull { it.mPackage == appPackage } ?: return
    app.mHide = if (app.mHide == 1) 0 else 1
    BleCache.putObject(BleKey.APP_OP, apps)
}
