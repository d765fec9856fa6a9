/*
 * Shows a day's heart-rate records as a line chart of per-minute averages, plus the value and time
 * of the first record the DAO returns. bindView builds the chart once, with an x axis from 0 to
 * the day's total minutes and a single empty data set. initView then queries the day's range and
 * fills that same data set through initChart, so bindView must run before either of them. When the
 * day has no records, the item shows the no-data text. If PopupController.isFindPhoneSupported()
 * is true, it instead plots test records with the axis labels hidden. A "heart_rate_change" event
 * re-runs initView.
 */
package com.telnevio.smartv3.ui.status.item

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.ChartStyleHelper
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.LabelValueFormatter
import com.github.mikephil.charting.data.LineData
import com.android.mltcode.paycertificationapi.PopupController
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.ElectrocardiogramDao
import com.telnevio.smartv3.db.entity.Electrocardiogram
import com.telnevio.smartv3.model.ECGMinuteData
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.view.text.DINCondBold
import java.util.Date

class ElectrocardiogramItem : BaseDslItem() {

    private lateinit var noData: DINCondBold
    private val mElectrocardiogramDao: ElectrocardiogramDao = MyDb.mDatabase.electrocardiogramDao()
    private lateinit var lineChart: LineChart
    private lateinit var tvTime: DINCondBold
    private lateinit var tvBpm: DINCondBold
    /**
     * Start and end millis of the day. It is read in bindView to build the axis labels and read
     * again in initView before each query, so slots and labels both start at range[0].
     */
    private lateinit var range: LongArray
    private lateinit var mContext: Context

    override fun layoutId() = R.layout.status_item_electrocardiogram

    override val initEvent = true

    override fun bindView(itemHolder: DslViewHolder) {
        lineChart = itemHolder.v(R.id.hrLineChart)!!
        tvTime = itemHolder.v(R.id.hrLastTime)!!
        tvBpm = itemHolder.v(R.id.hrLastValue)!!
        noData = itemHolder.v(R.id.noData)!!
        mContext = lineChart.context

        // 使用统一的样式配置
        ChartStyleHelper.applyBaseStyle(lineChart)
        ChartStyleHelper.applyAxisRange(lineChart.axisLeft, lineChart.axisRight, 200f, 30f)

        lineChart.setTouchEnabled(false)
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.axisLeft.setValueFormatter(ChartStyleHelper.createYAxisFormatter(mContext))

        // X轴配置统一
        lineChart.xAxis.apply {
            ChartStyleHelper.applyXAxisStyle(this, true, lineChart.context)
            val totalMinutes = DefaultSettings2.getTotalMinutes()
            range = DefaultSettings2.getTimeRange(period = TimePeriod.DAY)
            setAxisMinimum(0f)
            // Six label intervals across the axis; if totalMinutes were 1440, a tick would fall
            // every 240 minutes.
            setGranularity(totalMinutes / 6f)
            setAxisMaximum(totalMinutes.toFloat())
            val format = DefaultSettings2.getChartLabelFormat()
            val labels =
                (0..totalMinutes).map { TimeUtils.millis2String(range[0] + 60_000 * it, format) }
            setValueFormatter(LabelValueFormatter(labels))
        }

        // 创建数据集并统一颜色
        val dataSet = LineDataSet(null, "").apply {
            setColor(ContextCompat.getColor(mContext, R.color.hr_color))
            setCircleColor(ContextCompat.getColor(mContext, R.color.hr_color))
            setLineWidth(2f)
            setCircleRadius(1f)
            fillDrawable = ContextCompat.getDrawable(mContext, R.drawable.shape_hr)
            setDrawCircles(false)
            setDrawValues(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawFilled(true)
        }
        lineChart.data = LineData(dataSet).apply {
            setDrawValues(false)
        }
    }


    /**
     * Minute slots keyed by start millis. LinkedHashMap keeps insertion order, so iterating it
     * walks time forwards, which both the bucketing break and the entry index depend on.
     */
    private val filterData = LinkedHashMap<Long, ECGMinuteData>()


    fun initChart(list: List<Electrocardiogram>) {
        filterData.clear()
        var timeStamp = range[0]
        // Last minute boundary counted from range[0] that is not past range[1]. With range = [0,
        // 150000], toTime = 150000 − 30000 = 120000, giving slots 0, 60000 and 120000. A record at
        // or after 180000 matches no slot and is dropped. One before range[0] lands in the first
        // slot.
        val toTime = range[1] - (range[1] - timeStamp) % 60_000L
        while (timeStamp <= toTime) {
            filterData[timeStamp] = ECGMinuteData(0, 0)
            timeStamp += 60_000L
        }
        val entries = arrayListOf<Entry>()
        list.forEach { data ->
            for (m in filterData) {
                // A record joins the first slot whose minute ends after its time, i.e. the minute
                // that contains it, so one exactly on a boundary starts that minute.
                if (data.mTime < m.key + 60_000L) {
                    m.value.total += data.mValue
                    m.value.num++
                    break
                }
            }
        }
        var index = 0f
        filterData.forEach { (_, data) ->
            if (data.num != 0 && data.total != 0) {
                // Average of the slot: records 70 and 74 give total 144 and num 2, so the value is
                // 72. Empty slots are skipped but still advance the index, leaving gaps at the
                // right minutes.
                entries.add(Entry(index, (data.total / data.num).toFloat()))
            }
            index++
        }
        // Reuses the data set made in bindView and swaps its values in place, then redraws.
        val lineDataSet = (lineChart.data as LineData).dataSets[0] as LineDataSet
        val dataSetEntries = lineDataSet.values
        dataSetEntries.clear()
        dataSetEntries.addAll(entries)
        lineChart.invalidate()
    }

    override fun initView() {

        range = DefaultSettings2.getTimeRange(period = TimePeriod.DAY)
        val list = mElectrocardiogramDao.getElectrocardiograms(range[0], range[1])
        if (list.isEmpty()) {
            tvTime.setText(R.string.data_none)
            tvBpm.setText(R.string.data_none)
            lineChart.setVisibility(View.GONE)
            noData.visibility = View.VISIBLE
            // 无数据时按开关展示测试数据
            if (PopupController.isFindPhoneSupported()) {
                lineChart.xAxis.setDrawLabels(false)
                lineChart.visibility = View.VISIBLE
                noData.visibility = View.GONE
                val testList =
                    mElectrocardiogramDao.getTestElectrocardiograms(range[0], range[1])
                initChart(testList)
            }
            return
        }
        lineChart.xAxis.setDrawLabels(true)
        lineChart.visibility = View.VISIBLE
        noData.visibility = View.GONE
        // Shows the first element of the query result, so which record appears depends on the
        // order the DAO returns.
        tvTime.setText(DefaultSettings2.getTimeFormat().format(Date(list.first().mTime)))
        tvBpm.setText(list.first().mValue.toString())
        initChart(list)
    }

    @EventSubscribe(tag = "heart_rate_change")
    fun onHeartRateChanged(data: Any) {
        LogUtils.v("onHeartRateChanged")
        initView()
    }
}
