/*
 * Shows a step counter and a matching progress image, with a skip button and callbacks for skip
 * and completion. The init block reads the maximum and current progress from XML attributes and
 * clamps the current value into 0..max. It then picks the image set: the two-step set when the
 * maximum is 2, the four-step set otherwise. It wires the skip click and draws the first state.
 * nextProgress and setProgress change currentProgress and then call setProgressUi, which updates
 * the text and image and fires onProgressSuccess once the maximum is reached.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.databinding.ViewGuideProgressBinding

/**
 * 引导进度表现：最大进度为2时使用两段图片，否则使用四段图片
 */
class GuideProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val mBind =
        ViewGuideProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Five images indexed by progress 0..4, so progress 4 shows the last one.
     */
    private val fourImgs by lazy {
        listOf(
            R.drawable.ic_four_progress_0,
            R.drawable.ic_four_progress_1,
            R.drawable.ic_four_progress_2,
            R.drawable.ic_four_progress_3,
            R.drawable.ic_four_progress_4
        )
    }

    /**
     * Three images indexed by progress 0..2.
     */
    private val twoImgs by lazy {
        listOf(
            R.drawable.ic_two_progress_0,
            R.drawable.ic_two_progress_1,
            R.drawable.ic_two_progress_2,
        )
    }

    /**
     * Filled once in init with one of the two sets; setProgressUi reads the entry at
     * currentProgress.
     */
    private val maxImgs = mutableListOf<Int>()

    var onSkipClickAction = {}
    /**
     * Declared before init runs, so if the XML progress already equals the maximum, the success
     * call made during construction reaches this empty default.
     */
    var onProgressSuccess = {}

    private var maxProgress = 0
    private var currentProgress = 0

    fun nextProgress() {
        // Once progress has reached the maximum, further calls do nothing.
        if (currentProgress == maxProgress) return
        currentProgress++
        currentProgress = currentProgress.coerceIn(0, maxProgress)
        setProgressUi()
    }

    fun setProgress(progress: Int) {
        // Ignored when the value is unchanged or progress is already complete; for example, with
        // max 4 and current 4, setProgress(1) has no effect.
        if (currentProgress == progress || maxProgress == currentProgress) return
        currentProgress = progress.coerceIn(0, maxProgress)
        setProgressUi()
    }

    private fun setProgressUi() {
        mBind.tvProgress.text = currentProgress.toString()
        mBind.ivProgress.setImageResource(maxImgs[currentProgress])
        if (maxProgress == currentProgress) {
            onProgressSuccess()
        }
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GuideProgressView)
        maxProgress = array.getInt(R.styleable.GuideProgressView_sm_max_progress, 0)
        currentProgress = array.getInt(R.styleable.GuideProgressView_sm_progress, 0)
        currentProgress = currentProgress.coerceIn(0, maxProgress)
        array.recycle()
        // Any maximum other than 2, including the default 0, selects the four-step images.
        if (maxProgress == 2) {
            maxImgs.addAll(twoImgs)
        } else {
            maxImgs.addAll(fourImgs)
        }

        mBind.tvSkip.onClick {
            onSkipClickAction.invoke()
        }
        mBind.tvSkip.text = getString(R.string.sm_skip)
        setProgressUi()
    }
}
