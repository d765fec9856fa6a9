package com.android.mltcode.paycertificationapi

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup

/**
 * Makes the dialog full width with wrapped height, optionally applying window margins first.
 */
fun Dialog.applyWindowMargins(withMargins: Boolean = true) = window?.apply {
    if (withMargins) {
        // Assigning attributes back pushes the changed params to the window; editing the returned
        // object alone does not update the window.
        attributes = attributes.apply {
            // Margins are fractions of the screen size, not pixels.
            horizontalMargin = 0.4f
            verticalMargin = 0.5f
        }
    }
    // Returns null without changes when the dialog has no window.
    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Sets the dialog width to 80% of the screen width with center gravity.
 * The width factor is fixed; [ratio] is not applied.
 */
fun Dialog.setCenteredWidthRatio(ratio: Float = 0.90f) = window?.apply {
    val screenWidth = context.resources.displayMetrics.widthPixels
    // toInt() truncates, so a 1081 px wide screen gives 864 px (864.8 rounded down).
    val dialogWidth = (screenWidth * 0.8f).toInt()

    setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    setGravity(Gravity.CENTER)
}

/**
 * Sets a custom dim amount (opacity) for the background behind the dialog.
 * Range: 0.0 (transparent) to 1.0 (fully opaque)
 */
fun Dialog.setDimAmount(amount: Float) = window?.setDimAmount(amount)

/**
 * Sets the dialog to be centered on the screen.
 */
fun Dialog.setCenterGravity() = window?.setGravity(Gravity.CENTER)

/**
 * Sets a full-screen layout.
 */
fun Dialog.setFullScreenLayout() = window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

/**
 * Sets the Dialog window background to be transparent.
 */
fun Dialog.setTransparentBackground() = window?.setBackgroundDrawable(ColorDrawable(0))

/**
 * Sets a layout that wraps the content of the dialog.
 */
fun Dialog.setWrapContentLayout() = window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
