/*
 * Shows a week of heart-rate readings as a bar chart with per-day summaries. When the period
 * changes, onTimePeriodChange computes the period's start and end, updates weekDay, clears the
 * cache from the start time and loads the readings from the heart-rate DAO. onDataChange sends
 * those rows through filterData, which passes them to HRDataParse along with hrDayDataList and
 * values, then redraws the chart. Tapping a bar looks up hrDayDataList at that entry's x position
 * to fill in the range, the average and the status.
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
import com.telnevio.smartv3.db.dao.HeartRateDao
import com.telnevio.smartv3.db.entity.HeartRate
import com.telnevio.smartv3.model.HRDataParse
import com.telnevio.smartv3.model.HRDayData
import com.telnevio.smartv3.ui.status.base.StatusBaseWeekFragment
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.util.formatRange
import com.telnevio.smartv3.util.formatValue
import java.util.ArrayList
import java.util.Calendar

class HeartRateWeekFragment : StatusBaseWeekFragment<HeartRate>() {

    private val mHeartRateDao: HeartRateDao = MyDb.mDatabase.heartRateDao()
    /**
     * Written during filtering and read by bar position in updateItemData, so it needs one item
     * for each bar.
     */
    private val hrDayDataList: MutableList<HRDayData> = ArrayList<HRDayData>()

    override fun filterData(data: List<HeartRate>) {
        super.filterData(data)
        HRDataParse.filterDayData(mActivity, data, weekData, hrDayDataList, values)
        updateChartData(values)
    }

    override fun initView() {
        // Set before super.initView() so the base setup runs with this floor of 30 already in
        // place.
        axisMinimum = 30f
        super.initView()
        image.setImageResource(R.drawable.icon_hr)
        valueUnit.setText(R.string.bpm)
        oneTV.setText(R.string.ave_hr)
        oneUnit.setText(R.string.bpm)
        twoTV.setText(R.string.monitoring_results)
        // The second row shows a status text with no unit, so its unit label is cleared.
        twoUnit.text = ""
    }

    override fun onDataChange(data: List<HeartRate>) {
        filterData(data)
    }

    override fun onTimePeriodChange(
        calendar: Calendar,
        offset: Int,
        timePeriod: TimePeriod
    ): List<HeartRate> {
        // time[0] is the start and time[1] the end of the selected period
        val time = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        weekDay = DefaultSettings2.getWeekDay(time[0])
        clearCache(time[0])
        return mHeartRateDao.getHeartRates(time[0], time[1])
    }

    override fun setChartRenderer() {
        val renderer = CustomBarChartRenderer(
            barChart, barChart.animator, barChart.viewPortHandler
        )
        // mActivity!! throws if the fragment is not attached when the renderer is built.
        renderer.setLineColor(ThemeManager.getColor(mActivity!!, R.color.line_color))
        renderer.setColors(
            intArrayOf(
                ContextCompat.getColor(
                    mActivity!!,
                    R.color.hr_show_1
                ),
                ContextCompat.getColor(
                    mActivity!!,
                    R.color.hr_show_2
                )
            )
        )
        renderer.setStyle(1)
        barChart.renderer = renderer
    }

    override fun setColor(value: BarDataSet) {
        // A colour value of 0 is fully transparent, so only the second entry is visible.
        value.setColors(
            listOf(
                0,
                ContextCompat.getColor(
                    mActivity!!,
                    R.color.colorAccent
                )
            )
        )
    }

    override fun setDataLabel(): String {
        return "HR week Data"
    }

    override fun updateItemData(e: Entry) {
        // The float x is cut to an index, so x = 3f selects the fourth day; an index past the end
        // of the list throws.
        val dayData = hrDayDataList[e.x.toInt()]
        nowValue.text = formatRange(dayData.min, dayData.max)
        oneValue.text = formatValue(dayData.avg)
        twoValue.text = dayData.status
    }
}
