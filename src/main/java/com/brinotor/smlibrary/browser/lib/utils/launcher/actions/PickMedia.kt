/*
 * Starts the photo and video picker for a single item from a fragment or activity and returns the
 * chosen URI through a callback or by suspending. Each function gets a pick-visual-media launcher
 * from ActivityLauncher for a result registry. It then launches it with the caller's
 * PickVisualMediaRequest.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.actions

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.Fragment
import com.android.mltcode.paycertificationapi.NonNull2
import com.brinotor.smlibrary.browser.lib.utils.launcher.ActivityLauncher
import com.brinotor.smlibrary.browser.lib.utils.launcher.awaitLaunch

fun Fragment.pickVisualMedia(
    @NonNull2 pickVisualMediaRequest: PickVisualMediaRequest,
    @NonNull2 callback: ActivityResultCallback<Uri?>
) {
    val contract = ActivityLauncher.pickVisualMedia(requireActivity().activityResultRegistry)
    contract.launch(pickVisualMediaRequest, callback)
}

/**
 * Shares its name with the callback overload and is told apart by taking no callback. Its return
 * type is whatever awaitLaunch yields.
 */
suspend fun Fragment.pickVisualMedia(
    @NonNull2 pickVisualMediaRequest: PickVisualMediaRequest
) = ActivityLauncher.pickVisualMedia(requireActivity().activityResultRegistry).awaitLaunch(
    pickVisualMediaRequest
)

fun ComponentActivity.pickVisualMedia(
    @NonNull2 pickVisualMediaRequest: PickVisualMediaRequest,
    @NonNull2 callback: ActivityResultCallback<Uri?>
) {
    val contract = ActivityLauncher.pickVisualMedia(activityResultRegistry)
    contract.launch(pickVisualMediaRequest, callback)
}

/**
 * Works the same way as the fragment's suspending version, but carries an Await suffix in its
 * name.
 */
suspend fun ComponentActivity.pickVisualMediaAwait(
    @NonNull2 pickVisualMediaRequest: PickVisualMediaRequest
) = ActivityLauncher.pickVisualMedia(activityResultRegistry).awaitLaunch(
    pickVisualMediaRequest
)
