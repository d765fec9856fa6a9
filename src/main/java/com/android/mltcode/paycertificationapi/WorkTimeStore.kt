package com.android.mltcode.paycertificationapi

/**
 * When the data upload work last ran, kept in the settings so that it survives a restart.
 */
object WorkTimeStore {
    private const val KEY = "DATA_WORKER_LAST_TIME"

    fun getLastWorkTime(): Long = AppPreferences.getSpUtils().getLong(KEY, 0L)

    fun setLastWorkTime(time: Long) {
        AppPreferences.getSpUtils().put(KEY, time)
    }
}
