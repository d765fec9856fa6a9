/*
 * Shows a week of HRV readings as a filled line chart, with min, max and average labels for the
 * selected day. When the period changes, onTimePeriodChange computes the week range, rebuilds the
 * weekDay labels and the seven empty day buckets, and returns the stored rows in that range. The
 * base class then passes those rows to onDataChange. filterData has HRVDataParse sort them into
 * weekData and fill hrvDayDataList and the chart entries, and updateChartData draws the result.
 * Selecting a point reads the matching hrvDayDataList item and weekDay label, so entry x values
 * act as indices into both.
 */
package com.telnevio.smartv3.ui.status.fragment

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.ChartStyler
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.github.mikephil.charting.highlight.Highlight
import com.android.mltcode.paycertificationapi.LineRenderer
import com.android.mltcode.paycertificationapi.ThemeManager
import com.android.mltcode.paycertificationapi.WeekDayFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.HrvDao
import com.telnevio.smartv3.db.entity.Hrv
import com.telnevio.smartv3.model.HRVDataParse
import com.telnevio.smartv3.model.HRVDayData
import com.telnevio.smartv3.ui.status.base.BaseDetailsWeekFragment
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.util.formatValue
import com.telnevio.smartv3.view.text.DINCondBold
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

class HrvWeekFragment : BaseDetailsWeekFragment<Hrv>() {
    private val lineChart: LineChart by lazy { mView.findViewById(R.id.lineChart) }
    private val minValue: DINCondBold by lazy { mView.findViewById(R.id.minValue) }
    private val maxValue: DINCondBold by lazy { mView.findViewById(R.id.maxValue) }
    /**
     * Holds the chart's single data set once updateChartData has run; reading it earlier throws.
     */
    lateinit var setValue: LineDataSet
    private val values = mutableListOf<Entry>()
    /**
     * Insertion-ordered, so day buckets keep the calendar order in which clearCache adds them.
     */
    private val weekData = LinkedHashMap<Long, ArrayList<Hrv>>()
    private val mHrvDao: HrvDao = MyDb.mDatabase.hrvDao()
    private val hrvDayDataList = mutableListOf<HRVDayData>()
    private val measurePanel: View by lazy { mView.findViewById(R.id.measure_panel) }

    override fun layoutId(): Int {
        return R.layout.fragment_status_hrv_day
    }

    override fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): List<Hrv> {
        // Index 0 is the range start and index 1 its end; both feed the DAO query below.
        val startAndEnd = DefaultSettings2.periodRange(calendar, timePeriod, offset)
        weekDay = DefaultSettings2.weekDaysOf(startAndEnd[0])
        // Buckets are rebuilt before onDataChange fills them, so rows from the previous week do
        // not remain.
        clearCache(startAndEnd[0])
        return mHrvDao.getHrv(startAndEnd[0], startAndEnd[1])
    }

    override fun onDataChange(data: List<Hrv>) {
        filterData(data)
    }

    // One empty bucket per day of the week, keyed by day timestamp
    fun clearCache(startTime: Long) {
        weekData.clear()
        for (i in 1..7) {
            // Keys run from one to seven days after startTime: with startTime 0 they are
            // 86,400,000 through 604,800,000 ms.
            weekData.put(86400 * 1000L * i + startTime, arrayListOf())
        }
    }

    fun filterData(hrvs: List<Hrv>) {
        // Cleared so entries from the previous period are not mixed with the new ones that
        // filterDayData adds.
        values.clear()
        HRVDataParse.filterDayData(mActivity, hrvs, weekData, hrvDayDataList, values)
        // Labels reset to 0 here; the highlight set in updateChartData then overwrites them
        // through the selection listener when there is data.
        minValue.text = formatValue(0)
        maxValue.text = formatValue(0)
        nowValue.text = formatValue(0)
        updateChartData(values)
    }


    override fun initView() {
        measurePanel.visibility = View.GONE
        ChartStyler.setupLineChart(lineChart)
        ChartStyler.setupAxes(
            lineChart.axisLeft, lineChart.axisRight, 200f, 0f,
            ContextCompat.getColor(mActivity, R.color.line_color)
        )

        weekDay = DefaultSettings2.weekDaysOf(mCalendar.timeInMillis)
        lineChart.xAxis.apply {
            ChartStyler.setupXAxis(this, false, lineChart.context)
            setGranularityEnabled(true)
            setGranularity(1f)
            // A range of -1 to 7 with step 1 leaves an empty slot on each side of the day
            // positions 0 through 6.
            setAxisMinimum(-1f)
            setAxisMaximum(7f)
            valueFormatter = WeekDayFormatter(weekDay.map { it.label() })
        }

        lineChart.apply {
            this.description.isEnabled = false
            legend.isEnabled = false
            setScaleEnabled(false)
            renderer = LineRenderer(
                this,
                this.animator, this.viewPortHandler
            ).apply {
                setFillColor(ThemeManager.getThemeColor(this@HrvWeekFragment.mActivity, R.color.line_color))
            }
        }

        // Both lookups below index by e.x, so a point's x must be a valid position in weekDay and
        // hrvDayDataList.
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                updateItemData(e)
                val detail = weekDay[e.x.toInt()]
                val md = DefaultSettings2.monthDayParts(detail.timeInMillis())
                nowTimeDetails.text = "${md[0]}/${md[1]} ${detail.label()}"
            }

            override fun onNothingSelected() {
            }
        })
        tvCurrent.text = DefaultSettings2.formatPeriod(mCalendar, 0, mTimePeriod)
        super.initView()
    }

    fun setDataLabel(): String {
        return "HRV week Data";
    }

    fun updateChartData(values: List<Entry>) {
        // Reuses the existing data set when there is one, so its styling is kept and only the
        // entries are swapped; the notify calls make the chart recompute its bounds.
        if (lineChart.data != null &&
            lineChart.data.dataSetCount > 0
        ) {
            setValue = lineChart.data.getDataSetByIndex(0) as LineDataSet
            setValue.values = values
            setValue.notifyDataSetChanged()
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {
            // First draw: creates and styles the data set, with dots and value text off and a
            // drawable fill under the line.
            setValue = LineDataSet(values, setDataLabel())
            setValue.setColor(ContextCompat.getColor(mActivity, R.color.hrv_color))
            setValue.setCircleColor(ContextCompat.getColor(mActivity, R.color.hrv_color))
            setValue.setLineWidth(2f)
            setValue.setCircleRadius(1f)
            setValue.setDrawCircles(false)
            setValue.setDrawValues(false)
            setValue.setDrawFilled(true)
            setValue.fillDrawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_hr) as Drawable
            var lineData = LineData(setValue)
            lineData.setDrawValues(false)
            lineChart.data = lineData
        }

        lineChart.animateX(1000)
        lineChart.invalidate()
        // Selects the last entry's x. MPAndroidChart's two-argument highlightValue notifies the
        // selection listener, so onValueSelected refreshes the labels and the date text.
        lineChart.highlightValue(
            if (values.size == 0) 0.toFloat() else values[values.size - 1].x,
            0
        )
    }

    fun updateItemData(entry: Entry) {
        // Assumes hrvDayDataList has an item at index entry.x, as filled by HRVDataParse in
        // filterData.
        val currentWeekData = hrvDayDataList[entry.x.toInt()]
        minValue.text = formatValue(currentWeekData.min)
        maxValue.text = formatValue(currentWeekData.max)
        nowValue.text = formatValue(currentWeekData.avg)
    }


}
