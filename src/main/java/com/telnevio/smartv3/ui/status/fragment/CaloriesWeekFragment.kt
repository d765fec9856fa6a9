/*
 * Builds a week view of calorie totals as a bar chart, with the same flow as the month view.
 * onTimePeriodChange fetches Activity readings for the range and assigns them to weekData buckets.
 * It then turns each bucket into one Activity that carries the calorie increase inside it.
 * filterData adds one bar per list position, writes the total and the average per bucket, and
 * calls updateChartData. initView and setColor set the calories icon, kcal units, labels and
 * gradient, and updateItemData displays a selected entry's value.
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
import com.telnevio.smartv3.util.formatValue
import java.util.Calendar

class CaloriesWeekFragment : StatusBaseWeekFragment<Activity>() {

    private val mActivityDao: ActivityDao = MyDb.mDatabase.activityDao()

    override fun initView() {
        super.initView()
        image.setImageResource(R.drawable.icon_calories_info)
        valueUnit.setText(R.string.kcal)
        oneTV.setText(R.string.total_calories)
        oneUnit.setText(R.string.kcal)
        twoTV.setText(R.string.average_calories)
        twoUnit.setText(R.string.kcal)
    }

    override fun setDataLabel() = "Calories week Data"

    override fun setColor(value: BarDataSet) {
        value.setGradientColor(
            ContextCompat.getColor(mActivity, R.color.calories_show_1),
            ContextCompat.getColor(mActivity, R.color.calories_show_2)
        )
    }

    override fun onTimePeriodChange(
        calendar: Calendar,
        offset: Int,
        timePeriod: TimePeriod
    ): List<Activity> {
        val period = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        val activities = mActivityDao.getListASC(period[0], period[1])
        // weekDay is derived from the range start through getWeekStart before
        // clearCache(period[0]) runs. weekData is read only after both calls.
        weekDay = DefaultSettings2.getWeekStart(period[0])
        clearCache(period[0])

        // A reading lands in the first weekData entry, in iteration order, whose key exceeds its
        // mTime. Readings past the last key are skipped.
        activities.forEach { activity ->
            for ((time, value) in weekData) {
                if (activity.mTime < time) {
                    value.add(activity)
                    break
                }
            }
        }

        val list = mutableListOf<Activity>()

        weekData.forEach { (_, value) ->
            var last = 0
            var calories = 0
            // Empty buckets yield a default Activity, so the list length matches the bucket count
            // and chart indices stay aligned with buckets.
            if (value.isEmpty()) {
                list.add(Activity())
                return@forEach
            }
            // Readings are cumulative; only increases between consecutive readings are summed
            value.forEach {
                // The reading is scaled down by 10000 with integer division. For example, 50000,
                // 90000, 10000 and 40000 scale to 5, 9, 1 and 4. These add 5 and then 4. The fall
                // to 1 adds nothing, and the rise to 4 adds 3, for a total of 12.
                val now = it.mCalorie / 10000
                // A fall means the cumulative counter restarted, so only the baseline moves and
                // nothing is added.
                if (last > now) {
                    last = now
                } else {
                    calories += now - last
                    last = now
                }
            }
            list.add(Activity(mCalorie = calories))
        }

        return list
    }

    override fun onDataChange(data: List<Activity>) {
        filterData(data)
    }

    override fun filterData(data: List<Activity>) {
        super.filterData(data)
        var totalCount = 0
        var i = 0
        data.forEachIndexed { index, activity ->
            values.add(BarEntry(index.toFloat(), activity.mCalorie.toFloat()))
            totalCount += activity.mCalorie
            i ++
        }
        oneValue.text = totalCount.toString().formatValue()
        // i counts every element, so it equals data.size. The average is truncated, so 12 over 7
        // days shows 1.
        twoValue.text = (totalCount / i).toString().formatValue()
        updateChartData(values)
    }

    override fun updateItemData(e: Entry) {
        nowValue.text = e.y.toInt().toString().formatValue()
    }
}
