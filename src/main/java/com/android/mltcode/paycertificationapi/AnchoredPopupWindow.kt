/*
 * A full-screen popup that puts a content container inside a transparent root container, so a tap
 * anywhere outside the content reaches the root and dismisses the popup when it is cancelable.
 * Each show method opens the window at a gravity relative to an anchor, dims the activity to alpha
 * 0.6, hides the soft keyboard and then runs onShowCallback. Every dismissal goes through one
 * listener, which restores alpha 1 and then runs onDismissCallback.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.IdRes
import com.android.mltcode.paycertificationapi.BasePopup.setBackgroundAlpha as windowAlpha
import com.blankj.utilcode.util.KeyboardUtils

open class AnchoredPopupWindow(mActivity: Activity) : PopupWindow(mActivity) {
    var activity = mActivity
    val rootContainer = FrameLayout(activity)
    val contentContainer = FrameLayout(activity)

    var onShowCallback: (() -> Unit)? = null

    var onDismissCallback: (() -> Unit)? = null

    /**
     * Also sets focus and outside-touch, so a popup that cannot be cancelled ignores taps outside
     * and back presses.
     */
    var isCancelable: Boolean = true
        set(value) {
            field = value
            isFocusable = value
            isOutsideTouchable = value
        }

    var gravity: Int = Gravity.BOTTOM

    init {
        this.rootContainer.addView(
            contentContainer, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).also {
                // Read once during construction, so the content gets BOTTOM; later changes to
                // gravity do not update these layout params.
                it.gravity = gravity
            }
        )
        this.rootContainer.setOnClickListener {
            if (isCancelable) {
                dismiss()
            }
        }
        // Makes taps inside the content consume the click, so they never reach the root's dismiss
        // listener.
        this.contentContainer.isClickable = true

        this.contentView = rootContainer

        /*宽度,高度*/
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT

        /*焦点*/
        this.isFocusable = true
        this.isOutsideTouchable = true
        // A drawable with no bitmap gives the window a background that paints nothing.
        this.setBackgroundDrawable(BitmapDrawable(activity.resources, null as? Bitmap))

        this.setOnDismissListener {
            windowAlpha(activity, 1f)
            onDismissCallback?.invoke()
        }
    }

    /**
     * Does nothing if the activity is finishing, and prints any exception thrown while showing
     * instead of letting it propagate.
     */
    open fun showAtBottom(anchor: View) {
        try {
            if (!activity.isFinishing) {
                this.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
                windowAlpha(activity, 0.6f)
                KeyboardUtils.hideSoftInput(anchor)
                onShowCallback?.invoke()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showAtBottomById(@IdRes id: Int) {
        showAtBottom(activity.findViewById(id))
    }

    /**
     * Unlike the bottom and center variants, this has no finishing check or exception handling.
     */
    fun showAtTop(anchor: View) {
        this.showAtLocation(anchor, Gravity.TOP, 0, anchor.top)
        windowAlpha(activity, 0.6f)
        KeyboardUtils.hideSoftInput(anchor)
        onShowCallback?.invoke()
    }

    fun showAtTopById(@IdRes id: Int) {
        showAtTop(activity.findViewById(id))
    }

    open fun showAtCenter(anchor: View) {
        try {
            if (!activity.isFinishing) {
                // Integer math: for an anchor 800 high, the y offset is -400 + 100 = -300, so the
                // popup sits 300 px above center.
                this.showAtLocation(anchor, Gravity.CENTER, 0, -anchor.height / 2 + anchor.height / 8)
                windowAlpha(activity, 0.6f)
                KeyboardUtils.hideSoftInput(anchor)
                onShowCallback?.invoke()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Anchors on the activity's content root, so callers need no view of their own.
     */
    fun showAtContent() {
        showAtBottomById(android.R.id.content)
    }
}
