package com.telnevio.smartv3.ui.status.fragment

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Temperature
import com.telnevio.smartv3.ui.status.base.StatusBaseWeekFragment
import com.telnevio.smartv3.util.TimePeriod
import java.util.Calendar

/** The unit of the temperature pages; readings are in tenths of a degree Celsius. */
internal const val TEMPERATURE_UNIT = "\u2103"

internal fun tenthsText(tenths: Int): String = String.format("%.1f", tenths / 10f)

/**
 * Puts each reading into the first day bucket whose key is after its time and adds one bar per day
 * with readings, from the day's lowest to its highest and at least 0.2 degrees tall; returns each day's
 * [lowest, highest].
 */
internal fun temperatureBars(data: List<Temperature>, buckets: LinkedHashMap<Long, ArrayList<Temperature>>,
                             values: MutableList<BarEntry>): List<IntArray> {
    for (item in data) {
        for ((key, value) in buckets) {
            if (item.mTime < key) {
                value.add(item)
                break
            }
        }
    }
    return buckets.values.mapIndexed { index, day ->
        if (day.isEmpty()) return@mapIndexed intArrayOf(0, 0)
        val min = day.minOf { it.mTemperature }
        val max = day.maxOf { it.mTemperature }
        values.add(BarEntry(index.toFloat(), floatArrayOf(min / 10f, (max - min).coerceAtLeast(2) / 10f)))
        intArrayOf(min, max)
    }
}

/** The week page of the temperature screen: each day's range and the week's average. */
class TemperatureWeekFragment : StatusBaseWeekFragment<Temperature>() {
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
        weekDay = DefaultSettings2.getWeekDays(range[0])
        clearCache(range[0])
        return MyDb.mDatabase.temperatureDao().getTemperatures(range[0], range[1])
    }

    override fun onDataChange(data: List<Temperature>) {
        filterData(data)
    }

    override fun filterData(data: List<Temperature>) {
        super.filterData(data)
        dayRanges = temperatureBars(data, weekData, values)
        oneValue.text = if (data.isEmpty()) "--" else tenthsText(data.sumOf { it.mTemperature } / data.size)
        nowValue.text = "--"
        updateChartData(values)
    }

    override fun setDataLabel() = "Temperature week Data"

    override fun setColor(value: BarDataSet) {
        value.setColors(Color.TRANSPARENT, ContextCompat.getColor(mActivity, R.color.colorAccent))
    }

    override fun updateItemData(e: Entry) {
        val range = dayRanges[e.x.toInt()]
        nowValue.text = "${tenthsText(range[0])}-${tenthsText(range[1])}"
    }
}
