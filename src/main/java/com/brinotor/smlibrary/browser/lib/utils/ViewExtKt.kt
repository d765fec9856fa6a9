@file:JvmName("ViewExtKt")

package com.brinotor.smlibrary.browser.lib.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The game SDK's small view, screen and log helpers. */

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

infix fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() = show(true)

fun View.invisible(invisible: Boolean = true) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setWidthHeight(width: Int, height: Int) {
    val params = layoutParams ?: return
    params.width = width
    params.height = height
    layoutParams = params
}

fun Number.getDp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
)

@JvmName("getDpOf")
fun getDp(value: Number): Float = value.getDp()

val Number.dp: Float @JvmName("dpOf") get() = getDp()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("screenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/** Shows or hides the status and navigation bars. */
fun Activity.setFullscreen(fullscreen: Boolean = true) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (fullscreen) {
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}

fun Activity.hideStatusBars(hide: Boolean) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (hide) controller.hide(WindowInsetsCompat.Type.statusBars())
    else controller.show(WindowInsetsCompat.Type.statusBars())
}

/** Makes the status bar transparent over the window, with dark icons when colorOn is set; the screen stays below it. */
fun Activity.translucent(colorOn: Boolean = true) {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    window.statusBarColor = android.graphics.Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = colorOn
}

fun Any?.logE(tag: String = "SmGame") {
    Log.e(tag, toString())
}

@JvmName("logEMessage")
fun logE(msg: Any?, tag: String) {
    Log.e(tag.ifEmpty { "SmGame" }, msg.toString())
}

fun Throwable.log(tag: String = "SmGame") {
    Log.e(tag, message ?: toString(), this)
}

fun Int.getString(): String = getString(this)

/** This value for Chinese, other for every other language. */
fun <T> T.isChina(other: T): T = isChina(this, other)
