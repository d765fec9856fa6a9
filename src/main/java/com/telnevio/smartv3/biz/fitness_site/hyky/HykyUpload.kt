package com.telnevio.smartv3.biz.fitness_site.hyky

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.db.entity.BloodOxygen
import com.telnevio.smartv3.db.entity.BloodPressure
import com.telnevio.smartv3.db.entity.HeartRate
import com.telnevio.smartv3.db.entity.Location
import com.telnevio.smartv3.db.entity.Sleep
import com.telnevio.smartv3.db.entity.Temperature
import com.telnevio.smartv3.db.entity.Weight
import com.telnevio.smartv3.db.entity.Workout
import com.valrevia.smable3.entity.BleSleep
import java.util.Date
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Reports the watch's records to the fitness site, after HykyModel has made the token fresh: steps, heart rates,
 * blood oxygen and pressure, temperatures, locations and weights as health data, a night's sleep as sleep data,
 * each workout as sport data.
 */
class HykyUpload {
    private val TAG = "HykyUpload"

    fun putData(dataList: List<Any>) {
        val manager = HykyManager.instance
        manager.scope.launch {
            val healthData = dataList.mapNotNull { healthData(it) }
            // Sleep goes up from the last night sent on, as one night of records
            val sleeps = dataList.filterIsInstance<Sleep>().filter { it.mLocalTime > manager.uploadSleepLastDate }
            val workouts = dataList.filterIsInstance<Workout>()
            if (healthData.isEmpty() && sleeps.size < 2 && workouts.isEmpty() || !manager.refreshToken()) return@launch
            if (healthData.isNotEmpty()) post(manager, UploadHealthDataHYKY.URL, healthData)
            if (sleeps.size > 1 && post(manager, UploadSleepDataHYKY.URL, UploadSleepDataHYKY.SleepData(
                    sleeps.first().mTime.toString(), 1, sleepStartTime = sleeps.first().mLocalTime,
                    sleepEndTime = sleeps.last().mLocalTime, recordTime = sleeps.last().mLocalTime,
                    sleepStatusArr = HykyUtils.analyseSleepToStatus(sleeps.map { BleSleep((it.mTime / 1000).toInt(), it.mMode) })))
            ) AppPreferences.userPrefs().put("UPLOAD_SLEEP_HYKY_DATE", sleeps.last().mLocalTime)
            workouts.forEach { post(manager, UploadSportDataHYKY.URL, sportData(it)) }
        }
    }

    private fun healthData(record: Any): UploadHealthDataHYKY.HealthBase? {
        val (data, time) = when (record) {
            is Activity -> UploadHealthDataHYKY.StepCount(record.mStep) to record.mLocalTime
            is HeartRate -> UploadHealthDataHYKY.HeartRate(record.mBpm) to record.mLocalTime
            is BloodOxygen -> UploadHealthDataHYKY.BloodOxygen(record.mValue) to record.mLocalTime
            is BloodPressure -> UploadHealthDataHYKY.BloodPressure(record.mDiastolic, record.mSystolic) to record.mLocalTime
            is Temperature -> UploadHealthDataHYKY.Temperature(record.mTemperature / 10.0) to record.mLocalTime
            is Location -> UploadHealthDataHYKY.Location("${record.mLongitude},${record.mLatitude}") to record.mLocalTime
            else -> return null
        }
        return data.apply { recordTime = time }
    }

    /** A workout's overview, then its heart rate, track, pace and cadence where it has them. */
    private fun sportData(workout: Workout): List<UploadSportDataHYKY.SportData> {
        val overview = HykyUtils.getSportOverView(workout, UploadSportDataHYKY.SportData(
            startTime = workout.mLocalTime, endTime = DefaultSettings2.createFormat().format(Date(workout.mEnd)),
            sportDataId = workout.mStart.toString(), recordTime = workout.mLocalTime,
            sportOverView = UploadSportDataHYKY.SportOverView(duration = workout.mDuration, calorie = workout.mCalorie,
                avgHr = workout.mAvgBpm, maxHr = workout.mMaxBpm, minHr = workout.mMinBpm, distance = workout.mDistance)))
        return listOfNotNull(overview, HykyUtils.getHrData(workout, overview.copy()), HykyUtils.getLocationData(workout, overview.copy()),
            HykyUtils.getPaceData(workout, overview.copy()), HykyUtils.getStepFreqData(workout, overview.copy()))
    }

    suspend fun putData(weight: Weight, model: HykyModel, manager: HykyManager, zone: DateTimeZone) {
        if (!model.refreshToken()) return
        val data = UploadHealthDataHYKY.Weight(weight.mWeight.toDouble()).apply {
            recordTime = DateTime(weight.mTime, zone).toString("yyyy-MM-dd HH:mm:ss")
        }
        post(manager, UploadHealthDataHYKY.URL, listOf(data))
    }

    private fun post(manager: HykyManager, url: String, data: Any): Boolean {
        val phone = manager.mAppUser.noAreaCodePhone
        val deviceId = HykyUtils.getDeviceID() ?: ""
        val cmei = HykyUtils.deviceCode?.cmei ?: ""
        val sn = HykyUtils.deviceCode?.sn ?: ""
        val mac = HykyUtils.getDeviceMac(false)
        val bodyData = when (url) {
            UploadSleepDataHYKY.URL -> UploadSleepDataHYKY.BodyData(phone, deviceId = deviceId, cmei = cmei, sn = sn, mac = mac, sleepData = data)
            UploadSportDataHYKY.URL -> UploadSportDataHYKY.BodyData(phone, deviceId = deviceId, cmei = cmei, sn = sn, mac = mac, sportData = data)
            else -> UploadHealthDataHYKY.BodyData(phone, deviceId = deviceId, cmei = cmei, sn = sn, mac = mac, healthData = data)
        }
        val response = AndroidNetworking.post(HykyAPI.BASE_URL_HYKY + url)
            .addHeaders("Authorization", "${manager.token.tokenType} ${manager.token.accessToken}")
            .addApplicationJsonBody(bodyData)
            .setPriority(Priority.HIGH)
            .build()
            .executeForParsed(TypeToken.getParameterized(HykyResponse::class.java, String::class.java))
        BaseBleLogger.instance.debug("$TAG post $url: ${response.isSuccess}")
        return response.isSuccess
    }
}
