/*
 * Shows a week of ECG records as a bar chart with a heart-rate summary for the selected bar.
 * onTimePeriodChange gets the week's range, sets weekDay from its start, clears the cache for that
 * start and reads the Electrocardiogram rows from the DAO. onDataChange passes the rows to
 * filterData, which runs the base filtering and then lets ECGDataParse fill weekData,
 * hrDayDataList and values before the chart is redrawn. When a bar is selected, updateItemData
 * reads hrDayDataList at the entry's x, so that list's indices must line up with the bars.
 */
package com.telnevio.smartv3.ui.status.fragment

import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.CustomBarChartRenderer
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.ThemeManager
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.ElectrocardiogramDao
import com.telnevio.smartv3.db.entity.Electrocardiogram
import com.telnevio.smartv3.model.ECGDataParse
import com.telnevio.smartv3.model.ECGDayData
import com.telnevio.smartv3.ui.status.base.StatusBaseWeekFragment
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.util.formatValue
import java.util.Calendar

class EcgWeekFragment : StatusBaseWeekFragment<Electrocardiogram>() {

    /**
     * The DAO is taken when the fragment is constructed, so MyDb.mDatabase must already be set up
     * by then.
     */
    private val mElectrocardiogram: ElectrocardiogramDao = MyDb.mDatabase.electrocardiogramDao()
    /**
     * Filled by ECGDataParse.filterDayData and indexed by bar position in updateItemData.
     */
    private val hrDayDataList = ArrayList<ECGDayData>()

    override fun initView() {
        axisMinimum = 30f
        super.initView()
        image.setImageResource(R.drawable.icon_ecg)
        valueUnit.setText(R.string.bpm)
        oneTV.setText(R.string.ave_hr)
        oneUnit.setText(R.string.bpm)
        twoTV.setText(R.string.monitoring_results)
        // The second unit is blank because its value is the day's status text, not a number.
        twoUnit.setText("")
    }

    override fun filterData(data: List<Electrocardiogram>) {
        super.filterData(data)
        ECGDataParse.filterDayData(mActivity, data, weekData, hrDayDataList, values)
        updateChartData(values)
    }

    override fun onTimePeriodChange(
        calendar: Calendar,
        offset: Int,
        timePeriod: TimePeriod
    ): List<Electrocardiogram> {
        val range = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        weekDay = DefaultSettings2.getWeekDay(range[0])
        // The cache is cleared with the new range start before the new rows are read.
        clearCache(range[0])
        return mElectrocardiogram.getElectrocardiograms(range[0], range[1])
    }

    override fun setChartRenderer() {
        val weekBarChartRenderer = CustomBarChartRenderer(barChart, barChart.animator, barChart.viewPortHandler)
        weekBarChartRenderer.setLineColor(ThemeManager.getColor(mActivity, R.color.line_color))
        weekBarChartRenderer.setColors(
            intArrayOf(
                ContextCompat.getColor(mActivity, R.color.hr_show_1),
                ContextCompat.getColor(mActivity, R.color.hr_show_2)
            )
        )
        weekBarChartRenderer.setStyle(1)
        barChart.renderer = weekBarChartRenderer
    }

    override fun setColor(set: BarDataSet) {
        // The first color is 0, a fully transparent ARGB value, and the second is the accent
        // color.
        set.setColors(mutableListOf(0, ContextCompat.getColor(mActivity, R.color.colorAccent)))
    }

    override fun updateItemData(selected: Entry) {
        // The selected entry's x is used as a list index, so an x outside hrDayDataList throws.
        val day = hrDayDataList[selected.x.toInt()]
        // Shows the day's range as minimum and maximum, for example "62 - 95".
        nowValue.text = String.format(
            "%s - %s",
            formatValue(day.min),
            formatValue(day.max)
        )
        oneValue.text = formatValue(day.avg)
        twoValue.text = day.status
    }

    override fun onDataChange(data: List<Electrocardiogram>) {
        filterData(data)
    }

    override fun setDataLabel(): String {
        return "ecg week Data"
    }
}
