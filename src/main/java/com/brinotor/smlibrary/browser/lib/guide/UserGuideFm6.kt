/*
 * Guide step for discrete tilt gestures. Sensor samples, throttled to one every 500 ms, become up,
 * down, left or right moves of a ball-and-square view. Every line the ball drags through advances
 * the progress view and plays a click sound. The overrides give the base class the step text, a
 * narration clip, a swipe tutorial video and a 2000 ms delay. Completing the step records PAGE_8
 * as the current guide page before moving on.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.BaseConstants
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.formatSpecial
import com.brinotor.smlibrary.browser.lib.utils.getString as getSmString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType
import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorAlgorithm
import com.brinotor.smlibrary.browser.lib.widgets.BallSquareView
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView
import com.brinotor.smlibrary.databinding.FmSmUserGuide6Binding

class UserGuideFm6 : BaseGuideFm<FmSmUserGuide6Binding>() {

    private var currentKeyBoard = KeyboardType.UDNone
    /**
     * Holds the time of the last accepted sample. It is seeded at construction, so samples that
     * arrive within 500 ms of the fragment's creation are also dropped.
     */
    private var time = System.currentTimeMillis()

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvContent.text = guideStr
        mBind.tvWasdDesc.text = formatSpecial(R.string.sm_guide_move, "'")
        // Only drag touches count here. Non-drag touches do nothing, and the direction argument is
        // not used.
        mBind.ballsquare.setOnLineTouchListener { direction, isDrag ->
            if (isDrag){
                mBind.progressView.nextProgress()
                // The effect player is shared and nullable, so when it is absent these
                // null-checked calls play no sound.
                UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.click_effect)
                UseGuideVm.audioPlayerEffect?.play()
            }
        }
    }


    override val guideStr: Spanned
        @SuppressLint("NewApi")
        get() {
            return Html.fromHtml(getSmString(R.string.sm_guide_step_desc_6), Html.FROM_HTML_MODE_COMPACT)
        }

    override fun getGuideProgressView() : GuideProgressView?{
        return mBind.progressView
    }

    /**
     * The setter discards assignments, so this page always reports PAGE_7.
     */
    override var pageType: PageType?
        get() = PageType.PAGE_7
        set(value) {}

    override val delayTime: Long get() = 2000

    override fun getDescAudioInt(): Int? = isChina(R.raw.sm_desc_cn_6,R.raw.sm_desc_en_6)
    override fun getPlayerView(): PlayerView? = mBind.playView
    override fun getPlayerUrl(): Uri? = Uri.parse("android.resource://${requireActivity().packageName}/${isChina(R.raw.sm_video_swip,R.raw.sm_video_swip_en)}")


    override fun sensorData(gsensorBean: SensorBean) {
        super.sensorData(gsensorBean)

        // Throttle sensor input to one move per 500 ms
        if (System.currentTimeMillis() - time < 500) {
            return
        }
        // The mark is updated before the gesture is classified, so a sample that yields no
        // direction still uses up the window. Example: after a sample is accepted at t=1000, a
        // sample at 1300 is dropped (300 < 500), and one at 1600 is processed and becomes the new
        // mark.
        time = System.currentTimeMillis()

        // Results other than the four directions, such as the none states, leave the ball where it
        // is.
        SensorAlgorithm.keyboardAction(gsensorBean){
            when(it){
                KeyboardType.Up-> {
                    mBind.ballsquare.move(BallSquareView.Direction.UP)
                }
                KeyboardType.Down-> {
                    mBind.ballsquare.move(BallSquareView.Direction.DOWN)
                }
                KeyboardType.Left-> {
                    mBind.ballsquare.move(BallSquareView.Direction.LEFT)
                }
                KeyboardType.Right-> {
                    mBind.ballsquare.move(BallSquareView.Direction.RIGHT)
                }else->{}
            }
        }
    }

    override fun allDo() {
        super.allDo()
        // The global page marker is set to PAGE_8's index before nextStep runs.
        BaseConstants.currentGuidePageType = PageType.PAGE_8.index
        nextStep(true)
    }

    companion object {
        /**
         * The index is stored in the arguments bundle under the key "index", which survives
         * fragment re-creation.
         */
        fun newInstance(index: Int) =
            UserGuideFm6().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
            }
    }
}
