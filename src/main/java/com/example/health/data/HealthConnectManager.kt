package com.example.health.data

import android.app.Activity
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import com.android.mltcode.paycertificationapi.SourceAppInfo
import com.android.mltcode.paycertificationapi.isPackageInstalledAndAvailable
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import java.time.Instant
import java.time.ZonedDateTime

/**
 * The app's access to Health Connect: whether it is there, its permissions, and the exercise
 * sessions (with their steps, distance, calories and heart rate) that the app writes. Where Health
 * Connect is absent every check answers false and every read nothing.
 */
class HealthConnectManager(private val context: Context) {

    private val client: HealthConnectClient? by lazy {
        if (isAvailable()) HealthConnectClient.getOrCreate(context) else null
    }

    fun isAvailable(): Boolean = HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE

    /** Feature availability; with Health Connect absent no feature is. */
    fun checkAvailability(feature: Int): Boolean = isAvailable()

    /** The installed apps that can write Health Connect data (this app and the provider), by package name. */
    fun getHealthConnectAvailableApps(): Map<String, SourceAppInfo> =
        listOf(context.packageName, HealthConnectClient.DEFAULT_PROVIDER_PACKAGE_NAME)
            .filter { isPackageInstalledAndAvailable(context, it) }
            .associateWith { SourceAppInfo(it) }

    fun permissionsLauncher(): ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()

    suspend fun hasPermissions(permissions: Set<String>): Boolean =
        client?.permissionController?.getGrantedPermissions()?.containsAll(permissions) ?: false

    suspend fun hasAllPermissions(permissions: Set<String>): Boolean = hasPermissions(permissions)

    suspend fun revokeAllPermissions() {
        client?.permissionController?.revokeAllPermissions()
    }

    /** Opens Health Connect's permission request for the exercise permissions; nothing where it is absent. */
    fun launchPermissionRequest(activity: Activity) {
        if (!isAvailable()) return
        val permissions = setOf(
            HealthPermission.getWritePermission(ExerciseSessionRecord::class),
            HealthPermission.getWritePermission(StepsRecord::class),
            HealthPermission.getWritePermission(DistanceRecord::class),
            HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),
            HealthPermission.getWritePermission(HeartRateRecord::class),
        )
        @Suppress("DEPRECATION")
        activity.startActivityForResult(permissionsLauncher().createIntent(activity, permissions), 0)
    }

    private fun requireClient(): HealthConnectClient = client ?: throw IllegalStateException("Health Connect is not available")

    suspend fun readExerciseSessions(start: Instant, end: Instant): List<ExerciseSessionRecord> =
        requireClient().readRecords(ReadRecordsRequest(ExerciseSessionRecord::class, TimeRangeFilter.between(start, end))).records

    suspend fun deleteExerciseSession(uid: String) {
        requireClient().deleteRecords(ExerciseSessionRecord::class, listOf(uid), emptyList())
    }

    suspend fun writeRecord(record: Record) {
        requireClient().insertRecords(listOf(record))
    }

    /**
     * Writes one exercise session of [type] with its steps, distance (metres), calories (kcal)
     * and the heart rates spread evenly over it; returns the ids of the records written.
     */
    suspend fun insertExerciseSession(
        start: ZonedDateTime, end: ZonedDateTime, type: Int, step: Long, distance: Double,
        calories: Double, heartRate: ArrayList<Int>?, runningTime: Long,
    ): List<String> {
        val s = start.toInstant()
        val e = end.toInstant()
        val metadata = { Metadata.autoRecorded(Device(type = Device.TYPE_WATCH)) }
        val records = mutableListOf<Record>(
            ExerciseSessionRecord(s, start.offset, e, end.offset, type, metadata = metadata()),
            StepsRecord(s, start.offset, e, end.offset, step, metadata()),
            DistanceRecord(s, start.offset, e, end.offset, Length.meters(distance), metadata()),
            TotalCaloriesBurnedRecord(s, start.offset, e, end.offset, Energy.kilocalories(calories), metadata()),
        )
        if (!heartRate.isNullOrEmpty()) {
            val step = (e.toEpochMilli() - s.toEpochMilli()) / heartRate.size
            val samples = heartRate.mapIndexed { i, bpm -> HeartRateRecord.Sample(Instant.ofEpochMilli(s.toEpochMilli() + i * step), bpm.toLong()) }
            records += HeartRateRecord(s, start.offset, e, end.offset, samples, metadata())
        }
        return requireClient().insertRecords(records).recordIdsList
    }
}
