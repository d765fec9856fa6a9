/*
 * Shows one stored ECG measurement, found by the start and end times passed as intent extras, and
 * lets the user open its waveform in landscape, edit its symptoms or delete it. init loads the
 * measurement into mMeasurement. initView then wires the listeners and renders the time, result,
 * heart rate, symptom chips and waveform, or finishes when nothing was found. The delete and
 * symptom dialogs are overlay views in the layout, shown and hidden by their visibility. The
 * symptom dialog edits a working copy in mSelectedSymptoms, and only its confirm button writes to
 * the database, updating every row of the measurement.
 */
package com.telnevio.smartv3.ui.status

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.android.mltcode.paycertificationapi.ThemeManager
import com.android.mltcode.paycertificationapi.WaveformStripPainter
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayout
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.model.EcgMeasurement
import com.telnevio.smartv3.model.EcgMeasurementStore
import com.telnevio.smartv3.model.EcgSymptom
import com.telnevio.smartv3.model.EcgType
import com.telnevio.smartv3.util.EcgGridStyle
import com.telnevio.smartv3.view.ecg.EcgWaveformStripLayout
import com.telnevio.smartv3.view.text.PFMedium
import java.text.DateFormat
import java.util.Date

class ElectrocardiogramDetailsActivity : BaseActivity() {

    companion object {
        /**
         * Callers put both keys to pick the measurement, and startLandscape forwards the same keys
         * to the landscape screen.
         */
        const val EXTRA_TIME = "extra_ecg_time"
        const val EXTRA_END_TIME = "extra_ecg_end_time"

        private const val CHIP_WIDTH_DP = 98
        private const val CHIP_HEIGHT_DP = 30
        private const val CHIP_RADIUS_DP = 15
        /**
         * Axis height in dp, passed to WaveformStripPainter.draw along with the waveform data.
         */
        private const val AXIS_HEIGHT_DP = 18f
        private const val CHIP_TEXT_SIZE_DISPLAY = 13f
        private const val CHIP_TEXT_SIZE_DIALOG = 15f
    }

    private val abhTitleCenter by lazy { findViewById<PFMedium>(R.id.abh_title_center) }
    private val tvTime by lazy { findViewById<TextView>(R.id.tv_ecg_detail_time) }
    private val tvResult by lazy { findViewById<PFMedium>(R.id.tv_ecg_detail_result) }
    private val tvAvgHr by lazy { findViewById<TextView>(R.id.tv_ecg_detail_avg_hr) }
    private val tvAdvice by lazy { findViewById<TextView>(R.id.tv_ecg_detail_advice) }
    private val tvHrValue by lazy { findViewById<TextView>(R.id.tv_ecg_detail_hr_value) }
    private val tvHrState by lazy { findViewById<TextView>(R.id.tv_ecg_detail_hr_state) }
    private val tvHrRange by lazy { findViewById<TextView>(R.id.tv_ecg_detail_hr_range) }
    private val tvMaxValue by lazy { findViewById<TextView>(R.id.tv_ecg_detail_max_value) }
    private val tvMinValue by lazy { findViewById<TextView>(R.id.tv_ecg_detail_min_value) }
    private val symptomContainer by lazy { findViewById<FlexboxLayout>(R.id.ecg_detail_symptom_container) }
    private val symptomEmpty by lazy { findViewById<View>(R.id.ecg_detail_symptom_empty) }
    private val mEditEleSymptom by lazy { findViewById<View>(R.id.edit_ele_symptom) }
    private val mDeleteElectrocardiogram by lazy { findViewById<View>(R.id.ele_details_delete) }
    private val waveformPanel by lazy { findViewById<View>(R.id.ele_details_waveform_panel) }
    private val waveformStrip by lazy { findViewById<EcgWaveformStripLayout>(R.id.ele_details_strip) }
    private val mDetailsLandscape by lazy { findViewById<View>(R.id.ele_details_expand) }
    private val deleteMask by lazy { findViewById<View>(R.id.ecg_detail_delete_mask) }
    private val deleteCancel by lazy { findViewById<View>(R.id.ecg_detail_delete_cancel) }
    private val deleteConfirm by lazy { findViewById<View>(R.id.ecg_detail_delete_confirm) }
    private val symptomMask by lazy { findViewById<View>(R.id.ecg_detail_symptom_mask) }
    private val symptomGrid by lazy { findViewById<FlexboxLayout>(R.id.ecg_detail_symptom_grid) }
    private val symptomCancel by lazy { findViewById<View>(R.id.ecg_detail_symptom_cancel) }
    private val symptomConfirm by lazy { findViewById<View>(R.id.ecg_detail_symptom_confirm) }

    /**
     * The DAO is fetched while the activity is constructed, so MyDb.mDatabase must already be set
     * up before this screen is created.
     */
    private val mElectrocardiogram = MyDb.mDatabase.electrocardiogramDao()
    /**
     * A linked set, so it iterates in insertion order: stored symptoms first, then taps in the
     * order made, which is the order handed to EcgSymptom.join.
     */
    private val mSelectedSymptoms = linkedSetOf<EcgSymptom>()
    /**
     * Maps each chip in the dialog grid to its symptom so a toggle can restyle chips in place; it
     * is rebuilt each time the dialog opens.
     */
    private val mSymptomViews = HashMap<EcgSymptom, TextView>()

    private var mMeasurement: EcgMeasurement? = null

    override fun layoutId() = R.layout.activity_electrocardiogram_data_details

    override fun init(savedInstanceState: Bundle?) {
        // initView reads mMeasurement, so this load must run before initView.
        mMeasurement = loadMeasurement()
    }

    override fun initView() {
        abhTitleCenter.text = getString(R.string.ecg_detail_title)

        val openLandscape = View.OnClickListener { startLandscape() }
        mDetailsLandscape.setOnClickListener(openLandscape)
        waveformPanel.setOnClickListener(openLandscape)
        waveformStrip.setOnTap { startLandscape() }

        mEditEleSymptom.setOnClickListener { showSymptomDialog() }
        mDeleteElectrocardiogram.setOnClickListener { deleteMask.visibility = View.VISIBLE }

        initDeleteDialog()
        initSymptomDialog()

        // The listeners are registered even when no measurement was found; every handler that
        // needs one returns early on null.
        val measurement = mMeasurement
        if (measurement == null) {
            finish()
            return
        }
        renderRecord(measurement)
    }

    fun onTitleLeftClick(view: View) = finish()

    private fun loadMeasurement(): EcgMeasurement? {
        // A missing extra reads as 0L, and the lookup then decides whether a measurement matches.
        val time = intent.getLongExtra(EXTRA_TIME, 0L)
        val endTime = intent.getLongExtra(EXTRA_END_TIME, 0L)
        return EcgMeasurementStore.at(time, endTime)
    }

    private fun initDeleteDialog() {
        deleteMask.setOnClickListener { deleteMask.visibility = View.GONE }
        deleteCancel.setOnClickListener { deleteMask.visibility = View.GONE }
        deleteConfirm.setOnClickListener {
            deleteMask.visibility = View.GONE
            // The mask is hidden before the null check, so a tap with no measurement just closes
            // the dialog.
            val measurement = mMeasurement ?: return@setOnClickListener
            // One measurement can span several rows, and each one is deleted before the screen
            // closes.
            for (row in measurement.rows) {
                mElectrocardiogram.delete(row)
            }
            finish()
        }
    }

    private fun initSymptomDialog() {
        symptomMask.setOnClickListener { hideSymptomDialog() }
        symptomCancel.setOnClickListener { hideSymptomDialog() }
        symptomConfirm.setOnClickListener { confirmSymptomDialog() }
    }

    private fun renderRecord(measurement: EcgMeasurement) {
        tvTime.text = formatTime(measurement.mTime)
        tvResult.text = getString(EcgType.detailNameRes(measurement.mECGType))
        tvAdvice.text = getString(EcgType.adviceRes(measurement.mECGType))

        val avgHr = measurement.mValue
        tvAvgHr.text = getString(R.string.ecg_detail_avg_hr_format, avgHr)
        tvHrValue.text = getString(R.string.ecg_detail_hr_format, avgHr)
        // The max and min fields are filled with the same average value as the heart-rate field.
        tvMaxValue.text = getString(R.string.ecg_detail_hr_format, avgHr)
        tvMinValue.text = getString(R.string.ecg_detail_hr_format, avgHr)

        // EcgType.hrState turns the average into a state code, which selects both the state label
        // and the range text.
        val hrState = EcgType.hrState(avgHr)
        tvHrState.text = getString(EcgType.hrStateRes(hrState))
        tvHrRange.text = getString(hrRangeRes(hrState))

        renderSymptoms(measurement.mSymptom)

        WaveformStripPainter.draw(
            this,
            waveformStrip,
            measurement.mECGData,
            EcgGridStyle.CARD,
            AXIS_HEIGHT_DP
        )
    }

    private fun renderSymptoms(symptom: String?) {
        val symptoms = EcgSymptom.parse(symptom)
        // Old chips are removed first, so calling this again after a symptom edit replaces the
        // list rather than appending to it.
        symptomContainer.removeAllViews()
        if (symptoms.isEmpty()) {
            symptomContainer.visibility = View.GONE
            symptomEmpty.visibility = View.VISIBLE
            return
        }
        symptomEmpty.visibility = View.GONE
        symptomContainer.visibility = View.VISIBLE
        symptoms.forEach { item ->
            symptomContainer.addView(createSymptomChip(item, selected = true, withSize = false))
        }
    }

    private fun createSymptomChip(symptom: EcgSymptom, selected: Boolean, withSize: Boolean): TextView {
        val view = TextView(this).apply {
            text = getString(symptom.nameRes)
            gravity = Gravity.CENTER
            // TextView.textSize is set in sp, so dialog chips use 15 sp and display chips 13 sp.
            textSize = if (withSize) CHIP_TEXT_SIZE_DIALOG else CHIP_TEXT_SIZE_DISPLAY
            setPadding(dp(12f), 0, dp(12f), 0)
            includeFontPadding = false
            applySymptomChipStyle(this, selected)
            // Dialog chips get a fixed 98 by 30 dp size, which is 196 by 60 px at density 2.
            // Display chips wrap their text and keep only the fixed height.
            layoutParams = if (withSize) {
                FlexboxLayout.LayoutParams(dp(CHIP_WIDTH_DP.toFloat()), dp(CHIP_HEIGHT_DP.toFloat())).apply {
                    bottomMargin = dp(12f)
                }
            } else {
                FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dp(CHIP_HEIGHT_DP.toFloat())
                ).apply {
                    marginEnd = dp(8f)
                    bottomMargin = dp(8f)
                }
            }
        }
        // Only dialog chips respond to taps; the chips in the detail view are display only.
        if (withSize) {
            view.setOnClickListener { toggleSymptom(symptom) }
        }
        return view
    }

    private fun showSymptomDialog() {
        // The working set is reloaded from the stored symptom string each time, so edits dropped
        // by cancel or a mask tap are lost on the next open.
        mSelectedSymptoms.clear()
        mSelectedSymptoms.addAll(EcgSymptom.parse(mMeasurement?.mSymptom))
        buildSymptomGrid()
        symptomMask.visibility = View.VISIBLE
    }

    private fun hideSymptomDialog() {
        symptomMask.visibility = View.GONE
    }

    private fun buildSymptomGrid() {
        symptomGrid.removeAllViews()
        mSymptomViews.clear()
        for (symptom in EcgSymptom.displayOrder) {
            val view = createSymptomChip(
                symptom,
                selected = mSelectedSymptoms.contains(symptom),
                withSize = true
            )
            symptomGrid.addView(view)
            mSymptomViews[symptom] = view
        }
    }

    // "No discomfort" excludes every other symptom and vice versa.
    private fun toggleSymptom(symptom: EcgSymptom) {
        // A tap on a selected chip just deselects it. Example: with two other symptoms selected,
        // tapping NO_DISCOMFORT clears both and leaves only NO_DISCOMFORT. Tapping any other
        // symptom then removes NO_DISCOMFORT and adds the new one.
        if (mSelectedSymptoms.contains(symptom)) {
            mSelectedSymptoms.remove(symptom)
        } else {
            if (symptom == EcgSymptom.NO_DISCOMFORT) {
                mSelectedSymptoms.clear()
            } else {
                mSelectedSymptoms.remove(EcgSymptom.NO_DISCOMFORT)
            }
            mSelectedSymptoms.add(symptom)
        }
        refreshSymptomGrid()
    }

    private fun refreshSymptomGrid() {
        // Only the style of the existing chips changes, so the grid is not rebuilt on every tap.
        for ((symptom, view) in mSymptomViews) {
            applySymptomChipStyle(view, mSelectedSymptoms.contains(symptom))
        }
    }

    private fun confirmSymptomDialog() {
        hideSymptomDialog()
        val measurement = mMeasurement ?: return
        // The joined string is written to every row, so all rows of the measurement carry the same
        // symptoms.
        val symptom = EcgSymptom.join(mSelectedSymptoms)
        measurement.rows.forEach { row ->
            row.mSymptom = symptom
            mElectrocardiogram.update(row)
        }
        // The detail chips are re-rendered from the new string, so the screen matches what was
        // stored without a reload.
        renderSymptoms(symptom)
    }

    private fun startLandscape() {
        val measurement = mMeasurement ?: return
        val args = bundleOf(
            EXTRA_TIME to measurement.mTime,
            EXTRA_END_TIME to measurement.mEndTime
        )
        startActivity(
            Intent(this, EleDetailsLandscapeActivity::class.java).apply {
                putExtras(args)
            }
        )
    }

    private fun applySymptomChipStyle(view: TextView, selected: Boolean) {
        // A new rounded drawable is built on each call, with a corner radius of 15 dp, which is
        // half of the 30 dp chip height.
        val drawable = GradientDrawable().apply {
            cornerRadius = dp(CHIP_RADIUS_DP.toFloat()).toFloat()
            setColor(
                ThemeManager.getColor(
                    mContext,
                    if (selected) R.color.ecg_detail_chip_bg_selected else R.color.ecg_detail_chip_bg
                )
            )
        }
        view.background = drawable
        view.setTextColor(
            ThemeManager.getColor(
                mContext,
                if (selected) R.color.ecg_detail_chip_text_selected else R.color.ecg_detail_chip_text
            )
        )
    }

    /**
     * Any state code other than 1 or 2 falls back to the normal-range text.
     */
    private fun hrRangeRes(hrState: Int) = when (hrState) {
        1 -> R.string.ecg_detail_hr_fast_range
        2 -> R.string.ecg_detail_hr_slow_range
        else -> R.string.ecg_detail_hr_normal_range
    }

    /**
     * Converts dp to whole pixels; callers that need a float, such as the corner radius, convert
     * the result back.
     */
    private fun dp(dp: Float) = SizeUtils.dp2px(dp)

    private fun formatTime(time: Long): String {
        // The value is taken as epoch milliseconds and formatted with the device's default locale,
        // using medium date and time styles.
        val formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)
        return formatter.format(Date(time))
    }
}
