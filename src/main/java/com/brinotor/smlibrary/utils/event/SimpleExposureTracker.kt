/*
 * Reports each bound view or RecyclerView item once, after it has stayed at least a given fraction
 * visible for minExposureDurationMs without a break. Visibility checks come from scroll, layout
 * and adapter events or from checkExposure. A check puts a visible key into pendingExposures with
 * its start time and drops the key again when the item is hidden. checkPendingExposures moves keys
 * whose time has passed to triggerExposure, which adds them to exposedViews so they are not timed
 * again until clearExposureRecords. While any key is waiting, a main-thread loop repeats the check
 * every 100 ms, and isChecking keeps it to a single loop.
 */
package com.brinotor.smlibrary.utils.event

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * 简单曝光追踪器，适用于RecyclerView和NestedScrollView场景
 */
class SimpleExposureTracker(private val minExposureDurationMs: Long = 1000L) {

    // 已触发曝光的view集合
    private val exposedViews = mutableSetOf<String>()

    // 待曝光的view记录
    private val pendingExposures = mutableMapOf<String, Long>()

    // 需要监听的View
    private val boundViews = mutableMapOf<View, ViewBindingInfo>()

    // 需要监听的RecyclerView
    private val boundRecyclerViews = mutableMapOf<RecyclerView, RecyclerViewBindingInfo>()

    // 主线程Handler
    private val handler = Handler(Looper.getMainLooper())

    // 检查任务
    private val checkRunnable = Runnable { checkVisibleViews() }

    // 是否正在持续检查
    private var isChecking = false

    // NestedScrollView的滚动监听器
    private var scrollChangeListener: NestedScrollView.OnScrollChangeListener? = null

    /**
     * Holds a plain view's callback and the fraction of its area that must be on screen. The
     * default 0.9 means 90 percent.
     */
    data class ViewBindingInfo(
        val onExposure: () -> Unit,
        val visibilityThreshold: Float = 0.9f
    )

    /**
     * Works like ViewBindingInfo, except that the callback gets the adapter position of the
     * exposed item.
     */
    data class RecyclerViewBindingInfo(
        val onExposure: (position: Int) -> Unit,
        val visibilityThreshold: Float = 0.9f
    )

    /**
     * 开始持续检查所有待曝光的view
     */
    private fun startContinuousCheck() {
        if (isChecking) return // 如果已经在检查，不重复启动
        
        isChecking = true
        /**
         * The task posts itself again every 100 ms while keys are waiting. Once pendingExposures
         * is empty it clears isChecking, so a later check can start a new loop. Nested calls from
         * checkPendingExposures see isChecking set and start nothing.
         */
        val checkTask = object : Runnable {
            override fun run() {
                checkPendingExposures()
                if (pendingExposures.isNotEmpty()) {
                    handler.postDelayed(this, 100) // 持续检查
                } else {
                    isChecking = false
                }
            }
        }
        handler.post(checkTask)
    }

    /**
     * 开始定期检查曝光状态
     */
    private fun startPeriodicCheck() {
        if (isChecking) return
        
        isChecking = true
        handler.postDelayed({
            checkPendingExposures()
            isChecking = false
        }, 100)
    }

    /**
     * 停止定期检查
     */
    private fun stopPeriodicCheck() {
        isChecking = false
        handler.removeCallbacks(checkRunnable)
    }

    /**
     * 检查待曝光状态
     */
    private fun checkPendingExposures() {
        // A key is due once it has waited at least minExposureDurationMs. For example, a key that
        // starts at 10,000 ms with the default 1000 fires at the first check at or after 11,000
        // ms.
        val currentTime = System.currentTimeMillis()
        // Due keys are gathered and removed after the loop, because removing entries from
        // pendingExposures while iterating over it would throw ConcurrentModificationException.
        val toRemove = mutableListOf<String>()

        pendingExposures.forEach { (viewId, startTime) ->
            if (currentTime - startTime >= minExposureDurationMs) {
                triggerExposure(viewId)
                toRemove.add(viewId)
            }
        }

        toRemove.forEach { pendingExposures.remove(it) }

        // 如果还有待处理的曝光且没有在检查中，继续检查
        if (pendingExposures.isNotEmpty() && !isChecking) {
            startContinuousCheck()
        }
    }

    /**
     * 检查RecyclerView中的item可见性
     */
    private fun checkRecyclerViewItems(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val bindingInfo = boundRecyclerViews[recyclerView] ?: return

        // Only children that the layout manager currently has attached are looked at, so items off
        // screen are never timed.
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val position = recyclerView.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue

            val itemId = getItemId(recyclerView, position)
            val isViewProperlyVisible = isViewVisible(child, bindingInfo.visibilityThreshold)

            // A timer starts only once per key and never for a key that is already exposed. If the
            // item drops below the threshold before its time is up, the timer is thrown away, so
            // the full time must be spent visible in one stretch.
            if (isViewProperlyVisible) {
                // 只有在没有待处理且没有已曝光的情况下才添加到待处理
                if (!pendingExposures.containsKey(itemId)&&!exposedViews.contains(itemId)) {
                    pendingExposures[itemId] = System.currentTimeMillis()
                    println("开始计时曝光: $itemId")
                }
            } else {
                if (pendingExposures.containsKey(itemId)) {
                    pendingExposures.remove(itemId)
                    println("取消曝光计时: $itemId")
                }
            }
        }
        // Fires any keys that are already due, then starts the 100 ms loop if keys are still
        // waiting.
        checkPendingExposures()
        if (pendingExposures.isNotEmpty() && !isChecking) {
            startContinuousCheck()
        }
    }

    /**
     * 检查普通View的可见性
     */
    private fun checkVisibleViews() {

        // Uses the same start and cancel rules as RecyclerView items, applied to every bound view.
        boundViews.forEach { (view, bindingInfo) ->
            val viewId = getViewId(view)
            val isViewProperlyVisible = isViewVisible(view, bindingInfo.visibilityThreshold)

            if (isViewProperlyVisible) {
                // 只有在没有待处理且没有已曝光的情况下才添加到待处理
                if (!pendingExposures.containsKey(viewId)&&!exposedViews.contains(viewId)) {
                    pendingExposures[viewId] = System.currentTimeMillis()
                    println("开始计时曝光: $viewId")
                }
            } else {
                if (pendingExposures.containsKey(viewId)) {
                    pendingExposures.remove(viewId)
                    println("取消曝光计时: $viewId")
                }
            }
        }
        checkPendingExposures()
        if (pendingExposures.isNotEmpty() && !isChecking) {
            startContinuousCheck()
        }
    }

    /**
     * 获取RecyclerView item的唯一ID
     */
    private fun getItemId(recyclerView: RecyclerView, position: Int): String {
        // The key is built from the RecyclerView id and the adapter position, so id 5 with
        // position 3 gives "5_3". It follows the position, not the item's data.
        return "${recyclerView.id}_${position}"
    }

    /**
     * 获取普通View的唯一ID
     */
    private fun getViewId(view: View): String {
        // Bound views that share an id get the same key and share a single exposure record.
        if (view.id == View.NO_ID) return "view_obj_${System.identityHashCode(view)}"
        return "view_${view.id}"
    }
    /**
     * 检查View是否可见
     */
    private fun isViewVisible(view: View, visibilityThreshold: Float): Boolean {
        // isShown is false unless this view and all of its ancestors are VISIBLE and it is
        // attached to a window.
        if (!view.isShown) return false

        val rect = Rect()
        val isVisible = view.getGlobalVisibleRect(rect)
        if (!isVisible) return false

        // Compares areas in pixels. For a 100x200 view (20,000 px) and a threshold of 0.9, the
        // global visible rect must cover at least 18,000 px.
        val totalArea = view.width * view.height
        if (totalArea <= 0) return false

        val visibleArea = rect.width() * rect.height()
        return visibleArea >= (totalArea * visibilityThreshold)
    }

    /**
     * 触发曝光
     */
    private fun triggerExposure(viewId: String) {
        // 查找对应的View
        boundViews.forEach { (view, bindingInfo) ->
            if (getViewId(view) == viewId) {
                // The key is recorded before the callback runs, and the return ends the whole
                // method, so at most one callback fires for each key.
                exposedViews.add(viewId)
                bindingInfo.onExposure.invoke()
                println("触发View曝光: $viewId")
                return
            }
        }

        // 查找对应的RecyclerView item
        boundRecyclerViews.forEach { (recyclerView, bindingInfo) ->
            val layoutManager = recyclerView.layoutManager ?: return@forEach
            // The key's position is matched against the children attached right now. If that item
            // is no longer attached, no callback fires and the key is not marked exposed. The
            // caller has already dropped it from pending, so it can be timed again later.
            for (i in 0 until layoutManager.childCount) {
                val child = layoutManager.getChildAt(i) ?: continue
                val position = recyclerView.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION &&
                    getItemId(recyclerView, position) == viewId) {
                    exposedViews.add(viewId)
                    bindingInfo.onExposure.invoke(position)
                    println("触发RecyclerView item曝光: $viewId, position: $position")
                    return
                }
            }
        }
    }

    /**
     * 绑定NestedScrollView
     */
    fun attachToNestedScrollView(nestedScrollView: NestedScrollView) {
        // 清除之前的滚动监听器
        scrollChangeListener = null
        // Removes any listener already set on this NestedScrollView, then installs one that
        // debounces. Each scroll event cancels checkRunnable and posts it again 300 ms later, so
        // it runs only after scrolling has stopped for that long.
        nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        val listener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            // 取消之前的延迟检查
            nestedScrollView.removeCallbacks(checkRunnable)
            // 设置新的延迟检查
            nestedScrollView.postDelayed(checkRunnable, 300)
        }
        scrollChangeListener = listener
        nestedScrollView.setOnScrollChangeListener(listener)
        // 初始状态检查
        nestedScrollView.post { checkVisibleViews() }
    }

    /**
     * 绑定View
     */
    fun bindView(
        view: View,
        onExposure: () -> Unit,
        visibilityThreshold: Float = 0.9f
    ) {
        // Binding only records the view, and binding the same view again replaces its settings.
        // The view is first checked by the initial post in attachToNestedScrollView or by
        // checkExposure.
        boundViews[view] = ViewBindingInfo(onExposure, visibilityThreshold)

    }

    /**
     * 绑定RecyclerView
     */
    @JvmOverloads
    fun bindRecyclerView(
        recyclerView: RecyclerView,
        onExposure: (position: Int) -> Unit,
        visibilityThreshold: Float = 0.9f
    ) {
        // Binding the same RecyclerView again replaces its settings but adds another set of the
        // listeners below.
        boundRecyclerViews[recyclerView] = RecyclerViewBindingInfo(onExposure, visibilityThreshold)
        
        // 监听RecyclerView滚动
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs the visibility check on every scroll step.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkRecyclerViewItems(recyclerView)
            }
        })
        
        // 监听View布局变化
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            // Also checks after each global layout pass, which catches size and content changes
            // that involve no scrolling.
            checkRecyclerViewItems(recyclerView)
        }
        
        // 监听数据变化
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // The adapter observer is registered only if an adapter is already set. Checks are
            // posted so they run after the new children have been laid out.
            override fun onChanged() {
                // 数据变化后延迟检查
                recyclerView.post { checkRecyclerViewItems(recyclerView) }
            }
            
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                recyclerView.post { checkRecyclerViewItems(recyclerView) }
            }
            
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                recyclerView.post { checkRecyclerViewItems(recyclerView) }
            }
        })
        
        // 初始检查
        recyclerView.post { checkRecyclerViewItems(recyclerView) }
    }

    /**
     * 手动触发检查
     */
    fun checkExposure() {
        // Checks plain views first and then every bound RecyclerView, starting or cancelling
        // timers as each one is found.
        checkVisibleViews()
        boundRecyclerViews.keys.forEach { checkRecyclerViewItems(it) }
    }

    /**
     * 清除曝光记录
     */
    fun clearExposureRecords() {
        // Clearing both collections lets every item be timed and reported again.
        exposedViews.clear()
        pendingExposures.clear()
    }

    /**
     * 释放资源
     */
    fun release() {
        // Listeners already added to RecyclerViews stay registered. Their checks return early once
        // the binding map is empty.
        stopPeriodicCheck()
        // 清除滚动监听器
        scrollChangeListener = null
        boundViews.clear()
        boundRecyclerViews.clear()
        exposedViews.clear()
        pendingExposures.clear()
    }
}
