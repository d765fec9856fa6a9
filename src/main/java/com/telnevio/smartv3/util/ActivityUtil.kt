/*
 * Extension helpers for activities and lifecycle owners. Two set the requested screen orientation,
 * either from a saved preference or by freezing whatever orientation is current. The other two
 * launch coroutines in lifecycleScope that run only while the lifecycle is at least a given state,
 * and they restart from scratch each time it re-enters that state.
 */
package com.telnevio.smartv3.util

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun AppCompatActivity.applyOrientationPreference() {
    // The default is true, so the activity is locked to portrait unless the preference was
    // explicitly saved as false.
    requestedOrientation = if (SPUtils.getInstance().getBoolean("screen_orientation_portrait", true)) {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    } else {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}

fun AppCompatActivity.lockCurrentOrientation() {
    requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

fun LifecycleOwner.repeatWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        // The block is cancelled when the lifecycle drops below STARTED and runs again from the
        // beginning on the next start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}

fun <T> LifecycleOwner.collectInLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    collector: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(state) {
            // Collection stops below the given state and starts again on re-entry, so a cold flow
            // is collected anew each time.
            flow.collect {
                collector(it)
            }
        }
    }
}
