/*
 * Background task that stores a batch of BLE ECG records. It fetches the latest stored
 * electrocardiogram, passes it with the batch to buildEcgRecords, inserts the result and posts
 * heart_rate_change.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.buildEcgRecords
import com.android.mltcode.paycertificationapi.EventKeys
import com.blankj.utilcode.util.ThreadUtils
import com.valrevia.smable3.entity.BleEcg

class EcgInsertTask(private val records: List<BleEcg>) : ThreadUtils.SimpleTask<Void>() {

    override fun onSuccess(result: Void?) {
    }

    override fun doInBackground(): Void? {
        val record = BleInitializer.electrocardiogramDao.getLastElectrocardiogram()
        BleInitializer.electrocardiogramDao.insert(buildEcgRecords(records, record))
        EventKeys.postEvent("heart_rate_change")
        return null
    }

}
