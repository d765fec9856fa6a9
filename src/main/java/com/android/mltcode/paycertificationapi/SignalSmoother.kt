/*
 * Turns integer samples into float values clamped to [-1, 1], either one sample at a time through
 * processSample and processAll, or as a whole list through computeFloats. The streaming path keeps
 * ring buffers, running sums, the peak level and the ConvolutionFilter and BiquadFilter chains
 * between calls, so samples must arrive in order; reset clears all of it, and the first sample
 * afterwards seeds the long-mean window. The batch path reads only the fixed kernels, section
 * coefficients and parameters, so it leaves the streaming state and the collected output alone.
 * Both paths run the same four stages: mean removal, median and low-pass smoothing, peak
 * normalisation with a decaying peak, and a correction against a wider binomial kernel.
 */
package com.android.mltcode.paycertificationapi

import kotlin.jvm.JvmOverloads
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * Every window size is forced to at least 1, and non-positive floor, cutoff or correctionScale
 * values are replaced below, so the modulo and division steps never see a zero window.
 */
class SignalSmoother @JvmOverloads constructor(
    meanWindow: Int = DEFAULT_WINDOW,
    smoothWindow: Int = DEFAULT_SECTION_ORDER,
    peakWindow: Int = DEFAULT_HALF_SPAN,
    medianWindow: Int = DEFAULT_MEDIAN_WINDOW,
    floor: Double = DEFAULT_FLOOR,
    decay: Double = DEFAULT_SMOOTHING,
    medianSpan: Int = DEFAULT_MEDIAN_SPAN,
    cutoff: Double = DEFAULT_CORRECTION_SCALE,
    sectionCount: Int = DEFAULT_PAD_LIMIT,
    lpcOrder: Int = DEFAULT_KERNEL_ORDER,
    correctionScale: Double = DEFAULT_RESIDUAL_WEIGHT,
) {
    private val meanWindow = meanWindow.coerceAtLeast(1)
    private val smoothWindow = smoothWindow.coerceAtLeast(1)
    private val peakWindow = peakWindow.coerceAtLeast(1)
    private val medianWindow = medianWindow.coerceAtLeast(1)
    /**
     * A non-positive floor would let the divisor in process reach zero when the peak is zero, so
     * it falls back to the default of 500.
     */
    private val floor = if (floor <= 0.0) DEFAULT_FLOOR else floor
    /**
     * Keeping decay below 1 makes a held peak always shrink; at 0.997, a peak that has left the
     * window falls to about half after roughly 230 samples.
     */
    private val decay = decay.coerceIn(0.0, 0.9999)

    private val medianSpan = medianSpan.coerceAtLeast(1)

    /**
     * A cutoff of 0 makes designSections return no sections, which removes the biquad stage from
     * both paths.
     */
    private val cutoff = if (cutoff <= 0.0) 0.0 else cutoff

    private val lpcOrder = lpcOrder.coerceAtLeast(1)
    /**
     * 0 here switches the correction stage off in correctSample and computeFloats.
     */
    private val correctionScale = if (correctionScale <= 0.0) 0.0 else correctionScale
    /**
     * Passed to designSections as its order, which treats it as the sample rate the cutoff is
     * measured against.
     */
    val sectionCount = sectionCount.coerceAtLeast(1)

    /**
     * With the default window of 3, this is [0.25, 0.5, 0.25].
     */
    private val smoothKernel: DoubleArray = binomialWeights(this@SignalSmoother.smoothWindow)
    private val ridgeKernel: DoubleArray = binomialWeights(this@SignalSmoother.lpcOrder)
    /**
     * One coefficient set per entry of STAGE_Q_FACTORS, or none when cutoff is 0.
     */
    private val sections: List<DoubleArray> = designSections(this@SignalSmoother.cutoff, this@SignalSmoother.sectionCount)

    /**
     * Holds the last medianWindow raw samples, with windowSum as their sum, for the long mean in
     * removeMean.
     */
    private val windowBuffer = DoubleArray(this@SignalSmoother.medianWindow)
    private var windowSum = 0.0
    private var windowPos = 0

    /**
     * The same, for the last meanWindow values of the signal after the long mean is removed.
     */
    private val meanBuffer = DoubleArray(this@SignalSmoother.meanWindow)
    private var smoothPos = 0
    private var meanSum = 0.0

    /**
     * The last medianSpan inputs of medianOf; sortScratch is a sorted copy, so the ring order here
     * survives.
     */
    private val medianBuffer = DoubleArray(this@SignalSmoother.medianSpan)
    private var medianPos = 0
    private val sortScratch = DoubleArray(this@SignalSmoother.medianSpan)

    private val smoothFilter = ConvolutionFilter(smoothKernel)
    private val ridgeFilter = ConvolutionFilter(ridgeKernel)
    /**
     * Streaming copies of the sections that keep their state between samples, separate from the
     * instances applySection builds for each pass.
     */
    private val biquadSections: Array<BiquadFilter> = Array(sections.size) { index ->
        val coeffs = sections[index]
        BiquadFilter(coeffs[0], coeffs[1], coeffs[2], coeffs[3], coeffs[4])
    }

    /**
     * The last peakWindow filtered values; their largest magnitude is the window peak.
     */
    private val peakBuffer = DoubleArray(this@SignalSmoother.peakWindow)
    private var peakPos = 0
    /**
     * A decaying peak carried between samples; reset clears it, but initIfNeeded does not.
     */
    private var peakFloor = 0.0

    private var started = false

    /**
     * Every streamed result is appended here; the array doubles when full, and outputCount marks
     * the valid prefix.
     */
    private var outputBuffer = FloatArray(OUTPUT_CAPACITY)
    var outputCount = 0
        private set

    /**
     * Returns the streaming path to its constructed state, including the collected output; the
     * next sample seeds the windows again.
     */
    fun reset() {
        windowBuffer.fill(0.0)
        windowPos = 0
        windowSum = 0.0
        meanBuffer.fill(0.0)
        smoothPos = 0
        meanSum = 0.0
        medianBuffer.fill(0.0)
        medianPos = 0
        smoothFilter.reset()
        ridgeFilter.reset()
        biquadSections.forEach { it.reset() }
        peakBuffer.fill(0.0)
        peakPos = 0
        peakFloor = 0.0
        started = false
        outputCount = 0
    }

    fun processSample(sample: Int): Float {
        val value = process(sample.toDouble())
        appendOutput(value)
        return value.toFloat()
    }

    /**
     * Streams each sample in order, so state carries over from earlier calls and into later ones;
     * an empty list returns a shared empty array and changes nothing.
     */
    fun processAll(samples: List<Int>): FloatArray {
        if (samples.isEmpty()) return EMPTY_FLOATS
        val out = FloatArray(samples.size)
        for (index in samples.indices) {
            val value = process(samples[index].toDouble())
            out[index] = value.toFloat()
            appendOutput(value)
        }
        return out
    }

    /**
     * Returns a copy, so callers can't change the buffer through the result.
     */
    fun getOutput(): FloatArray = outputBuffer.copyOf(outputCount)

    private fun appendOutput(value: Double) {
        if (outputCount == outputBuffer.size) {
            outputBuffer = outputBuffer.copyOf(outputBuffer.size shl 1)
        }
        outputBuffer[outputCount++] = value.toFloat()
    }

    private fun process(rawSample: Double): Double {
        initIfNeeded(rawSample)

        // (1) long mean subtract, then running median
        val outsideMeanSub = medianOf(removeMean(rawSample))

        // (2) smooth (convolve + cutoff sections)
        var processed = smoothFilter.process(outsideMeanSub)
        biquadSections.forEach { section ->
            processed = section.process(processed)
        }

        // (3) peak decay normalise
        val peak = peakFloor.let { current ->
            peakBuffer[peakPos] = processed
            peakPos = (peakPos + 1) % peakWindow
            var windowPeak = 0.0
            for (sample in peakBuffer) {
                val magnitude = abs(sample)
                if (magnitude > windowPeak) windowPeak = magnitude
            }
            // The peak rises at once to a new window maximum but falls only by the decay factor
            // per sample, never below the window maximum; for example, a held 1000 with a window
            // maximum of 400 becomes 997.
            peakFloor = if (windowPeak >= current) windowPeak else max(windowPeak, current * decay)
            peakFloor
        }
        // Quiet signals are not boosted: with floor 500, a filtered value of 100 under a peak of
        // 200 gives 100 / 500 = 0.2, not 0.5.
        val divisor = if (peak < floor) floor else peak
        val normalised = processed / divisor

        // (4) ridge correction
        val corrected = correctSample(normalised)

        return corrected.clampUnit()
    }

    private fun initIfNeeded(value: Double) {
        if (started) return
        // Filling the window with the first sample makes the first long mean equal to that sample,
        // so the output starts at 0 instead of jumping by the sample's offset.
        windowBuffer.fill(value)
        windowSum = value * medianWindow
        windowPos = 0
        meanBuffer.fill(0.0)
        meanSum = 0.0
        smoothPos = 0
        smoothFilter.reset()
        ridgeFilter.reset()
        medianBuffer.fill(0.0)
        medianPos = 0
        biquadSections.forEach { it.reset() }
        peakBuffer.fill(0.0)
        peakPos = 0
        started = true
    }

    /**
     * Subtracts the mean of the last medianWindow raw samples, then subtracts the mean of the last
     * meanWindow of those differences; a constant input gives 0 from the first sample on.
     */
    private fun removeMean(sample: Double): Double {
        // Adds the new sample and drops the one it overwrites, so the sum always covers exactly
        // medianWindow entries.
        windowSum += sample - windowBuffer[windowPos]
        windowBuffer[windowPos] = sample
        windowPos = (windowPos + 1) % medianWindow
        val longMean = windowSum / medianWindow
        val recentMean = sample - longMean
        meanSum += recentMean - meanBuffer[smoothPos]
        meanBuffer[smoothPos] = recentMean
        smoothPos = (smoothPos + 1) % meanWindow
        return recentMean - (meanSum / meanWindow)
    }

    /**
     * After init the buffer holds zeros, so with span 3 the first output is the median of the
     * sample and two zeros, which is 0; for an even span, the upper of the two middle values is
     * taken.
     */
    private fun medianOf(value: Double): Double {
        val span = medianSpan
        medianBuffer[medianPos] = value
        medianPos = (medianPos + 1) % span
        if (span <= 1) return value
        System.arraycopy(medianBuffer, 0, sortScratch, 0, span)
        sortScratch.sort()
        return sortScratch[span / 2]
    }

    /**
     * Small residuals against the ridge kernel are removed almost fully and large ones barely:
     * with correctionScale 0.12, about 99% of a residual of 0.012 is subtracted, half of one of
     * 0.12, and 1/101 of one of 1.2.
     */
    private fun correctSample(value: Double): Double {
        if (correctionScale <= 0.0 || lpcOrder <= 1) return value
        val residual = value - ridgeFilter.process(value)
        val ratio = residual / correctionScale
        return value - residual / (1.0 + ratio * ratio)
    }

    /**
     * Runs the same stages with centred windows and a forward-and-reverse pass, so features are
     * not delayed, but results can differ from streaming the same list.
     */
    fun computeFloats(samples: List<Int>): FloatArray {
        val size = samples.size
        if (size == 0) return EMPTY_FLOATS
        // A single sample would become 0 after removing the list mean anyway.
        if (size == 1) return floatArrayOf(0f)

        val raw = DoubleArray(size)
        for (index in 0 until size) {
            raw[index] = samples[index].toDouble()
        }

        // (1) long mean subtract
        val meanRemoved = DoubleArray(size) { i -> raw[i] - (raw.sum() / size) }
        // meanRemoved is already centred on the list mean; this centred moving mean then removes
        // slower drift.
        val longMean = movingMean(meanRemoved, meanWindow)
        val first = DoubleArray(size) { i -> meanRemoved[i] - longMean[i] }

        // (2) smooth = median -> kernel convolution -> cutoff sections (forward and reverse)
        val smooth = first.medianFilter(medianSpan).convolve(smoothKernel).filterZeroPhase()

        // (3) peak normalisation
        val localPeak = smooth.movingPeak(peakWindow)
        val normalised = DoubleArray(size) { i ->
            val denom = if (localPeak[i] < floor) floor else localPeak[i]
            smooth[i] / denom
        }

        // (4) correction
        val corrected = if (correctionScale <= 0.0 || lpcOrder <= 1) {
            normalised
        } else {
            val ridge = normalised.convolve(ridgeKernel)
            val residual = DoubleArray(size) { i -> normalised[i] - ridge[i] }
            DoubleArray(size) { i ->
                normalised[i] - residual[i] / (1.0 + (residual[i] / correctionScale).square())
            }
        }

        return FloatArray(size) { i -> corrected[i].clampUnit().toFloat() }
    }

    /**
     * Each output is a prefix-sum difference divided by the count in range, so the cost is linear;
     * with window 90 an inner point averages 91 values, while index 0 averages only indices 0 to
     * 45.
     */
    private fun movingMean(data: DoubleArray, window: Int): DoubleArray {
        val size = data.size
        val prefix = DoubleArray(size + 1)
        for (i in 0 until size) prefix[i + 1] = prefix[i] + data[i]
        val out = DoubleArray(size)
        val half = window / 2
        for (i in 0 until size) {
            val start = (i - half).coerceAtLeast(0)
            val end = (i + half).coerceAtMost(size - 1)
            out[i] = (prefix[end + 1] - prefix[start]) / (end - start + 1)
        }
        return out
    }

    /**
     * The window shrinks at the ends; with span 3, index 0 sorts two values and takes the larger,
     * because len / 2 is 1.
     */
    private fun DoubleArray.medianFilter(span: Int): DoubleArray {
        val size = size
        if (span <= 1) return this.copyOf()
        val half = span / 2
        val buf = DoubleArray(span)
        val out = DoubleArray(size)
        for (i in 0 until size) {
            val start = (i - half).coerceAtLeast(0)
            val end = (i + half).coerceAtMost(size - 1)
            val len = end - start + 1
            System.arraycopy(this, start, buf, 0, len)
            buf.sort(0, len)
            out[i] = buf[len / 2]
        }
        return out
    }

    /**
     * Indices past either end are clamped, so edge samples repeat; with [0.25, 0.5, 0.25], the
     * first output is 0.75 * x0 + 0.25 * x1.
     */
    private fun DoubleArray.convolve(kernel: DoubleArray): DoubleArray {
        val size = size
        val klen = kernel.size
        if (klen <= 1) return this.copyOf()
        val half = klen / 2
        val out = DoubleArray(size)
        for (i in 0 until size) {
            var sum = 0.0
            for (k in 0 until klen) {
                val idx = (i + k - half).clamp(0, size - 1)
                sum += this[idx] * kernel[k]
            }
            out[i] = sum
        }
        return out
    }

    /**
     * Forward and reversed passes cancel each other's phase shift, so features stay in place;
     * lists shorter than 4, or an empty section list, are returned as the same array.
     */
    private fun DoubleArray.filterZeroPhase(): DoubleArray {
        if (sections.isEmpty() || size < 4) return this
        // Capping pad at size - 1 keeps this[i + 1] and this[size - 2 - i] inside the array for
        // every i below pad.
        val pad = (size - 1).coerceAtMost(DEFAULT_PAD_LIMIT)
        var buf = DoubleArray(size + pad * 2)
        for (i in 0 until pad) {
            // Odd reflection about each end sample: for x0 = 10 and x1 = 12 the padded neighbour
            // is 8, so the slope continues through the edge; copyOfRange later drops the padding.
            buf[pad - 1 - i] = 2.0 * this[0] - this[i + 1]
            buf[pad + size + i] = 2.0 * this[size - 1] - this[size - 2 - i]
        }
        System.arraycopy(this, 0, buf, pad, size)
        sections.forEach { buf = buf.applySection(it) }
        buf.reverse()
        sections.forEach { buf = buf.applySection(it) }
        buf.reverse()
        return buf.copyOfRange(pad, pad + size)
    }

    private fun DoubleArray.applySection(coeffs: DoubleArray): DoubleArray {
        // A new BiquadFilter for each pass, so no state passes between passes or into
        // biquadSections.
        val section = BiquadFilter(coeffs[0], coeffs[1], coeffs[2], coeffs[3], coeffs[4])
        val out = DoubleArray(size)
        for (i in indices) out[i] = section.process(this[i])
        return out
    }

    /**
     * Uses the same rise-at-once, decay-per-sample rule as process, but over a centred window, so
     * the peak can rise before the sample that causes it.
     */
    private fun DoubleArray.movingPeak(window: Int): DoubleArray {
        val size = size
        val out = DoubleArray(size)
        val half = window / 2
        var prev = 0.0
        for (i in 0 until size) {
            val start = (i - half).coerceAtLeast(0)
            val end = (i + half).coerceAtMost(size - 1)
            var localMax = 0.0
            for (j in start..end) {
                val mag = abs(this[j])
                if (mag > localMax) localMax = mag
            }
            prev = if (localMax >= prev) localMax else max(localMax, prev * decay)
            out[i] = prev
        }
        return out
    }

    private fun Double.clampUnit(): Double = when {
        this > 1.0 -> 1.0
        this < -1.0 -> -1.0
        else -> this
    }

    private fun Int.clamp(lower: Int, upper: Int): Int = when {
        this < lower -> lower
        this > upper -> upper
        else -> this
    }

    private fun Double.square(): Double = this * this

    companion object {
        private const val DEFAULT_WINDOW = 90
        private const val DEFAULT_FLOOR = 500.0
        private const val DEFAULT_SECTION_ORDER = 3
        private const val DEFAULT_MEDIAN_WINDOW = 360
        private const val DEFAULT_HALF_SPAN = 180
        private const val DEFAULT_SMOOTHING = 0.997
        /**
         * Also caps the reflection padding in filterZeroPhase, whatever sectionCount is passed in.
         */
        private const val DEFAULT_PAD_LIMIT = 180
        private const val DEFAULT_CORRECTION_SCALE = 35.0
        private const val DEFAULT_RESIDUAL_WEIGHT = 0.12
        private const val DEFAULT_KERNEL_ORDER = 11
        private const val DEFAULT_MEDIAN_SPAN = 3
        private const val OUTPUT_CAPACITY = 2048

        /**
         * Each value yields one second-order section, and designSections cascades them.
         */
        private val STAGE_Q_FACTORS = doubleArrayOf(0.541196100146197, 1.306562964876377)
        private val EMPTY_FLOATS = FloatArray(0)

        /**
         * Each call builds a new smoother with default settings, except for floor.
         */
        fun filterSamples(samples: List<Int>, floor: Double = DEFAULT_FLOOR): FloatArray {
            val smoother = SignalSmoother(floor = floor)
            return smoother.computeFloats(samples)
        }

        // Low-pass biquad sections; "order" is used as the sample rate the cutoff is related to.
        fun designSections(cutoff: Double, order: Int): List<DoubleArray> {
            if (cutoff <= 0.0 || order <= 0) return emptyList()
            val fs = order.toDouble()
            // The cutoff is kept between 1 and 94% of half the rate before conversion to radians
            // per sample; with the defaults this is 2π · 35 / 180 ≈ 1.222.
            val normalized = (cutoff.coerceIn(1.0, fs / 2.0 * 0.94) * 2.0 * PI) / fs
            val alpha = sin(normalized)
            val cosw = cos(normalized)
            return STAGE_Q_FACTORS.map { q ->
                val a2h = alpha / (2.0 * q)
                val norm = 1.0 + a2h
                // Dividing by 1 + a2h makes a0 equal 1, so it is not stored; the b coefficients
                // sum to the same value as 1 + a1 + a2, so each section passes a constant
                // unchanged.
                val b0 = (1.0 - cosw) / 2.0 / norm
                val b1 = (1.0 - cosw) / norm
                val b2 = b0
                val a1 = (-2.0 * cosw) / norm
                val a2 = (1.0 - a2h) / norm
                doubleArrayOf(b0, b1, b2, a1, a2)
            }
        }

        /**
         * Builds row order - 1 of Pascal's triangle in place and scales it to sum 1; order 3 gives
         * [1, 2, 1] / 4, and order 11 gives row 10 divided by 1024.
         */
        private fun binomialWeights(order: Int): DoubleArray {
            val length = order.coerceAtLeast(1)
            if (length == 1) return doubleArrayOf(1.0)
            val weights = DoubleArray(length)
            weights[0] = 1.0
            for (row in 1 until length) {
                // Going downward keeps weights[k - 1] at its previous-row value when it is added.
                for (k in row downTo 1) {
                    weights[k] = weights[k] + weights[k - 1]
                }
            }
            val sum = weights.sum()
            for (i in weights.indices) weights[i] = weights[i] / sum
            return weights
        }
    }
}
