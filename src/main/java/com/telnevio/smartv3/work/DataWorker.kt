/*
 * Runs in the background under WorkManager and uploads data through Upload.uploadData, unless the
 * last accepted run was at most ten seconds ago. It reports success either way.
 */
package com.telnevio.smartv3.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.WorkTimeStore

class DataWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    var context = appContext
    // 此方法在后台线程上同步运行。 需要运行超过最长允许执行时间时，使用 ListenableWorker 代替。
    override fun doWork(): Result {
        BaseBleLogger.debug("DataWorker doWork()")
        if(!filterWorker()) {
            Upload.uploadData(context)
        }
        return Result.success()
    }

    // 距上次执行不足 10 秒时返回 true，跳过本次上传；否则记录当前时间并返回 false。
    private fun filterWorker():Boolean{
        var currTime = System.currentTimeMillis()
        var lastTime = WorkTimeStore.getLastWorkTime()

        // If the last run was 10,000 ms ago, the difference is 10000, which is not above the
        // limit, so the run is skipped. If it was 12,000 ms ago, the new time is stored and the
        // upload goes ahead.
        var dualis = currTime - lastTime
        if(dualis > (10*1000) ){
            WorkTimeStore.setLastWorkTime(System.currentTimeMillis())
            return false
        }
        return true
    }
}
