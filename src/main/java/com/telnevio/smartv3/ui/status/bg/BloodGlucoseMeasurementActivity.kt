/*
 * Runs one blood-glucose measurement on a connected BLE device. When the view is set up it sends a
 * start command and shows progress as PPG packets arrive through a registered callback. When the
 * device reports the end state, every packet is decoded and sent to BGEMManager for analysis, and
 * the result is fetched by id after a delay. A failure state from the device, a failed or empty
 * analysis reply, or an eight-minute timeout opens a dialog offering retry or exit. The callback
 * is added in init and removed in onDestroy, which also sends a second measurement command.
 */
package com.telnevio.smartv3.ui.status.bg

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ThemeManager
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.BGEMManager
import com.telnevio.smartv3.model.BGEMMeasurementData
import com.telnevio.smartv3.model.BGEMPpg
import com.telnevio.smartv3.model.BGEMRangeAnalysis
import com.telnevio.smartv3.model.BGEMResponse
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleMeasurement
import com.valrevia.smable3.entity.BleMeasurementPPG
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class BloodGlucoseMeasurementActivity : BaseActivity() {
    private var mLoadingPopup: LoadingPopup? = null

    private val llMeasurement: ViewGroup by lazy {
        findViewById(R.id.ll_measurement)
    }
    private val ivIcMeasurement: ImageView by lazy {
        findViewById(R.id.iv_ic_measurement)
    }
    private val tvValue: PFMedium by lazy {
        findViewById(R.id.tv_value)
    }
    private val tvUnit: TextView by lazy {
        findViewById(R.id.tv_unit)
    }
    private val tvInfo: TextView by lazy {
        findViewById(R.id.tv_info)
    }
    private val btnBottom: View by lazy {
        findViewById(R.id.btn_bottom)
    }
    /**
     * Request built up over a session: measurementStart sets start, measurementEnd sets end, and
     * analysis sets fasting, nBit and ppgData; it is reused on retry and never recreated.
     */
    private val mBGEMRangeAnalysis = BGEMRangeAnalysis()
    /**
     * Raw packets received in state 1; cleared at each measurementStart so a retry starts from an
     * empty list.
     */
    private val mMeasurementList = mutableListOf<BleMeasurement>()
    /**
     * Holds the pending timeout; each start clears the old one's callbacks first, so a retry
     * cannot trigger the earlier timeout.
     */
    private var mTimeoutHandler: Handler? = null

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onMeasurementUpdate(measurement: BleMeasurement) {
            // Only type 0 updates are handled: state 1 is a sample, 2 is the end and 3 is a
            // failure.
            if (measurement.mType == 0) {
                when (measurement.mState) {
                    1 -> {
                        // Progress uses the count before this packet is added and treats 300
                        // packets as complete, e.g. 150 gives (150/300)*100 = 50; the float
                        // division keeps small counts from truncating to 0, and anything past 300
                        // is clamped to 100.
                        var progress = ((mMeasurementList.size / 300f) * 100).toInt()
                        if (progress >= 100) progress = 100
                        tvValue.text = progress.toString()
                        mMeasurementList.add(measurement)
                    }
                    2 -> {
                        // measurementEnd runs first so the end timestamp is in the request before
                        // analysis sends it.
                        measurementEnd()
                        analysis()
                    }
                    3 -> {
                        BaseBleLogger.instance.verbose("measurement failed")
                        showMessureFailedPopup()
                    }
                }
            }
        }
    }

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun layoutId(): Int {
        return R.layout.activity_blood_glucose_measurement
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.measure_bg)
        llMeasurement.setBackgroundResource(R.drawable.bg_measurement_bg)
        tvValue.setTextColor(
            ThemeManager.getColor(
                mContext,
                R.color.measurement_text_color_bg
            )
        )
        tvUnit.setText(R.string.percent)
        // Measuring starts as soon as the views are set up, with no user action.
        measurementStart()
    }

    private fun analysis() {
        showLoading()
        try {
            // Every request is sent with fasting true and nBit 16.
            mBGEMRangeAnalysis.fasting = true
            mBGEMRangeAnalysis.nBit = 16
            val ppgList = mutableListOf<BGEMPpg>()
            mMeasurementList.forEach {
                // Decode the raw packet into PPG samples
                val ppg = BleMeasurementPPG::class.java.newInstance().also { readable ->
                    readable.mBytes = it.mPacket.copyOfRange(0, it.mPacket.size)
                    readable.decode()
                }.mPpgData.toTypedArray()
                ppgList.add(
                    BGEMPpg(
                        ppg,
                        String.format("%02d:%02d:%02d", it.mHour, it.mMinute, it.mSecond)
                    )
                )
            }
            mBGEMRangeAnalysis.ppgData = ppgList.toTypedArray()
            BGEMManager.instance.analysis(
                mBGEMRangeAnalysis,
                object : ResponseHandler<BGEMResponse<BGEMMeasurementData>> {
                    override fun handleResponse(data: BGEMResponse<BGEMMeasurementData>?) {
                        val measurementId = data?.data?.measurement_id
                        // A null or empty id counts as a failed analysis.
                        if (!TextUtils.isEmpty(measurementId)) {
                            BaseBleLogger.instance.debug("measurementById handleResponse -> The measurement is complete and the results are waiting")
                            // The result is fetched 20 seconds after the id arrives; its content
                            // is not used here, and success only hides the loading popup.
                            Handler().postDelayed({
                                BGEMManager.instance.measurementById(
                                    measurementId!!,
                                    object : ResponseHandler<BGEMResponse<BGEMMeasurementData>> {
                                        override fun handleResponse(data: BGEMResponse<BGEMMeasurementData>?) {
                                            dismissLoading()
                                        }

                                        override fun handleError(error: String) {
                                            dismissLoading()
                                            showMessureFailedPopup()
                                            ToastUtils.showLong(error)
                                        }
                                    }
                                )
                            }, TimeUnit.SECONDS.toMillis(20L))
                        } else {
                            dismissLoading()
                            showMessureFailedPopup()
                        }
                    }

                    override fun handleError(error: String) {
                        BaseBleLogger.instance.debug("analysis handleError -> $error")
                        dismissLoading()
                        showMessureFailedPopup()
                        ToastUtils.showLong(error)
                    }
                })
            //保存数据到本地
            val packets = mMeasurementList.toList()
            // File writes run on a separate thread once the request is issued, whatever its
            // outcome; exceptions there are outside the surrounding try.
            thread {
                // One date-based name is used for both files: the JSON holds the request and the
                // CSV, named by swapping the extension, gets one line per packet with its time and
                // then its samples.
                val fn = DefaultSettings2.dateFormat().format(Date()) + ".json"
                PathUtils2.getFile(
                    PathType.BLOOD_GLUCOSE,
                    fn
                ).appendText(Gson().toJson(mBGEMRangeAnalysis))

                packets.forEach { measurement ->
                    val time = String.format(
                        "%02d:%02d:%02d:%03d",
                        measurement.mHour,
                        measurement.mMinute,
                        measurement.mSecond,
                        measurement.mMillisecond,
                    )
                    val ppg =
                        time + "," + BleMeasurementPPG::class.java.newInstance().also { readable ->
                            readable.mBytes = measurement.mPacket.copyOfRange(0, measurement.mPacket.size)
                            readable.decode()
                        }.mPpgData.joinToString(",") + "\n"
                    PathUtils2.getFile(
                        PathType.BLOOD_GLUCOSE,
                        fn.replace(".json", ".csv")
                    ).appendText(ppg)
                }
            }
        } catch (e: Exception) {
            // Any exception while decoding or building the request ends the session as a failure.
            e.printStackTrace()
            dismissLoading()
            showMessureFailedPopup()
        }
    }


    private fun measurementStart() {
        // Start time is recorded on every attempt, so a retry overwrites it.
        mBGEMRangeAnalysis.start = DefaultSettings2.dateFormat().format(System.currentTimeMillis())
        mMeasurementList.clear()
        val d = ivIcMeasurement.drawable
        if (d is GifDrawable) d.start()
        tvInfo.setText(R.string.measuring)
        tvValue.setText(R.string.data_none)
        // The same command with second argument 2 is sent from onDestroy.
        BleConnector.sendObject(
            BleKey.MEASUREMENT,
            BleKeyFlag.UPDATE,
            BleMeasurement(
                0,
                0
            )
        )
        // The finish button stays hidden until measurementEnd shows it.
        btnBottom.visibility = View.INVISIBLE
        mTimeoutHandler?.removeCallbacksAndMessages(null)
        mTimeoutHandler = Handler()
        // After 8 minutes the failure dialog opens only if the screen still shows the measuring
        // text; once measurementEnd or a failure changes that text, the timeout does nothing.
        mTimeoutHandler?.postDelayed({
            try {
                if (isMeasuring()) {
                    BaseBleLogger.instance.debug("measure timeout detect")
                    showMessureFailedPopup()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, TimeUnit.MINUTES.toMillis(8L))
    }

    /**
     * Measuring state is read from the displayed text, compared with the localized string, not
     * from a flag.
     */
    private fun isMeasuring() = tvInfo.text.toString() == getString(R.string.measuring)

    private fun measurementEnd() {
        tvInfo.setText(R.string.measured)
        tvValue.setText("100")
        val d = ivIcMeasurement.drawable
        if (d is GifDrawable) d.stop()
        btnBottom.visibility = View.VISIBLE
        mBGEMRangeAnalysis.end = DefaultSettings2.dateFormat().format(System.currentTimeMillis())
    }

    private fun showLoading() {
        if (mLoadingPopup == null) {
            mLoadingPopup = LoadingPopup(mContext)
        }
        mLoadingPopup?.showAtContent()
    }

    /**
     * Shared by the device failure state, the analysis errors and the timeout; Retry calls
     * measurementStart and Cancel closes the screen.
     */
    fun showMessureFailedPopup() {
        tvInfo.setText(R.string.measure_failed)
        val dialog = ConfirmDialog(this)
        dialog.setTitleText(R.string.measure_failed)
        dialog.setContentText(R.string.measurement_tip)
        dialog.setDismissible(false)
        dialog.setNegativeButton(R.string.cancel) {
            finish()
            true
        }
        dialog.setPositiveButton(R.string.measure_retry) {
            measurementStart()
            true
        }
        dialog.showDialog()
        // measurementEnd stops the animation, shows the button and sets the end time, but it also
        // writes the finished text and 100, so both are overwritten on the next two lines.
        measurementEnd()
        tvInfo.setText(R.string.measure_failed)
        tvValue.setText(R.string.data_none)
    }

    fun dismissLoading() {
        mLoadingPopup?.dismiss()
    }

    override fun initEvent() = true

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onBottomClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops further updates from reaching this destroyed screen.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        BleConnector.sendObject(
            BleKey.MEASUREMENT,
            BleKeyFlag.UPDATE,
            BleMeasurement(
                0,
                2
            )
        )
    }
}
