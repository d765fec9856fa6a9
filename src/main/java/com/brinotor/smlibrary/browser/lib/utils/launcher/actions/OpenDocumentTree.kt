/*
 * Opens the system directory picker from an activity or fragment and delivers the chosen tree URI,
 * either as the value of a suspending call or through a callback. Each function gets an
 * open-document-tree launcher from ActivityLauncher for a result registry. It then launches it
 * with the optional starting directory and launch options. The Fragment variants take the registry
 * from requireActivity(), which throws if the fragment has no host activity, so call them only
 * while the fragment is attached.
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

/**
 * 打开目录树选择器
 * 使用技巧:
 * 1. input: 初始目录的 uri（可为空）, output: 所选目录的 tree uri
 */
@Nullable2
suspend fun ComponentActivity.awaitOpenDocumentTree(
    @Nullable2 input: Uri?,
    @Nullable2 options: ActivityOptionsCompat? = null
): Uri? {
    val contract = ActivityLauncher.openDocumentTree(activityResultRegistry)
    // Both the input and the result are nullable, so callers must cope with a null Uri coming
    // back.
    return contract.awaitLaunch(input, options)
}


fun ComponentActivity.launchOpenDocumentTree(
    @Nullable2 input: Uri?,
    @Nullable2 options: ActivityOptionsCompat? = null,
    @NonNull2 result: ActivityResultCallback<Uri?>
) {
    val contract = ActivityLauncher.openDocumentTree(activityResultRegistry)
    // The callback receives a nullable Uri, so it must handle null as well.
    contract.launch(input, options, result)
}

/**
 * 打开目录树选择器
 * 使用技巧:
 * 1. input: 初始目录的 uri（可为空）, output: 所选目录的 tree uri
 * 2. 使用 Fragment 的 requireActivity 的 activityResultRegistry
 */
@Nullable2
suspend fun Fragment.awaitOpenDocumentTree(
    @Nullable2 input: Uri?,
    @Nullable2 options: ActivityOptionsCompat? = null
): Uri? {
    val contract = ActivityLauncher.openDocumentTree(requireActivity().activityResultRegistry)
    return contract.awaitLaunch(input, options)
}


/**
 * 打开目录树选择器
 * 使用技巧:
 * 1. input: 初始目录的 uri（可为空）, output: 所选目录的 tree uri
 * 2. 使用 Fragment 的 requireActivity 的 activityResultRegistry
 */
fun Fragment.launchOpenDocumentTree(
    @Nullable2 input: Uri?,
    @Nullable2 options: ActivityOptionsCompat? = null,
    @NonNull2 result: ActivityResultCallback<Uri?>
) {
    val contract = ActivityLauncher.openDocumentTree(requireActivity().activityResultRegistry)
    contract.launch(input, options, result)
}
