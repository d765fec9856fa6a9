package com.android.mltcode.paycertificationapi

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telnevio.smartv3.util.EcgGridStyle
import com.telnevio.smartv3.view.ecg.EcgGridView
import com.telnevio.smartv3.view.ecg.EcgTimeAxisView
import com.telnevio.smartv3.view.ecg.EcgWaveformStripLayout
import com.telnevio.smartv3.view.ecg.EcgWaveformView

/**
 * Draws a stored ECG record into a strip: the grid in [EcgGridStyle], the filtered trace over it
 * and the seconds along the bottom in a band [axisHeightDp] high. Missing layers are added.
 */
object WaveformStripPainter {

    /** The samples per second of the watch's ECG. */
    private const val SAMPLE_RATE = 180f

    @JvmStatic
    fun paint(context: Context, strip: EcgWaveformStripLayout, samples: List<Int>, style: EcgGridStyle, axisHeightDp: Float) {
        val axisHeight = (axisHeightDp * context.resources.displayMetrics.density).toInt()
        val grid = strip.child(EcgGridView::class.java) ?: EcgGridView(context).also { strip.addView(it) }
        val wave = strip.child(EcgWaveformView::class.java) ?: EcgWaveformView(context).also { strip.addView(it) }
        val axis = strip.child(EcgTimeAxisView::class.java) ?: EcgTimeAxisView(context).also { strip.addView(it) }
        grid.setStyle(style)
        wave.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .apply { bottomMargin = axisHeight }
        wave.drawAnimationEnabled = false
        wave.glowEnabled = false
        wave.setSamplesFromList(samples, true)
        axis.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, axisHeight, Gravity.BOTTOM)
        axis.setSeconds(samples.size / SAMPLE_RATE)
    }

    @JvmStatic
    fun draw(context: Context, strip: EcgWaveformStripLayout, samples: List<Int>, style: EcgGridStyle, axisHeightDp: Float) =
        paint(context, strip, samples, style, axisHeightDp)
}
