package com.telnevio.smartv3.ui.status.base

import android.widget.ImageView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.LabelValueFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.util.TimePeriod
import java.util.Calendar

/**
 * The day page of the activity screens (steps, calories, distance): the day's activity records in
 * one bucket per hour, drawn as bars; subclasses fill values from the buckets in filterData.
 */
abstract class ActivityBaseDayFragment : BaseDetailsFragment<Activity>() {

    override val mTimePeriod = TimePeriod.DAY

    val image: ImageView by lazy { mView.findViewById(R.id.image) }
    val valueUnit: TextView by lazy { mView.findViewById(R.id.valueUnit) }
    val oneTV: TextView by lazy { mView.findViewById(R.id.oneTV) }
    val oneValue: TextView by lazy { mView.findViewById(R.id.oneValue) }
    val totalUnit: TextView by lazy { mView.findViewById(R.id.oneUnit) }
    val twoTV: TextView by lazy { mView.findViewById(R.id.twoTV) }
    val twoValue: TextView by lazy { mView.findViewById(R.id.twoValue) }
    val twoUnit: TextView by lazy { mView.findViewById(R.id.twoUnit) }
    val barChart: BarChart by lazy { mView.findViewById(R.id.barChart) }

    /** The hours of the shown day, keyed by each hour's end. */
    val filterData = LinkedHashMap<Long, ArrayList<Activity>>()

    /** One bar per hour. */
    val values = mutableListOf<BarEntry>()

    private var dayStart = 0L

    override fun layoutId(): Int = R.layout.fragment_status_day

    override fun initView() {
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false
        barChart.setScaleEnabled(false)
        // Bar i is the hour from i:00, as the selection's text tells.
        barChart.xAxis.valueFormatter = LabelValueFormatter((0..23).map { String.format("%02d:00", it) })
        barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                updateItemData(e)
                nowTimeDetails.text = String.format("%02d:00-%02d:00", e.x.toInt(), e.x.toInt() + 1)
            }

            override fun onNothingSelected() {
            }
        })
        super.initView()
    }

    override fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): List<Activity> {
        val range = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        dayStart = range[0]
        return MyDb.mDatabase.activityDao().getListASC(range[0], range[1])
    }

    override fun onDataChange(data: List<Activity>) {
        filterData(data)
        updateChartData(values)
    }

    /** Empties the hours and the bars; subclasses then fill both. */
    open fun filterData(data: List<Activity>) {
        values.clear()
        filterData.clear()
        for (hour in 1..24) {
            filterData[dayStart + hour * 3600_000L] = arrayListOf()
        }
    }

    fun updateChartData(values: List<BarEntry>) {
        val set = BarDataSet(ArrayList(values), setDataLabel())
        set.setDrawValues(false)
        setColor(set)
        barChart.data = BarData(set)
        barChart.invalidate()
        barChart.highlightValue(if (values.isEmpty()) 0f else values[values.size - 1].x, 0)
    }

    abstract fun setDataLabel(): String

    abstract fun setColor(value: BarDataSet)

    abstract fun updateItemData(e: Entry)
}
