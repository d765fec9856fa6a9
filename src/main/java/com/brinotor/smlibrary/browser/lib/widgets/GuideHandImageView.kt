package com.brinotor.smlibrary.browser.lib.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brinotor.smlibrary.R

/**
 * The guide's hand: it points in the direction the wearer should tilt ([setMode]) and, while
 * animated, nudges that way; with a second mode it nudges to both sides in turn.
 */
class GuideHandImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class GuideMode(val dx: Int, val dy: Int) { UP(0, -1), DOWN(0, 1), LEFT(-1, 0), RIGHT(1, 0) }

    private var mode: GuideMode = GuideMode.RIGHT
    private var otherMode: GuideMode? = null

    private var animator: ValueAnimator? = null

    init {
        setImageResource(R.drawable.sm_ic_guide_hand)
    }

    fun setMode(mode: GuideMode, other: GuideMode? = null) {
        this.mode = mode
        otherMode = other
        if (animator != null) startAnimation()
    }

    /** Nudges the hand towards the mode's side (and the other mode's side, when set), repeating. */
    fun startAnimation() {
        animator?.cancel()
        val distance = width.coerceAtLeast(1) / 2f
        animator = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val swing = it.animatedFraction < 0.5f || otherMode == null
                val currentMode = if (swing) mode else otherMode!!
                val progress = if (otherMode == null) it.animatedValue as Float
                else 1f - Math.abs(4f * (it.animatedFraction % 0.5f) - 1f)
                translationX = currentMode.dx * distance * progress
                translationY = currentMode.dy * distance * progress
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }
}
