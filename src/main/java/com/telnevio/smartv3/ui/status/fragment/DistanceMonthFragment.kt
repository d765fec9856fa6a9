/*
 * Builds a monthly bar chart of daily distance. onTimePeriodChange loads the period's activity
 * records in ascending time order, sorts them into the day buckets held in monthData and reduces
 * each day to one Activity carrying that day's distance. filterData then turns those daily values
 * into bars and total and average labels in the user's distance unit. userProfile and
 * formatDecimal are read by both the view setup and the number formatting.
 */
package com.telnevio.smartv3.ui.status.fragment

import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.ui.status.base.StatusBaseMonthFragment
import com.telnevio.smartv3.util.toDisplayText
import com.telnevio.smartv3.util.TimePeriod
import java.util.Calendar

class DistanceMonthFragment : StatusBaseMonthFragment<Activity>() {

    private val userProfile: AppUser
    private val mActivityDao = MyDb.mDatabase.activityDao()

    init {
        // If no saved profile JSON is found, a default AppUser is used, so unit is always read
        // from a non-null profile.
        userProfile = AppPreferences.getSpUtils().getString(AppUser::class.java.name)?.run {
            Gson().fromJson(this, AppUser::class.java)
        } ?: AppUser()
    }

    override fun filterData(data: List<Activity>) {
        super.filterData(data)
        var total = 0F
        var count = 0
        for (item in data) {
            // The bar's x value is its position in data, so the bars follow the day order produced
            // by onTimePeriodChange.
            val change = BoolTextFormatter.convertDistance(item.mDistance, userProfile.unit)
            values.add(BarEntry(count.toFloat(), change))
            total += change
            count++
        }
        oneValue.text = toDisplayText(formatDecimal.format(total))
        // The average divides by the number of entries, empty days included, because those days
        // come in as default Activity objects.
        twoValue.text = toDisplayText(formatDecimal.format(total / count))
        updateChartData(values)
    }

    override fun initView() {
        super.initView()
        image.setImageResource(R.drawable.icon_distance_info)
        valueUnit.text = BoolTextFormatter.unitLabel(userProfile.unit)
        oneTV.setText(R.string.total_distance)
        oneUnit.text = BoolTextFormatter.unitLabel(userProfile.unit)
        twoTV.setText(R.string.average_distance)
        twoUnit.text = BoolTextFormatter.unitLabel(userProfile.unit)
    }

    override fun setColor(value: BarDataSet) {
        value.setGradientColor(
            ContextCompat.getColor(mActivity, R.color.distance_show_1),
            ContextCompat.getColor(mActivity, R.color.distance_show_2)
        )
    }

    override fun updateItemData(e: Entry) {
        nowValue.text = toDisplayText(formatDecimal.format(e.y))
    }

    override fun setDataLabel() = "Distance month Data"

    override fun onDataChange(data: List<Activity>) {
        filterData(data)
    }

    /**
     * Holds a format pattern, not a formatter, and is passed to format() to give two or one
     * decimal places.
     */
    val formatDecimal = if (DeviceFeatures.showTwoDecimals()) "%.2f" else "%.1f"

    override fun onTimePeriodChange(
        calendar: Calendar,
        offset: Int,
        timePeriod: TimePeriod
    ): List<Activity> {
        val timeRange = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        val activity = mActivityDao.getListASC(timeRange[0], timeRange[1])
        monthDays = DefaultSettings2.getMonthDays(timeRange[0])
        clearCache(timeRange[0])
        // Put each record into the first day bucket whose start time lies after it
        for (item in activity) {
            // A record goes to the first key greater than its time, so this depends on monthData
            // iterating in ascending time order. Records at or after the last key go into no
            // bucket.
            for ((time, list) in monthData) {
                if (item.mTime < time) {
                    list.add(item)
                    break
                }
            }
        }
        val data = monthData.values.map {
            if (it.isEmpty()) {
                return@map Activity()
            }
            // Sum the increases of the cumulative distance; a drop means the counter restarted
            var todayMark = 0
            var todayTotal = 0
            it.forEach { activity ->
                val currentMeters = activity.mDistance / 10000
                // For readings of 30000, 50000, 20000 and 40000, the divided values are 3, 5, 2
                // and 4, giving 3 + 2 + 0 + 2 = 7. Integer division drops remainders.
                if (todayMark <= currentMeters) {
                    todayTotal += currentMeters - todayMark
                }
                todayMark = currentMeters
            }
            // mDistance holds the summed divided value here, and filterData converts it for
            // display.
            Activity(mDistance = todayTotal)
        }

        return data
    }
}
