package com.telnevio.smartv3.ui.sport

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.LocationClient
import com.android.mltcode.paycertificationapi.LocationClientFactory
import com.android.mltcode.paycertificationapi.LocationListener
import com.android.mltcode.paycertificationapi.SportCalcUtils
import com.android.mltcode.paycertificationapi.isGpsSportMode
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseActivity
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Location
import com.telnevio.smartv3.db.entity.SportData
import com.telnevio.smartv3.db.entity.Workout
import com.telnevio.smartv3.location.CustomLocation
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutName
import com.telnevio.smartv3.view.SportEndProgress
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

/**
 * The screen of a workout the phone records: mArg1 is the sport mode, mArg3 the goals (distance
 * in metres, duration in seconds, calories in kcal; 0 for none). GPS modes add up the distance of
 * the phone's fixes; the end button saves the workout and its track unless it is too short.
 */
abstract class BaseSportOnGoingActivity : BaseActivity(), LocationListener {

    val sportPause: View by lazy { findViewById(R.id.sportPause) }
    private val sportResume: View by lazy { findViewById(R.id.sportResume) }
    private val sportRunPanel: View by lazy { findViewById(R.id.sportRunPanel) }
    private val sportPausePanel: View by lazy { findViewById(R.id.sportPausePanel) }
    private val sportModelName: TextView by lazy { findViewById(R.id.sportModelName) }
    private val sportOneShowValue: TextView by lazy { findViewById(R.id.sportOneShowValue) }
    private val sportTwoShowValue: TextView by lazy { findViewById(R.id.sportTwoShowValue) }
    private val sportThreeShowValue: TextView by lazy { findViewById(R.id.sportThreeShowValue) }
    private val sportFourShowValue: TextView by lazy { findViewById(R.id.sportFourShowValue) }
    private val sportFourShowValueDesc: TextView by lazy { findViewById(R.id.sportFourShowValueDesc) }
    private val sportEndProgress: SportEndProgress by lazy { findViewById(R.id.sportEndProgress) }
    private val bMapView: TextureMapView by lazy { findViewById(R.id.bMapView) }

    var mMode = 0

    /** Distance (m), duration (s) and calorie (kcal) goals; 0 where none is set. */
    var goals = IntArray(3)

    val userProfile: AppUser = AppPreferences.getPreferences().getString(AppUser::class.java.name)?.let {
        Gson().fromJson(it, AppUser::class.java)
    } ?: AppUser()

    var mLongPressPopup: PopupWindow? = null

    /** The totals so far. */
    val sportData = SportData()

    private var mStart = 0L
    private var mRecording = false
    private var mPausedDuration = 0
    private var mLocationClient: LocationClient? = null
    private var mLastFix: CustomLocation? = null
    private val mTrack = mutableListOf<Location>()
    private val mHandler = Handler(Looper.getMainLooper())

    private val mTick = object : Runnable {
        override fun run() {
            if (SportStateHolder.currentState() == SportStateHolder.STATE_PAUSE) {
                mPausedDuration++
            } else {
                sportData.mDuration++
                updateValues(SportDataType.TIME)
            }
            mHandler.postDelayed(this, 1000)
        }
    }

    private val mBleCallback = object : BleHandleCallback {
        override fun onSessionStateChange(status: Boolean) {
            changeDeviceConnectStatus(status)
        }
    }

    override fun layoutId(): Int = R.layout.activity_sport_on_going

    override fun initView() {
        // A screen that hands the workout on to another one at its start records nothing itself.
        if (isFinishing) return
        mMode = mArg1
        (mArg3 as? IntArray)?.takeIf { it.size >= 3 }?.let { goals = it }
        sportModelName.text = getString(getWorkoutName(this, SportRecordData(mMode = mMode)))
        sportPause.setOnClickListener { sportPause() }
        sportResume.setOnClickListener { sportResume() }
        sportEndProgress.setPressListener(object : SportEndProgress.PressListener {
            override fun start(start: Boolean) {
                if (start) showLongPressTip()
            }
        })
        sportEndProgress.setEndListener(object : SportEndProgress.EndListener {
            override fun end() {
                stopSport(true)
            }
        })
        hideViewFeature(!BleConnector.isAvailable())
        BleConnector.addHandleCallback(mBleCallback)
        startSport()
    }

    private fun startSport() {
        mStart = System.currentTimeMillis()
        mRecording = true
        SportStateHolder.setState(SportStateHolder.STATE_START)
        if (mMode.isGpsSportMode()) {
            mLocationClient = LocationClientFactory.createClient(this).also { it.requestLocation(1000, true) }
        }
        updateValues(SportDataType.TIME)
        mHandler.postDelayed(mTick, 1000)
    }

    fun sportPause() {
        if (SportStateHolder.currentState() == SportStateHolder.STATE_PAUSE) return
        SportStateHolder.setState(SportStateHolder.STATE_PAUSE)
        sportRunPanel.visibility = View.GONE
        sportPausePanel.visibility = View.VISIBLE
        handleSportState(SportStateHolder.STATE_PAUSE)
    }

    fun sportResume() {
        if (SportStateHolder.currentState() != SportStateHolder.STATE_PAUSE) return
        SportStateHolder.setState(SportStateHolder.STATE_RESUME)
        // The fix before the pause is not joined to the first one after it.
        mLastFix = null
        sportRunPanel.visibility = View.VISIBLE
        sportPausePanel.visibility = View.GONE
        handleSportState(SportStateHolder.STATE_RESUME)
    }

    /**
     * Ends the workout; [byUser] is false when it ends because the watch went away. A workout
     * under a minute is not saved and the user is told so.
     */
    fun stopSport(byUser: Boolean) {
        if (SportStateHolder.currentState() == SportStateHolder.STATE_END) return
        SportStateHolder.setState(SportStateHolder.STATE_END)
        mHandler.removeCallbacks(mTick)
        mLocationClient?.stop()
        if (sportData.mDuration < MIN_DURATION) {
            ToastUtils.showLong(R.string.sport_time_too_short)
        } else {
            saveWorkout()
        }
        finish()
    }

    private fun saveWorkout() {
        val end = System.currentTimeMillis()
        val workout = Workout(
            mStart = mStart,
            mEnd = end,
            mLocalTime = DefaultSettings2.createDateFormat().format(mStart),
            mDuration = sportData.mDuration,
            mMode = mMode,
            mDistance = sportData.mDistance,
            mCalorie = sportData.mCalorie * 1000,
            mSpeed = sportData.mSpeed.toInt(),
            mPace = sportData.mPace,
            mAltitude = sportData.mAltitude,
            mGoalDistance = goals[0],
            mGoalTime = goals[1],
            mGoalCalorie = goals[2],
            mPausedDuration = mPausedDuration
        )
        MyDb.mDatabase.workoutDao().insert(listOf(workout))
        if (mTrack.isNotEmpty()) MyDb.mDatabase.locationDao().insert(mTrack)
        EventKeys.postEvent("workout_change")
    }

    override fun onLocationChange(location: CustomLocation) {
        val state = SportStateHolder.currentState()
        if (state != SportStateHolder.STATE_START && state != SportStateHolder.STATE_RESUME) return
        mLastFix?.let {
            val result = FloatArray(1)
            android.location.Location.distanceBetween(it.latitude, it.longitude, location.latitude, location.longitude, result)
            sportData.mDistance += result[0].toInt()
        }
        mLastFix = location
        sportData.mAltitude = location.altitude.toInt()
        mTrack += Location(
            mTime = location.time,
            mLocalTime = DefaultSettings2.createDateFormat().format(location.time),
            mActivityMode = mMode,
            mAltitude = location.altitude.toInt(),
            mLongitude = location.longitude,
            mLatitude = location.latitude,
            mSource = 1
        )
        bMapView.map.clear()
        if (mTrack.size > 1) {
            bMapView.map.addOverlay(PolylineOptions().points(mTrack.map { LatLng(it.mLatitude, it.mLongitude) }))
        }
        updateValues(SportDataType.DISTANCE)
    }

    override fun onError(error: String) {
        ToastUtils.showLong(R.string.please_turn_on_location)
    }

    /** Works out pace, speed and calories from the totals and shows them. */
    private fun updateValues(key: SportDataType) {
        sportData.mPace = SportCalcUtils.calculatePace(sportData.mDuration, sportData.mDistance)
        sportData.mSpeed = SportCalcUtils.calculateSpeed(sportData.mDistance, sportData.mDuration)
        // About one kcal per kg of body weight and km.
        val weight = userProfile.weight.takeIf { it > 0 } ?: DEFAULT_WEIGHT
        sportData.mCalorie = (weight * sportData.mDistance / 1000).toInt()
        setSportOneShowValue(BoolTextFormatter.formatDistance(sportData.mDistance, userProfile.unit))
        sportTwoShowValue.text = DefaultSettings2.formatDuration(sportData.mDuration * 1000)
        sportThreeShowValue.text = BoolTextFormatter.formatPace(sportData.mPace, userProfile.unit)
        sportFourShowValue.text = sportData.mCalorie.toString()
        showGoalProgress(key, sportData)
    }

    open fun setSportOneShowValue(value: Float) {
        sportOneShowValue.text = value.toString()
    }

    open fun showGoalProgress(key: SportDataType, sportData: SportData) {
    }

    open fun showLongPressTip() {
    }

    open fun handleSportState(status: Int) {
    }

    /** Values that only a working watch gives are hidden while none is there. */
    open fun hideViewFeature(isErrorDevice: Boolean) {
        val visibility = if (isErrorDevice) View.GONE else View.VISIBLE
        sportFourShowValue.visibility = visibility
        sportFourShowValueDesc.visibility = visibility
    }

    open fun changeDeviceConnectStatus(status: Boolean) {
        hideViewFeature(!status)
    }

    override fun onResume() {
        super.onResume()
        bMapView.onResume()
    }

    override fun onPause() {
        bMapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        bMapView.onDestroy()
        BleConnector.removeHandleCallback(mBleCallback)
        mHandler.removeCallbacks(mTick)
        mLocationClient?.stop()
        mLongPressPopup?.dismiss()
        if (mRecording && SportStateHolder.currentState() != SportStateHolder.STATE_END) {
            SportStateHolder.setState(SportStateHolder.STATE_IDLE)
        }
        super.onDestroy()
    }

    companion object {
        /** Seconds a workout must last to be saved. */
        const val MIN_DURATION = 60
        private const val DEFAULT_WEIGHT = 60f
    }
}
