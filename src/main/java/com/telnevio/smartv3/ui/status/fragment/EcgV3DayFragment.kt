/*
 * Shows ECG measurements for a selected period: a count for each result type and a panel with the
 * latest record and its waveform. onTimePeriodChange turns the calendar, offset and period into a
 * time range, stores it in range and loads the measurements in it from EcgMeasurementStore.
 * onDataChange takes such a list and fills both panels. updateRecordPanel keeps the newest
 * measurement in mLastRecord, and clicking the record panel opens ElectrocardiogramDetailsActivity
 * for it. Every resume after the first reloads the current period through update.
 */
package com.telnevio.smartv3.ui.status.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.getDayFormat
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.EcgMeasurement
import com.telnevio.smartv3.model.EcgMeasurementStore
import com.telnevio.smartv3.model.EcgType
import com.telnevio.smartv3.ui.status.EleMeasurementActivity
import com.telnevio.smartv3.ui.status.ElectrocardiogramDetailsActivity
import com.telnevio.smartv3.ui.status.base.BaseDetailDaysFragment
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.view.ecg.EcgWaveformView
import java.util.Calendar
import java.util.Date

class EcgV3DayFragment : BaseDetailDaysFragment<EcgMeasurement>() {

    private val TAG = "EcgV3DayFragment"

    /**
     * Each view is looked up in mView on first use, so none of them may be read before mView holds
     * the inflated layout.
     */
    private val btnMeasure: View by lazy { mView.findViewById(R.id.btn_measure) }
    private val tvCountAll: TextView by lazy { mView.findViewById(R.id.tv_ecg_count_all) }
    private val tvCountSinus: TextView by lazy { mView.findViewById(R.id.tv_ecg_count_sinus) }
    private val tvCountFibrillation: TextView by lazy { mView.findViewById(R.id.tv_ecg_count_fibrillation) }
    private val tvCountTachycardia: TextView by lazy { mView.findViewById(R.id.tv_ecg_count_tachycardia) }
    private val tvCountBradycardia: TextView by lazy { mView.findViewById(R.id.tv_ecg_count_bradycardia) }
    private val tvCountUncertain: TextView by lazy { mView.findViewById(R.id.tv_ecg_count_uncertain) }

    private val emptyPanel: View by lazy { mView.findViewById(R.id.ecg_record_empty) }
    private val recordPanel: View by lazy { mView.findViewById(R.id.ecg_record_panel) }
    private val chartPanel: View by lazy { mView.findViewById(R.id.ecg_record_chart_panel) }
    private val tvRecordState: TextView by lazy { mView.findViewById(R.id.tv_ecg_record_state) }
    private val tvRecordValue: TextView by lazy { mView.findViewById(R.id.tv_ecg_record_value) }
    private val tvRecordTime: TextView by lazy { mView.findViewById(R.id.tv_ecg_record_time) }
    private val waveformView: EcgWaveformView by lazy { mView.findViewById(R.id.ecg_record_waveform) }

    private var mFirstResume = true
    /**
     * Holds the newest measurement from the list last shown, or null when that list was empty.
     */
    private var mLastRecord: EcgMeasurement? = null

    override fun layoutId(): Int = R.layout.fragment_status_ecg_day_v3

    override fun initView() {
        LogUtils.d("$TAG initView")
        // The waveform view's style is set before super.initView runs.
        initChart()
        super.initView()
        btnMeasure.setOnClickListener {
            startActivity(Intent(activity, EleMeasurementActivity::class.java))
        }
        recordPanel.setOnClickListener {
            // With no record shown, the click is ignored.
            val r = mLastRecord ?: return@setOnClickListener
            val bundle = Bundle()
            // The details screen receives the record's start and end times under these keys, not
            // the measurement object.
            bundle.putLong("extra_ecg_time", r.mTime)
            bundle.putLong("extra_ecg_end_time", r.mEndTime)
            val intent = Intent(activity, ElectrocardiogramDetailsActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): List<EcgMeasurement> {
        // The range is kept in the inherited field, and its first and last bounds are the start
        // and end passed to the store query.
        range = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        return EcgMeasurementStore.inRange(range[0], range[1])
    }

    override fun onDataChange(data: List<EcgMeasurement>) {
        LogUtils.d("$TAG onDataChange size = ${data.size}")
        updateCountPanel(data)
        updateRecordPanel(data)
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped; later ones reload the current period.
        if (mFirstResume) {
            mFirstResume = false
        } else {
            // Reloads with the stored calendar, offset and period, so changes to the store made
            // while the fragment was paused are shown on return.
            update(mCalendar, mOffset, mTimePeriod)
        }
    }

    private fun initChart() {
        waveformView.lineColor = ContextCompat.getColor(waveformView.context, R.color.ecg_v3_waveform_color)
        waveformView.glowEnabled = false
        waveformView.drawAnimationEnabled = false
        waveformView.amplitudeRatio = 0.8f
    }

    /**
     * Renders the stored ECG waveform samples.
     */
    private fun showWaveform(samples: List<Int>) {
        waveformView.setSamplesFromList(samples, false)
    }

    private fun updateCountPanel(datas: List<EcgMeasurement>) {
        // The counts array is read by index in the same order as the views below: 0 all, 1 sinus,
        // 2 fibrillation, 3 tachycardia, 4 bradycardia, 5 uncertain.
        val counts = EcgMeasurementStore.countByType(datas)
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so a count of 1 uses the singular text and 3 the plural one.
        tvCountAll.text = resources.getQuantityString(R.plurals.ecg_count_format, counts[0], counts[0])
        tvCountSinus.text = resources.getQuantityString(R.plurals.ecg_count_format, counts[1], counts[1])
        tvCountFibrillation.text = resources.getQuantityString(R.plurals.ecg_count_format, counts[2], counts[2])
        tvCountTachycardia.text = resources.getQuantityString(R.plurals.ecg_count_format, counts[3], counts[3])
        tvCountBradycardia.text = resources.getQuantityString(R.plurals.ecg_count_format, counts[4], counts[4])
        tvCountUncertain.text = resources.getQuantityString(R.plurals.ecg_count_format, counts[5], counts[5])
    }

    private fun updateRecordPanel(datas: List<EcgMeasurement>) {
        // Picks the record with the greatest mTime; on ties maxByOrNull keeps the first one, and
        // an empty list gives null.
        val last = datas.maxByOrNull { it.mTime }
        mLastRecord = last
        if (last == null) {
            emptyPanel.visibility = View.VISIBLE
            recordPanel.visibility = View.GONE
            return
        }
        emptyPanel.visibility = View.GONE
        recordPanel.visibility = View.VISIBLE
        // EcgType.nameRes maps the stored type code to a string resource for the result label.
        tvRecordState.text = getString(EcgType.nameRes(last.mECGType))
        tvRecordValue.text = last.mValue.toString()
        tvRecordTime.text = formatRecordTime(last.mTime)
        // A record without a waveform still shows its result, value and time, but the chart panel
        // is hidden.
        if (!last.hasWaveform) {
            chartPanel.visibility = View.GONE
            return
        }
        chartPanel.visibility = View.VISIBLE
        showWaveform(last.mECGData)
    }

    /**
     * Compares the record's day text with today's day text from the same format; if they match,
     * the result is the "today" string plus the time, otherwise the day text plus the time.
     */
    private fun formatRecordTime(time: Long): String {
        val date = Date(time)
        val hhmm = DefaultSettings2.getTimeFormat().format(date)
        val day = getDayFormat().format(date)
        val today = getDayFormat().format(Date())
        return if (day == today) "${getString(R.string.today)} $hhmm" else "$day $hhmm"
    }
}
