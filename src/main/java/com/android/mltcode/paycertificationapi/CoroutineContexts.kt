package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Contexts for long-lived scopes. */
object CoroutineContexts {
    /** Background work whose children fail alone. */
    @JvmStatic
    fun defaultContext(): CoroutineContext = SupervisorJob() + Dispatchers.Default
}
