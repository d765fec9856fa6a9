package com.telnevio.smartv3.view.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The slot of a banner ad in a screen; no ad network is reachable here, so it stays empty. */
class ADPAdContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
