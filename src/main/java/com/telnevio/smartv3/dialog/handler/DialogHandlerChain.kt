/*
 * Holds a shared list of dialog handlers and shows, on the main dispatcher, those whose shouldShow
 * answers true for the given activity. dispatch checks every handler concurrently on the
 * background dispatcher while holding the mutex, orders the positive ones by priority and removes
 * them before showing them in turn. dispatchNoPriority checks each handler in its own coroutine
 * and shows it as soon as it answers true. Both launches run in the activity's lifecycleScope.
 */
package com.telnevio.smartv3.dialog.handler

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.mltcode.paycertificationapi.AppDispatchers
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DialogHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object DialogHandlerChain {
    private val handlers = mutableListOf<DialogHandler>()
    private val mutex = Mutex() // 使用互斥锁同步状态

    // 添加一个或多个处理器
    fun addHandler(vararg handler: DialogHandler): DialogHandlerChain {
        handlers.addAll(handler)
        return this
    }

    // 分发函数
    fun dispatch(activity: FragmentActivity) =
        activity.lifecycleScope.launch(AppDispatchers.main()) {
            if (activity.isDestroyed) return@launch
            val handlersToShow = mutex.withLock {
                val results = handlers.map { handler ->
                    async(AppDispatchers.background()) {
                        // A shouldShow that throws counts as false, so one failing handler cannot
                        // make awaitAll fail the whole check.
                        handler to runCatching { handler.shouldShow() }.getOrDefault(false)
                    }
                }.awaitAll()

                // Sorted ascending, so the lowest priority() value shows first; handlers with
                // priorities 3, 1, 2 show in the order 1, 2, 3.
                results
                    .filter { it.second }
                    .map { it.first }
                    .sortedBy { it.priority() }
                    .also { handlers.removeAll(it) }
            }

            for (handler in handlersToShow) {
                try {
                    // Checked again before each show because the activity can be destroyed partway
                    // through the loop.
                    if (!activity.isDestroyed) {
                        handler.show(activity)
                    }
                } catch (e: Throwable) {
                    BaseBleLogger.debug("DialogHandlerChain Dispatch Exception: ${e.message}")
                    // 记录错误或采取其他措施
                }
            }
        }

    // 如果需要，添加一个清理函数以重置填充的处理程序
    suspend fun clear() {
        mutex.withLock {
            handlers.clear()
        }
    }

    // 不按优先级：每个处理器各自检查，可显示则立即显示并移除
    fun dispatchNoPriority(activity: FragmentActivity) =
        activity.lifecycleScope.launch(AppDispatchers.main()) {
            if (activity.isDestroyed) return@launch
            for (handler in handlers) {
                launch(AppDispatchers.background()) {
                    val canShow = runCatching { handler.shouldShow() }.getOrDefault(false)
                    if (canShow) {
                        withContext(AppDispatchers.main()) {
                            try {
                                if (!activity.isDestroyed) {
                                    handler.show(activity)
                                }
                            } catch (e: Throwable) {
                                BaseBleLogger.debug("DialogHandlerChain Dispatch Exception: ${e.message}")
                            }
                        }
                        // Removal runs after show returns even if show threw, so a handler that
                        // fails to show is dropped rather than retried.
                        mutex.withLock {
                            handlers.remove(handler)
                        }
                    }
                }
            }
        }
}
