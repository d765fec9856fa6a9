/*
 * Shows a month of blood pressure readings as a bar chart with a detail panel. When the period
 * changes, onTimePeriodChange works out the month's time range, sets the day count, clears the
 * cache and loads readings from the DAO for that range. The readings arrive in onDataChange and go
 * through filterData, which hands them to BPDataParse together with bpDayDataList and values, then
 * redraws the chart. When a bar is selected, updateItemData reads bpDayDataList by the entry's x
 * position.
 */
package com.telnevio.smartv3.ui.status.fragment

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.BarChartRenderer
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.ThemeManager
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.BloodPressureDao
import com.telnevio.smartv3.db.entity.BloodPressure
import com.telnevio.smartv3.model.BPDataParse
import com.telnevio.smartv3.model.BPDayData
import com.telnevio.smartv3.ui.status.base.StatusBaseMonthFragment
import com.telnevio.smartv3.util.TimePeriod
import java.util.ArrayList
import java.util.Calendar

class BloodPressureMonthFragment : StatusBaseMonthFragment<BloodPressure>() {
    private val mBloodPressureDao: BloodPressureDao = MyDb.mDatabase.bloodPressureDao()

    /**
     * Per-day results, read by bar position in updateItemData, so their order must match the
     * chart's x values.
     */
    private val bpDayDataList: MutableList<BPDayData> = ArrayList<BPDayData>()

    override fun filterData(data: List<BloodPressure>) {
        super.filterData(data)
        // The list is cast to MutableList so it can be passed here; the chart is only refreshed
        // after this call returns.
        BPDataParse.filterDayData(
            mActivity,
            data as MutableList<BloodPressure?>,
            monthData,
            bpDayDataList,
            values
        )
        updateChartData(values)
    }

    override fun initView() {
        // Set before super.initView() so any chart setup in the base class already sees the 50
        // floor.
        this.axisMinimum = 50f
        super.initView()
        this.oneLl.setVisibility(View.GONE)
        image.setImageResource(R.drawable.icon_bp)
        this.valueUnit.setText(getString(R.string.mmhg))
        this.twoTV.setText(R.string.monitoring_results)
        this.twoUnit.setText("")
    }

    override fun onDataChange(data: List<BloodPressure>) {
        this.filterData(data)
    }

    override fun onTimePeriodChange(
        calendar: Calendar,
        offset: Int,
        timePeriod: TimePeriod
    ): List<BloodPressure> {
        // The result's first element is the range start and its second the end, both passed to the
        // DAO query below.
        val time = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        this.setMonthDays(DefaultSettings2.getMonthDays(time.get(0)))
        // Cleared for the new month start so days from the previous period are not reused.
        this.clearCache(time.get(0))
        return mBloodPressureDao.getBloodPressures(time.get(0), time.get(1))
    }

    override fun setChartRenderer() {
        val barChartRenderer = BarChartRenderer(
            this.barChart,
            this.barChart.getAnimator(),
            this.barChart.getViewPortHandler()
        )
        barChartRenderer.setLineColor(
            ThemeManager.getColor(
                mActivity,
                R.color.line_color
            )
        )
        barChartRenderer.setGradientColors(
            intArrayOf(
                ContextCompat.getColor(mActivity, R.color.bp_color),
                ContextCompat.getColor(mActivity, R.color.bp_secondary_color)
            )
        )
        barChartRenderer.setLineWidth(1)
        this.barChart.renderer = barChartRenderer
    }

    override fun setColor(value: BarDataSet) {
        // Two colours, transparent first, then the accent colour.
        value.setColors(
            mutableListOf<Int?>(
                Color.TRANSPARENT,
                ContextCompat.getColor(mActivity, R.color.colorAccent)
            )
        )
    }

    override fun setDataLabel(): String {
        return "BP month Data"
    }

    override fun updateItemData(e: Entry) {
        // The entry's x is cut to an Int index, so it must fall inside bpDayDataList.
        val data = bpDayDataList.get(e.x.toInt())
        nowValue.setText(
            String.format(
                "%d / %d",
                data.sbpMax,
                data.dbpMin
            )
        )
        this.twoValue.setText(data.status)
    }
}
