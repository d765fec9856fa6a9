/*
 * Runs a timed ECG measurement screen. A start, sometimes after a tip popup, sends a start command
 * over BLE. Realtime packets pass through a smoother into a scrolling waveform while a main-thread
 * handler counts down 60 seconds. The session ends when the device reports state 1 (success) or
 * the countdown reaches zero (failure), and a result overlay then offers retry or exit. mState
 * gates both the BLE callback and the countdown runnable, and mEcgRunning makes sendEcgStop emit
 * its stop command only once per start.
 */
package com.telnevio.smartv3.ui.status

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.MeasureTipPopup
import com.android.mltcode.paycertificationapi.SignalSmoother
import com.android.mltcode.paycertificationapi.ThemeManager
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.view.ecg.EcgCountdownView
import com.telnevio.smartv3.view.ecg.EcgWaveformView
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleECGRealtime

class EleMeasurementActivity : BaseActivity() {

    companion object {
        /**
         * Length of a session; the runnable ticks once per second, so the 60th tick ends the
         * session as a failure.
         */
        private const val COUNTDOWN_SECONDS = 60
        /**
         * Sent as the int8 payload with BleKey.ECG_REALTIME to start streaming; ECG_STOP below
         * ends it.
         */
        private const val ECG_START = 0x00
        private const val ECG_STOP = 0x01
        /**
         * Preference flag; once stored as true, onStartClick skips the tip popup and starts
         * directly.
         */
        private const val KEY_NO_TIP = "ele_measure_no_tip"

        /**
         * With the sample rate of 180 set in initView, 6 seconds corresponds to 1080 samples
         * across the view.
         */
        private const val SECONDS_VISIBLE = 6f

        /**
         * The flow runs idle, then measuring, then finished; only startMeasurement returns the
         * screen to measuring.
         */
        private const val STATE_FINISHED = 2
        private const val STATE_IDLE = 0
        private const val STATE_MEASURING = 1
    }

    /**
     * True from a start command until the next sendEcgStop, so repeated stop calls send the
     * command once.
     */
    private var mEcgRunning = false
    /**
     * Read by the positive result button to choose between exiting and retrying.
     */
    private var mLastSuccess = false
    private var mState = STATE_IDLE
    val TAG = "EleMeasurementActivity"

    private val abhTitleCenter by lazy { findViewById<PFMedium>(R.id.abh_title_center) }
    private val abhTitleLeft by lazy { findViewById<ImageView>(R.id.abh_title_left) }
    private val abhTitleRight by lazy { findViewById<ImageView>(R.id.abh_title_right) }
    private val countdownView by lazy { findViewById<EcgCountdownView>(R.id.ele_countdown) }
    private val hintView by lazy { findViewById<PFMedium>(R.id.ele_hint) }
    private val hrPanel by lazy { findViewById<View>(R.id.ele_hr_panel) }
    private val hrValue by lazy { findViewById<PFMedium>(R.id.ele_hr_value) }
    private val mHandler = Handler(Looper.getMainLooper())
    private var mCountdown = COUNTDOWN_SECONDS

    /**
     * Checks the state before counting, so a tick that arrives after the session ended sends a
     * stop and does not reschedule itself. Example: a start sets 60, the tick at 1 s shows 59, and
     * the tick at 60 s shows 0 and reports failure.
     */
    private val mCountdownRunnable = object : Runnable {
        override fun run() {
            if (mState != STATE_MEASURING) {
                sendEcgStop()
                return
            }
            mCountdown--
            countdownView.setCountdown(mCountdown, COUNTDOWN_SECONDS)
            if (mCountdown <= 0) {
                onMeasureFinished(false)
            } else {
                mHandler.postDelayed(this, 1000L)
            }
        }
    }
    private val mProcessor = SignalSmoother()

    /**
     * Registered in init and removed in onDestroy; packets outside the measuring state are
     * dropped, so late data never redraws a finished screen.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onReadECGRealtime(ecgRealtime: BleECGRealtime) {
            if (mState != STATE_MEASURING) {
                return
            }
            val hr = ecgRealtime.mHeartRate
            // A non-positive heart rate leaves the last shown value in place.
            if (hr > 0) {
                hrValue.setText(hr.toString())
            }
            val rawSamples = ecgRealtime.mECGData
            if (rawSamples.isNotEmpty()) {
                // The smoother keeps state across packets and is reset at each startMeasurement.
                val samples = mProcessor.processAll(rawSamples)
                waveformView.appendSamples(samples)
            }
            // The device reports state 1 once it has completed the measurement
            if (ecgRealtime.mDeviceState == 1) {
                onMeasureFinished(true)
            }
        }
    }
    private val resultCancel by lazy { findViewById<Button>(R.id.ele_result_cancel) }
    private val resultContent by lazy { findViewById<PFMedium>(R.id.ele_result_content) }
    private val resultIcon by lazy { findViewById<ImageView>(R.id.ele_result_icon) }
    private val resultMask by lazy { findViewById<View>(R.id.ele_result_mask) }
    private val resultPositive by lazy { findViewById<Button>(R.id.ele_result_positive) }
    private val resultTitle by lazy { findViewById<PFMedium>(R.id.ele_result_title) }
    private val staticImage by lazy { findViewById<ImageView>(R.id.ele_static_image) }
    private val startButton by lazy { findViewById<ImageButton>(R.id.ele_start_btn) }

    private val tipPopup by lazy { MeasureTipPopup(mContext) }
    private val waveformView by lazy { findViewById<EcgWaveformView>(R.id.ele_waveform) }

    private fun dismissResultDialog() {
        resultMask.visibility = View.GONE
    }

    /**
     * The opt-out is saved only when the user confirms with the box checked, not on a plain
     * dismiss.
     */
    private fun onConfirmStartClick() {
        BleActionGuard.runIfConnected {
            if (tipPopup.isNoMoreTipChecked()) {
                AppPreferences.getPreferences().put(KEY_NO_TIP, true)
            }
            tipPopup.dismiss()
            startMeasurement()
        }
    }

    /**
     * The stop goes out before the state check, so a second finish still stops a running stream.
     * An example is a device state 1 packet arriving after a timeout; the early return then
     * prevents a second result dialog.
     */
    private fun onMeasureFinished(success: Boolean) {
        sendEcgStop()
        if (mState != STATE_MEASURING) {
            return
        }
        mState = STATE_FINISHED
        mHandler.removeCallbacks(mCountdownRunnable)
        waveformView.requestStop()
        showResultDialog(success)
    }

    /**
     * Leaves the screen entirely; stopMeasurementIfNeeded is a no-op here if the session has
     * already finished.
     */
    private fun onResultCancelClick() {
        dismissResultDialog()
        stopMeasurementIfNeeded()
        finish()
    }

    /**
     * After a success the button closes the screen; after a failure it starts a fresh session on
     * the same screen.
     */
    private fun onResultPositiveClick() {
        dismissResultDialog()
        if (mLastSuccess) {
            finish()
        } else {
            startMeasurement()
        }
    }

    private fun onStartClick() {
        if (AppPreferences.getPreferences().getBoolean(KEY_NO_TIP, false)) {
            BleActionGuard.runIfConnected { startMeasurement() }
        } else {
            tipPopup.showPopup()
        }
    }

    /**
     * The flag is cleared before sending, so a nested or repeated call returns early instead of
     * sending a second stop.
     */
    private fun sendEcgStop() {
        if (!mEcgRunning) {
            return
        }
        mEcgRunning = false
        BleInitializer.refreshEcgRealtimeState()
        BaseBleLogger.debug("$TAG , sendEcgStop send  stop")
        BleConnector.sendInt8(BleKey.ECG_REALTIME, BleKeyFlag.UPDATE, ECG_STOP)
    }

    /**
     * Sets mState along with the views so callbacks and ticks follow what is shown.
     */
    private fun showIdleState() {
        mState = STATE_IDLE
        staticImage.visibility = View.VISIBLE
        waveformView.resetAll()
        waveformView.visibility = View.GONE
        hrPanel.visibility = View.INVISIBLE
        hintView.visibility = View.GONE
        startButton.visibility = View.VISIBLE
        countdownView.visibility = View.GONE
        hrValue.setText(getString(R.string.data_none))
    }

    private fun showMeasuringState() {
        mState = STATE_MEASURING
        staticImage.visibility = View.GONE
        waveformView.visibility = View.VISIBLE
        hrPanel.visibility = View.VISIBLE
        hintView.visibility = View.VISIBLE
        startButton.visibility = View.GONE
        countdownView.visibility = View.VISIBLE
        hrValue.setText(getString(R.string.data_none))
    }

    /**
     * The outcome is stored first because the positive button handler depends on it.
     */
    private fun showResultDialog(success: Boolean) {
        mLastSuccess = success
        resultIcon.visibility = if (success) View.VISIBLE else View.GONE
        resultTitle.setText(if (success) R.string.ele_measure_success else R.string.measure_failed)
        resultContent.visibility = if (success) View.GONE else View.VISIBLE
        resultPositive.setText(if (success) R.string.ele_measure_view_result else R.string.ele_measure_retry)
        resultMask.visibility = View.VISIBLE
    }

    /**
     * Any stream still running from the previous attempt is stopped first, and the smoother is
     * reset so old samples do not leak into the new trace.
     */
    private fun startMeasurement() {
        mCountdown = COUNTDOWN_SECONDS
        sendEcgStop()
        mProcessor.reset()
        showMeasuringState()
        waveformView.startScrolling()
        countdownView.setCountdown(mCountdown, COUNTDOWN_SECONDS)
        BleInitializer.refreshEcgRealtimeState()
        BleConnector.sendInt8(BleKey.ECG_REALTIME, BleKeyFlag.UPDATE, ECG_START)
        // Set only after the start command is sent, so the sendEcgStop above never stops the
        // session being started.
        mEcgRunning = true
        // Removing before posting keeps a single countdown chain; two chains would tick twice per
        // second.
        mHandler.removeCallbacks(mCountdownRunnable)
        mHandler.postDelayed(mCountdownRunnable, 1000L)
    }

    /**
     * Ends a session without showing a result dialog; used when leaving via cancel or destruction.
     */
    private fun stopMeasurementIfNeeded() {
        if (mState == STATE_MEASURING) {
            mState = STATE_FINISHED
        }
        sendEcgStop()
        mHandler.removeCallbacks(mCountdownRunnable)
    }

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        abhTitleCenter.setText(getString(R.string.electrocardiogram_measurement_title))
        val tint = ThemeManager.getTintList(mContext, R.color.text_color)
        abhTitleLeft.setImageResource(R.drawable.ic_ele_close)
        abhTitleLeft.imageTintList = tint
        abhTitleRight.visibility = View.VISIBLE
        abhTitleRight.setImageResource(R.drawable.ic_ele_info)
        abhTitleRight.imageTintList = tint

        // 180 samples per second.
        waveformView.setSampleRate(180)
        waveformView.setSecondsVisible(SECONDS_VISIBLE)
        waveformView.setLineColor(ThemeManager.getColor(mContext, R.color.ele_measure_red))

        startButton.setOnClickListener { onStartClick() }
        tipPopup.setOnConfirmListener { onConfirmStartClick() }

        resultCancel.setOnClickListener { onResultCancelClick() }
        resultPositive.setOnClickListener { onResultPositiveClick() }

        showIdleState()
    }

    override fun layoutId(): Int = R.layout.activity_electrocardiogram_measurement

    override fun onDestroy() {
        // Clears every pending tick, including the countdown, before the stop logic runs.
        mHandler.removeCallbacksAndMessages(null)
        BleConnector.removeHandleCallback(mBleHandleCallback)
        stopMeasurementIfNeeded()
        BaseBleLogger.debug("$TAG , onDestroy send  stop mState = $mState")
        // Sent whether or not mEcgRunning was set, so the device receives a stop even if no start
        // was tracked. When a session was running, two stops go out.
        BleConnector.sendInt8(BleKey.ECG_REALTIME, BleKeyFlag.UPDATE, ECG_STOP)
        BleInitializer.refreshEcgRealtimeState()
        tipPopup.dismiss()
        super.onDestroy()
    }

    /**
     * Only closes the screen; the stop command is left to onDestroy.
     */
    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onTitleRightClick(view: View) {
        ToastUtils.showLong(getString(R.string.operating_guide), *emptyArray<Any>())
    }
}
