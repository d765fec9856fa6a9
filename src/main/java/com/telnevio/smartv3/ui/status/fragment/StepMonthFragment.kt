package com.telnevio.smartv3.ui.status.fragment

import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.ui.status.base.StatusBaseMonthFragment
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.util.formatNumber
import java.util.Calendar

/** The month page of the step screen: each day's steps, the month's total and daily average. */
open class StepMonthFragment : StatusBaseMonthFragment<Activity>() {
    private val mActivityDao = MyDb.mDatabase.activityDao()

    override fun initView() {
        super.initView()
        image.setImageResource(R.drawable.icon_step_info)
        valueUnit.setText(R.string.steps)
        oneTV.setText(R.string.total_steps)
        oneUnit.setText(R.string.steps)
        twoTV.setText(R.string.average_steps)
        twoUnit.setText(R.string.steps)
    }

    override fun setDataLabel() = "Step Month Data"

    override fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): List<Activity> {
        val range = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        monthDays = DefaultSettings2.getMonthDays(range[0])
        clearCache(range[0])
        for (item in mActivityDao.getListASC(range[0], range[1])) {
            for ((key, value) in monthData) {
                if (item.mTime < key) {
                    value.add(item)
                    break
                }
            }
        }
        // One entry per day: the day's step increases, as the week page counts them.
        return monthData.values.map { day ->
            var sum = 0
            var lastStep = 0
            for (activity in day) {
                if (lastStep <= activity.mStep) sum += activity.mStep - lastStep
                lastStep = activity.mStep
            }
            Activity(mStep = sum)
        }
    }

    override fun onDataChange(data: List<Activity>) {
        filterData(data)
    }

    override fun filterData(data: List<Activity>) {
        super.filterData(data)
        var steps = 0
        for ((index, item) in data.withIndex()) {
            values.add(BarEntry(index.toFloat(), item.mStep.toFloat()))
            steps += item.mStep
        }
        oneValue.text = steps.toString().formatNumber()
        twoValue.text = (steps / data.size).toString().formatNumber()
        updateChartData(values)
    }

    override fun updateItemData(e: Entry) {
        nowValue.text = e.y.toInt().toString().formatNumber()
    }

    override fun setColor(value: BarDataSet) {
        value.setColors(ContextCompat.getColor(mActivity, R.color.step_show_1), ContextCompat.getColor(mActivity, R.color.step_show_2))
    }
}
