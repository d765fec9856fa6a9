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
import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorAlgorithm
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView
import com.brinotor.smlibrary.databinding.FmSmUserGuide2Binding

/** Guide step 1: a flick of the wrist is a click; each click fills the progress view a step. */
class UserGuideFm2 : BaseGuideFm<FmSmUserGuide2Binding>() {

    override val guideStr: Spanned
        get() = getHtmlString(R.string.sm_guide_step_desc_2)!!

    override var pageType: PageType?
        get() = PageType.PAGE_3
        set(value) {}

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvContent.text = guideStr
    }

    override fun getGuideProgressView(): GuideProgressView? = mBind.progressView
    override fun getPlayerView(): PlayerView? = mBind.playView
    override fun getPlayerUrl(): Uri? =
        Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.sm_video_click.isChina(R.raw.sm_video_click_en)}")

    override fun sensorData(gsensorBean: SensorBean) {
        super.sensorData(gsensorBean)
        SensorAlgorithm.sensorClickAction(gsensorBean) {
            UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.click_effect)
            UseGuideVm.audioPlayerEffect?.play()
            mBind.progressView.nextProgress()
        }
    }

    override fun allDo() {
        super.allDo()
        nextStep(true)
    }

    companion object {
        fun newInstance(index: Int) =
            UserGuideFm2().apply {
                arguments = Bundle().apply { putInt("index", index) }
            }
    }
}
