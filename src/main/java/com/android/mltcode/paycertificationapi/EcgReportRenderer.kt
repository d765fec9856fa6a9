/*
 * Builds an ECG report into a bitmap and saves it as a PNG in the app cache. The time, average
 * heart rate and one panel per data chunk are filled into an inflated layout. The layout is
 * measured at a fixed width so its height follows the content, then drawn at print scale.
 * saveReport renders first, prunes the export folder, writes the file and recycles the bitmap
 * whatever the outcome.
 */
package com.android.mltcode.paycertificationapi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.EcgMeasurement
import com.telnevio.smartv3.util.EcgGridStyle
import com.telnevio.smartv3.view.ecg.EcgGridView
import com.telnevio.smartv3.view.ecg.EcgTimeAxisView
import com.telnevio.smartv3.view.ecg.EcgWaveformStripLayout
import com.telnevio.smartv3.view.ecg.EcgWaveformView

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

/**
 * 将当前心电测量渲染为竖向固定宽度长图并保存为 PNG 供分享。
 */
object EcgReportRenderer {

    /** 心电数据或单段心电少于此点数时不渲染。 */
    const val MIN_SAMPLES_PER_PANEL = 30

    /** 报告固定内容宽度（dp），与屏幕宽度无关，保证多机型输出一致。 */
    const val REPORT_WIDTH = 812

    /** 报告导出目录名（位于应用缓存目录下）。 */
    const val REPORT_DIR_NAME = "ecg_report"

    /** 导出目录最多保留的报告数量,达到后按修改时间淘汰最旧的。 */
    internal const val MAX_REPORT_FILES = 10

    /** 输出位图相对 dp 的放大倍率。 */
    const val PRINT_SCALE = 2f

    /** 一段心电区域(矩形纸面盒)的固定高度（dp）。 */
    const val PANEL_HEIGHT_DP = 212f

    /** 与 [EcgGridStyle.PANEL] 一同传给波形条绘制的参数。 */
    const val WAVE_STROKE_PX = 16f

    /** 相邻心电段之间的间距（dp）。 */
    const val PANEL_MARGIN_TOP = 23f

    /**
     * Locale.US keeps the digits in file names ASCII whatever the device locale is.
     */
    @JvmField
    val FILE_TIME_FORMAT = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

    /**
     * For example, 212 dp at density 2.75 gives 583 px.
     */
    @JvmStatic
    fun dpToPx(density: Float, dp: Float): Int = (dp * density).roundToInt()

    /**
     * 导出目录只留最新 9 份,为即将保存的这一份腾出位置,总数严格不超过 [MAX_REPORT_FILES]。
     */
    internal fun pruneOldReports(dir: File) {
        // listFiles returns null if the path is not a readable directory, and then nothing is
        // pruned.
        val files = dir.listFiles() ?: return
        val kept = files.filter { it.isFile }
        // With 9 files it returns early, and the new save makes 10. With 10 files, sorting newest
        // first and dropping 9 deletes only the oldest one.
        if (kept.size < MAX_REPORT_FILES) return
        kept.sortedWith(NewestFirstComparator()).drop(MAX_REPORT_FILES - 1).forEach { it.delete() }
    }

    /** 将当前测量渲染为长图并写入应用缓存目录，算法：确保导出目录存在后先淘汰旧文件，再写 PNG；返回文件，失败返回 null。 */
    fun saveReport(context: Context, measurement: EcgMeasurement): File? {
        val bitmap = renderReport(context, measurement) ?: return null
        return try {
            val dir = File(context.cacheDir, REPORT_DIR_NAME)
            // This return is inside try, so the finally block still recycles the bitmap.
            if (!dir.exists() && !dir.mkdirs()) return null
            pruneOldReports(dir)
            val file = File(dir, "ecg_report_${FILE_TIME_FORMAT.format(Date())}.png")
            // Android's PNG encoder is lossless and ignores the quality value.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: Exception) {
            // Any exception, including a failed write, gives null rather than a partial result.
            null
        } finally {
            // Runs on every path once rendering has succeeded, so the saved file is the only
            // lasting output.
            bitmap.recycle()
        }
    }

    fun formatTime(timestampMs: Long): String {
        // Uses the device's default locale and time zone, unlike the US-locale file name stamp.
        val fmt = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)
        return fmt.format(Date(timestampMs))
    }

    /** 最新在前的比较器,供淘汰旧报告时排序。 */
    internal class NewestFirstComparator : Comparator<File> {
        /**
         * Sorts in descending modification time, and files with equal times compare as equal.
         */
        override fun compare(a: File, b: File): Int =
            b.lastModified().compareTo(a.lastModified())
    }

    /** 构建并绘制整张报告为一张 Bitmap（固定 [REPORT_WIDTH]，高度随数据量自适应）；算法：逐段嵌入波形行布局 → measure/layout 自适应高 → 按 PRINT_SCALE 放大倍率绘制。 */
    fun renderReport(context: Context, measurement: EcgMeasurement): Bitmap? {
        val data = measurement.mECGData
        // Too little data gives null here, and saveReport passes that null on.
        if (data.size < MIN_SAMPLES_PER_PANEL) return null

        val density = context.resources.displayMetrics.density

        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_ecg_report, null) as LinearLayout
        root.findViewById<TextView>(R.id.ecg_report_time)?.text =
            formatTime(measurement.mTime)
        root.findViewById<TextView>(R.id.ecg_report_hr)?.text =
            context.getString(R.string.ecg_detail_avg_hr_format, measurement.mValue)

        val panels = root.findViewById<LinearLayout>(R.id.ecg_report_panels)
        val panelCount = ListChunker.chunkCount(data.size)
        for (idx in 0 until panelCount) {
            val segment = ListChunker.chunkAt(data, idx)
            // A segment under the minimum is left out entirely, so the report can show fewer
            // panels than panelCount.
            if (segment.size < MIN_SAMPLES_PER_PANEL) continue
            addPanel(context, panels, segment, isFirst = idx == 0)
        }

        ReportInfoBinder.bind(root, context, data)

        // The width is in device pixels: for example, 812 dp at density 3 gives 2436 px.
        val widthPx = (REPORT_WIDTH * density).roundToInt().coerceAtLeast(1)
        // An exact width with an unspecified height lets the vertical layout report its natural
        // height for all the panels added.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val heightPx = root.measuredHeight
        // If nothing measurable was inflated, the result is null rather than an empty bitmap.
        if (heightPx <= 0) return null
        root.layout(0, 0, widthPx, heightPx)

        // 以 PRINT_SCALE 倍率输出,XML 内 sp 字号随之等比放大、保持版式比例一致。
        val scale = PRINT_SCALE / density
        // With scale = 2/density, the output width works out to REPORT_WIDTH × PRINT_SCALE px
        // (2436 × 2/3 = 1624 at density 3) on every device. Only the height varies with the
        // content.
        val scaledWidth = (widthPx * scale).roundToInt().coerceAtLeast(1)
        val scaledHeight = (heightPx * scale).roundToInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Layout happened in device pixels, so scaling the canvas is what resizes the whole
        // drawing to print size.
        canvas.scale(scale, scale)
        root.draw(canvas)
        return bitmap
    }

    /** 向报告追加一段心电行（网格 + 波形 + 时间轴），首段无顶部间距。 */
    fun addPanel(
        context: Context,
        panels: LinearLayout,
        segment: List<Int>,
        isFirst: Boolean,
    ) {
        val density = context.resources.displayMetrics.density
        val panel = FrameLayout(context).apply {
            background = ContextCompat.getDrawable(context, R.drawable.shape_ecg_paper_panel)
            // Children are clipped to the background drawable's outline, so the waveform stays
            // inside the panel's shape.
            clipToOutline = true
        }
        panels.addView(
            panel,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(density, PANEL_HEIGHT_DP),
            ).apply {
                // Only panels after the first get the 23 dp gap. A report whose chunk 0 was
                // skipped then starts with a margin.
                if (!isFirst) topMargin = dpToPx(density, PANEL_MARGIN_TOP)
            },
        )

        val wave = EcgWaveformStripLayout(context)
        panel.addView(wave, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        ))

        // 网格、波形、时间轴依次叠放。
        wave.addView(EcgGridView(context))
        wave.addView(EcgWaveformView(context))
        wave.addView(EcgTimeAxisView(context))

        WaveformStripPainter.paint(context, wave, segment, EcgGridStyle.PANEL, WAVE_STROKE_PX)
    }
}
