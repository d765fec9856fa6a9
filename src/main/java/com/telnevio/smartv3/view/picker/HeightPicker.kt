/*
 * Shows a height selector built from wheels: in metric mode one wheel lists whole values from
 * MIN_HEIGHT to MAX_HEIGHT, otherwise a feet wheel and an inch wheel. The heights array holds the
 * selected wheel positions, and both setHeight and the wheel listeners write to it. Each wheel
 * change stores its position, then rebuilds a value from both entries for mListener. setUnit must
 * run before setHeight, which branches on the stored unit and positions wheels over the items
 * setUnit loads.
 */
package com.telnevio.smartv3.view.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.HeightRangeConfig
import com.android.mltcode.paycertificationapi.PixelRounder
import com.android.mltcode.paycertificationapi.WheelValueListener
import com.android.mltcode.paycertificationapi.UnitConversionsKt.feetInchesToMeters
import com.android.mltcode.paycertificationapi.UnitConversionsKt.metersToFeetInches
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.WheelView.WheelView

class HeightPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    companion object {
        // Lower bound of the metric list, either fixed or taken from the configuration
        private val MIN_HEIGHT = if (AppConfigHelper.useFixedMinHeight) 108 else HeightRangeConfig.minHeight()
        const val MAX_HEIGHT = 218

        const val MAX_FEET = 7
        const val FEET_OFFSET = 3
    }

    var mListener: ((Float) -> Unit)? = null

    /**
     * 0 selects the single metric wheel; any other value selects feet and inches.
     */
    private var unit = 0

    /**
     * Index 0 is the position on feetWheel and index 1 the position on inchWheel; these are list
     * indexes, not heights.
     */
    private val heights = IntArray(2)

    private val feetWheel: WheelView
    private val inchWheel: WheelView
    private val unitView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_height_picker, this, true)

        feetWheel = findViewById(R.id.wv1)
        inchWheel = findViewById(R.id.wv2)
        unitView = findViewById(R.id.tv_picker_unit)

        initListeners()
    }

    fun initListeners() {
        feetWheel.setListener(FootWheelListener())
        inchWheel.setListener(InchWheelListener())
    }

    fun setHeight(height: Float) {
        if (unit == 0) {
            // The metric list starts at MIN_HEIGHT, so the index is the offset from it; with the
            // fixed bound 108, a height of 170 lands at index 62.
            heights[0] = PixelRounder.roundToInt(height - MIN_HEIGHT)
            feetWheel.setInitPosition(heights[0])
        } else {
            val hs = metersToFeetInches(height)
            // The feet list starts at FEET_OFFSET, so a converted pair of 5 and 7 selects feet
            // index 2 and inch index 7.
            heights[0] = hs[0] - FEET_OFFSET
            heights[1] = hs[1]
            feetWheel.setInitPosition(heights[0])
            inchWheel.setInitPosition(heights[1])
        }
    }

    fun setUnit(uni: Int) {
        unit = uni
        if (uni == 0) {
            // With the fixed bound this builds 111 entries, 108 through 218.
            val list = ArrayList<String>(MAX_HEIGHT - MIN_HEIGHT + 1)
            for (i in MIN_HEIGHT..MAX_HEIGHT) {
                list.add(i.toString())
            }
            feetWheel.setItems(list)
            feetWheel.refreshItems()
            inchWheel.visibility = GONE
            unitView.visibility = VISIBLE
        } else {
            // Feet entries run from 3 to 7, five items marked with a prime; inches below run 0 to
            // 11 with a double prime.
            val list0 = ArrayList<String>(MAX_FEET - FEET_OFFSET + 1)
            for (i in FEET_OFFSET..MAX_FEET) {
                list0.add("${i}\u2032")
            }
            feetWheel.setItems(list0)
            feetWheel.refreshItems()

            val list = ArrayList<String>(12)
            for (i in 0..11) {
                list.add("${i}\u2033")
            }
            inchWheel.setItems(list)
            inchWheel.refreshItems()
            inchWheel.visibility = VISIBLE
            unitView.visibility = GONE
        }
    }

    fun setVisibleCount(count: Int) {
        feetWheel.setVisibleCount(count)
        inchWheel.setVisibleCount(count)
    }

    //=================================================
    // inner class
    open inner class HeightWheelListener : WheelValueListener {

        /**
         * Subclasses store their wheel's position first and then call this, so the value sent out
         * pairs the new position with the other wheel's last stored one.
         */
        @CallSuper
        override fun onValueChanged(position: Int) {
            if (unit == 0) {
                // Reverses the offset from setHeight, turning index 62 back into 170 with the
                // fixed bound.
                mListener?.invoke((heights[0] + MIN_HEIGHT).toFloat())
            } else {
                mListener?.invoke(feetInchesToMeters(heights[0] + FEET_OFFSET, heights[1]))
            }
        }
    }

    inner class FootWheelListener : HeightWheelListener() {
        override fun onValueChanged(position: Int) {
            heights[0] = position
            super.onValueChanged(position)
        }
    }

    inner class InchWheelListener : HeightWheelListener() {
        override fun onValueChanged(position: Int) {
            heights[1] = position
            super.onValueChanged(position)
        }
    }

}
