/*
 * Fills a list row's text readout when a point on its target-versus-actual line chart is selected.
 * It looks up the target and actual entries at the selected x and formats both values and their
 * gap. The format follows the tab index in the shared selectedMonthType ref, which
 * NavigatorActivity changes on tab clicks. NavigatorActivity builds the chart data and attaches
 * this listener.
 */
package com.telnevio.smartv3.ui.sport

import android.widget.TextView
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.Workout
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ChartSelectionListener(
    private val xLabels: Array<String>,
    private val index_time: TextView?,
    private val activity: NavigatorActivity,
    private val chart: LineChart,
    private val index_type: TextView?,
    private val selectedMonthType: Ref.IntRef,
    private val workout: Workout,
    private val index_target: TextView?,
    private val index_actual: TextView?,
    private val index_difference: TextView?
) : OnChartValueSelectedListener {


    override fun onValueSelected(e: Entry, h: Highlight) {

        val indexX = e.x.toInt()
        // x is truncated to an index into xLabels. An x at or above xLabels.size is clamped to the last label,
        // e.g. size 30 and x 31.7 give 29.
        val idx = if (indexX >= xLabels.size) xLabels.size.minus(1) else e.x.toInt()


        index_time?.text = activity.formatMonthDay(xLabels[idx])
        val entryX = e.x
        // Data set 0 is the target line and 1 is the actual line, in the order updateLineChartData
        // builds them. NaN asks for the entry closest in x, with no preference on y.
        val entryTarget =
            ((chart.getData() as LineData).getDataSetByIndex(0) as LineDataSet).getEntryForXValue(entryX, Float.NaN)
        val entryActual =
            ((chart.getData() as LineData).getDataSetByIndex(1) as LineDataSet).getEntryForXValue(entryX, Float.NaN)
        // The gap is unsigned; target 300 and actual 280 give 20, and so do target 280 and actual
        // 300.
        val diffValue = abs(entryActual.y - entryTarget.y)
        var target: String
        var actual: String
        var difference: String
        index_type?.text = ""
        // Tab 0 formats durations. Tab 1 formats speed for mode 10 and pace for other modes. Any
        // other value leaves the readout after each colon empty.
        when (selectedMonthType.element) {
            0 -> {
                target = DefaultSettings2.formatDuration(entryTarget.y.toInt())
                actual = DefaultSettings2.formatDuration(entryActual.y.toInt())
                difference = DefaultSettings2.formatDuration(diffValue.toInt())
            }
            1 -> {
                if (workout.mMode == 10) {
                    target = BoolTextFormatter.formatSpeed(entryTarget.y, activity.userProfile.unit)
                    actual = BoolTextFormatter.formatSpeed(entryActual.y, activity.userProfile.unit)
                    difference = BoolTextFormatter.formatSpeed(diffValue, activity.userProfile.unit)
                } else {
                    target = BoolTextFormatter.formatPace(entryTarget.y.toInt(), activity.userProfile.unit)
                    actual = BoolTextFormatter.formatPace(entryActual.y.toInt(), activity.userProfile.unit)
                    difference = BoolTextFormatter.formatPace(diffValue.toInt(), activity.userProfile.unit)
                }
            }
            else -> {
                target = ""
                actual = ""
                difference = ""
            }
        }

        // Each line is a localized label, a colon and the formatted value.
        index_target?.text = activity.getString(R.string.goal) + ":" + target
        index_actual?.text = activity.getString(R.string.actual) + ":" + actual
        index_difference?.text = activity.getString(R.string.disparity) + ":" + difference

    }

    override fun onNothingSelected() {}


}
