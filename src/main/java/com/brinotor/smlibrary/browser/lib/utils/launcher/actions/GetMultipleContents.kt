/*
 * Lets an activity or fragment open a picker for several pieces of content of one type, either by
 * suspending until the list of URIs comes back or by passing it to a callback. Every function
 * takes the same path: it asks ActivityLauncher for a get-multiple-contents launcher tied to an
 * activity result registry, then starts it with the type and the optional launch options. The
 * Fragment versions use the host activity's registry, so they must run while the fragment is
 * attached.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.actions

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.android.mltcode.paycertificationapi.NonNull2
import com.android.mltcode.paycertificationapi.Nullable2
import com.brinotor.smlibrary.browser.lib.utils.launcher.ActivityLauncher
import com.brinotor.smlibrary.browser.lib.utils.launcher.awaitLaunch

@Nullable2
suspend fun ComponentActivity.awaitGetMultipleContents(
    @NonNull2 type: String,
    @Nullable2 options: ActivityOptionsCompat? = null
): List<Uri>? {
    val contract = ActivityLauncher.getMultipleContents(activityResultRegistry)
    // The coroutine suspends until the picker returns. The result type is nullable, so callers
    // must handle a null list.
    return contract.awaitLaunch(type, options)
}


fun ComponentActivity.launchGetMultipleContents(
    @NonNull2 type: String,
    @Nullable2 options: ActivityOptionsCompat? = null,
    @NonNull2 result: ActivityResultCallback<List<Uri>>
) {
    val contract = ActivityLauncher.getMultipleContents(activityResultRegistry)
    contract.launch(type, options, result)
}

/**
 * 使用技巧:
 *  - 返回所选内容的 content uri 列表
 * 使用 Fragment 的 requireActivity 的 activityResultRegistry
 */
@Nullable2
suspend fun Fragment.awaitGetMultipleContents(
    @NonNull2 type: String,
    @Nullable2 options: ActivityOptionsCompat? = null
): List<Uri>? {
    val contract = ActivityLauncher.getMultipleContents(requireActivity().activityResultRegistry)
    return contract.awaitLaunch(type, options)
}

/**
 * 使用技巧:
 *  - 返回所选内容的 content uri 列表
 * 使用 Fragment 的 requireActivity 的 activityResultRegistry
 */
fun Fragment.launchGetMultipleContents(
    @NonNull2 type: String,
    @Nullable2 options: ActivityOptionsCompat? = null,
    @NonNull2 result: ActivityResultCallback<List<Uri>>
) {
    val contract = ActivityLauncher.getMultipleContents(requireActivity().activityResultRegistry)
    contract.launch(type, options, result)
}
