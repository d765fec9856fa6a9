package com.telnevio.smartv3.initializer

import android.app.Application
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.android.mltcode.paycertificationapi.ApplicationListener
import com.telnevio.smartv3.work.DataWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules [DataWorker], which uploads the records synced from the watch, to run periodically
 * whenever the phone is online. Keeping the existing schedule means a restart does not reset it.
 */
object WorkInitializer : ApplicationListener {

    const val WORK_NAME = "DataWorker"

    override fun init(app: Application) {
        // The library's own start-up provider normally sets WorkManager up before this runs; where
        // no provider ran, it is set up here with the default configuration.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val request = PeriodicWorkRequestBuilder<DataWorker>(15, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(app)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
