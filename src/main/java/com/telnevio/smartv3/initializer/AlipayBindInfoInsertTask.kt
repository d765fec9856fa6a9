/*
 * Turns Alipay bind-info records into AlipayBindInfo rows on a background thread, then posts
 * "alipaybindinfo_change". Each row gets a formatted local time, plus device details from BleCache
 * and the app version from AppUtils, all read at insert time.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.EventKeys
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.AlipayBindInfo
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleAlipayBindInfo
import java.text.SimpleDateFormat
import java.util.Date

class AlipayBindInfoInsertTask(val activity: List<BleAlipayBindInfo>,
                               val time: Long,
                               val date: Date,
                               val format: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        val dao = BleInitializer.alipayBindInfoDao
        dao.insert(activity.map {
            AlipayBindInfo(it, time).apply {
                date.time = mTime
                mLocalTime = format.format(date)
                mBleName = BleCache.mBleName
                mFirmwareFlag = BleCache.mFirmwareFlag
                // "0.0.0" is passed as the fallback for when no firmware version is cached under
                // that key.
                mFirmwareVersion = BleCache.getString(BleKey.FIRMWARE_VERSION, "0.0.0")
                // Colons are stripped, so a cached "01:02:03" would be stored as "010203".
                mMacAddress = BleCache.mBleAddress.replace(":", "")
                mAppVersion = AppUtils.getAppVersionName()
            }
        })
        EventKeys.postEvent("alipaybindinfo_change")
        return null
    }

    override fun onSuccess(result: Void?) {
    }
}
