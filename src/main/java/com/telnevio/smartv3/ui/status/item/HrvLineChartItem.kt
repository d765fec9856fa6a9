/*
 * Draws HRV readings for the day range from DefaultSettings2 as a filled line chart, with the
 * first returned reading's time and value shown above it. bindView styles the chart once, labels
 * each x position as a clock time, and attaches one empty data set. initView loads readings for
 * the range and passes them to initChart, which averages them per minute and refills that data set
 * in place. A "hrv_change" event reruns initView. bindView must run first, because initView and
 * initChart use the views, chart data and range it sets up.
 */
package com.telnevio.smartv3.ui.status.item

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.PopupController
import com.github.mikephil.charting.data.LineData
import com.android.mltcode.paycertificationapi.ChartStyleHelper
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.StringAxisFormatter
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Hrv
import com.telnevio.smartv3.model.HRVMinuteData
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.view.text.DINCondBold
import java.util.Date

class HrvLineChartItem : BaseDslItem() {
    lateinit var mContext: Context
    private val mHrvDao = MyDb.mDatabase.hrvDao()

    /**
     * Keys are minute start times in milliseconds, in ascending insertion order, so the slot at
     * index i becomes x value i, which is range[0] plus i minutes.
     */
    private val filterData = linkedMapOf<Long, HRVMinuteData>()
    override val initEvent = true

    private lateinit var tvTime: DINCondBold
    private lateinit var tvBpm: DINCondBold
    private lateinit var noData: DINCondBold
    lateinit var lineChart: LineChart
    /**
     * Holds the start and end times in milliseconds; bindView sets it for the axis labels, and
     * initView sets it again before each load.
     */
    private lateinit var range: LongArray

    override fun layoutId() = R.layout.status_item_hrv_chart
    override fun bindView(itemHolder: DslViewHolder) {
        lineChart = itemHolder.v(R.id.hrLineChart)!!
        tvTime = itemHolder.v(R.id.hrLastTime)!!
        tvBpm = itemHolder.v(R.id.hrLastValue)!!
        noData = itemHolder.v(R.id.noData)!!
        mContext = lineChart.context

        ChartStyleHelper.setupChart(lineChart)
        val leftAxis = lineChart.axisLeft
        val rightAxis = lineChart.axisRight
        ChartStyleHelper.setupYAxis(leftAxis, rightAxis, 200f, 0f)

        lineChart.setTouchEnabled(false)
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.axisLeft.valueFormatter = ChartStyleHelper.createValueFormatter(mContext)

        val xAxis = lineChart.xAxis
        ChartStyleHelper.setupXAxis(xAxis, true, lineChart.context)
        // Granularity is a sixth of the span, so a 1440-minute range gets a label step of 240
        // minutes.
        val max = DefaultSettings2.getRangeMinutes()
        range = DefaultSettings2.getTimeRange(period = TimePeriod.DAY)
        xAxis.axisMinimum = 0f
        xAxis.granularity = max.toFloat() / 6
        xAxis.axisMaximum = max.toFloat()
        val timeFormat = DefaultSettings2.getTimeFormat()
        val dateList = mutableListOf<String>()
        // The loop runs from 0 to max inclusive, which gives max + 1 labels, one for each
        // whole-minute x value including the right edge.
        for (position in 0..max) {
            val date = TimeUtils.millis2String(range[0] + position * 60 * 1000L, timeFormat)
            dateList.add(date)
        }
        xAxis.valueFormatter = StringAxisFormatter(dateList)

        // The data set starts with no entries; initChart later replaces its value list without
        // rebuilding the data set, so this styling is kept.
        val dataSet = LineDataSet(null, "")
        dataSet.apply {
            color = ContextCompat.getColor(mContext, R.color.hrv_color)
            setCircleColor(ContextCompat.getColor(mContext, R.color.hrv_color))
            lineWidth = 2f
            circleRadius = 1f
            fillDrawable = ContextCompat.getDrawable(mContext, R.drawable.shape_hrv)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(true)
        }
        val lineData = LineData(dataSet)
        lineData.setDrawValues(false)
        lineChart.data = lineData
    }

    fun initChart(source: List<Hrv>) {
        filterData.clear()
        // Adds one zeroed slot for each minute from range[0]; range[1] gets a slot only if it lies
        // a whole number of minutes after range[0].
        for (i in range[0]..range[1] step (60 * 1000L)) {
            filterData[i] = HRVMinuteData(0, 0)
        }
        val entries = mutableListOf<Entry>()
        // Each sample is added to the minute slot that contains its time
        for (hrv in source) {
            // The slots are scanned in ascending order and the first one whose minute ends after
            // the sample wins, so samples earlier than range[0] are counted in the first slot.
            for (entry in filterData.entries) {
                val timeKey = entry.key
                val hrvMinuteData = entry.value
                // A sample exactly on a slot start goes to that slot; samples a minute or more after
                // the last key match no slot and are dropped.
                if (hrv.mTime < timeKey + 60 * 1000L) {
                    hrvMinuteData.total += hrv.mValue
                    hrvMinuteData.num += 1
                    break
                }
            }
        }
        // The x value advances for every slot, including empty ones, so later points stay at their
        // true minute and gaps are left as gaps.
        var xValue = 0F
        for (i in filterData.entries) {
            val hrvData = i.value
            // Slots with no samples or a zero total are skipped; two samples of 40 and 50 in one
            // minute plot as 45.
            if (hrvData.num != 0 && hrvData.total != 0) {
                entries.add(Entry(xValue, (hrvData.total / hrvData.num).toFloat()))
            }
            xValue += 1f
        }
        // Reuses the single data set created in bindView, which this cast and index assume.
        val data: LineData = lineChart.data as LineData
        val lineDataSet: LineDataSet = data.dataSets[0] as LineDataSet
        val values = lineDataSet.values
        values.clear()
        values.addAll(entries)
        lineChart.invalidate()
    }

    /**
     * With no stored readings, both header texts show the placeholder; if
     * PopupController.isFindPhoneSupported() is true, getTestHrv readings are charted without axis
     * labels instead of the no-data view.
     */
    override fun initView() {
        range = DefaultSettings2.getTimeRange(period = TimePeriod.DAY)
        val hrv = mHrvDao.getHrv(range[0], range[1])
        if (hrv.isEmpty()) {
            tvTime.setText(R.string.data_none)
            tvBpm.setText(R.string.data_none)
            lineChart.visibility = View.GONE
            noData.visibility = View.VISIBLE
            if (PopupController.isFindPhoneSupported()) {
                lineChart.xAxis.setDrawLabels(false)
                lineChart.visibility = View.VISIBLE
                noData.visibility = View.GONE
                initChart(mHrvDao.getTestHrv(range[0], range[1]))
            }
            return
        }
        lineChart.xAxis.setDrawLabels(true)
        lineChart.visibility = View.VISIBLE
        noData.visibility = View.GONE
        tvTime.text =
            DefaultSettings2.getDateFormat().format(Date(hrv.first().mTime))
        tvBpm.text = hrv.first().mValue.toString()
        initChart(hrv)
    }

    /**
     * Any "hrv_change" event reloads the whole range from the database and redraws the chart; the
     * event payload is ignored.
     */
    @EventSubscribe(tag = "hrv_change")
    fun onHrvChanged(data: Any) {
        LogUtils.v("onHrvChanged")
        initView()
    }

}
