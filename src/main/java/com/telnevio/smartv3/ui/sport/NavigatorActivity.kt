/*
 * Shows navigator records as a list with one row per NavigatorItem. Each row has counts, two tabs
 * (0 for time, 1 for speed or pace) and a line chart of target against actual. showData loads the
 * items into dataList, and findData adds a row for each one. Every bind runs initItemView, which
 * gives the row its own selectedMonthType ref. That ref is shared by the tab click handlers,
 * ChartSelectionListener and the axis formatter, so tab changes reach all of them. A tab change
 * resets the readout, then setSelectedMonthData and updateLineChartData rebuild the chart.
 */
package com.telnevio.smartv3.ui.sport

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.github.mikephil.charting.data.LineData
import com.android.mltcode.paycertificationapi.LineChartHelper
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerActivity
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.NavigatorData
import com.telnevio.smartv3.model.NavigatorItem
import com.telnevio.smartv3.model.NavigatorMoonItem
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutImage
import com.telnevio.smartv3.util.DeviceItemDecoration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * description ：导航记录
 */
class NavigatorActivity : BaseDSLRecyclerActivity() {
    // UI
    private val abhTitleCenter: TextView by lazy { findViewById(R.id.abh_title_center) }
    private val abhTitleRight: ImageView by lazy { findViewById(R.id.abh_title_right) }

    /**
     * Parsed from JSON stored in preferences under the AppUser class name, falling back to a
     * default AppUser when nothing is stored. Its unit is read by ChartSelectionListener and
     * UnitAxisFormatter.
     */
    internal val userProfile: AppUser = AppPreferences.getPreferences().getString(AppUser::class.java.name)?.run {
        Gson().fromJson(this, AppUser::class.java)
    } ?: AppUser()

    /**
     * Replaced on each showData. Rows read it by adapter position, so its order must match the
     * order findData added the rows.
     */
    private var dataList: List<NavigatorItem> = ArrayList()

    override fun layoutId(): Int = R.layout.activity_sport_navigator

    override fun initView() {
        super.initView()
        abhTitleCenter.text = getString(R.string.sports_navigator)
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun refreshLayoutId(): Int = R.id.srf

    override fun recyclerViewId(): Int = R.id.rv

    /**
     * The layout manager and the 16 dp decoration are set before the first showData fills the
     * list.
     */
    override fun onInitBaseLayoutAfter() {
        super.onInitBaseLayoutAfter()
        recyclerView.run {
            layoutManager = LinearLayoutManager(this@NavigatorActivity)
            addItemDecoration(DeviceItemDecoration(SizeUtils.dp2px(16f)))
        }
        showData()
    }

    /**
     * Waits 1200 ms, reloads the list, then stops the refresh spinner.
     */
    override fun onRefresh() {
        super.onRefresh()
        lifecycleScope.launch {
            delay(1200)
            showData()
            refreshLayout.isRefreshing = false
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun DslAdapter.findData(list: List<NavigatorItem>) {
        list.forEach { item ->
            dslItem(R.layout.item_sport_navigator_record) {
                itemBindOverride = { holder, position, _, _ ->
                    initItemView(holder, position)
                }
            }
        }

    }

    /**
     * Wires one row. It shows counts, sets the icon, registers the chart listener, starts on tab 0
     * with its data, installs tab handlers and picks the axis formatter by mode.
     */
    private fun initItemView(holder: DslViewHolder, position: Int) {

        val item = dataList[position]
        val workout = item.mLastWorkout
        val modeName = DeviceFeatures.getModeName(workout.mMode)
        val item_mode_name = holder.tv(R.id.item_mode_name)
        val item_leading_num: TextView? = holder.tv(R.id.item_leading_num)
        val item_flat_num: TextView? = holder.tv(R.id.item_flat_num)
        val item_backward_num: TextView? = holder.tv(R.id.item_backward_num)
        val item_list_record_more = holder.v<View>(R.id.item_list_record_more)
        val item_last_record = holder.v<View>(R.id.item_last_record)
        val item_leading_mon = holder.v<TextView>(R.id.item_leading_mon)
        val item_flat_mon = holder.v<TextView>(R.id.item_flat_mon)
        val item_backward_mon = holder.v<TextView>(R.id.item_backward_mon)
        val index_time = holder.v<TextView>(R.id.item_lin_chart_record_time)
        val index_type = holder.v<TextView>(R.id.item_lin_chart_record_type)
        val index_target = holder.v<TextView>(R.id.item_lin_chart_record_target)
        val index_actual = holder.v<TextView>(R.id.item_lin_chart_record_actual)
        val index_difference = holder.v<TextView>(R.id.item_lin_chart_record_difference)
        val record_sports_title = holder.tv(R.id.record_sports_title)
        val record_sports_icon = holder.img(R.id.record_sports_icon)
        val chart: LineChart = holder.v<LineChart>(R.id.line_chart)!!
        // The same labels feed the selection listener's date readout and the x axis at the end of
        // this method.
        val xLabels = LineChartHelper.initChart(chart, this)
        val item_time_tv = holder.v<TextView>(R.id.item_time_tv)
        val item_speed_tv = holder.v<TextView>(R.id.item_speed_tv)
        // A new ref on every bind, starting at 0, so a rebound row always shows the time tab.
        val selectedMonthType = Ref.IntRef()
        record_sports_title?.text = modeName

        record_sports_icon?.let {
            Glide.with(it.context)
                .load(getWorkoutImage(it.context, SportRecordData().apply { mMode = workout.mMode }))
                .into(it)

        }
        item_list_record_more?.setOnClickListener {
        }
        item_last_record?.setOnClickListener {
        }

        index_type?.text = ""

        // Attached before setSelectedMonthData, whose highlightValue reports through this listener
        // to fill the readout for the initially highlighted point.
        chart.setOnChartValueSelectedListener(
            ChartSelectionListener(
                xLabels,
                index_time,
                this,
                chart,
                index_type,
                selectedMonthType,
                workout,
                index_target,
                index_actual,
                index_difference
            )
        )

        // Resets the target, actual and difference lines to the no-data text before the chart is
        // rebuilt.
        setMonthSelectedType(
            index_type,
            index_target, index_actual, index_difference
        )

        setSelectedMonthData(
            selectedMonthType.element,
            item,
            item_time_tv,
            item_speed_tv,
            item_leading_mon,
            item_flat_mon,
            item_backward_mon,
            chart
        )

        // Switches to tab 0: update the shared ref, set granularity, reset the readout, then load
        // monthly item 0 into the chart.
        item_time_tv?.setOnClickListener {
            selectedMonthType.element = 0
            // For mode 10, granularity stays off as set at bind time, whichever tab is chosen.
            if (workout.mMode != 10) chart.axisLeft.setGranularityEnabled(false)
            setMonthSelectedType(
                index_type,
                index_target, index_actual, index_difference
            )
            setSelectedMonthData(
                selectedMonthType.element,
                item,
                item_time_tv,
                item_speed_tv,
                item_leading_mon,
                item_flat_mon,
                item_backward_mon,
                chart
            )
        }
        item_speed_tv?.setOnClickListener {
            selectedMonthType.element = 1
            // Outside mode 10, the pace tab turns axis granularity on and the time tab turns it
            // off.
            if (workout.mMode != 10) chart.axisLeft.setGranularityEnabled(true)
            setMonthSelectedType(
                index_type,
                index_target, index_actual, index_difference
            )
            setSelectedMonthData(
                selectedMonthType.element,
                item,
                item_time_tv,
                item_speed_tv,
                item_leading_mon,
                item_flat_mon,
                item_backward_mon,
                chart
            )
        }
        item_mode_name?.text = modeName
        item_leading_num?.text = "${item.mLeadingNum}"
        item_flat_num?.text = "${item.mFlatNum}"
        item_backward_num?.text = "${item.mBackWard}"
        // Mode 10 labels the second tab as speed and uses TimeAxisFormatter. Other modes label it
        // as pace and use UnitAxisFormatter. Both formatters read the row's ref on each call, so
        // axis labels follow tab changes without being set again.
        when (workout.mMode) {
            10 -> {
                item_speed_tv?.text = getString(R.string.speed)
                chart.axisLeft.setGranularityEnabled(false)
                chart.axisLeft.setValueFormatter(TimeAxisFormatter(selectedMonthType))
            }
            else -> {
                item_speed_tv?.text = getString(R.string.pace)
                // Evaluated from the tab at bind time, which is 0; the tab clicks update it for
                // these modes.
                chart.axisLeft.setGranularityEnabled(selectedMonthType.element != 0)
                chart.axisLeft.setValueFormatter(UnitAxisFormatter(selectedMonthType, this))
            }
        }

        // Applied last, after the chart's data, listener and axis are set up.
        LineChartHelper.applyXLabels(chart, xLabels)
    }

    private fun setMonthSelectedType(
        index_type: TextView?,
        index_target: TextView?,
        index_actual: TextView?,
        index_difference: TextView?
    ) {
        // Each line shows its label, a colon and the no-data string until a point is selected.
        index_target?.text = getString(R.string.goal) + ":" + getString(R.string.data_none)
        index_actual?.text = getString(R.string.actual) + ":" + getString(R.string.data_none)
        index_difference?.text = getString(R.string.disparity) + ":" + getString(R.string.data_none)
    }

    /**
     * Uses the tab index directly as the position in mNavigatorMoonItem, so tab 1 needs at least
     * two monthly items. It shows that item's counts, styles the chosen tab and reloads the chart.
     */
    private fun setSelectedMonthData(
        selectedMonthType: Int,
        item: NavigatorItem,
        item_time_tv: TextView?,
        item_speed_tv: TextView?,
        item_leading_mon: TextView?,
        item_flat_mon: TextView?,
        item_backward_mon: TextView?,
        chart: LineChart
    ) {
        val data = item.mNavigatorMoonItem[selectedMonthType]
        // Both tabs are first given the unselected background and colour, then the chosen one is
        // restyled below.
        item_time_tv?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_edit_8_stroke)
        item_time_tv?.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.text_color)))
        item_speed_tv?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_edit_8_stroke)
        item_speed_tv?.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.text_color)))

        item_leading_mon?.text = "${data.mLeadingNum}"
        item_flat_mon?.text = "${data.mFlatNum}"
        item_backward_mon?.text = "${data.mBackWard}"
        // Only 0 and 1 restyle a tab and rebuild the chart. Any other index updates the counts
        // only.
        when (selectedMonthType) {
            0 -> {
                item_time_tv?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_nav_8_stroke_selected)
                item_time_tv?.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.light_blue_tv_color)))
                updateLineChartData(chart, data)
            }
            1 -> {
                item_speed_tv?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_nav_8_stroke_selected)
                item_speed_tv?.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.light_blue_tv_color)))
                updateLineChartData(chart, data)
            }
        }
    }

    /**
     * Builds the target set in orange and the actual set in green. The target set is added first,
     * so it is index 0 and actual is index 1, which ChartSelectionListener relies on.
     */
    private fun updateLineChartData(chart: LineChart, data: NavigatorMoonItem) {
        val set1 = LineDataSet(data.mTarget, getString(R.string.goal))
        set1.setColor(ContextCompat.getColor(mContext, R.color.orange))
        set1.setCircleColor(ContextCompat.getColor(mContext, R.color.orange))
        set1.setHighLightColor(ContextCompat.getColor(mContext, R.color.orange))

        set1.setLineWidth(3f)
        set1.setCircleRadius(2f)
        set1.setDrawCircleHole(false)
        set1.setDrawHighlightIndicators(true)
        set1.setHighlightLineWidth(4f)
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)

        val set2: LineDataSet = LineDataSet(data.mActual, getString(R.string.actual))
        set2.setColor(ContextCompat.getColor(mContext, R.color.green))
        set2.setCircleColor(ContextCompat.getColor(mContext, R.color.green))
        set2.setHighLightColor(ContextCompat.getColor(mContext, R.color.green))

        set2.setLineWidth(3f)
        set2.setCircleRadius(2f)
        set2.setDrawCircleHole(false)
        set2.setDrawHighlightIndicators(true)
        set2.setHighlightLineWidth(4f)
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER)

        // create a data object with the data sets
        val newData = LineData(set1, set2)

        // set data
        chart.setData(newData)
        // The legend is hidden.
        chart.legend.setEnabled(false)

        // x of the last target entry with a positive value
        var mX = 0f
        // Keeps the x of the last target entry with a positive y. For y values 0, 5, 8, 0 at x 0
        // to 3, mX ends at 2. With no positive y, it stays 0.
        for (en in data.mTarget) {
            if (en.y > 0) {
                mX = en.x
            }
        }

        // Highlights that x on data set 0, the target line, and the chart is then redrawn.
        chart.highlightValue(
            mX,
            0
        )
        chart.invalidate()
    }

    /**
     * Rewrites only five-character strings, taking characters 0–1 and 3–4 and dropping the one at
     * 2. For "03-15" the result is "03", the month string, "15", then the day string. Other
     * lengths are returned unchanged.
     */
    fun formatMonthDay(dateStr: String): String {
        var _date = dateStr
        if (_date.length == 5) {
            _date = _date.substring(0, 2) + getString(R.string.month) + _date.substring(3, 5) + getString(R.string.day)
        }
        return _date
    }

    /**
     *返回键
     */
    fun onTitleLeftClick(view: View) {
        // Closes this screen.
        finish()
    }

    /**
     *右上角按钮
     */
    fun onTitleRightClick(view: View) {
    }

    /**
     * In a lifecycle coroutine, loads the records into dataList and clears the adapter with status
     * 2. A posted second pass then sets status 0 and shows either the empty layout (status 1) or
     * one row per record with load-more turned off.
     */
    private fun showData() {
        lifecycleScope.launch {
            val mNavigatorData = NavigatorData.getNavigatorData()
            dataList = mNavigatorData.toMutableList()
            renderAdapter {
                clearAllItems()
                setAdapterStatus(2)
                // status 1 shows the empty layout of this screen
                dslAdapterStatusItem.itemStateLayoutMap[1] = R.layout.navigator_empty_layout
                // The second render runs later, from the holder's view message queue, after the
                // status-2 pass has been applied.
                dslViewHolder.post {
                    renderAdapter {
                        setAdapterStatus(0)
                        if (dataList.isEmpty()) {
                            dslAdapter.setAdapterStatus(1)
                        } else {
                            findData(dataList)
                            setLoadMoreEnable(false)
                        }
                    }
                }
            }
        }
    }

}
