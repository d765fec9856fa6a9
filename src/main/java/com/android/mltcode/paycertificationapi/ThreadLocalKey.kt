package com.android.mltcode.paycertificationapi

import kotlin.coroutines.CoroutineContext

/**
 * 以 ThreadLocal 区分的协程上下文元素 Key
 */
@PublishedApi
internal data class ThreadLocalKey(
   val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<ThreadLocalElement<*>>
