package com.brinotor.smlibrary.browser.lib.utils.launcher.api

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import com.android.mltcode.paycertificationapi.NonNull2
import com.android.mltcode.paycertificationapi.Nullable2

interface Launcher <I,O> {
    @Nullable2
    fun getLauncher(): ActivityResultLauncher<I>?

    fun launch(
        input: I, @NonNull2 callback: ActivityResultCallback<O>
    )

    /**
     * Options default to null, so a call with only input and callback resolves to the two-argument
     * overload above.
     */
    fun launch(
        input: I, @Nullable2 options: ActivityOptionsCompat? = null, @NonNull2 callback: ActivityResultCallback<O>
    )

}
