/*
 * Lets an activity or fragment start a contact picker and receive the chosen item's URI, either by
 * suspending or through a callback. Each function fetches a pick-contact launcher from
 * ActivityLauncher for the matching result registry and launches it. The Fragment versions use the
 * host activity's registry, so the fragment must be attached.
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
 * 选择联系人
 * 使用技巧:
 * 1.返回一个代表所选 item 的 content uri
 */
@Nullable2
suspend fun ComponentActivity.awaitPickContact(
    @Nullable2 options: ActivityOptionsCompat? = null
): Uri? {
    val contract = ActivityLauncher.pickContact(activityResultRegistry)
    // The picker takes no input, so null is passed as the launch input and only the options vary.
    return contract.awaitLaunch(null, options)
}

fun ComponentActivity.launchPickContact(
    @Nullable2 options: ActivityOptionsCompat? = null,
    @NonNull2 result: ActivityResultCallback<Uri?>
) {
    val pickContact = ActivityLauncher.pickContact(activityResultRegistry)
    pickContact.launch(null, options, result)
}

/**
 * 使用技巧:
 * 1.返回一个代表所选 item 的 content uri
 * 2. 使用Fragment的requireActivity的activityResultRegistry
 */
@Nullable2
suspend fun Fragment.awaitPickContact(
    @Nullable2 options: ActivityOptionsCompat? = null
): Uri? {
    val contract = ActivityLauncher.pickContact(requireActivity().activityResultRegistry)
    // Returns a nullable Uri, and the caller decides what a null result means.
    return contract.awaitLaunch(null, options)
}

fun Fragment.launchPickContact(
    @Nullable2 options: ActivityOptionsCompat? = null,
    @NonNull2 result: ActivityResultCallback<Uri?>
) {
    val pickContact = ActivityLauncher.pickContact(requireActivity().activityResultRegistry)
    pickContact.launch(null, options, result)
}
