/*
 * Shows a banner ad in the AI list and keeps the item hidden until an ad has been received.
 * Event-bus callbacks mark the item visible and start a load, while bindView wires the container's
 * ad listener, a host lifecycle observer and a global-layout listener. All of these share the
 * isLoaded, isLoading and isFirstLoad flags. loadAd reads the lateinit container, so bindView must
 * have run before the visibility event arrives.
 */
package com.telnevio.smartv3.ui.ai.item

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.NonNull2
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.ad.ADPCAdError
import com.telnevio.smartv3.biz.ad.ADPCAdListener
import com.telnevio.smartv3.view.ad.ADPCAdContainerView

class AIADPCBannerItem : BaseDslItem() {
    private var isLoading = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var layoutListenerView: View? = null
    /**
     * Loads only on the first event seen while isVisibility is false; this class never sets the
     * flag back to false, so later events only log.
     */
    @EventSubscribe(tag = "AD_STATE_CHANGE_AI")
    fun onAIViewVisibilityChange(@NonNull2 data: Any) {
        BaseBleLogger.instance.debug("$TAG -> Ad State :  onAIViewVisibilityChange  isVisibility = $isVisibility")
        if (!isVisibility) {
            isVisibility = true
            loadAd()
        }
    }
    @EventSubscribe(tag = "AD_STATE_CHANGE")
    fun onAdStateChange(@NonNull2 data: Any) {
        val stateVisibility = DeviceFeatures.intIntMapTypeToken.isEnabled()
        BaseBleLogger.instance.debug("$TAG -> Ad State : onAdStateChange $stateVisibility")

        // Clearing isFirstLoad lets the layout listener take its one-shot branch again on the next
        // layout pass.
        if (stateVisibility == true) {
            isFirstLoad = false
        }
    }
    private var isLoaded = false
    private lateinit var adContainerView: ADPCAdContainerView
    /**
     * Guards the layout listener's one-shot branch; it is cleared by the state-change event and by
     * a resume with nothing loaded or loading.
     */
    private var isFirstLoad = false
    /**
     * Ad width in pixels; 0 means not yet measured, so loadAd falls back to a width derived from
     * the screen.
     */
    var mViewWidth = 0
    var isVisibility = false

    @NonNull2
    private val TAG: String = "AIADPCBannerItem"

    override fun layoutId(): Int {
        return R.layout.ai_item_banner_adpc
    }


    override val initEvent = true



    override fun bindView(@NonNull2 itemHolder: DslViewHolder) {
        // The view must be an ADPCAdContainerView, or this cast throws ClassCastException.
        adContainerView = itemHolder.v<View>(R.id.adContainerView) as ADPCAdContainerView
        val containerView = adContainerView

        // Each outcome updates the flags and calls initView, which shows the item only while
        // isLoaded is true.
        adContainerView.setAdListener(object : ADPCAdListener {
            override fun onADReceive(adUnitId: String) {
                BaseBleLogger.instance.debug("$TAG -> Ad State : Loaded")
                BaseBleLogger.instance.debug("$TAG -> Ad State : ai页面  加载.... 广告加载.了 -->  id:${containerView.adUnitId}")
                isLoaded = true
                isLoading = false
                initView()
            }

            override fun onADError(error: ADPCAdError, adUnitId: String) {
                BaseBleLogger.instance.debug("$TAG -> Ad State : Error, Info: ${error.code}, ${error.msg}")
                isLoaded = false
                isLoading = false
                initView()
            }

            override fun onADPresent(adUnitId: String) {
                BaseBleLogger.instance.debug("$TAG -> Ad State : Present")
                BaseBleLogger.instance.error("$TAG -> Ad State : ai页面  展示.... 广告展示了 -->  id:${containerView.adUnitId}")
            }

            override fun onADClosed(adUnitId: String) {
                BaseBleLogger.instance.debug("$TAG -> Ad State : Closed")
                // Closing hides the item but leaves isLoading as it was.
                isLoaded = false
                initView()
            }
        })


        adContainerView.setHostActivityObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                BaseBleLogger.instance.debug("$TAG -> Ad State : Lifecycle, Event: $event, isLoaded: $isLoaded, isLoading: $isLoading")
                // The first-load guard is reset only when no ad is shown and no request is
                // running.
                if (!isLoaded && !isLoading) {
                    isFirstLoad = false
                }
            }

        }

        // Detaches the listener from the previously bound view, so rebinding a recycled item does
        // not stack listeners.
        layoutListener?.let { old -> layoutListenerView?.viewTreeObserver?.removeOnGlobalLayoutListener(old) }
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once per reset of isFirstLoad, and only after isVisibility is set; it records
            // the measured width and marks a load as running.
            if (!isFirstLoad && isVisibility) {
                isFirstLoad = true

                isLoading = true
                mViewWidth = containerView.width

                BaseBleLogger.instance.debug("$TAG -> Ad State : loadAdView isVisibility = ${isVisibility} viewWidth:${containerView.width}, id:${containerView.adUnitId}")
            }
        }
        layoutListener = listener
        layoutListenerView = adContainerView
        adContainerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun initView() {
            itemHidden = !isLoaded
    }

    private fun loadAd() {
        // Without a measured width, use the screen width minus the banner margins on both sides
        if (mViewWidth == 0) {
            val width = adContainerView.context.resources.displayMetrics.widthPixels
            val margin = adContainerView.context.resources.getDimension(R.dimen.ab_banner_margin)
            // For example, a 1080 px screen with a 16 px margin gives 1080 - 32 = 1048; toInt
            // truncates any fractional pixels from getDimension.
            mViewWidth = (width - margin*2).toInt()

        }
        adContainerView.loadAdView(force = true,width = mViewWidth)
    }
}
