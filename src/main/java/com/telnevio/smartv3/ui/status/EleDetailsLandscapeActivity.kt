/*
 * Shows one ECG record in landscape, with its date and time as the title, its average heart rate,
 * its waveform strip and its parameter block. init forces landscape and looks up the record in
 * EcgMeasurementStore by the start and end times from the intent extras, which default to 0 when
 * missing. initView then either finishes the activity, when no record was found, or renders the
 * record. The download button in the title saves a report image and reports the result by toast.
 * mMeasurement is set in init and read by both initView and the save handler.
 */
package com.telnevio.smartv3.ui.status

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.mltcode.paycertificationapi.EcgReportRenderer
import com.android.mltcode.paycertificationapi.ReportInfoBinder
import com.android.mltcode.paycertificationapi.WaveformStripPainter
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.EcgMeasurement
import com.telnevio.smartv3.model.EcgMeasurementStore
import com.telnevio.smartv3.util.EcgGridStyle
import com.telnevio.smartv3.view.ecg.EcgWaveformStripLayout
import com.telnevio.smartv3.view.text.PFMedium

import java.text.DateFormat
import java.util.Date

/**
 * 心电详情横屏页：显示记录时间、平均心率、参数块与波形，右上角可把报告图片保存到本地。
 * 记录按 Intent 传入的起止时间从 [EcgMeasurementStore] 取得。
 */
class EleDetailsLandscapeActivity : BaseActivity() {

    /**
     * Null when the store returned no record for the intent's times.
     */
    private var mMeasurement: EcgMeasurement? = null

    private val abhTitleCenter by lazy { findViewById<PFMedium>(R.id.abh_title_center) }
    private val abhTitleRight by lazy { findViewById<ImageView>(R.id.abh_title_right) }

    private val tvHr: TextView by lazy { findViewById<TextView>(R.id.ele_landscape_hr) }
    private val waveformStrip: EcgWaveformStripLayout by lazy { findViewById<EcgWaveformStripLayout>(R.id.ele_landscape_strip) }
    private val paramBlock: View by lazy { findViewById<View>(R.id.ecg_param_block) }

    override fun init(bundle: Bundle?) {
        // 本页强制横屏。
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mMeasurement = EcgMeasurementStore.at(
            intent.getLongExtra("extra_ecg_time", 0L),
            intent.getLongExtra("extra_ecg_end_time", 0L),
        )
    }

    override fun layoutId() = R.layout.activity_electrocardiogram_details_landscape

    override fun initView() {
        abhTitleRight.visibility = View.VISIBLE
        abhTitleRight.setImageResource(R.drawable.ic_ecg_download)
        // With no record the activity finishes before any rendering, so renderRecord never
        // receives null, although the download icon has already been made visible.
        val measurement = mMeasurement ?: run {
            finish()
            return
        }
        renderRecord(measurement)
    }

    private fun renderRecord(measurement: EcgMeasurement) {
        // Date(long) takes milliseconds since the epoch, so mTime is treated as epoch milliseconds
        // and shown in the default locale's medium date and time format.
        abhTitleCenter.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(Date(measurement.mTime))
        tvHr.text = getString(R.string.ecg_detail_avg_hr_format, measurement.mValue)
        // AXIS_HEIGHT_DP sets the height of the time-axis bar drawn with the strip.
        WaveformStripPainter.paint(this, waveformStrip, measurement.mECGData, EcgGridStyle.PANEL, AXIS_HEIGHT_DP)
        ReportInfoBinder.bind(paramBlock, this, measurement.mECGData)
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /** 把心电图报告图片保存到本地。 */
    fun onTitleRightClick(view: View) {
        // No record means the activity is already finishing, so the click does nothing.
        val measurement = mMeasurement ?: return
        // A record without waveform data is refused with a toast, and no image is produced.
        if (!measurement.hasWaveform) {
            ToastUtils.showShort(getString(R.string.ecg_record_save_no_waveform))
            return
        }
        ToastUtils.showShort(getString(R.string.ecg_record_saving))
        // 延后到界面消息队列中再生成并保存报告图片。
        window.decorView.post {
            val file = EcgReportRenderer.saveReport(this, measurement)
            // The path is used only for the log line, and a fixed text takes its place when
            // saveReport returns null.
            val path = file?.absolutePath ?: "失败"
            LogUtils.d("心电图报告图片已保存：$path")
            // A null file counts as failure and any non-null file as success.
            ToastUtils.showShort(getString(if (file != null) R.string.ecg_record_save_success else R.string.ecg_record_save_fail))
        }
    }

    companion object {
        // X 轴时间刻度条高度。
        private const val AXIS_HEIGHT_DP = 16f
    }
}
