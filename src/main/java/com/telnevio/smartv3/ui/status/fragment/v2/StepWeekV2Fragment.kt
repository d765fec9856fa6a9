/*
 * Builds a weekly step chart from stored activity records. onTimePeriodChange loads the week's
 * records in time order and sorts them into the time-keyed buckets of weekData. It then turns each
 * bucket's running totals into one summed Activity, giving one result per bucket. onDataChange
 * passes that list to filterData, which adds one bar per bucket, fills the total, average, calorie
 * and distance labels, and then refreshes the chart.
 */
package com.telnevio.smartv3.ui.status.fragment.v2

import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.AppPreferences
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.ActivityDao
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.ui.status.base.StatusBaseWeekFragment
import com.telnevio.smartv3.util.toDisplayText
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.view.text.DINCondBold
import java.util.Calendar

class StepWeekV2Fragment : StatusBaseWeekFragment<Activity>() {
    private val mActivityDao = MyDb.mDatabase.activityDao()
    /**
     * Parsed from saved JSON in preferences; a default AppUser is used when Gson returns null.
     */
    private val userProfile: AppUser = Gson().fromJson(AppPreferences.getSpUtils().getString(AppUser::class.java.name), AppUser::class.java)
        ?: AppUser()

    override fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): List<Activity> {
        val range = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        val activityList = mActivityDao.getListASC(range[0], range[1])
        setWeekDay(DefaultSettings2.getWeekDay(range[0]))
        // Runs before bucketing, with the range start, so that weekData holds this week's buckets
        // before records are placed in them.
        clearCache(range[0])
        // Put each record into the first bucket whose key time is later than the record
        activityList.forEach { activity ->
            for (entry in weekData) {
                val timeMills = entry.key
                val activityList = entry.value
                // A record whose time equals a key goes to a later bucket; a record not earlier
                // than every key is placed nowhere.
                if (activity.mTime < timeMills) {
                    activityList.add(activity)
                    break
                }
            }
        }
        val list = mutableListOf<Activity>()
        for (entry in weekData) {
            val activities = entry.value
            // An empty bucket still adds a blank Activity, so each bucket keeps its own bar
            // position.
            if (activities.isEmpty()) {
                list.add(Activity())
                continue
            }
            var stepTotal = 0
            var distanceTotal = 0
            var energyTotal = 0
            var lastStep = 0
            var lastDistance = 0
            var lastEnergy = 0
            // Records hold running totals; only the increases between consecutive records are summed
            val iterator = activities.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                // A drop, such as a device reset, adds nothing but becomes the new baseline. For
                // example, steps 100, 250, 40, 90 sum to 100 + 150 + 0 + 50 = 300.
                if (activity.mStep >= lastStep) {
                    stepTotal += (activity.mStep - lastStep)
                }
                // Distance and calorie values are integer-divided by 10000 before comparing, so
                // any remainder below 10000 is dropped.
                if ((activity.mDistance / 10000) >= lastDistance) {
                    distanceTotal += ((activity.mDistance / 10000) - lastDistance)
                }
                if ((activity.mCalorie / 10000) >= lastEnergy) {
                    energyTotal += ((activity.mCalorie / 10000) - lastEnergy)
                }
                lastEnergy = activity.mCalorie / 10000
                lastDistance = activity.mDistance / 10000
                lastStep = activity.mStep
            }
            // The summed Activity stores calorie and distance in the divided units, not in the raw
            // record units.
            list.add(Activity(mStep = stepTotal, mCalorie = energyTotal, mDistance = distanceTotal))
        }
        return list
    }

    override fun onDataChange(activityList: List<Activity>) {
        filterData(activityList)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_status_week_v2
    }

    private val caloriesValue: DINCondBold by lazy { mView.findViewById(R.id.step_v2_calories_value) }
    private val distanceValue: DINCondBold by lazy { mView.findViewById(R.id.step_v2_distance_value) }

    /**
     * The legacy protocol shows two decimals; other devices show one.
     */
    val formatDecimal = if (DeviceFeatures.isLegacyProtocol()) "%.2f" else "%.1f"

    override fun initView() {
        super.initView()
        image.setImageResource(R.drawable.icon_step_info_v2)
        valueUnit.setText(R.string.steps)
        oneTV.setText(R.string.total_steps)
        oneUnit.setText(R.string.steps)
        twoTV.setText(R.string.average_steps)
        twoUnit.setText(R.string.steps)
    }

    override fun filterData(dayActivityList: List<Activity>) {
        super.filterData(dayActivityList)
        var totalStep = 0
        var totalCarlorie = 0
        var totalDistance = 0f

        var count = 0
        for (activity in dayActivityList) {
            // The x position is the bucket index, starting at 0.
            values.add(BarEntry(count.toFloat(), activity.mStep.toFloat()))

            totalStep += activity.mStep
            totalCarlorie += activity.mCalorie
            // Each day's distance is converted using the user's unit setting before it is added as
            // a float.
            totalDistance += BoolTextFormatter.convertDistance(activity.mDistance, userProfile.unit)
            count++
        }
        oneValue.text = totalStep.toString().toDisplayText()
        // This is the integer average over the number of buckets. For example, 7000 steps over 7
        // buckets gives 1000.
        twoValue.text = (totalStep / count).toString().toDisplayText()
        caloriesValue.text = totalCarlorie.toString().toDisplayText()
        distanceValue.text = formatDecimal.format(totalDistance).toDisplayText()
        // The chart is refreshed only after every bar entry has been added.
        updateChartData(values)
    }

    override fun setDataLabel(): String {
        return "Step Week Data"
    }

    override fun setColor(chartData: BarDataSet) {
        chartData.setColors(
            ContextCompat.getColor(mActivity, R.color.step_show_1_v2),
            ContextCompat.getColor(mActivity, R.color.step_show_2_v2)
        )
    }

    override fun updateItemData(e: Entry) {
        // Shows the selected bar's step count, with the fraction cut off.
        nowValue.text = e.y.toInt().toString().toDisplayText()
    }
}
