/*
 * When the application is created, subclasses fill a shared set of ApplicationListener objects,
 * and each is then given this application through init, in the order added.
 */
package com.brinomex.androidbase.base

import android.app.Application

import androidx.annotation.CallSuper

import com.android.mltcode.paycertificationapi.ApplicationListener
import com.android.mltcode.paycertificationapi.NonNull2

import java.util.LinkedHashSet
import java.util.concurrent.LinkedBlockingQueue

open class BaseApplication : Application() {
    /**
     * LinkedHashSet keeps insertion order and ignores an instance added twice, so each listener is
     * initialized once.
     */
    @JvmField
    @NonNull2
    val initializers: MutableSet<ApplicationListener> = LinkedHashSet()

    /**
     * Lets subclasses add the initializers that are run when the application is created.
     */
    open fun configureInitializers(@NonNull2 initInitializers: MutableSet<ApplicationListener>) {
    }

    fun runInitializers() {
        // Called before the loop so that subclass additions are included.
        configureInitializers(initializers)

        for (initializer in initializers) {
            initializer.init(this)
        }
    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()

        runInitializers()
    }

    companion object {
        @NonNull2
        val pendingQueue = LinkedBlockingQueue<List<Any>>()
    }
}
