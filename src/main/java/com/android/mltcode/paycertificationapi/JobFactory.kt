package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Makes the job of a long-lived scope: a failing child does not cancel its siblings. */
object JobFactory {
    fun create(): Job = SupervisorJob()
}
