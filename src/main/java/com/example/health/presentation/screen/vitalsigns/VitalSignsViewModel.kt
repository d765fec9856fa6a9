/*
 * Takes batches of blood oxygen, blood pressure and heart rate readings, drops values outside
 * fixed ranges, turns the rest into Health Connect records and inserts them through
 * HealthConnectManager. Each public input method launches a coroutine in viewModelScope and runs
 * its work inside tryWithPermissionsCheck. That method first checks the matching write permission,
 * runs the work only if the permission is held, and then records the result in a Compose state
 * read through uiState. permissionsGranted and uiStateHolder are shared by all three writes, so
 * they show whichever write set them last.
 */
package com.example.health.presentation.screen.vitalsigns

import android.os.RemoteException
import androidx.annotation.RequiresApi
import androidx.compose.runtime.mutableStateOf
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Pressure
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BloodPressureData
import com.android.mltcode.paycertificationapi.HeartRateSample
import com.android.mltcode.paycertificationapi.OxygenSample
import com.example.health.data.HealthConnectManager
import kotlinx.coroutines.launch
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.util.UUID

class VitalSignsViewModel(private val healthConnectManager: HealthConnectManager) : ViewModel() {

    /**
     * Each of the three permission sets holds a single write permission. The input methods pass
     * these sets to tryWithPermissionsCheck.
     */
    @RequiresApi(34)
    val permissionsHeartRate: Set<String> = setOf(
        HealthPermission.getWritePermission(HeartRateRecord::class)
    )


    @RequiresApi(34)
    val permissionsPressure: Set<String> = setOf(
        HealthPermission.getWritePermission(BloodPressureRecord::class)
    )


    @RequiresApi(34)
    val permissionsOxygen: Set<String> = setOf(
        HealthPermission.getWritePermission(OxygenSaturationRecord::class)
    )


    // Whether the permissions required by the last write were granted.
    var permissionsGranted = mutableStateOf(false)
        /**
         * The private setter only stops other code from replacing the state object.
         * tryWithPermissionsCheck sets its value before each write.
         */
        private set

    /*
    成功: 已成功完成操作（例如，成功存储数据）。
    错误: 包含异常，表示错误条件。
     */
    sealed class UiState {
        /**
         * Idle is the starting value of uiStateHolder, until the first write finishes.
         */
        object Idle : UiState()
        object Success : UiState()
        /**
         * The random UUID makes every Error distinct. Without it, two failures with the same
         * exception would be equal data objects, and mutableStateOf's structural equality would
         * not report the second one as a change.
         */
        data class Error(val exception: Throwable, val uuid: UUID = UUID.randomUUID()) : UiState()
    }

    /*
    通过 `uiStateHolder` 和其公开的 `uiState` 属性，使用响应式数据持有器来保存 UI 状态。
     */
    private val uiStateHolder = mutableStateOf<UiState>(UiState.Idle)

    /**
     * This is the only place uiStateHolder is written.
     */
    private fun setUiState(state: UiState) {
        uiStateHolder.value = state
    }

    /**
     * uiState reads through the state holder, so Compose code that reads it recomposes when a
     * write finishes.
     */
    val uiState: UiState
        get() = uiStateHolder.value

    //用于请求 Health Connect 权限的协定。
    val permissionsLauncher =
        healthConnectManager.permissionsContract()


    //权限检查，执行数据记录写入到 Health Connect 数据库中。
    @RequiresApi(34)
    private suspend fun tryWithPermissionsCheck(permissions: Set<String>, block: suspend () -> Unit) {
        // The permission is checked again on every call, before the try block, so a permission
        // revoked between writes is noticed.
        permissionsGranted.value = healthConnectManager.hasPermissions(permissions)

        //权限检查
        try {
            if (permissionsGranted.value) {
                block()
            }
            // Success is set even when the permission is missing and the block was skipped. A
            // caller that must know whether data was written also has to read permissionsGranted.
            setUiState(UiState.Success)
        } catch (remoteException: RemoteException) {
            // Only these four exception types become an Error state. Any other exception leaves
            // the launched coroutine uncaught.
            setUiState(UiState.Error(remoteException))
        } catch (securityException: SecurityException) {
            setUiState(UiState.Error(securityException))
        } catch (ioException: IOException) {
            setUiState(UiState.Error(ioException))
        } catch (illegalStateException: IllegalStateException) {
            setUiState(UiState.Error(illegalStateException))
        }
    }


    //血氧数据写入
    @RequiresApi(34)
    fun inputBloodOxyReadings(inputValue: List<OxygenSample>) {
        viewModelScope.launch {
            tryWithPermissionsCheck(permissionsOxygen) {
                // The range is inclusive: 100 is kept and 101 is dropped.
                val filteredData = inputValue.filter { data ->
                    data.value in 0..100 // 限制范围为 0-100%
                }
                if (filteredData.isNotEmpty()) {
                    val records = filteredData.map { item ->
                        val timeInstant = Instant.ofEpochMilli(item.time)
                        // Each sample becomes its own record, with the zone offset taken from the
                        // system default zone at that instant. The client record id uses the
                        // Instant's text form, so for time 0 it is "oxygen_1970-01-01T00:00:00Z".
                        // Two samples with the same timestamp get the same id.
                        OxygenSaturationRecord(
                            time = timeInstant,
                            zoneOffset = timeInstant.atZone(ZoneId.systemDefault()).offset,
                            percentage = Percentage(item.value.toDouble()),
                            metadata = Metadata.autoRecorded(
                                clientRecordId = "oxygen_$timeInstant",
                                device = Device(type = Device.TYPE_WATCH)
                            )
                        )
                    }
                    // All records in the batch are inserted in one call.
                    healthConnectManager.insertOxygenRecords(records)
                } else {
                    // An empty batch after filtering only logs. The permission wrapper still sets
                    // Success.
                    BaseBleLogger.instance.debug("VitalSignsViewModel GoogleTransfer BloodOxygenData inputReadings samples is empty")
                }
            }
        }
    }


    //血压数据写入
    @RequiresApi(34)
    fun inputBloodPressureReadings(inputValue: List<BloodPressureData>) {
        viewModelScope.launch {
            tryWithPermissionsCheck(permissionsPressure) {
                // 过滤数据，确保收缩压和舒张压在合理范围内
                val filteredData = inputValue.filter { data ->
                    (data.systolic in 20..200) && (data.diastolic in 10..180)
                }

                // 如果 InputValue 为空，则不进行写入操作
                if (filteredData.isEmpty()) {
                    // Nothing is inserted when every reading fails the systolic or diastolic
                    // range. Like the other empty cases, this ends in Success.
                    BaseBleLogger.instance.debug("VitalSignsViewModel input GoogleTransfer BloodPressureData inputReadings null")
                } else {
                    // 将过滤后的数据转换为血压记录
                    val pressures = filteredData.map { item ->
                        val instant = Instant.ofEpochMilli(item.time)
                        // Unlike the oxygen records, the client record id uses the raw epoch
                        // milliseconds. For example, time 1000 gives "BloodPressure_1000".
                        val bloodPressureRecord = BloodPressureRecord(
                            time = instant,
                            zoneOffset = instant.atZone(ZoneId.systemDefault()).offset,
                            systolic = Pressure.millimetersOfMercury(item.systolic.toDouble()),
                            diastolic = Pressure.millimetersOfMercury(item.diastolic.toDouble()),
                            metadata = Metadata.autoRecorded(
                                clientRecordId = "BloodPressure_${item.time}",
                                device = Device(type = Device.TYPE_WATCH)
                            )
                        )
                        bloodPressureRecord
                    }

                    // 将血压记录插入到 Health Connect 中
                    healthConnectManager.insertBloodPressureRecords(pressures)

                    // 打印写入数据的条数
                    BaseBleLogger.instance.debug("VitalSignsViewModel input BloodPressure: " + pressures.size + " record")
                }
            }
        }
    }


    //心脏率数据写入
    @RequiresApi(34)
    fun inputHeartRateReadings(inputValue: List<HeartRateSample>) {
        viewModelScope.launch {
            tryWithPermissionsCheck(permissionsHeartRate) {
                // Readings outside 1 to 300 bpm are dropped, and the rest are put in time order.
                val validSamples = inputValue.filter { it.bpm.toLong() in 1L..300L }.sortedBy { it.time }
                // 空列表没有首尾时间，直接返回
                if (validSamples.isEmpty()) {
                    BaseBleLogger.instance.debug("VitalSignsViewModel GoogleTransfer HeartRateData inputReadings samples is empty")
                    // The labeled return exits only the lambda. tryWithPermissionsCheck still goes
                    // on to set Success.
                    return@tryWithPermissionsCheck
                }

                // 将时间戳转换为 Instant 对象
                val startTime = Instant.ofEpochMilli(validSamples.first().time)
                // The list is sorted into ascending time order. The first and last samples
                // bound the record, for example times 1000 and 61000 give a one-minute span.
                val endTime = Instant.ofEpochMilli(validSamples.last().time)

                // 获取时区偏移量
                val startZoneOffset = startTime.atZone(ZoneId.systemDefault()).offset
                // The start and end offsets are computed separately, so a span that crosses a
                // daylight-saving change can have two different offsets.
                val endZoneOffset = endTime.atZone(ZoneId.systemDefault()).offset

                // 创建 Sample 对象列表
                val samples = validSamples.map { item ->
                    HeartRateRecord.Sample(
                        time = Instant.ofEpochMilli(item.time),
                        beatsPerMinute = item.bpm.toLong()
                    )
                }

                // The whole batch becomes one HeartRateRecord holding every valid sample. Its
                // client record id joins the first and last milliseconds, so times 1000 and 61000
                // give "heart_rate_1000_61000".
                if (samples.isNotEmpty()) {
                    // 创建 HeartRateRecord 对象
                    val heartRateRecord = HeartRateRecord(
                        startTime = startTime,
                        startZoneOffset = startZoneOffset,
                        endTime = endTime,
                        endZoneOffset = endZoneOffset,
                        samples = samples,
                        metadata = Metadata.autoRecorded(
                            clientRecordId = "heart_rate_${startTime.toEpochMilli()}_${endTime.toEpochMilli()}",
                            device = Device(type = Device.TYPE_WATCH)
                        )
                    )
                    // 插入到 Health Connect
                    healthConnectManager.insertHeartRateRecord(heartRateRecord)

                } else {
                    BaseBleLogger.instance.debug("VitalSignsViewModel GoogleTransfer HeartRateData inputReadings samples is empty")
                }
            }
        }
    }

}
