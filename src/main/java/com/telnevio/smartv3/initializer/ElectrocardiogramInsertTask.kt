/*
 * Background task that inserts already-built electrocardiogram rows as given, then posts
 * READ_ECG_REALTIME_CHANGE once per batch, even when the list is empty.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.EventKeys
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.db.entity.Electrocardiogram

class ElectrocardiogramInsertTask(private val records: List<Electrocardiogram>) : ThreadUtils.SimpleTask<Void>() {

    override fun onSuccess(result: Void?) {

    }

    override fun doInBackground(): Void? {
        BleInitializer.electrocardiogramDao.insert(records)
        EventKeys.postEvent("READ_ECG_REALTIME_CHANGE")
        return null
    }

}
