/*
 * Shows an energy score screen for a time range and a line chart of the current week. On start,
 * init loads today's EnergyRating rows, and initView styles the chart once before setChartData
 * fills the progress bar, score texts and suggestion from the highest score in that list. The
 * calendar button opens EnergyRatingRecordActivity. A RESULT_OK reply with nonzero startTime and
 * endTime overwrites range, reloads the list and calls setChartData again. setChartData reads the
 * lateinit range and energyRatingList, so init must have run first. The share button renders
 * rootView to a JPEG file and offers it through a send chooser.
 */
package com.telnevio.smartv3.ui.status

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.AxisLabelFormatter
import com.github.mikephil.charting.data.LineData
import com.android.mltcode.paycertificationapi.ChartLineRenderer
import com.android.mltcode.paycertificationapi.ChartStyler
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ScreenshotHelper
import com.android.mltcode.paycertificationapi.ThemeManager
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.EnergyRatingDao
import com.telnevio.smartv3.db.entity.EnergyRating
import com.telnevio.smartv3.model.filterEnergyRatingDayData
import com.telnevio.smartv3.model.getEnergyRatingColorLevel
import com.telnevio.smartv3.model.getEnergyRatingLevel
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.view.AloneProgressBar
import com.telnevio.smartv3.view.text.PFMedium
import java.util.Calendar

class EnergyRatingActivity : BaseActivity() {
    /**
     * Holds the start at index 0 and the end at index 1 of the shown period. The result callback
     * writes into this same array instead of replacing it.
     */
    lateinit var range: LongArray
    /**
     * Records inside range. setChartData only uses the entry with the highest mScore.
     */
    lateinit var energyRatingList: List<EnergyRating>

    /**
     * Assigned in onCreate, because registerForActivityResult must be called before the activity
     * reaches the started state.
     */
    private lateinit var energyRatingLauncher: ActivityResultLauncher<Intent>
    val abhTitleCenter: PFMedium by lazy { findViewById(R.id.abh_title_center) }
    val abhTitleRight: ImageView by lazy { findViewById(R.id.abh_title_right) }
    val abhTitleOtherRight: ImageView by lazy { findViewById(R.id.abh_title_other_right) }

    /**
     * Queried synchronously from init, the result callback and setChartData.
     */
    private val mEnergyRatingDao: EnergyRatingDao = MyDb.mDatabase.energyRating()

    val mAloneProgressBar: AloneProgressBar by lazy { findViewById(R.id.energy_rating_alone_bar) }
    val rootView: ScrollView by lazy { findViewById(R.id.rootView) }
    val mScoreValue: TextView by lazy { findViewById(R.id.energy_score_value) }
    val mScoreEvaluation: TextView by lazy { findViewById(R.id.energy_score_evaluation) }
    val mScoreEvaluationTip: TextView by lazy { findViewById(R.id.energy_score_evaluation_tip) }
    val mScoreSuggestions: TextView by lazy { findViewById(R.id.energy_score_today_suggestions) }

    /**
     * Day buckets for the chart. LinkedHashMap keeps the seven keys in insertion order, and the
     * map is cleared on every setChartData call.
     */
    private val weekData: LinkedHashMap<Long, ArrayList<EnergyRating>> = LinkedHashMap()

    /**
     * Reused point list, cleared before filterEnergyRatingDayData refills it, then handed to
     * updateChartData.
     */
    private val values = arrayListOf<Entry>()
    private val lineChart: LineChart by lazy { findViewById(R.id.lineChart) }

    /**
     * Maps levels 0 to 4 to their evaluation strings; any other level gives "--".
     */
    private fun getScoreEvaluationText(level: Int): String {
        return when (level) {
            0 -> getString(R.string.energy_score_ll_evaluation_0)
            1 -> getString(R.string.energy_score_ll_evaluation_1)
            2 -> getString(R.string.energy_score_ll_evaluation_2)
            3 -> getString(R.string.energy_score_ll_evaluation_3)
            4 -> getString(R.string.energy_score_ll_evaluation_4)
            else -> "--"
        }
    }

    /**
     * Same level mapping as getScoreEvaluationText; levels outside 0 to 4 give "--".
     */
    private fun getScoreEvaluationTip(level: Int): String {
        return when (level) {
            0 -> getString(R.string.energy_score_ll_evaluation_0)
            1 -> getString(R.string.energy_score_ll_evaluation_1)
            2 -> getString(R.string.energy_score_ll_evaluation_2)
            3 -> getString(R.string.energy_score_ll_evaluation_3)
            4 -> getString(R.string.energy_score_ll_evaluation_4)
            else -> "--"
        }
    }

    /**
     * Unlike the two evaluation mappings, an unknown level still gets a real string (the "none"
     * suggestion).
     */
    private fun getScoreSuggestions(level: Int): String {
        return when (level) {
            0 -> getString(R.string.energy_score_ll_suggestions_0)
            1 -> getString(R.string.energy_score_ll_suggestions_1)
            2 -> getString(R.string.energy_score_ll_suggestions_2)
            3 -> getString(R.string.energy_score_ll_suggestions_3)
            4 -> getString(R.string.energy_score_ll_suggestions_4)
            else -> getString(R.string.energy_score_ll_suggestions_none)
        }
    }

    private fun initLineChart() {

        ChartStyler.initChart(lineChart)

        // Both y axes are styled, then hidden below, so only the x axis labels stay visible.
        ChartStyler.initYAxis(lineChart.axisLeft, lineChart.axisRight, 200F, 0F, ContextCompat.getColor(this, R.color.line_color))

        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisRight.setDrawLabels(false)
        lineChart.axisLeft.setEnabled(false)
        lineChart.axisRight.setEnabled(false)


        // The week labels come from the current time, not from range, so they stay fixed after the
        // user picks another date.
        val data = Calendar.getInstance()
        val weekly = DefaultSettings2.getWeekDays(data.timeInMillis)

        val xAxis = lineChart.xAxis
        ChartStyler.initXAxis(xAxis, false, lineChart.context)
        xAxis.setGranularityEnabled(true)
        xAxis.setGranularity(1F)
        // With granularity 1, each integer x gets at most one tick, and the -1 to 7 span leaves
        // one unit of margin beyond the outer points.
        xAxis.setAxisMinimum(-1F)
        xAxis.setAxisMaximum(7F)

        val texts: MutableList<String> = ArrayList()
        weekly.forEach { weekDay -> texts.add(weekDay.toLabel()) }

        // The formatter turns x positions into the weekday labels collected in texts.
        xAxis.setValueFormatter(AxisLabelFormatter(texts))

        val description = lineChart.description
        description.setEnabled(false)

        val lineChatLegend = lineChart.legend
        lineChatLegend.setEnabled(false)

        lineChart.setScaleEnabled(false)

        // Replaces the chart's default renderer so the line color comes from ThemeManager.
        val renderer = ChartLineRenderer(lineChart, lineChart.animator, lineChart.viewPortHandler)
        renderer.setLineColor(ThemeManager.getColor(this, R.color.line_color))
        lineChart.renderer = renderer
    }

    private fun openEnergyRatingRecord() {
        val intent = Intent(this, EnergyRatingRecordActivity::class.java)
        // The record screen receives the start of the current range as "curTime".
        intent.putExtra("curTime", range[0])
        energyRatingLauncher.launch(intent)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Starts with today's range, so the first screen shows the best score of the day.
        range = DefaultSettings2.getTimeRange(period = TimePeriod.DAY)
        energyRatingList = mEnergyRatingDao.getEnergyRating(range[0], range[1])
    }

    override fun layoutId() = R.layout.activity_energy_rating

    override fun initView() {
        abhTitleCenter.text = getString(R.string.status_body_energy)
        abhTitleRight.setImageResource(R.drawable.energy_rating_share_icon)
        abhTitleRight.visibility = View.VISIBLE
        abhTitleOtherRight.visibility = View.VISIBLE
        abhTitleOtherRight.setImageResource(R.drawable.energy_rating_calendar_icon)

        initLineChart()
        setChartData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        energyRatingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val startTime = data?.getLongExtra("startTime", 0)
                val endTime = data?.getLongExtra("endTime", 0)
                // getLongExtra returns 0 when an extra is missing, so a reply lacking either time
                // leaves range and the screen unchanged.
                if (startTime != 0L && endTime != 0L) {
                    // Writing into the existing array means the next openEnergyRatingRecord call
                    // sends the newly chosen start.
                    range[0] = startTime!!
                    range[1] = endTime!!

                    energyRatingList = mEnergyRatingDao.getEnergyRating(range[0], range[1])
                    setChartData()
                }
            }
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onTitleRightClick(view: View) {
        // The bitmap matches rootView's current size. It is filled with the page background first,
        // so transparent parts of the capture do not stay transparent.
        val fullBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(fullBitmap)
        canvas.drawColor(ThemeManager.getColor(this, R.color.view_page_main_bg))

        val screenshot = ScreenshotHelper.captureFullView(rootView)
        canvas.drawBitmap(screenshot, 0F, 0F, null)

        // Each share writes to the same SHARE_IMAGE file that the intent below points to.
        ImageUtils.save(fullBitmap, PathUtils2.getFile(PathType.SHARE_IMAGE), Bitmap.CompressFormat.JPEG)

        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, "")
        // UriUtils turns the saved file into a Uri that the receiving app can read.
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(PathUtils2.getFile(PathType.SHARE_IMAGE)))
        intent.type = "image/*"

        val chooser = Intent.createChooser(intent, "")
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(chooser)
    }

    fun onTitleRightOtherClick(view: View) {
        openEnergyRatingRecord()
    }

    fun setChartData() {
        if (energyRatingList.isNotEmpty()) {
            // maxBy keeps the first element among equal scores; the list is known to be non-empty
            // here.
            val maxScore = energyRatingList.maxBy { item ->
                item.mScore
            }
            val level = getEnergyRatingLevel(maxScore.mScore)
            // The level is used as an index into the color array, so getEnergyRatingLevel must
            // return a value within that array's bounds.
            mAloneProgressBar.setProgressSelectedBgColor(getEnergyRatingColorLevel(this)[level])
            mAloneProgressBar.setProgressValue(maxScore.mScore, 15)
            mScoreValue.text = getString(R.string.energy_score_ll_value, maxScore.mScore)

            // Same value as level above, recomputed for the text lookups.
            val scoreLevel = getEnergyRatingLevel(maxScore.mScore)
            mScoreEvaluation.text = getScoreEvaluationText(scoreLevel)
            mScoreEvaluationTip.text = getScoreEvaluationTip(scoreLevel)
            mScoreSuggestions.text = getScoreSuggestions(scoreLevel)
            mScoreValue.visibility = View.VISIBLE
            mScoreEvaluation.visibility = View.VISIBLE
            mScoreEvaluationTip.visibility = View.VISIBLE
        } else {
            // With no records, the bar drops to zero and the score views are hidden. The
            // suggestion view stays visible and shows the no-data text.
            mAloneProgressBar.setProgressValue(0, 15)
            mScoreValue.visibility = View.GONE
            mScoreEvaluation.visibility = View.GONE
            mScoreEvaluationTip.visibility = View.GONE
            mScoreSuggestions.text = getString(R.string.energy_score_ll_suggestions_null)
        }

        // The chart always covers the current week, independent of range.
        val weekly = DefaultSettings2.getTimeRange(Calendar.getInstance(), TimePeriod.WEEK)
        val weekEnergyRating = mEnergyRatingDao.getEnergyRating(weekly[0], weekly[1])


        // One bucket per day of the current week, keyed by the day's timestamp
        weekData.clear()
        values.clear()
        for (i in 1..7) {
            // Keys are the week start plus i days. For example, i = 1 adds 86,400,000 ms, so the
            // first key is one day after weekly[0] and the last is seven days after. 86400 * i
            // stays an Int and becomes Long only when multiplied by 1000L, which cannot overflow
            // for i up to 7.
            weekData[weekly[0] + (86400 * i * 1000L)] = arrayListOf()
        }
        // Fills the day buckets and appends the chart points to values.
        filterEnergyRatingDayData(weekEnergyRating, weekData, values)

        updateChartData(values)
    }

    fun updateChartData(values: List<Entry>) {
        // After the first call, the existing first data set is reused. Notifying the set, then the
        // data, then the chart makes the chart recompute its bounds from the new points.
        if (lineChart.data != null && (lineChart.data as LineData).getDataSetCount() > 0) {
            val set = (lineChart.data as LineData).getDataSetByIndex(0) as LineDataSet
            set.values = values
            set.notifyDataSetChanged()
            (lineChart.data as LineData).notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {
            // Only runs when the chart has no data yet. The label is never shown because the
            // legend is disabled.
            val set = LineDataSet(values, "EnergyRatingActivity")
            set.setColor(ContextCompat.getColor(this, R.color.blue))
            set.setCircleColor(ContextCompat.getColor(this, R.color.blue))
            set.setCircleColor(ContextCompat.getColor(mContext, R.color.blue))
            set.setDrawHighlightIndicators(true)
            set.setLineWidth(2f)
            set.setCircleRadius(1f)
            set.setDrawCircles(false)
            set.setDrawValues(false)
            set.setDrawFilled(true)

            val data = LineData(set)
            data.setDrawValues(false)
            lineChart.data = data
        }

        // Every update replays a 1000 ms horizontal animation before the redraw.
        lineChart.animateX(1000)
        lineChart.invalidate()
    }
}
