package com.telnevio.smartv3.ui.status.fragment

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Temperature
import com.telnevio.smartv3.ui.status.base.StatusBaseMonthFragment
import com.telnevio.smartv3.util.TimePeriod
import java.util.Calendar

/** The month page of the temperature screen: each day's range and the month's average. */
class TemperatureMonthFragment : StatusBaseMonthFragment<Temperature>() {
    private var dayRanges: List<IntArray> = emptyList()

    override fun initView() {
        axisMinimum = 30f
        super.initView()
        image.setImageResource(R.drawable.icon_temperature)
        valueUnit.text = TEMPERATURE_UNIT
        oneTV.setText(R.string.temperature)
        oneUnit.text = TEMPERATURE_UNIT
    }

    override fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): List<Temperature> {
        val range = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        monthDays = DefaultSettings2.getMonthDays(range[0])
        clearCache(range[0])
        return MyDb.mDatabase.temperatureDao().getTemperatures(range[0], range[1])
    }

    override fun onDataChange(data: List<Temperature>) {
        filterData(data)
    }

    override fun filterData(data: List<Temperature>) {
        super.filterData(data)
        dayRanges = temperatureBars(data, monthData, values)
        oneValue.text = if (data.isEmpty()) "--" else tenthsText(data.sumOf { it.mTemperature } / data.size)
        nowValue.text = "--"
        updateChartData(values)
    }

    override fun setDataLabel() = "Temperature month Data"

    override fun setColor(value: BarDataSet) {
        value.setColors(Color.TRANSPARENT, ContextCompat.getColor(mActivity, R.color.colorAccent))
    }

    override fun updateItemData(e: Entry) {
        val range = dayRanges[e.x.toInt()]
        nowValue.text = "${tenthsText(range[0])}-${tenthsText(range[1])}"
    }
}
