package com.android.mltcode.paycertificationapi

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work off the main thread, one task after another. */
object BackgroundTasks {
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun runAsync(task: () -> Unit) {
        executor.execute(task)
    }
}
