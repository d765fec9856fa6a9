/*
 * Runs one live health measurement on a connected BLE wearable and shows its result. init reads
 * the measurement type from mArg1. initView themes the screen for that type and, 500 ms later,
 * calls measurementStart, which sends the REALTIME_MEASUREMENT request and arms a timeout. Device
 * replies reach mBleHandleCallback, which requests the type's data, reports failures, or, for
 * heart rate, shows live values and schedules completion; the other types finish through the
 * *_change event handlers, which show the newest stored record from their DAO. Whether a
 * measurement is running is held only in tvInfo's text, so every path that changes that text also
 * changes isMeasuring. onDestroy unregisters the callback, clears the handler's runnables and
 * sends mState 1 with the same switch that measurementStart set.
 */
package com.telnevio.smartv3.ui.status

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.ThemeManager
import com.android.mltcode.paycertificationapi.formatTemperature
import com.android.mltcode.paycertificationapi.unitOf
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.util.formatBpm
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RealTimeMeasurementActivity : BaseActivity() {
    private var canPostCompletion: Boolean = true

    /**
     * The event handlers only read these DAOs, to show the newest stored record after a
     * measurement ends.
     */
    private val mHeartRateDao = MyDb.mDatabase.heartRateDao()
    private val mBloodPressureDao = MyDb.mDatabase.bloodPressureDao()
    private val mBloodOxygenDao = MyDb.mDatabase.bloodOxygenDao()
    private val mTemperatureDao = MyDb.mDatabase.temperatureDao()
    private val mPressureDao = MyDb.mDatabase.pressureDao()
    private val mHrvDao = MyDb.mDatabase.hrvDao()
    /**
     * Start of the current attempt; onRealTimeMeasurement ignores mState 1 reports that arrive
     * within 1000 ms of it.
     */
    private var mStartTime = 0L
    private val rootView by lazy { findViewById<View>(R.id.root_view) }
    private val llMeasurement by lazy { findViewById<ViewGroup>(R.id.ll_measurement) }
    private val ivIcMeasurement by lazy { findViewById<ImageView>(R.id.iv_ic_measurement) }
    private val tvValue by lazy { findViewById<PFMedium>(R.id.tv_value) }
    private val tvUnit by lazy { findViewById<TextView>(R.id.tv_unit) }
    private val tvInfo by lazy { findViewById<TextView>(R.id.tv_info) }
    private val btnBottom by lazy { findViewById<View>(R.id.btn_bottom) }
    /**
     * Latest live bpm. A value of 0 means no reading has arrived yet, which makes onFinish ask
     * before leaving a running measurement.
     */
    private var mLastBpm: Int = 0

    /**
     * onMeasurementComplete clears this. While it is false, mState 1 and 3 reports no longer open
     * the failure popup, and showMeasureHintPopup no longer dismisses an existing prompt before
     * showing it.
     */
    private var isShowPopup = true

    /**
     * This comes from the shown text, not from a flag. measurementStart sets the measuring string,
     * and the measured or failed texts make this false.
     */
    private val isMeasuring get() = tvInfo.text.toString() == getString(R.string.measuring)

    /**
     * With heart rate supported, a gap of 50 000 ms with no reading fails the attempt; otherwise
     * the limit is 120 000 ms. onUpdateHeartRate restarts the countdown on every reading, so only
     * a gap between readings triggers it, not the total length.
     */
    private val MAX_TIME_OUT: Long = if (DeviceFeatures.isHeartRateSupported()) 50 * 1000L else 2 * 60 * 1000L
    /**
     * Counted from the first heart-rate update of an attempt. If updates keep arriving, completion
     * at 40 s comes before the 50 s timeout can run out.
     */
    private val MEASUREMENT_COMPLETE_TIME: Long = 40 * 1000L

    /**
     * These are the values expected in mArg1. Any other value sends an empty
     * BleRealTimeMeasurement and matches no branch in initView.
     */
    companion object {
        const val TYPE_HEARTRATE = 0 // 心率
        const val TYPE_BLOOD_PRESSURE = 1 // 血压
        const val TYPE_BLOOD_OXYGEN = 2 // 血氧
        const val TYPE_PRESSURE = 3 // 压力
        const val TYPE_TEMPERATURE = 4 // 体温
        const val TYPE_HRV = 5 // HRV
    }

    /**
     * A Handler built without a Looper uses the creating thread's looper, so these runnables run
     * on the thread that updates the views.
     */
    private val mHandler = Handler()
    var mLeavePromptPopup: ConfirmDialog? = null
    private var mCurMeasureType = 0
    private var mMeasurementCompletePopup: ConfirmDialog? = null
    /**
     * It has no effect once tvInfo stops showing the measuring text, so a timeout still pending
     * after completion or failure does nothing.
     */
    private val mTimeoutDetectRunnable: Runnable = Runnable {
        if (isMeasuring) {
            BaseBleLogger.debug("measure timeout detect")
            showMessureFailedPopup()
        }
    }

    private val mMeasurementCompleteRunnable = object : Runnable {
        override fun run() {
            BaseBleLogger.debug("measure MeasurementComplete")
            onMeasurementComplete()
        }
    }
    private val mBleHandleCallback = object : BleHandleCallback {
        // Only the mState values 0, 1 and 3 are acted on; any other value only reaches the log
        // line.
        override fun onRealTimeMeasurement(realTimeMeasurement: BleRealTimeMeasurement) {
            BaseBleLogger.info("measurement mState${realTimeMeasurement.mState}")
            when (realTimeMeasurement.mState) {
                // Example: if the attempt started at t, a report at t+600 ms is ignored and a
                // report at t+1500 ms shows the failure popup.
                1 -> {
                    if (System.currentTimeMillis() - mStartTime >= 1000L) {
                        BaseBleLogger.info("measurement failed")
                        if (isShowPopup)
                            showMessureFailedPopup()
                    }
                }

                // Reads data for the first switch set in the report, checked in this fixed order.
                // Only one branch runs, even if several switches are 1.
                0 -> {
                    if (realTimeMeasurement.mHRSwitch == 1) {
                        BleConnector.sendData(BleKey.HEART_RATE, BleKeyFlag.READ)
                    } else if (realTimeMeasurement.mBPSwitch == 1) {
                        BleConnector.sendData(BleKey.BLOOD_PRESSURE, BleKeyFlag.READ)
                    } else if (realTimeMeasurement.mBOSwitch == 1) {
                        BleConnector.sendData(BleKey.BLOOD_OXYGEN, BleKeyFlag.READ)
                    } else if (realTimeMeasurement.mTemperature == 1) {
                        BleConnector.sendData(BleKey.TEMPERATURE, BleKeyFlag.READ)
                    } else if (realTimeMeasurement.mStressSwitch == 1) {
                        BleConnector.sendData(BleKey.PRESSURE, BleKeyFlag.READ)
                    } else if (realTimeMeasurement.mHrvSwitch == 1) {
                        BleConnector.sendData(BleKey.HRV, BleKeyFlag.READ)
                    }
                }

                // The not-wearing toast shows every time, but the failure popup shows only while
                // isShowPopup is true.
                3 -> {
                    ToastUtils.showLong(R.string.not_wearing_tip)
                    if (isShowPopup)
                        showMessureFailedPopup()
                }
            }

        }

        // Readings are ignored unless this screen measures heart rate.
        override fun onUpdateHeartRate(heartRate: BleHeartRate) {
            if (mCurMeasureType == TYPE_HEARTRATE) {
                mLastBpm = heartRate.mBpm
                tvValue.text = formatBpm(mLastBpm)
                // Removing before posting leaves only one timeout pending.
                mHandler.removeCallbacks(mTimeoutDetectRunnable)
                mHandler.postDelayed(mTimeoutDetectRunnable, MAX_TIME_OUT)
                btnBottom.visibility = View.VISIBLE
                // onHeartRateChanged subscribes to this tag, but it only acts on devices without
                // either heart-rate feature.
                EventKeys.postEvent("heart_rate_change")
                // canPostCompletion keeps the completion runnable to one post per measurement;
                // measurementStart clears the pending one and resets canPostCompletion.
                if (canPostCompletion && (DeviceFeatures.isHeartRateSupported() || DeviceFeatures.isHeartRateV2Supported())) {
                    canPostCompletion = false
                    mHandler.postDelayed(mMeasurementCompleteRunnable, MEASUREMENT_COMPLETE_TIME)
                }
            }
        }
    }

    /**
     * onDestroy removes this registration. mArg1 is expected to be one of the TYPE_ constants.
     */
    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        mCurMeasureType = mArg1
    }

    @EventSubscribe(tag = "heart_rate_change")
    fun onHeartRateChanged(data: Any) {
        if (!DeviceFeatures.isHeartRateSupported() && !DeviceFeatures.isHeartRateV2Supported()) {
            measurementEnd()
            tvInfo.setText(R.string.measured)
            showMeasurementCompletePopup()
            mHeartRateDao.getLastHeartRate()?.let {
                mLastBpm = it.mBpm
                tvValue.text = formatBpm(mLastBpm)
            }
        }

    }


    @EventSubscribe(tag = "pressure_change")
    fun onPressureChanged(data: Any) {
        measurementEnd()
        tvInfo.setText(R.string.measured)
        showMeasurementCompletePopup()
        // first() expects a non-empty list and throws NoSuchElementException on an empty one; the
        // same holds for the temperature and HRV handlers.
        mPressureDao.getLastData()?.let {
            tvValue.text = it.first().mValue.toString()
        }

    }

    @EventSubscribe(tag = "temperature_change")
    fun onTemperatureChanged(data: Any) {
        measurementEnd()
        tvInfo.setText(R.string.measured)
        showMeasurementCompletePopup()
        mTemperatureDao.getLastData()?.let {
            // The stored value is in tenths: 365 becomes 36.5F. The same unitOf() == 1 test that
            // picks the Fahrenheit label in initView is passed here as formatTemperature's flag.
            val temperature = it.first().mTemperature / 10F
            val sp = AppPreferences.getSp()
            // A null parse result falls back to a default AppUser.
            val user = Gson().fromJson(sp.getString(AppUser::class.java.name), AppUser::class.java) ?: AppUser()
            tvValue.text = temperature.formatTemperature(user.unit.unitOf() == 1).toString()
        }

    }

    @EventSubscribe(tag = "blood_pressure_change")
    fun onBloodPressureChanged(data: Any) {
        measurementEnd()
        tvInfo.setText(R.string.measured)
        showMeasurementCompletePopup()
        mBloodPressureDao.getLastBloodPressure()?.let {
            // Shown as systolic/diastolic; for example, 120 and 80 give "120/80".
            tvValue.text = "${it.mSystolic}/${it.mDiastolic}"
        }

    }


    @EventSubscribe(tag = "blood_oxygen_change")
    fun onBloodOxygenChanged(data: Any) {
        measurementEnd()
        tvInfo.setText(R.string.measured)
        showMeasurementCompletePopup()
        mBloodOxygenDao.getLastBloodOxygen()?.let {
            tvValue.text = it.mValue.toString()
        }

    }

    @EventSubscribe(tag = "hrv_change")
    fun onHrvChanged(data: Any) {
        measurementEnd()
        tvInfo.setText(R.string.measured)
        showMeasurementCompletePopup()
        mHrvDao.getLastData()?.let {
            tvValue.text = it.first().mValue.toString()
        }

    }


    /**
     * This leaves mMeasurementCompleteRunnable pending; only measurementStart and onDestroy cancel
     * it.
     */
    private fun measurementEnd() {
        (ivIcMeasurement.drawable as? GifDrawable)?.stop()
        btnBottom.visibility = View.VISIBLE
        mHandler.removeCallbacks(mTimeoutDetectRunnable)
    }

    /**
     * Order matters: the old completion runnable is cancelled and canPostCompletion is reset
     * before new readings can arrive. Setting the measuring text makes isMeasuring true, which the
     * timeout runnable and onFinish depend on.
     */
    private fun measurementStart() {
        mLastBpm = 0
        (ivIcMeasurement.drawable as? GifDrawable)?.start()
        mHandler.removeCallbacks(mMeasurementCompleteRunnable)
        canPostCompletion = true
        tvInfo.setText(R.string.measuring)
        tvValue.setText(R.string.data_none)
        val measurementData = when (mCurMeasureType) {
            TYPE_HEARTRATE -> BleRealTimeMeasurement(mHRSwitch = 1, mState = 2)
            TYPE_BLOOD_PRESSURE -> BleRealTimeMeasurement(mBPSwitch = 1, mState = 2)
            TYPE_BLOOD_OXYGEN -> BleRealTimeMeasurement(mBOSwitch = 1, mState = 2)
            TYPE_PRESSURE -> BleRealTimeMeasurement(mStressSwitch = 1, mState = 2)
            TYPE_TEMPERATURE -> BleRealTimeMeasurement(mTemperature = 1, mState = 2)
            TYPE_HRV -> BleRealTimeMeasurement(mHrvSwitch = 1, mState = 2)
            else -> BleRealTimeMeasurement()
        }
        // Taken just before the request is sent, so the 1000 ms guard in onRealTimeMeasurement
        // counts from the request.
        mStartTime = System.currentTimeMillis()

        BleConnector.sendObject(BleKey.REALTIME_MEASUREMENT, BleKeyFlag.UPDATE, measurementData)
        // Hidden while measuring; heart-rate updates, measurementEnd and onMeasurementComplete
        // make it visible again.
        btnBottom.visibility = View.INVISIBLE
        mHandler.postDelayed(mTimeoutDetectRunnable, MAX_TIME_OUT)
    }


    /**
     * Asks for confirmation only when a measurement is running and no bpm has arrived. In every
     * other case, such as after a reading or a failure, it stops heart-rate streaming and closes.
     */
    private fun onFinish() {
        if (isMeasuring && mLastBpm == 0) {
            showMeasureHintPopup()
        } else {
            sendHeartRate()
            finish()
        }
    }

    /**
     * Runs 40 s after the first heart-rate update of an attempt.
     */
    private fun onMeasurementComplete() {
        tvInfo.setText(R.string.measured)
        btnBottom.visibility = View.VISIBLE
        isShowPopup = false
        (ivIcMeasurement.drawable as? GifDrawable)?.stop()
        sendHeartRate()
        showMeasurementCompletePopup()
    }

    /**
     * Sends mState 1 with the heart-rate switch, then reads HEART_RATE 1000 ms later on mHandler.
     * Does nothing on devices without either heart-rate feature.
     */
    private fun sendHeartRate() {
        if (DeviceFeatures.isHeartRateSupported() || DeviceFeatures.isHeartRateV2Supported()) {
            val measurementData = BleRealTimeMeasurement(mHRSwitch = 1, mState = 1)
            BleConnector.sendObject(BleKey.REALTIME_MEASUREMENT, BleKeyFlag.UPDATE, measurementData)
            mHandler.postDelayed({
                // read the heart rate records once the real-time measurement has been stopped
                BleConnector.sendData(BleKey.HEART_RATE, BleKeyFlag.READ)
            }, 1000)
        }

    }

    private fun showMeasureHintPopup() {
        // The prompt is created once and reused on later calls.
        if (mLeavePromptPopup == null) {
            mLeavePromptPopup = ConfirmDialog(this)
        } else if (isShowPopup) {
            mLeavePromptPopup?.dismiss()
        }
        (mLeavePromptPopup)?.apply {
            setTitle(R.string.measure_hint)
            setMessage(R.string.in_measurement)
            setCancelable(false)
            setLeftButton(R.string.leave) {
                finish()
                true
            }
            setRightButton(R.string.continue_text) {
                // Restarts only if the attempt ended while the prompt was open, for example by a
                // timeout; otherwise the running attempt continues.
                if (!isMeasuring)
                    measurementStart()
                true
            }
            show()
        }
    }

    private fun showMeasurementCompletePopup() {
        // The popup is created once and shown on every call; every call schedules a dismiss
        // 3000 ms later.
        if (mMeasurementCompletePopup == null) {
            mMeasurementCompletePopup = ConfirmDialog(mContext, R.layout.pop_measurement_complete).apply {
                title = getString(R.string.measured)
                setupLayout(null)
                messageView?.visibility = View.GONE
                setRightButton(R.string.confirm) {
                    true
                }
            }
        }
        mMeasurementCompletePopup?.showAt(rootView)

        lifecycleScope.launch {
            delay(3000)
            mMeasurementCompletePopup?.dismiss()
        }

        // Closes any open leave prompt, since the measurement it asked about is over.
        mLeavePromptPopup?.dismiss()
    }


    /**
     * Builds a new dialog on each call. Setting the failed text first makes isMeasuring false, so
     * mTimeoutDetectRunnable and onFinish treat the attempt as over; measurementEnd then cancels
     * the timeout.
     */
    private fun showMessureFailedPopup() {
        tvInfo.setText(R.string.measure_failed)
        ConfirmDialog(this).apply {
            setTitle(R.string.measure_failed)
            setMessage(R.string.measurement_tip)
            setCancelable(false)
            setLeftButton(R.string.cancel) {
                finish()
                true
            }
            setRightButton(R.string.measure_retry) {
                // Retry keeps the same type and restarts the timeout and the 1000 ms guard.
                measurementStart()
                true
            }
            show()
        }
        tvValue.setText(R.string.data_none)
        measurementEnd()

    }

    override fun initEvent() = true

    /**
     * Each branch sets the title, background, value colour, unit and icon for one type. Heart rate
     * and blood oxygen load raw animations through Glide with caching off; the as? GifDrawable
     * casts elsewhere skip any static images.
     */
    override fun initView() {
        when (mCurMeasureType) {
            TYPE_HEARTRATE -> {
                findViewById<TextView>(R.id.abh_title_center).setText(R.string.measure_hr)
                llMeasurement.setBackgroundResource(R.drawable.bg_measurement_hr)
                tvValue.setTextColor(ThemeManager.getColor(mContext, R.color.measurement_text_color_hr))
                tvUnit.setText(R.string.bpm)
                Glide.with(this).load(R.raw.icon_measurement_hr).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivIcMeasurement)
            }

            TYPE_BLOOD_PRESSURE -> {
                findViewById<TextView>(R.id.abh_title_center).setText(R.string.measure_bp)
                llMeasurement.setBackgroundResource(R.drawable.bg_measurement_bp)
                ivIcMeasurement.setImageResource(R.drawable.icon_measurement_bp)
                tvValue.setTextColor(ThemeManager.getColor(mContext, R.color.measurement_text_color_bp))
                tvUnit.setText(R.string.mmhg)
            }

            TYPE_BLOOD_OXYGEN -> {
                findViewById<TextView>(R.id.abh_title_center).setText(R.string.measure_bog)
                llMeasurement.setBackgroundResource(R.drawable.bg_measurement_bog)
                tvValue.setTextColor(ThemeManager.getColor(mContext, R.color.measurement_text_color_bog))
                tvUnit.setText(R.string.percent)
                Glide.with(this).load(R.raw.icon_measurement_bog).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivIcMeasurement)
            }

            TYPE_PRESSURE -> {
                findViewById<TextView>(R.id.abh_title_center).setText(R.string.measure_pressure)
                llMeasurement.setBackgroundResource(R.drawable.bg_measurement_pressure)
                ivIcMeasurement.setImageResource(R.drawable.icon_measurement_pressure)
                tvValue.setTextColor(ThemeManager.getColor(mContext, R.color.measurement_text_color_bp))
                tvUnit.setText("")
            }

            TYPE_TEMPERATURE -> {
                findViewById<TextView>(R.id.abh_title_center).setText(
                    if (DeviceFeatures.isSkinTemperatureSupported()) R.string.body_temperature_detection else R.string.temp_monitoring
                )
                llMeasurement.setBackgroundResource(R.drawable.bg_measurement_bp)
                ivIcMeasurement.setImageResource(
                    if (DeviceFeatures.isSkinTemperatureSupported()) R.drawable.icon_skin_temperature2
                    else R.drawable.icon_temperature
                )
                tvValue.setTextColor(ThemeManager.getColor(mContext, R.color.measurement_text_color_bp))
                val sp = AppPreferences.getSp()
                val user = Gson().fromJson(sp.getString(AppUser::class.java.name), AppUser::class.java) ?: AppUser()
                tvUnit.setText(
                    if (user.unit.unitOf() == 1) R.string.fahrenheit else R.string.degree_centigrade
                )
            }

            TYPE_HRV -> {
                findViewById<TextView>(R.id.abh_title_center).setText(R.string.measure_hrv)
                llMeasurement.setBackgroundResource(R.drawable.bg_measurement_hrv)
                ivIcMeasurement.setImageResource(R.drawable.icon_measurement_hrv)
                tvValue.setTextColor(ThemeManager.getColor(mContext, R.color.measurement_text_color_bp))
                tvUnit.setText(R.string.hvr_ms)
            }
        }
        // Set here too, so the 1000 ms guard also covers reports that arrive before
        // measurementStart runs.
        mStartTime = System.currentTimeMillis()
        // This separate Handler is not cleared in onDestroy, so the isDestroyed check keeps a
        // closed screen from starting a measurement.
        Handler().postDelayed({
            if (!isDestroyed) measurementStart()
        }, 500)
    }

    override fun layoutId() = R.layout.activity_realtime_measurement

    /**
     * Closes the screen without the hint check that onFinish does.
     */
    fun onBottomClick(view: View) {
        sendHeartRate()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacks(mTimeoutDetectRunnable)
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mHandler.removeCallbacks(mMeasurementCompleteRunnable)
        // Sent after the callback has been removed, so no reply to it is handled here.
        val bleKeyValue = when (mCurMeasureType) {
            TYPE_HEARTRATE -> BleRealTimeMeasurement(mHRSwitch = 1, mState = 1)
            TYPE_BLOOD_PRESSURE -> BleRealTimeMeasurement(mBPSwitch = 1, mState = 1)
            TYPE_BLOOD_OXYGEN -> BleRealTimeMeasurement(mBOSwitch = 1, mState = 1)
            TYPE_PRESSURE -> BleRealTimeMeasurement(mStressSwitch = 1, mState = 1)
            TYPE_TEMPERATURE -> BleRealTimeMeasurement(mTemperature = 1, mState = 1)
            TYPE_HRV -> BleRealTimeMeasurement(mHrvSwitch = 1, mState = 1)
            else -> BleRealTimeMeasurement()
        }
        BleConnector.sendObject(BleKey.REALTIME_MEASUREMENT, BleKeyFlag.UPDATE, bleKeyValue)
    }

    fun onTitleLeftClick(view: View) {
        onFinish()
    }

    /**
     * Back goes through onFinish instead of the superclass, so leaving during a measurement can
     * prompt first. Other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                onFinish()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
