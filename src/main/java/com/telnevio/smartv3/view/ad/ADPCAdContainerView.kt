package com.telnevio.smartv3.view.ad

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telnevio.smartv3.biz.ad.ADPAdBanner
import com.telnevio.smartv3.biz.ad.ADPAdError
import com.telnevio.smartv3.biz.ad.ADPAdListener
import com.telnevio.smartv3.biz.ad.ADPCAdError
import com.telnevio.smartv3.biz.ad.ADPCAdListener

/**
 * Holds a banner ad of the ad SDK's unit [adUnitId], loaded through [ADPAdBanner]; its answers
 * reach the listener (an SDK error code that is not a number arrives as -1).
 */
class ADPCAdContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var adUnitId: String = ""
    private var listener: ADPCAdListener? = null

    fun setAdListener(listener: ADPCAdListener) {
        this.listener = listener
    }

    /** Passes the lifecycle events of the activity that hosts this view to [observer]. */
    fun setHostActivityObserver(observer: (LifecycleOwner, Lifecycle.Event) -> Unit) {
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<LifecycleOwner>().firstOrNull()
            ?.lifecycle?.addObserver(LifecycleEventObserver { owner, event -> observer(owner, event) })
    }

    private var banner: ADPAdBanner? = null

    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) { banner?.destroy(); banner = null }
    }

    fun loadAdView(force: Boolean = false, width: Int = 0) {
        if (banner != null && !force) return
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().firstOrNull() ?: return
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(destroyObserver)
        banner?.destroy()
        banner = ADPAdBanner(activity, adUnitId, width, object : ADPAdListener() {
            override fun onAdLoaded(adUnitId: String) { listener?.onADReceive(adUnitId) }
            override fun onAdFailed(error: ADPAdError, adUnitId: String) {
                listener?.onADError(ADPCAdError(error.code?.toIntOrNull() ?: -1, error.msg ?: ""), adUnitId)
            }
            override fun onAdOpen(adUnitId: String) { listener?.onADPresent(adUnitId) }
            override fun onAdClose(adUnitId: String) { listener?.onADClosed(adUnitId) }
        }).also { it.loadAd(this) }
    }
}
