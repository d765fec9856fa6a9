package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The dispatcher that background work (database, network) runs on. */
fun coroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

/** A fresh job for a scope of its own. */
fun newJob(): Job = Job()

/** Starts [block] in this scope. */
fun CoroutineScope.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
