package com.telnevio.smartv3.biz.fitness_site.hyky

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.db.entity.Weight
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Reports stored records to the fitness site as health data (steps from activity records,
 * weights), after HykyModel has made the token fresh.
 */
class HykyUpload {
    private val TAG = "HykyUpload"

    fun putData(dataList: List<Any>) {
        val manager = HykyManager.instance
        manager.scope.launch {
            val healthData = dataList.filterIsInstance<Activity>().map {
                UploadHealthDataHYKY.StepCount(it.mStep).apply { recordTime = it.mLocalTime }
            }
            if (healthData.isEmpty() || !manager.refreshToken()) return@launch
            post(manager, healthData)
        }
    }

    suspend fun putData(weight: Weight, model: HykyModel, manager: HykyManager, zone: DateTimeZone) {
        if (!model.refreshToken()) return
        val data = UploadHealthDataHYKY.Weight(weight.mWeight.toDouble()).apply {
            recordTime = DateTime(weight.mTime, zone).toString("yyyy-MM-dd HH:mm:ss")
        }
        post(manager, listOf(data))
    }

    private fun post(manager: HykyManager, healthData: List<UploadHealthDataHYKY.HealthBase>) {
        val bodyData = UploadHealthDataHYKY.BodyData(
            phone = manager.mAppUser.noAreaCodePhone,
            deviceId = HykyUtils.getDeviceID() ?: "",
            cmei = HykyUtils.deviceCode?.cmei ?: "",
            sn = HykyUtils.deviceCode?.sn ?: "",
            mac = HykyUtils.getDeviceMac(false),
            healthData = healthData
        )
        val response = AndroidNetworking.post(HykyAPI.BASE_URL_HYKY + UploadHealthDataHYKY.URL)
            .addHeaders("Authorization", "${manager.token.tokenType} ${manager.token.accessToken}")
            .addApplicationJsonBody(bodyData)
            .setPriority(Priority.HIGH)
            .build()
            .executeForParsed(TypeToken.getParameterized(HykyResponse::class.java, String::class.java))
        BaseBleLogger.instance.debug("$TAG post ${healthData.size}: ${response.isSuccess}")
    }
}
