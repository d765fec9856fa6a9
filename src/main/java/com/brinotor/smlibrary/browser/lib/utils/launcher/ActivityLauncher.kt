package com.brinotor.smlibrary.browser.lib.utils.launcher

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.brinotor.smlibrary.browser.lib.utils.launcher.api.Launcher
import java.util.concurrent.atomic.AtomicInteger

/** Starts a screen for a result from anywhere that has the activity's result registry. */
object ActivityLauncher {
    private val next = AtomicInteger()

    @JvmStatic
    fun <I, O> startWithContract(registry: ActivityResultRegistry, contract: ActivityResultContract<I, O>): Launcher<I, O> =
        OneShotLauncher(registry, contract)

    /** Registers on launch and unregisters when its one result came back. */
    private class OneShotLauncher<I, O>(
        private val registry: ActivityResultRegistry,
        private val contract: ActivityResultContract<I, O>,
    ) : Launcher<I, O> {
        private var launcher: ActivityResultLauncher<I>? = null

        override fun getLauncher(): ActivityResultLauncher<I>? = launcher

        override fun launch(input: I, callback: ActivityResultCallback<O>) = launch(input, null, callback)

        override fun launch(input: I, options: ActivityOptionsCompat?, callback: ActivityResultCallback<O>) {
            lateinit var registered: ActivityResultLauncher<I>
            registered = registry.register("sm_launcher_${next.incrementAndGet()}", contract) { result ->
                registered.unregister()
                if (launcher === registered) launcher = null
                callback.onActivityResult(result)
            }
            launcher = registered
            registered.launch(input, options)
        }
    }
}
