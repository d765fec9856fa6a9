/*
 * Shows a weight on two wheels, one for whole units and one for tenths, with a unit label for
 * kilograms or pounds. Each wheel's listener stores its index in the shared positions array, then
 * the common base class adds the unit's minimum and passes both parts to decimalToKilograms,
 * sending the result to mListener. setWeight goes the other way, filling positions from
 * weightToPoundsParts and setting each wheel's start index. Both directions read the unit stored
 * by setUnit, which defaults to kilograms.
 */
package com.telnevio.smartv3.view.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import com.android.mltcode.paycertificationapi.OnItemSelectedListener
import com.android.mltcode.paycertificationapi.UnitConversionsKt.decimalToKilograms
import com.android.mltcode.paycertificationapi.UnitConversionsKt.weightToPoundsParts
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.WheelView.WheelView

class WeightPicker @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val integerWheel: WheelView
    private val decimalWheel: WheelView
    private val unitLabel: TextView
    /**
     * Index 0 is the integer wheel and index 1 the decimal wheel; both listeners and setWeight
     * write here, and every callback reads both slots.
     */
    private val positions = IntArray(2)

    // 0 means kilograms, anything else pounds
    private var unit: Int = 0
    var mListener: ((weight: Float) -> Unit)? = null

    companion object {
        /**
         * Ranges are inclusive, so the kilogram wheel has 131 entries and index 0 stands for 20.
         */
        const val MIN_KG = 20
        const val MAX_KG = 150
        const val MIN_LBS = 44
        const val MAX_LBS = 440
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_weight_picker, this, true)
        integerWheel = findViewById(R.id.wv1)
        decimalWheel = findViewById(R.id.wv2)
        unitLabel = findViewById(R.id.tv_picker_unit)
        initListeners()
    }

    fun initListeners() {
        integerWheel.setListener(IntegerWheelListener())
        decimalWheel.setListener(DecimalWheelListener())
    }

    fun setUnit(unit: Int) {
        this.unit = unit
        // The ten entries ".0" to ".9" make a decimal index equal to its tenths digit.
        decimalWheel.setItems((0 until 10).map { ".$it" })
        if (unit == 0) {
            integerWheel.setItems((MIN_KG..MAX_KG).map { it.toString() })
            unitLabel.setText(R.string.kg)
        } else {
            integerWheel.setItems((MIN_LBS..MAX_LBS).map { it.toString() })
            unitLabel.setText(R.string.lbs)
        }
    }

    fun setVisibleCount(visibleCount: Int) {
        integerWheel.setVisibleCount(visibleCount)
        decimalWheel.setVisibleCount(visibleCount)
    }

    open inner class ValueChangeListener : OnItemSelectedListener {

        @CallSuper
        override fun onItemSelected(position: Int) {
            if (unit == 0) {
                // The index plus the minimum gives the whole number, so index 55 sends 75.
                mListener?.invoke(decimalToKilograms(positions[0] + MIN_KG,
                        positions[1],
                        unit))
            } else {
                if (positions[1] == 10) {
                    positions[1] = 0
                }
                mListener?.invoke(decimalToKilograms(positions[0] + MIN_LBS,
                        positions[1],
                        unit))
            }
        }
    }

    fun setWeight(kg: Float) {
        val weights = weightToPoundsParts(kg, unit)
        if (unit == 0) {
            positions[0] = weights[0] - MIN_KG
            positions[1] = weights[1]
        } else {
            val decimal = weights[1]
            // A decimal part of 10 rolls over, so parts 150 and 10 give positions 107 (150 - 44 +
            // 1) and 0.
            val (newDecimal, carry) = if (decimal == 10) {
                0 to 1
            } else {
                decimal to 0
            }
            positions[0] = weights[0] - MIN_LBS + carry
            positions[1] = newDecimal
        }
        integerWheel.setInitPosition(positions[0])
        decimalWheel.setInitPosition(positions[1])
    }

    private inner class IntegerWheelListener : ValueChangeListener() {
        override fun onItemSelected(position: Int) {
            // Stored before the super call because the base class reads positions.
            positions[0] = position
            super.onItemSelected(position)
        }
    }

    private inner class DecimalWheelListener : ValueChangeListener() {
        override fun onItemSelected(position: Int) {
            positions[1] = position
            super.onItemSelected(position)
        }
    }
}
