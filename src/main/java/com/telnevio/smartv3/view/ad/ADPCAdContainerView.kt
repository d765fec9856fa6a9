package com.telnevio.smartv3.view.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telnevio.smartv3.biz.ad.ADPCAdError
import com.telnevio.smartv3.biz.ad.ADPCAdListener

/**
 * Holds a banner ad. Loads answer through the listener; no ad network is reachable here, so a
 * load ends in onADError.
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
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { owner, event -> observer(owner, event) })
    }

    fun loadAdView(force: Boolean = false, width: Int = 0) {
        post {
            listener?.onADError(ADPCAdError(-1, "no ad available"), adUnitId)
        }
    }
}
