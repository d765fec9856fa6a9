/*
 * Connects the screens to HealthConnectManager and keeps the Compose state they observe:
 * permission flags, today's exercise sessions and a UiState. Public actions start coroutines in
 * viewModelScope. Reads, deletes and inserts run inside tryWithPermissionsCheck, which first
 * refreshes the permission and background-read flags. It runs the action only when every write
 * permission in permissions is granted, and turns the caught Health Connect exceptions into
 * UiState.Error. The weight write bypasses that wrapper, and getPermissions maps a screen code to
 * the permission set that screen should request.
 */
package com.example.health.presentation.screen.exercisesession

import android.annotation.SuppressLint
import android.os.Build
import android.os.RemoteException
import android.util.Log
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Mass
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ExerciseSession
import com.android.mltcode.paycertificationapi.ZonedTimeUtils
import com.example.health.data.HealthConnectManager
import kotlinx.coroutines.launch
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

class ExerciseSessionViewModel(
    private val healthConnectManager: HealthConnectManager
) : ViewModel() {

    /**
     * Codes accepted by getPermissions; each one selects which permission set is returned.
     */
    companion object {
        const val EXERCISE_SESSION = 0
        const val SLEEP_SESSION = 1
        const val INPUT_READINGS = 2
        const val DIFFERENTIAL_CHANGES = 3
        const val SETTING = 4
    }

    /**
     * Looked up once when the ViewModel is built and keyed by package name; a session whose origin
     * package is absent gets a null sourceAppInfo.
     */
    private val healthConnectCompatibleApps = healthConnectManager. getHealthConnectAvailableApps()

    /**
     * Write access for eight record types; tryWithPermissionsCheck requires all of them before it
     * runs any block, so one missing type blocks every read, delete and insert.
     */
    val permissions = setOf(
        HealthPermission.getWritePermission(ExerciseSessionRecord::class),
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(SpeedRecord::class),
        HealthPermission.getWritePermission(DistanceRecord::class),
        HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(SleepSessionRecord::class),
        HealthPermission.getWritePermission(WeightRecord::class),
    )

    val permissionsSleep = setOf(
        HealthPermission.getWritePermission(SleepSessionRecord::class),
    )

    val permissionsWeight = setOf(
        HealthPermission.getWritePermission(WeightRecord::class),
    )

    /**
     * The same eight types as permissions, used here to build the matching read permissions.
     */
    private val changesDataTypes = setOf(
        ExerciseSessionRecord::class,
        StepsRecord::class,
        SpeedRecord::class,
        DistanceRecord::class,
        TotalCaloriesBurnedRecord::class,
        HeartRateRecord::class,
        SleepSessionRecord::class,
        WeightRecord::class,
    )

    /**
     * Returned by getPermissions for DIFFERENTIAL_CHANGES.
     */
    val permissionsReadPermission = changesDataTypes.map { HealthPermission.getReadPermission(it) }.toSet()

    // Whether all of [permissions] have been granted to the app
    var permissionsGranted = mutableStateOf(false)
        private set
    /**
     * This flag and backgroundReadGranted are recomputed at the start of every
     * tryWithPermissionsCheck call, so they reflect the last checked operation.
     */
    var backgroundReadAvailable = mutableStateOf(false)
        private set
    var backgroundReadGranted = mutableStateOf(false)
        private set
    /**
     * Replaced as a whole by readExerciseSessions; it holds only sessions that fall between the
     * start of today and the moment of the read.
     */
    var sessionsList: MutableState<List<ExerciseSession>> = mutableStateOf(listOf())
        private set

    /**
     * Starts as Idle and then becomes Done or Error after each checked operation.
     */
    var uiState: UiState by mutableStateOf(UiState.Idle)
        private set

    val permissionsLauncher = healthConnectManager.permissionsLauncher()

    /**
     * Fetches the ExerciseSessions from the start of today until now and posts them to the
     * [sessionsList] state.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private suspend fun readExerciseSessions() {
        // Truncating a ZonedDateTime to days gives midnight in the system zone, so 14:30 today
        // becomes 00:00 today.
        val startOfDay = ZonedDateTime.now()
            .truncatedTo(ChronoUnit.DAYS)
        val now = Instant.now()

        sessionsList.value = healthConnectManager.readExerciseSessions(startOfDay.toInstant(), now)
            .map { session ->
                val packageName = session.metadata.dataOrigin.packageName
                // Each end of the session is rebuilt with its own stored zone offset, so the start
                // and end can carry different offsets.
                ExerciseSession(
                    startTime = ZonedTimeUtils.toZonedDateTime(session.startTime, session.startZoneOffset),
                    endTime = ZonedTimeUtils.toZonedDateTime(session.endTime, session.endZoneOffset),
                    id = session.metadata.id,
                    title = session.title,
                    sourceAppInfo = healthConnectCompatibleApps[packageName]
                )
            }
            .toList()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun deleteExerciseSession(uid: String){
        viewModelScope.launch {
            // The delete and the re-read share one check, so a failed delete skips the refresh and
            // the failure is reported through uiState instead.
            tryWithPermissionsCheck {
                healthConnectManager.deleteExerciseSession(uid)
                // Re-reading after the delete removes the deleted session from sessionsList.
                readExerciseSessions()
            }
        }
    }

    /**
     * Refreshes the permission and background read states, then calls the provided suspend [block]
     * function if all of [permissions] have been granted, catching any Health Connect exceptions and
     * updating [uiState] with an [UiState.Error] which will cause the app to show an error dialog.
     */
    @SuppressLint("LongLogTag")
    private suspend fun tryWithPermissionsCheck(block: suspend () -> Unit) {
        // Permissions are queried again on every call rather than cached, so a grant or revocation
        // since the last call is picked up here.
        permissionsGranted.value = healthConnectManager.hasPermissions(permissions)
        backgroundReadAvailable.value = healthConnectManager.checkAvailability(1)

        Log.i("HealthConnectPermissionsActivity", " initialLoad value ${backgroundReadAvailable.value  }")
        backgroundReadGranted.value = healthConnectManager.hasPermissions(setOf("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND"))

        // When permissions are missing the block is skipped, yet uiState still becomes Done. Only
        // the four caught exception types become Error; any other exception leaves this function
        // and uiState is not updated.
        uiState = try {
            if (permissionsGranted.value) {
                block()
            }
            UiState.Done
        } catch (remoteException: RemoteException) {
            UiState.Error(remoteException)
        } catch (securityException: SecurityException) {
            UiState.Error(securityException)
        } catch (ioException: IOException) {
            UiState.Error(ioException)
        } catch (illegalStateException: IllegalStateException) {
            UiState.Error(illegalStateException)
        }
        Log.i("HealthConnectPermissionsActivity", " initialLoad uiState ${uiState  }")
    }

    @SuppressLint("LongLogTag")
    @RequiresApi(Build.VERSION_CODES.O)
    fun initialLoad() {
        viewModelScope.launch {
            Log.i("HealthConnectPermissionsActivity", " initialLoad launch")
            tryWithPermissionsCheck {
                readExerciseSessions()
            }
        }
    }

    sealed class UiState {
        object Done : UiState()
        object Idle : UiState()
        /**
         * The random uuid makes two Errors that hold the same exception compare unequal, so a
         * repeated failure is still a new state value.
         */
        data class Error(val exception: Throwable, val uuid: UUID = UUID.randomUUID()) : UiState()
    }

    /**
     * Inserts an ExerciseSession between [startTime] and [endTime] (epoch milliseconds) if the
     * permissions have been granted.
     */
    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.O)
    fun insertExerciseSession(
        runningTime: Long = 0L,
        type: Int,
        step: Long,
        distance: Double,
        calories: Double,
        heartRate : ArrayList<Int>?,
        startTime:Long,
        endTime:Long
    ) {
        viewModelScope.launch {
            tryWithPermissionsCheck {
                val startOfDay = ZonedDateTime.now()
                    .truncatedTo(ChronoUnit.DAYS)

                val startOfSession = ZonedDateTime.now()
                    .minusMinutes(1)

                // Both epoch-millisecond inputs are interpreted in the device's default zone.
                var startOfSession_temp = ZonedDateTime.ofInstant(Instant.ofEpochMilli(startTime),ZoneId.systemDefault())
                var endOfSession_temp = ZonedDateTime.ofInstant(Instant.ofEpochMilli(endTime),ZoneId.systemDefault())
                Log.i("write", "startOfSession: ${startOfSession_temp.toInstant()}")
                Log.i("write", "endOfSession: ${endOfSession_temp.toInstant()}")
                // Start after end: the session starts at the given end and lasts runningTime minutes
                if(startOfSession_temp.toInstant().compareTo(endOfSession_temp.toInstant()) > 0) {
                    // For example, with start 10:30, end 10:00 and runningTime 20, the session
                    // becomes 10:00 to 10:20.
                    var temp = endOfSession_temp.plusMinutes(runningTime)
                    startOfSession_temp = endOfSession_temp
                    endOfSession_temp = temp
                }

                // Equal times, or swapped times with a runningTime of zero or less, still leave no
                // positive interval, so nothing is inserted and uiState still becomes Done.
                if(startOfSession_temp.toInstant().compareTo(endOfSession_temp.toInstant()) >= 0) {
                    return@tryWithPermissionsCheck
                }

                // runningTime is passed on along with the interval, even when it has already been
                // used to build the end time above.
                val insertRecordsResponse = healthConnectManager.insertExerciseSession(
                    startOfSession_temp,
                    endOfSession_temp,
                    type,
                    step,
                    distance,
                    calories,
                    heartRate,
                    runningTime
                )
                BaseBleLogger.debug("HealthConnectModel : insertRecordsResponse = $insertRecordsResponse")
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun writeWeightInput(inputValue: Double) {
        // This write does not go through tryWithPermissionsCheck, so it neither checks permissions
        // nor updates uiState. An exception from writeRecord is not caught in this function.
        viewModelScope.launch {
            // Dropping the nanoseconds stores the reading at whole-second precision, with the
            // current local offset.
            val time = ZonedDateTime.now().withNano(0)
            val mass = Mass.kilograms(inputValue)
            val weightRecord = WeightRecord(
                weight = mass,
                time = time.toInstant(),
                zoneOffset = time.offset,
                metadata = Metadata.autoRecorded(device = Device(type = 1), clientRecordId = "Weight_"+System.currentTimeMillis())
            )

            healthConnectManager.writeRecord(weightRecord)
        }
    }
    /**
     * EXERCISE_SESSION and SETTING both return the full write set. A code outside the five
     * constants reaches the fallback below and also gets that set.
     */
    fun getPermissions(type:Int) : Set<String> {
        when (type) {
            EXERCISE_SESSION -> {
                return permissions
            }
            SLEEP_SESSION -> {
                return permissionsSleep
            }
            INPUT_READINGS -> {
                return permissionsWeight
            }
            DIFFERENTIAL_CHANGES -> {
                return permissionsReadPermission
            }
            SETTING -> {
                return permissions
            }
        }

        return permissions
    }
}
