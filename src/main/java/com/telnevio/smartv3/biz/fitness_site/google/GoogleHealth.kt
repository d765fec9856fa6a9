/*
 * Drains a shared queue of pending record lists on a background coroutine and hands each list to a
 * Health Connect upload method chosen by the class of its first element. `initViewModels` builds a
 * `HealthConnectManager` and five view models tied to the held activity. The drain loop rebuilds
 * them whenever the upload model is missing or reports itself cleared. Only one drain job runs at
 * a time, and all work is skipped when `isSdkSupported()` returns false.
 */
package com.telnevio.smartv3.biz.fitness_site.google

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.isSdkSupported
import com.brinomex.androidbase.base.BaseApplication
import com.example.health.data.HealthConnectManager
import com.example.health.presentation.screen.exercisesession.ExerciseSessionViewModel
import com.example.health.presentation.screen.exercisesession.ExerciseSessionViewModelFactory
import com.example.health.presentation.screen.inputreadings.InputReadingsViewModel
import com.example.health.presentation.screen.inputreadings.InputReadingsViewModelFactory
import com.example.health.presentation.screen.sleepsession.SleepSessionViewModel
import com.example.health.presentation.screen.sleepsession.SleepSessionViewModelFactory
import com.example.health.presentation.screen.vitalsigns.VitalSignsViewModel
import com.example.health.presentation.screen.vitalsigns.VitalSignsViewModelFactory
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.db.entity.BloodOxygen
import com.telnevio.smartv3.db.entity.BloodPressure
import com.telnevio.smartv3.db.entity.HeartRate
import com.telnevio.smartv3.db.entity.Sleep
import com.telnevio.smartv3.db.entity.Weight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * `activity` must be non-null whenever `initViewModels` runs, because every use of it there is a
 * `!!` that throws otherwise.
 */
class GoogleHealth(var activity: AppCompatActivity?) {

    /**
     * Shared by the four view-model factories and passed to every upload call. It stays null until
     * `initViewModels` runs with the SDK supported.
     */
    private var healthConnectManager: HealthConnectManager? = null
    private var inputReadingsViewModel: InputReadingsViewModel? = null
    private var vitalSignsViewModel: VitalSignsViewModel? = null
    private var exerciseSessionViewModel: ExerciseSessionViewModel? = null
    private var sleepSessionViewModel: SleepSessionViewModel? = null
    /**
     * The drain loop checks this model for null or `isCleared` before each list to decide whether
     * to rebuild all view models.
     */
    private var smaHealthConnectModel: SmaHealthConnectModel? = null

    var job: Job? = null  // 声明job为var，用于存储协程的Job实例

    /**
     * Coroutines launched here run on the IO dispatcher, so the drain loop and its uploads stay
     * off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * `ViewModelProvider` returns the instance already held in the activity's store for each
     * class, so a factory is used only when none exists yet. A repeated call creates a new
     * `HealthConnectManager`, but reused view models keep the manager they were first built with.
     */
    fun initViewModels() {
        if (isSdkSupported()) {
            healthConnectManager = HealthConnectManager(activity!!)
            smaHealthConnectModel =
                ViewModelProvider(
                    activity!!,
                    SmaHealthConnectModel.HealthConnectModelFactory(activity)
                )[SmaHealthConnectModel::class.java]
            exerciseSessionViewModel =
                ViewModelProvider(
                    activity!!,
                    ExerciseSessionViewModelFactory(healthConnectManager!!)
                )[ExerciseSessionViewModel::class.java]
            sleepSessionViewModel =
                ViewModelProvider(
                    activity!!,
                    SleepSessionViewModelFactory(healthConnectManager!!)
                )[SleepSessionViewModel::class.java]
            inputReadingsViewModel =
                ViewModelProvider(
                    activity!!,
                    InputReadingsViewModelFactory(healthConnectManager!!)
                )[InputReadingsViewModel::class.java]
            vitalSignsViewModel =
                ViewModelProvider(
                    activity!!,
                    VitalSignsViewModelFactory(healthConnectManager!!)
                )[VitalSignsViewModel::class.java]
        }
    }

    fun release() {

    }

    /**
     * Called from the drain loop on the IO coroutine whenever the upload model is null or cleared.
     */
    fun reinitViewModels() {
        initViewModels()
    }

    /**
     * Returns at once if the SDK is unsupported or a drain job is still active. Otherwise it
     * starts a loop that runs until the queue is found empty.
     */
    fun postHealthConnectData() {
        BaseBleLogger.log("DataWorker GoogleHealth postHealthConnectData")
        if (!isSdkSupported()) {
            return
        }
        // This guard keeps two loops from taking lists off the same queue at the same time.
        if (job?.isActive == true) {
            return
        }
        job = scope.launch {
            // The condition is checked before each take, and the loop ends once the queue is
            // empty. Lists queued after that are only sent on the next call.
            while (BaseApplication.pendingQueue.isNotEmpty()) {

                val list = BaseApplication.pendingQueue.take()  // 取出队列中的数据

                // An empty list is skipped at once, without the five-second pause at the end of
                // the loop.
                if (list != null && list.isEmpty()) continue

                BaseBleLogger.log(
                    "DataWorker postHealthConnectData list = ${list!!.first().javaClass} , size=${list.size}"
                )

                // 模型为空或已被清除时重新初始化
                if (smaHealthConnectModel != null) {
                    if (smaHealthConnectModel!!.isCleared) {
                        reinitViewModels()
                    }
                } else {
                    reinitViewModels()
                }
                // Dispatch uses only the exact class of the first element, so a list of three
                // `HeartRate` entries goes in full to `uploadHealthConnectHeartRate` with
                // `vitalSignsViewModel`.
                when (list.first().javaClass) {
                    // The view model and manager are read before the `try`, so only exceptions
                    // thrown by the upload call itself are caught, logged, and followed by the
                    // next list.
                    HeartRate::class.java -> {
                        smaHealthConnectModel?.let {
                            val vitalSignsViewModel = vitalSignsViewModel!!
                            val healthConnectManager = healthConnectManager!!
                            try {
                                it.uploadHealthConnectHeartRate(healthConnectManager, vitalSignsViewModel, list)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                BaseBleLogger.log("DataWorker uploadHealthConnectHeartRate e = $e")
                            }
                        }
                    }
                    // This is the database `Activity` entity, not an Android activity. Its lists
                    // go to the exercise-session view model as workouts.
                    Activity::class.java -> {
                        smaHealthConnectModel?.let {
                            val exerciseSessionViewModel = exerciseSessionViewModel!!
                            val healthConnectManager = healthConnectManager!!
                            try {
                                it.uploadHealthConnectWorkout(healthConnectManager, exerciseSessionViewModel, list)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                BaseBleLogger.log("DataWorker uploadHealthConnectWorkout e = $e")
                            }
                        }
                    }

                    // Weight lists go through the input-readings view model.
                    Weight::class.java -> {
                        smaHealthConnectModel?.let {
                            val inputReadingsViewModel = inputReadingsViewModel!!
                            val healthConnectManager = healthConnectManager!!
                            try {
                                it.uploadHealthConnectWight(healthConnectManager, inputReadingsViewModel, list)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                BaseBleLogger.log("DataWorker uploadHealthConnectWight e = $e")
                            }
                        }
                    }

                    // Sleep lists go through the sleep-session view model.
                    Sleep::class.java -> {
                        smaHealthConnectModel?.let {
                            val sleepSessionViewModel = sleepSessionViewModel!!
                            val healthConnectManager = healthConnectManager!!
                            try {
                                it.uploadHealthConnectSleep(healthConnectManager, sleepSessionViewModel, list)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                BaseBleLogger.log("DataWorker uploadHealthConnectSleep e = $e")
                            }
                        }
                    }

                    // Blood oxygen uses the same vital-signs view model as heart rate and blood
                    // pressure.
                    BloodOxygen::class.java -> {
                        smaHealthConnectModel?.let {
                            val vitalSignsViewModel = vitalSignsViewModel!!
                            val healthConnectManager = healthConnectManager!!
                            try {
                                it.uploadHealthConnectOxygen(healthConnectManager, vitalSignsViewModel, list)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                BaseBleLogger.log("DataWorker uploadHealthConnectHeartRate e = $e")
                            }
                        }
                    }

                    // Blood pressure lists also go through the vital-signs view model.
                    BloodPressure::class.java -> {
                        smaHealthConnectModel?.let {
                            val vitalSignsViewModel = vitalSignsViewModel!!
                            val healthConnectManager = healthConnectManager!!
                            try {
                                it.uploadHealthConnectPressure(healthConnectManager, vitalSignsViewModel, list)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                BaseBleLogger.log("DataWorker uploadHealthConnectPressure e = $e")
                            }
                        }
                    }

                    else -> {
                        // A list whose first element has any other class is logged and dropped,
                        // because it has already been taken off the queue.
                        BaseBleLogger.log(
                            "DataWorker postHealthConnectData list = ${list.first().javaClass} , size=${list.size} , not support"
                        )
                    }
                }
                // Each handled list is followed by a five-second pause before the queue is checked
                // again. Three queued lists therefore take at least fifteen seconds to drain.
                delay(5000)
            }
        }
    }
}
