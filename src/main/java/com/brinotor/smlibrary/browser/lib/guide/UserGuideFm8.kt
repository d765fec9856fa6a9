/*
 * Final guide page. On first load it marks the guide as finished in local storage, reports
 * completion and requests a reward. It also plays a finish sound and a one-shot Lottie animation
 * that hides itself at the end. A successful reward sets a local flag and, for a positive award,
 * shows a toast with the minutes granted. The start button ends the guide by finishing the host
 * activity through allDo, and logs a click event when an entry source is known.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.animation.Animator
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.widget.Toast
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.utils.LocalSave
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils
import com.brinotor.smlibrary.browser.lib.utils.formatSpecial
import com.brinotor.smlibrary.browser.lib.utils.getString as getSmString
import com.brinotor.smlibrary.browser.lib.utils.invisible
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.databinding.FmSmUserGuide8Binding
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.event.EventReportManager

class UserGuideFm8 : BaseGuideFm<FmSmUserGuide8Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvContent.text = guideStr
        mBind.tvStart.text = getSmString(R.string.sm_guide_do_all_start)
    }

    override val guideStr: Spanned
        @SuppressLint("NewApi")
        get() {
            // Legacy HTML mode separates block elements with blank lines, unlike the compact mode
            // used for the step texts.
            return Html.fromHtml(formatSpecial(R.string.sm_guide_do_all_congratulations,"'"),Html.FROM_HTML_MODE_LEGACY)
        }

    /**
     * The setter discards assignments, so this page always reports PAGE_8.
     */
    override var pageType: PageType?
        get() = PageType.PAGE_8
        set(value) {}

    /**
     * A null player view and a null URL mean this page shows no tutorial video.
     */
    override fun getPlayerView(): PlayerView? = null

    override fun getPlayerUrl(): Uri? = null
    override fun getDescAudioInt(): Int? = isChina(R.raw.sm_desc_cn_7,R.raw.sm_desc_en_7)
    /**
     * The host activity is closed after the base completion logic runs, which makes this page the
     * end of the guide flow.
     */
    override fun allDo() {
        super.allDo()
        requireActivity().finish()
    }

    override val delayTime: Long get() = 0

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvStart.onClick {
            (requireActivity() as? UseGuideAc)?.isFromFirstIn()
            // finish only requests closing, so the event below is still recorded after allDo. It
            // is skipped when entrySource is empty.
            allDo()
            if (entrySource.isNotEmpty()) {
                EventReportManager.getInstance().addEvent(
                    "ftue_widget_click",
                    "entry_source" to entrySource,
                    "button_name" to "完成"
                )
            }
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()

        // The flags are written as soon as the page loads, before the reward request, so the guide
        // counts as finished even if that request fails.
        LocalSave.isFirstIn = false
        LocalSave.isFinishGuide = true

        PostDataUtils.reportFirstGuideFinish()
        PostDataUtils.rewardVip(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
            override fun onSuccess(bean: SmVipTimeBean) {
                // The flag and the toast are posted to the UI thread. The reward flag is set on
                // any success, while the toast appears only when awardMinute > 0.
                Handler(Looper.getMainLooper()).post {
                    LocalSave.isGetFinishGuideVip = true
                    if (bean.awardMinute > 0){
                        context?.let { Toast.makeText(it,formatSpecial(R.string.sm_get_free_time,bean.awardMinute.toString() ),Toast.LENGTH_LONG).show() }
                    }
                }
            }

            // On failure nothing happens: the reward flag stays unset and no message is shown.
            override fun onError(errorMsg: String?) {

            }
        })

        UseGuideVm.audioPlayerEffect?.loadRaw(R.raw.finish_effect)
        UseGuideVm.audioPlayerEffect?.play()
        mBind.lottieView.playAnimation()
        // Of the listener's callbacks, only the end callback acts; it hides the Lottie view once
        // the one-shot animation finishes.
        mBind.lottieView.addAnimatorListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                mBind.lottieView.invisible(true)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    override fun onDestroyView() {
        // The animation is cancelled before super.onDestroyView, while mBind is still used here.
        mBind.lottieView.cancelAnimation()
        super.onDestroyView()
    }


    companion object {
        /**
         * The index is stored in the arguments bundle under the key "index", which survives
         * fragment re-creation.
         */
        fun newInstance(index: Int) =
            UserGuideFm8().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
            }
    }









}
