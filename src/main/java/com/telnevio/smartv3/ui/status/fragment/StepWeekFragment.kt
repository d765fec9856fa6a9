/*
 * Builds a week of daily step totals from cumulative readings and shows them as bars, with the
 * week's total and daily average. onTimePeriodChange queries the period's records, buckets them
 * per day and returns one Activity per day. onDataChange passes that list to filterData, which
 * fills the bars and summary before updateChartData draws them.
 */
package com.telnevio.smartv3.ui.status.fragment

import androidx.core.content.ContextCompat

import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.ActivityDao
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.ui.status.base.StatusBaseWeekFragment
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.util.formatNumber

import java.util.Calendar

class StepWeekFragment : StatusBaseWeekFragment<Activity>() {
    private val mActivityDao: ActivityDao = MyDb.mDatabase.activityDao()

    override fun initView() {
        super.initView()
        image.setImageResource(R.drawable.icon_step_info)
        valueUnit.setText(R.string.steps)
        oneTV.setText(R.string.total_steps)
        oneUnit.setText(R.string.steps)
        twoTV.setText(R.string.average_steps)
        twoUnit.setText(R.string.steps)
    }

    override fun setDataLabel() = "Step Week Data"

    override fun onTimePeriodChange(calendar: Calendar, week: Int, timePeriod: TimePeriod): List<Activity> {
        // Element 0 is the range start and element 1 is the end; the start also sets weekDay and
        // is passed to clearCache before bucketing.
        val defaultSetting_2 = DefaultSettings2.getTimeRange(calendar, timePeriod, week)
        val startTime = defaultSetting_2[0]
        val endTime = defaultSetting_2[1]
        val source = mActivityDao.getListASC(startTime, endTime)
        weekDay = DefaultSettings2.getWeekDays(defaultSetting_2[0])
        clearCache(defaultSetting_2[0])

        for (item in source) {
            for ((key, value) in weekData.entries) {
                // The test is strictly before the key here, so a record stamped exactly at a key
                // goes to the next day.
                if (item.mTime < key) {
                    value.add(item)
                    break
                }
            }
        }

        val list = ArrayList<Activity>()
        for ((_, value) in weekData.entries) {
            if (value.isEmpty()) {
                // An empty day still gets an entry, so the list keeps one item per bucket and bar
                // indexes line up with days.
                list.add(Activity())
            } else {
                var sum = 0
                var lastStep = 0

                // Step counts are cumulative; sum only the increases within the day
                for (mActivity in value) {
                    mActivity.mStep.let {
                        if (lastStep <= it) {
                            sum += it - lastStep
                        }
                        lastStep = it
                    }
                }

                list.add(Activity(mStep = sum))
            }
        }
        return list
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
        // This is integer division over every day entry, so 10001 steps over 7 entries shows 1428.
        twoValue.text = (steps / data.size).toString().formatNumber()

        // Runs after the loop, so the chart gets the full week's bars in one update.
        updateChartData(values)
    }

    override fun updateItemData(e: Entry) {
        nowValue.text = e.y.toInt().toString().formatNumber()
    }

    override fun setColor(value: BarDataSet) {
        value.setColors(ContextCompat.getColor(mActivity, R.color.step_show_1), ContextCompat.getColor(mActivity, R.color.step_show_2))
    }
}
