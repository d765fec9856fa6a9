package com.brinotor.smlibrary.browser.lib.guide

import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.browser.lib.utils.getHtmlString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.sensor.KeyboardType
import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorAlgorithm
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView
import com.brinotor.smlibrary.databinding.FmSmUserGuide3Binding

/**
 * Guide step 2: tilt the wrist up, down, left and right in turn; each direction done fills the
 * progress view a step, and the hint names the next one.
 */
class UserGuideFm3 : BaseGuideFm<FmSmUserGuide3Binding>() {

    private val directions = listOf(
        KeyboardType.Up to R.string.sm_guide_wasd_up,
        KeyboardType.Down to R.string.sm_guide_wasd_down,
        KeyboardType.Left to R.string.sm_guide_wasd_left,
        KeyboardType.Right to R.string.sm_guide_wasd_right
    )
    private var done = 0

    override val guideStr: Spanned
        get() = getHtmlString(R.string.sm_guide_step_desc_3)!!

    override var pageType: PageType?
        get() = PageType.PAGE_4
        set(value) {}

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvContent.text = guideStr
        mBind.tvWasdDesc.text = getHtmlString(directions[0].second)
    }

    override fun getGuideProgressView(): GuideProgressView? = mBind.progressView
    override fun getPlayerView(): PlayerView? = mBind.playView
    override fun getPlayerUrl(): Uri? =
        Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.sm_video_direction.isChina(R.raw.sm_video_direction_en)}")

    override fun sensorData(gsensorBean: SensorBean) {
        super.sensorData(gsensorBean)
        SensorAlgorithm.keyboardAction(gsensorBean) {
            if (done < directions.size && it == directions[done].first) {
                done++
                UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.click_effect)
                UseGuideVm.audioPlayerEffect?.play()
                if (done < directions.size) mBind.tvWasdDesc.text = getHtmlString(directions[done].second)
                mBind.progressView.nextProgress()
            }
        }
    }

    override fun allDo() {
        super.allDo()
        nextStep(true)
    }

    companion object {
        fun newInstance(index: Int) =
            UserGuideFm3().apply {
                arguments = Bundle().apply { putInt("index", index) }
            }
    }
}
