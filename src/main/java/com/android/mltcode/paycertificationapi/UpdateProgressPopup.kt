/*
 * Shows a bottom popup with a progress bar and four text lines, each updated through a property
 * whose setter writes straight into its view. Setting progress also sets progressText to the value
 * followed by a percent sign, so 40 shows "40%". showAtAnchor keeps the screen on while the popup
 * is up, and dismiss clears that flag, so the two go together.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R

class UpdateProgressPopup(activity: Activity) : BasePopup(activity) {
    private var rootView: View
    var tipView: TextView
    var totalView: TextView
    var nameView: TextView
    var progressView: TextView
    var progressBar: ProgressBar

    /**
     * The "= null" initializers write the backing fields directly and call no setter, so the views
     * are untouched until init has assigned them.
     */
    var progressText: String? = null
        set(value) {
            field = value
            progressView.text = value
        }

    var nameText: String? = null
        set(value) {
            field = value
            nameView.text = value
        }

    var progress: Int = 0
        set(value) {
            field = value
            progressBar.progress = value
            progressText = "$value%"
        }

    var tipText: String? = null
        set(value) {
            field = value
            tipView.text = value
        }

    var totalText: String? = null
        set(value) {
            field = value
            totalView.text = value
        }

    init {
        rootView = View.inflate(activity, R.layout.pop_language_update_progress, null)
        contentView.addView(rootView)
        tipView = contentView.findViewById(R.id.tv_progress_tip);
        totalView = contentView.findViewById(R.id.tv_total_progress);
        nameView = contentView.findViewById(R.id.tv_name);
        progressView = contentView.findViewById(R.id.tv_progress);
        progressBar = contentView.findViewById(R.id.pb_progress)
        setFocusable(false)
    }

    override fun showAtAnchor(v: View) {
        try {
            val window = activity.window
            // The flag is added before the finishing check, so it stays set even when the popup is
            // not shown; only dismiss clears it.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Posted so it runs after the current layout pass, when the heights of both the anchor
            // and the content are known.
            v.post { alignToAnchor(v, this) }
            if (!activity.isFinishing) {
                showAtLocation(v, Gravity.BOTTOM, 0, 0)
                setBackgroundAlpha(activity, 1f)
                popupView.setBackgroundResource(R.color.popup_root_bg_color)
                KeyboardUtils.hideSoftInput(v)
                onShow?.invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // Centers the content vertically within the anchor's height.
        private fun alignToAnchor(v: View, c: UpdateProgressPopup) {
            // For example, a 600 px anchor and 200 px content give an offset and bottom margin of
            // 200 px; content taller than the anchor gives a negative margin.
            val offset = (v.height - c.rootView.height) / 2
            (c.rootView.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = offset
                leftMargin = SizeUtils.dp2px(10f)
                rightMargin = SizeUtils.dp2px(10f)
            }
            c.rootView.requestLayout()
        }
    }

    /**
     * Mirrors the popup's visibility, the four texts named after their view ids, and the bar's
     * progress.
     */
    data class State(
        var isShow: Boolean,
        var tv_progress_tip: String,
        var tv_total_progress: String,
        var tv_name: String,
        var tv_progress: String,
        var progress: Int
    )

    override fun dismiss() {
        super.dismiss()
        /**
         * Cleared after super.dismiss so that the keep-screen-on flag set in showAtAnchor ends
         * along with the popup.
         */
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
