package com.android.mltcode.paycertificationapi

import android.content.Context
import android.view.View
import android.widget.TextView

import com.telnevio.smartv3.R

import kotlin.math.absoluteValue

/**
 * Fills the ECG parameter views under the given root view.
 *
 * QTc, QRS amplitude and ST amplitude always show the placeholder. QRS
 * duration and axis come from [detectQrs] when there are enough samples.
 */
internal object ReportInfoBinder {

    fun bind(root: View, context: Context, samples: List<Int>) {
        val placeholder = context.getString(R.string.ecg_param_placeholder)

        val sampleRate = root.findViewById<TextView?>(R.id.ecg_param_sample_rate)
        // Fixed at 180, the same rate that detectQrs divides by. Change both together.
        sampleRate?.text = context.getString(R.string.ecg_param_sample_rate, 180)

        // Skip detection below 200 raw samples. The count is checked again after filtering.
        val qrs = if (samples.size >= MIN_SAMPLES) detectQrs(samples) else Qrs(null, null)

        root.findViewById<TextView?>(R.id.ecg_param_qtc)?.text =
            context.getString(R.string.ecg_param_qtc, placeholder)
        root.findViewById<TextView?>(R.id.ecg_param_qrs_amp)?.text =
            context.getString(R.string.ecg_param_qrs_amp, placeholder)

        // A null duration shows the placeholder.
        val qrsDur = qrs.durationMs?.let { context.getString(R.string.ecg_param_millisecond, it) } ?: placeholder
        root.findViewById<TextView?>(R.id.ecg_param_qrs_dur)?.text =
            context.getString(R.string.ecg_param_qrs_dur, qrsDur)

        val axis = when {
            qrs.upward == null -> placeholder
            qrs.upward -> context.getString(R.string.ecg_param_qrs_up)
            else -> context.getString(R.string.ecg_param_qrs_down)
        }
        root.findViewById<TextView?>(R.id.ecg_param_qrs_axis)?.text =
            context.getString(R.string.ecg_param_qrs_axis, axis)

        root.findViewById<TextView?>(R.id.ecg_param_st_amp)?.text =
            context.getString(R.string.ecg_param_st_amp, placeholder)
    }

    data class Qrs(val durationMs: Int?, val upward: Boolean?)

    /**
     * Rough QRS view based on the dominant deflection in the lead:
     *  - the largest absolute peak is taken as the QRS R/S,
     *  - duration spans the contiguous high-amplitude region around it,
     *  - axis is up when the positive excursion dominates the negative.
     * Returns all-null when there are too few filtered samples, the peak is
     * too small or the region around it is empty.
     */
    fun detectQrs(samples: List<Int>): Qrs {
        val filtered = SignalSmoother.filterSamples(samples)
        if (filtered.size < MIN_SAMPLES) return Qrs(null, null)

        // Locate the dominant peak by absolute amplitude.
        var peakIndex = 0
        var peakAbs = 0f
        for (i in filtered.indices) {
            val a = filtered[i].absoluteValue
            if (a > peakAbs) {
                peakAbs = a
                peakIndex = i
            }
        }
        /**
         * The peak is measured on the filtered signal. A flat or near-zero lead gives no result.
         */
        if (peakAbs < MIN_PEAK) return Qrs(null, null)

        // Expand outward while amplitude stays above a fraction of the peak.
        val threshold = peakAbs * EDGE_FRACTION
        var left = peakIndex
        /**
         * The walk stops at the first sample below threshold, after 40 steps, or at index 0. So
         * left can end one sample outside the region.
         */
        while (left > peakIndex - MAX_EDGE_SEARCH && left > 0 &&
            filtered[left].absoluteValue >= threshold
        ) left--
        var right = peakIndex
        while (right < peakIndex + MAX_EDGE_SEARCH && right < filtered.size - 1 &&
            filtered[right].absoluteValue >= threshold
        ) right++

        val start = (left + 1).coerceIn(0, filtered.size - 1)
        val end = (right - 1).coerceIn(0, filtered.size - 1)
        /**
         * Fewer than two samples remain in the region.
         */
        if (end <= start) return Qrs(null, null)

        /**
         * For example, end - start = 36 samples at 180 Hz gives 200 ms.
         */
        val durationMs = (((end - start) / 180f) * 1000f).toInt()

        var pos = 0f
        var neg = 0f
        /**
         * pos and neg start at 0, so a region with no positive sample keeps pos at 0.
         */
        for (i in start..end) {
            val v = filtered[i]
            if (v > pos) pos = v
            if (v < neg) neg = v
        }
        /**
         * Ties count as upward.
         */
        val upward = pos >= -neg
        return Qrs(durationMs, upward)
    }

    const val MIN_SAMPLES = 200
    const val MIN_PEAK = 0.15f
    const val EDGE_FRACTION = 0.18f
    const val MAX_EDGE_SEARCH = 40
}
