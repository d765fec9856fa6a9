/*
 * Turns one day's cumulative step readings into per-period bar heights, a day total, the latest
 * device reading and an entry point to a health report. filterData drives everything: the base
 * class prepares the filterData buckets and the values list, and this override sorts records into
 * buckets, converts cumulative counts into per-bucket increases, then sets up the health button
 * and tip through HeathReportsUtils. updateItemData and setColor are chart callbacks that show a
 * selected bar's value and colour the bars.
 */
package com.telnevio.smartv3.ui.status.fragment

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.android.mltcode.paycertificationapi.PopupController
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.ui.status.base.ActivityBaseDayFragment
import com.telnevio.smartv3.util.HeathReportsUtils
import com.telnevio.smartv3.util.formatNumber
import com.telnevio.smartv3.view.text.PFMedium

open class StepDayFragment : ActivityBaseDayFragment() {
    /**
     * Each of these views is looked up on first use, so none of them may be touched before mView
     * is set.
     */
    private val healthLayout by lazy { mView.findViewById<LinearLayout>(R.id.item_health_btn_layout) }
    private val healthBtn by lazy { mView.findViewById<Button>(R.id.btn_common_heathy) }
    private val healthTv by lazy { mView.findViewById<PFMedium>(R.id.tv_common_heathy) }
    private val healthTipLayout by lazy { mView.findViewById<LinearLayout>(R.id.questions_healthy_tip_layout) }
    private val healthQuestions by lazy { mView.findViewById<PFMedium>(R.id.tv_common_healthy_questions) }
    private val healthBtnView by lazy { mView.findViewById<View>(R.id.health_btn_view) }
    override fun initView() {
        super.initView()
        image.setImageResource(R.drawable.icon_step_info)
        valueUnit.setText(R.string.steps)
        oneTV.setText(R.string.total_steps)
        totalUnit.setText(R.string.steps)
        twoTV.setText(R.string.current_device_total_steps)
        twoUnit.setText(R.string.steps)
    }

    override fun setDataLabel() = "Step day Data"

    override fun filterData(data: List<Activity>) {
        super.filterData(data)

        if (data.isEmpty()) {
            twoValue.text = "0".formatNumber()
        } else {
            // Shows the newest record's raw count as the device's running total.
            twoValue.text = data[data.size - 1].mStep.toString()
        }

        for (activity in data) {
            // Each record goes into the first bucket, in iteration order, whose key is at or after
            // its time; records later than every key land in no bucket.
            for ((key, value) in filterData.entries) {
                if (activity.mTime <= key) {
                    value.add(activity)
                    break
                }
            }
        }

        var total = 0

        var index = 0

        // Holds the last reading of the previous non-empty bucket, so that a bucket's first
        // reading counts only the steps added since then.
        var lastTotalStep = 0

        // Step counts are cumulative; each bar sums only the increases within its period
        for ((_, value) in filterData.entries) {
            if (value.isEmpty()) {
                values.add(BarEntry(index.toFloat() , 0f))
            } else {
                var sum = 0
                var lastStep = 0

                for (activityItem in value) {
                    activityItem.mStep.let {
                        // A drop in the count adds nothing and just becomes the new baseline.
                        if (lastStep <= it) {
                            // Example: a bucket with readings 100 and 250 gives 250 and leaves
                            // lastTotalStep at 250; a next bucket with 300 and 420 gives
                            // (300-250)+(420-300)=170.
                            val subStep = if(lastStep == 0 && lastTotalStep != 0 && it >= lastTotalStep){
                                it - lastTotalStep
                            }else{
                                it - lastStep
                            }
                            sum += subStep
                        }
                        lastStep = it
                    }
                }
                lastTotalStep = value.last().mStep

                values.add(BarEntry(index.toFloat() , sum.toFloat()))
            }
            ++index
        }

        var lastStep = 0
        // Applies the same increase-only sum across the whole day, so readings 100, 250, 80, 200
        // total 100+150+0+120=370.
        for (activityData in data) {
            activityData.mStep.let {
                if (lastStep <= it) {
                    total += it - lastStep
                }
                lastStep = it
            }
        }


        oneValue.text = total.toString().formatNumber()



        if (data.isEmpty()) {
            return
        }

        val lastActivity = data.last()

        // A zero latest reading disables the button and skips both the report and the tip.
        if (lastActivity.mStep == 0) {
            healthBtn?.isEnabled = false
            return
        }


        HeathReportsUtils.showHealthReport(setDataLabel(), lastActivity.mTime, healthBtn, healthTv, healthTipLayout, healthQuestions, mActivity)


        var AIHasHealthReport = PopupController.isHeartRateAlertSupported()

        // The extra button view is hidden by default and shown only when AI analysis is enabled,
        // which also supplies the tip text; otherwise the tip gets an empty string.
        healthBtnView.visibility = View.GONE
        val contentStr = if (PopupController.isAiAnalysisEnabled()) {
            AIHasHealthReport = PopupController.isHeartRateAlertSupported()
            healthBtnView.visibility = View.VISIBLE
            getString(R.string.step_ai_health_analysis_v2)
        } else {
            ""
        }

        HeathReportsUtils.showHealthTip(healthLayout, healthBtn, healthTv, mActivity, setDataLabel(), "", lastActivity.mTime, contentStr, AIHasHealthReport)
    }


    override fun updateItemData(e: Entry) {
        nowValue.text = e.y.toInt().toString().formatNumber()
    }

    override fun setColor(value: BarDataSet) {
        value.setColors(ContextCompat.getColor(mActivity, R.color.step_show_1), ContextCompat.getColor(mActivity, R.color.step_show_2))
    }
}
