/*
 * Drives a guide step where the user tilts the device right and then left, each time holding the
 * tilt to fill a progress bar. Sensor samples arrive through sensorData and are sorted into
 * KeyboardType directions. currentModeAction starts or cancels a fill animation, depending on
 * whether the tilt matches the current mode. A cancelled fill hands the reached value to a drain
 * animation that counts it back to zero. currentIndex is shared by both animators, so a new fill
 * resumes from wherever the drain stopped. Reaching 100 advances modeIndex through wasdMode and
 * steps the shared progress view.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.browser.lib.utils.getHtmlString
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType
import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorAlgorithm
import com.brinotor.smlibrary.browser.lib.widgets.GuideHandImageView.GuideMode
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView
import com.brinotor.smlibrary.databinding.FmSmUserGuide4Binding

class UserGuideFm4 : BaseGuideFm<FmSmUserGuide4Binding>() {

    /**
     * 当前进度
     */
    private var currentIndex = 0

    /**
     * wasd模式
     */
    private val wasdMode by lazy { listOf(GuideMode.RIGHT, GuideMode.LEFT) }

    /**
     * 当前模式下标
     */
    private var modeIndex = 0

    /**
     * 当前模式
     */
    private var currentMode: GuideMode = wasdMode[modeIndex]
    private var time = System.currentTimeMillis()
    /**
     * This step always reports a delay of zero.
     */
    override val delayTime: Long
        get() = 0L
    /**
     * Holds the running fill; its own cancel listener sets it to null, so isAddRunning reads false
     * right after a cancel.
     */
    private var valueAddAni: ValueAnimator? = null
    /**
     * Holds the drain started by startEndAni; it is replaced on every call.
     */
    private var valueReduceAni: ValueAnimator? = null

    /**
     * 动画时候执行的总时间
     */
    val durationTime: Int = 3 * 1000

    override fun getGuideProgressView(): GuideProgressView = mBind.progressView

    override fun initView(bundle: Bundle?) {
        mBind.tvContent.text = guideStr
        mBind.tvWasdDesc.text = getHtmlString(R.string.sm_guide_wasd_right.getString())
    }

    override fun getPlayerView(): PlayerView = mBind.playView
    /**
     * Builds an android.resource URI from the package name and the raw video id that isChina
     * picks.
     */
    override fun getPlayerUrl(): Uri? = Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.sm_video_long_click.isChina(R.raw.sm_video_long_click_en)}")

    private fun keyboardWasd(bean: SensorBean) {
        // This runs inside sensorData's own keyboardAction callback, so every sample is classified
        // twice.
        SensorAlgorithm.keyboardAction(bean) {
            when (it) {
                KeyboardType.Left -> {
                    currentModeAction(GuideMode.LEFT, GuideMode.RIGHT)
                }
                KeyboardType.Right -> {
                    currentModeAction(GuideMode.RIGHT, GuideMode.LEFT)
                }
                // No left or right tilt counts as letting go: the fill is cancelled, and its
                // cancel listener drains the bar.
                KeyboardType.LRNone -> {
                    if (currentMode == GuideMode.RIGHT || currentMode == GuideMode.LEFT) {
                        if (isAddRunning()) {
                            valueAddAni?.cancel()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The getter always returns PAGE_5, and the setter discards whatever is assigned.
     */
    override var pageType: PageType?
        get() = PageType.PAGE_5
        set(value) {}

    fun isAddRunning(): Boolean {
        return valueAddAni?.isRunning == true
    }

    fun isEndRunning(): Boolean {
        return valueReduceAni?.isRunning == true
    }

    /**
     * mode is the tilt that fills, and compairMode is the opposite tilt that stops the fill. For
     * example, with currentMode RIGHT, a Right tilt starts the fill and a Left tilt cancels it,
     * which starts a drain.
     */
    fun currentModeAction(mode: GuideMode, compairMode: GuideMode) {
        if (this.currentMode == mode) {
            if (!isAddRunning()) {
                startAddAni()
            }
        }
        if (this.currentMode == compairMode) {
            if (isAddRunning()) {
                valueAddAni?.cancel()
            }
        }
    }

    override val guideStr: Spanned
        @SuppressLint("NewApi")
        get() {
            return Html.fromHtml(
                R.string.sm_guide_step_desc_4.getString(),
                Html.FROM_HTML_MODE_COMPACT
            )
        }

    override fun getDescAudioInt(): Int? = R.raw.sm_desc_cn_4.isChina(R.raw.sm_desc_en_4)

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBind.handView.startAnimation()
    }

    override fun nextStep(allFinish: Boolean) {
        super.nextStep(allFinish)
        // The fill is cancelled first because its cancel listener can start a drain while the page
        // is resumed; the next line then stops that drain too.
        valueAddAni?.cancel()
        valueReduceAni?.cancel()
    }

    override fun allDo() {
        super.allDo()
        // Finishing everything goes through nextStep(true), so both animators are stopped as well.
        nextStep(true)
    }

    override fun onDestroyView() {
        // By onDestroyView the lifecycle is no longer RESUMED, so cancelling the fill here does
        // not start a new drain.
        valueAddAni?.cancel()
        valueReduceAni?.cancel()
        super.onDestroyView()
    }

    /**
     * Lets the base class handle the sample first, then feeds it to the direction handling.
     */
    override fun sensorData(gsensorBean: SensorBean) {
        super.sensorData(gsensorBean)
        SensorAlgorithm.keyboardAction(gsensorBean) {
            keyboardWasd(gsensorBean)
        }
    }


    companion object {
        fun newInstance(step: Int): UserGuideFm4 {
            val args = Bundle()
            val fragment = UserGuideFm4()
            // The step number is stored under the key "index" in the fragment arguments.
            args.putInt("index", step)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 开始动画
     */
    fun startAddAni() {

        // A running drain is stopped so the fill restarts from the value the drain had reached.
        if (isEndRunning()) {
            valueReduceAni?.cancel()
        }

        val currentIndex = currentIndex
        // Once both modes are done, modeIndex equals 2 and further tilts do nothing.
        if (modeIndex >= wasdMode.size) {
            return
        }
        UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.wasd_progress)
        UseGuideVm.audioPlayerEffect?.play(seek = currentIndex)
        valueAddAni = ValueAnimator.ofInt(currentIndex, 100).apply {

            // Each percent takes 30 ms. Starting from 40, the duration is 30 × 60 = 1800 ms;
            // starting from 0, it is the full 3000 ms.
            duration = (durationTime / 100) * ((100) - currentIndex).toLong()
            addUpdateListener {

                val currentValue = it.animatedValue as Int

                // Reaching 100 completes the current direction: progress resets and the next mode
                // is chosen.
                if (currentValue == 100) {
                    this@UserGuideFm4.currentIndex = 0
                    modeIndex++
                    val total = wasdMode.size
                    // After LEFT completes, modeIndex becomes 2 and no mode switch happens, but
                    // the finish sound and nextProgress still run.
                    if (modeIndex >= 0 && modeIndex < total) {
                        currentMode = wasdMode[modeIndex]
                        mBind.handView.setMode(currentMode)
                        mBind.imageProgressBar?.setProgress(0)
                        // Only RIGHT and LEFT can come from wasdMode; the UP and DOWN branches set
                        // the text and rotation for the other modes.
                        when (currentMode) {
                            GuideMode.LEFT -> {
                                mBind.tvWasdDesc.text =
                                    getHtmlString(R.string.sm_guide_wasd_left.getString())
                                // Turning the bar 180 degrees makes it fill leftwards; a 1 ms
                                // duration applies the turn almost at once.
                                mBind.imageProgressBar.animate().rotation(180f).setDuration(1)
                                    .start()
                            }
                            GuideMode.UP -> {
                                mBind.tvWasdDesc.text =
                                    getHtmlString(R.string.sm_guide_wasd_up.getString())
                                mBind.imageProgressBar.animate().rotation(-90f).setDuration(1)
                                    .start()
                            }
                            GuideMode.RIGHT -> {
                                mBind.tvWasdDesc.text =
                                    getHtmlString(R.string.sm_guide_wasd_right.getString())
                                mBind.imageProgressBar.animate().rotation(0f).setDuration(1).start()
                            }
                            GuideMode.DOWN -> {
                                mBind.tvWasdDesc.text =
                                    getHtmlString(R.string.sm_guide_wasd_down.getString())
                                mBind.imageProgressBar.animate().rotation(90f).setDuration(1)
                                    .start()
                            }
                            else -> {}
                        }

                    }

                    UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.finish_effect)
                    UseGuideVm.audioPlayerEffect?.play()
                    mBind.progressView.nextProgress()
                } else {
                    // Each frame records its value, so a cancel can drain from exactly this point.
                    this@UserGuideFm4.currentIndex = currentValue
                    mBind.imageProgressBar.setProgress(currentValue)
                }

            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator): Unit {
                }

                override fun onAnimationEnd(animation: Animator): Unit {

                }

                // Only a cancel triggers the drain; a fill that reaches 100 ends normally and
                // leaves progress at zero.
                override fun onAnimationCancel(animation: Animator) {
                    valueAddAni = null
                    // The drain starts only while the page is resumed, so teardown or pausing does
                    // not restart the animation.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        startEndAni()
                    }
                }

                override fun onAnimationRepeat(animation: Animator): Unit {

                }
            })
        }

        valueAddAni?.start()

    }


    /**
     * 结束时候的动画
     */
    fun startEndAni() {

        if (isEndRunning()) {
            valueReduceAni?.cancel()
        }

        val currentIndex = currentIndex
        // The fill sound is stopped as the bar starts to empty.
        UseGuideVm.audioPlayerEffect?.stop()
        valueReduceAni = ValueAnimator.ofInt(0, currentIndex).apply {

            // Draining takes 30 ms per percent, so a bar at 40 empties in 1200 ms.
            duration = (durationTime / 100) * currentIndex.toLong()
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                // The animated value counts up, and subtracting it from the captured start makes
                // progress count down from currentIndex to 0.
                this@UserGuideFm4.currentIndex = (currentIndex - animatedValue)

                mBind.imageProgressBar.setProgress((currentIndex - animatedValue))

            }

        }
        // This drain has no cancel listener, so startAddAni can stop it partway and keep the value
        // it reached.
        valueReduceAni?.start()

    }
}
