package com.brinotor.smlibrary.browser.lib.guide

import android.net.Uri
import android.text.Spanned
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import com.brinotor.smlibrary.base.BaseFragment
import com.brinotor.smlibrary.browser.lib.utils.BaseConstants
import com.brinotor.smlibrary.browser.lib.utils.ExoPlayerManager
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView

/**
 * A page of the use guide (UseGuideAc). When it comes on screen it marks itself as the current
 * guide page and plays its tutorial video and narration; the host hands it the watch's motion
 * samples through [sensorData]. A full progress view means the page's task is done ([allDo]); its
 * skip button moves on at once.
 */
abstract class BaseGuideFm<VB : ViewBinding> : BaseFragment<VB>() {

    abstract val guideStr: Spanned

    /** How long the guide waits after the task before it moves on, in ms. */
    open val delayTime: Long get() = 0L

    open var pageType: PageType? = null

    open fun getGuideProgressView(): GuideProgressView? = null

    open fun getPlayerView(): PlayerView? = null

    open fun getPlayerUrl(): Uri? = null

    open fun getDescAudioInt(): Int? = null

    /** The entry source the guide was opened with ("" when none). */
    val entrySource: String get() = (activity as? UseGuideAc)?.entrySource ?: ""

    open fun sensorData(gsensorBean: SensorBean) {}

    override fun onBindViewClick() {
        super.onBindViewClick()
        getGuideProgressView()?.let {
            it.onProgressSuccess = { allDo() }
            it.onSkipClickAction = { nextStep(false) }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        BaseConstants.currentGuidePageType = pageType?.index
        val view = getPlayerView()
        val url = getPlayerUrl()
        if (view != null && url != null) {
            ExoPlayerManager.bindToPlayerView(requireContext(), view)
            ExoPlayerManager.prepareNewVideo(requireContext(), url, true)
        }
        getDescAudioInt()?.let {
            UseGuideVm.audioPlayer?.loadRaw(it)
            UseGuideVm.audioPlayer?.play()
        }
    }

    /** The page's task is done; the page decides how the guide goes on. */
    open fun allDo() {}

    /** Moves the guide to its next page after [delayTime]: through the OK animation when [allFinish]. */
    open fun nextStep(allFinish: Boolean) {
        val host = activity as? UseGuideAc ?: return
        host.window.decorView.postDelayed({
            if (!host.isFinishing) host.nextStep(allFinish)
        }, delayTime)
    }
}
