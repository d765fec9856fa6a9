/*
 * A popup that inflates the pair-confirm layout into its content view and exposes its image view
 * and a confirm callback. Tapping the text view runs that callback. Setting isTipShown to true
 * swaps the title and tip for alternate strings; setting it to false leaves the current texts
 * unchanged.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getString
import com.telnevio.smartv3.view.text.PFMedium

internal class PairConfirmDialog(activity: Activity) : BasePopup(activity) {

    val icon: ImageView

    var onConfirm: (() -> Unit)? = null

    init {
        isFocusable = false

        LayoutInflater.from(context).inflate(R.layout.pop_pair_confirm, contentView)

        icon = contentView.findViewById(R.id.iv)

        // The tap goes through notifyConfirm, so an onConfirm assigned after construction is still
        // used, and a null callback makes the tap do nothing.
        contentView.findViewById<View>(R.id.tv).setOnClickListener { notifyConfirm() }
        // Only references the DeviceFeatures object.
        DeviceFeatures
    }

    /** Back while the dialog shows: it closes where it may be cancelled, and the screen stays. */
    fun onBackPressed() {
        if (isCancelable) dismiss()
    }

    fun notifyConfirm() {
        onConfirm?.invoke()
    }

    var isTipShown = false
        set(value) {
            field = value
            if (value) {
                val title: TextView = contentView.findViewById<PFMedium>(R.id.pop_pair_confirm_tv_title)
                val tip: TextView = contentView.findViewById<PFMedium>(R.id.pop_pair_confirm_tv_tip)

                title.text = getString(R.string.tip)
                tip.text = getString(R.string.pair_confirm_content_v2)
            }
        }
}
