/*
 * Starts a picker for several photos or videos from a fragment or activity and hands back a
 * mutable list of URIs, through a callback or from a suspending call. Every function passes
 * maxItems and a result registry to ActivityLauncher.pickMultipleVisualMedia. It then launches the
 * returned launcher with the request. The Fragment versions use requireActivity(), so the fragment
 * must be attached.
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

fun Fragment.pickMultipleVisualMedia(
    maxItems: Int,
    @NonNull2 pickVisualMediaRequest: PickVisualMediaRequest,
    @NonNull2 callback: ActivityResultCallback<MutableList<Uri>>
) {
    // maxItems is passed on without any check in this file.
    ActivityLauncher.pickMultipleVisualMedia(maxItems, requireActivity().activityResultRegistry)
        .launch(pickVisualMediaRequest, callback)
}

suspend fun Fragment.pickMultipleVisualMedia(
    maxItems: Int,
    @NonNull2 request: PickVisualMediaRequest
) = ActivityLauncher.pickMultipleVisualMedia(maxItems, requireActivity().activityResultRegistry).awaitLaunch(
    request
)

fun ComponentActivity.pickMultipleVisualMedia(
    maxItems: Int,
    @NonNull2 pickVisualMediaRequest: PickVisualMediaRequest,
    @NonNull2 callback: ActivityResultCallback<MutableList<Uri>>
) {
    ActivityLauncher.pickMultipleVisualMedia(maxItems, activityResultRegistry)
        .launch(pickVisualMediaRequest, callback)
}

/**
 * Overloads the callback version by name. The suspending form is chosen when no callback is given.
 */
suspend fun ComponentActivity.pickMultipleVisualMedia(
    maxItems: Int,
    @NonNull2 request: PickVisualMediaRequest
) = ActivityLauncher.pickMultipleVisualMedia(maxItems, activityResultRegistry).awaitLaunch(
    request
)
