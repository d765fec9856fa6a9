package com.telnevio.smartv3.work

import android.content.Context
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.Gson
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.UploadActivity
import com.telnevio.smartv3.network.UploadAlipayBindInfo
import com.telnevio.smartv3.network.UploadBloodOxygen
import com.telnevio.smartv3.network.UploadBloodPressure
import com.telnevio.smartv3.network.UploadHeartRate
import com.telnevio.smartv3.network.UploadHrv
import com.telnevio.smartv3.network.UploadLocation
import com.telnevio.smartv3.network.UploadSleep
import com.telnevio.smartv3.network.UploadTemperature
import com.telnevio.smartv3.network.UploadWorkout

/**
 * Sends the records not yet uploaded (mIsSync 0) of each table to the backend, a batch per
 * table, and marks a batch uploaded (mIsSync 1) once the backend has accepted it. Nothing is sent
 * while no user is signed in.
 */
object Upload {

    fun uploadData(context: Context) {
        val user = Gson().fromJson(AppPreferences.getSpUtils().getString(AppUser::class.java.name), AppUser::class.java)
        if (user == null || user.identity.isEmpty()) return
        val db = MyDb.mDatabase
        with(db.activityDao()) { send(UploadActivity.URL, user, getListASC()) { it.forEach { r -> r.mIsSync = 1 }; update(it) } }
        with(db.heartRateDao()) { send(UploadHeartRate.URL, user, getListASC()) { it.forEach { r -> r.mIsSync = 1 }; update(it) } }
        with(db.bloodPressureDao()) { send(UploadBloodPressure.URL, user, getListASC()) { it.forEach { r -> r.mIsSync = 1 }; update(it) } }
        with(db.bloodOxygenDao()) { send(UploadBloodOxygen.URL, user, getListASC()) { it.forEach { r -> r.mIsSync = 1 }; update(it) } }
        with(db.sleepDao()) { send(UploadSleep.URL, user, getListASC()) { it.forEach { r -> r.mIsSync = 1 }; update(it) } }
        with(db.temperatureDao()) { send(UploadTemperature.URL, user, getListASC()) { it.forEach { r -> r.mIsSync = 1 }; update(it) } }
        with(db.locationDao()) { send(UploadLocation.URL, user, getListASC()) { it.forEach { r -> r.mIsSync = 1 }; update(it) } }
        with(db.hrvDao()) { send(UploadHrv.URL, user, getListASC()) { it.forEach { r -> r.mIsSync = 1 }; update(it) } }
        with(db.workoutDao()) { send(UploadWorkout.URL, user, getListASC()) { it.forEach { r -> r.mIsSync = 1 }; update(it) } }
        with(db.alipayBindInfoDao()) { send(UploadAlipayBindInfo.URL, user, getListASC()) { it.forEach { r -> r.mIsSync = 1 }; update(it) } }
    }

    private fun <T> send(path: String, user: AppUser, list: List<T>, onUploaded: (List<T>) -> Unit) {
        if (list.isEmpty()) return
        val params = mapOf("identity" to user.identity, "list" to Gson().toJson(list))
        NetWorkUtils.post(path, params, object : ResponseHandler<Any?> {
            override fun handleResponse(response: Any?) {
                onUploaded(list)
            }

            override fun handleError(error: String) {
                BaseBleLogger.debug("Upload $path failed: $error")
            }
        })
    }
}
