/*
 * Guide step that teaches tilt-driven aiming. Tilting the device upward enables the tank shooter
 * view and changes the hint to left/right, and the sideways tilt then positions the tank across
 * the view width. Each block the tank hits advances the progress view. The overridden hooks give
 * the base class the progress view, a narration clip, a drag tutorial video and a zero delay.
 * Shooting is switched off whenever the drag leaves the Up state, when the fragment pauses, and
 * after the step completes.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.getHtmlString
import com.brinotor.smlibrary.browser.lib.utils.getString as getSmString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType
import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorAlgorithm
import com.brinotor.smlibrary.browser.lib.widgets.GuideHandImageView
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView
import com.brinotor.smlibrary.databinding.FmSmUserGuide5Binding

class UserGuideFm5 :BaseGuideFm<FmSmUserGuide5Binding>(){


    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvContent.text = guideStr
        mBind.tvWasdDesc.text = getHtmlString(getSmString(R.string.sm_guide_tank_up))
        // This hit listener is the only place in this page that advances the progress view, one
        // step per block hit.
        mBind.tankShootView.setOnBlockHitListener {
            mBind.progressView.nextProgress()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBind.handView.setMode(GuideHandImageView.GuideMode.UP)
    }

    /**
     * Shooting is disabled before super.onPause, so the tank stops firing when the page leaves the
     * foreground.
     */
    override fun onPause() {
        mBind.tankShootView.setShootingEnabled(false)
        super.onPause()
    }

    override val guideStr: Spanned
        @SuppressLint("NewApi")
        get() {
            return Html.fromHtml(getSmString(R.string.sm_guide_step_desc_5), Html.FROM_HTML_MODE_COMPACT)
        }
    override fun getGuideProgressView(): GuideProgressView?{
        return mBind.progressView
    }

    /**
     * The setter discards assignments, so this page always reports PAGE_6.
     */
    override var pageType: PageType?
        get() = PageType.PAGE_6
        set(value) {}

    override fun sensorData(gsensorBean: SensorBean) {
        super.sensorData(gsensorBean)
        // Any drag result other than Up falls to the else branch and restores the initial prompt,
        // so the upward tilt must be held to aim and shoot.
        SensorAlgorithm.handleDrag(gsensorBean){
            when(it){
                KeyboardType.Up->{
                    mBind.tankShootView.setShootingEnabled(true)
                    mBind.handView.setMode(GuideHandImageView.GuideMode.RIGHT,GuideHandImageView.GuideMode.LEFT)
                    mBind.tvWasdDesc.text =  getHtmlString(getSmString(R.string.sm_guide_tank_left_right))

                    // Map the tilt (-90..90) onto the view width
                    val toRotationGear = (-gsensorBean.accY + 90) * mBind.tankShootView.width / 180

                    // Example: with a 1080 px wide view, accY = 30 gives (60 × 1080) / 180 = 360,
                    // accY = 0 gives the centre 540, and accY = -90 gives 1080. Readings beyond
                    // ±90 fall outside the view width.
                    mBind.tankShootView.moveTank(toRotationGear)
                }
                else->{
                    mBind.tankShootView.setShootingEnabled(false)
                    mBind.handView.setMode(GuideHandImageView.GuideMode.UP,null)
                    mBind.tvWasdDesc.text =  getHtmlString(getSmString(R.string.sm_guide_tank_up))
                }
            }
        }
    }

    override fun getDescAudioInt(): Int? = isChina(R.raw.sm_desc_cn_5,R.raw.sm_desc_en_5)
    override fun getPlayerView(): PlayerView? = mBind.playView
    override fun getPlayerUrl(): Uri? = Uri.parse("android.resource://${requireActivity().packageName}/${isChina(R.raw.sm_video_drag,R.raw.sm_video_drag_en)}")

    override val delayTime: Long get() = 0

    /**
     * The guide advances first, and shooting is then turned off so the tank stops firing once the
     * step is done.
     */
    override fun allDo() {
        super.allDo()
        nextStep(true)
        mBind.tankShootView.setShootingEnabled(false)
    }




    companion object{
        /**
         * The index travels in the arguments bundle under the key "index", which Android restores
         * when the fragment is re-created.
         */
        fun newInstance(index: Int) =
            UserGuideFm5().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
            }
    }
}
