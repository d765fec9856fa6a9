/*
 * Reports when Android views have been on screen long enough: a plain view, or each item of a
 * RecyclerView, counts as exposed once its visible share of area stays at or above a threshold for
 * a minimum time, and its callback then fires once. ExposureTracker keeps a list of ViewTracker
 * instances. Each one polls itself every 100 ms on the main looper, and the outer tracker also
 * reposts a whole-list check through its own handler. NestedScrollViewTracker reports scroll-depth
 * milestones, and while its scroll view moves it suspends every ViewTracker, resuming them 150 ms
 * after the last scroll change. An optional Activity or Fragment binding drives resume, pause and
 * release from lifecycle events, and all shared lists are plain mutable lists touched only from
 * main-looper callbacks.
 */
package com.brinotor.smlibrary.utils.event

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * 增强版曝光监测器，支持 View、RecyclerView 和 NestedScrollView 的监听
 */
class ExposureTracker private constructor() {

    /**
     * Holds trackers for plain views and for RecyclerViews. trackView and trackRecyclerView skip a
     * view already present, so each view has at most one entry, found by equality.
     */
    private val viewTrackers = mutableListOf<ViewTracker>()
    /**
     * Holds scroll-depth trackers. They take no part in visibility polling and are only released
     * or removed here.
     */
    private val nestedScrollViewTrackers = mutableListOf<NestedScrollViewTracker>()
    /**
     * Runs the whole-list loop through checkRunnable. It is separate from the handler each
     * ViewTracker uses for its own 100 ms loop.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by pause and cleared by resume. While true, checkAllExposures, checkExposure(view) and
     * startTracking return without doing anything.
     */
    private var isPaused = false
    /**
     * Typed as the nested LifecycleOwner interface declared below, not the androidx one, so only
     * release can be called on it.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    companion object {
        @JvmStatic
        fun create(): ExposureTracker {
            // The constructor is private, so this is the only way to get an instance. Each call
            // yields an independent tracker with its own lists and handler.
            return ExposureTracker()
        }
    }

    /**
     * 绑定生命周期
     */
    fun bindLifecycle(activity: Activity): ExposureTracker {
        // The binding listens to the Application's callbacks for every activity. Only events for
        // this activity drive resume, pause and release.
        lifecycleOwner = ActivityLifecycleOwner(activity, this)
        return this
    }

    fun bindLifecycle(fragment: Fragment): ExposureTracker {
        // Only ON_RESUME and ON_PAUSE are forwarded, so nothing calls release when the fragment is
        // destroyed.
        lifecycleOwner = FragmentLifecycleOwner(fragment, this)
        return this
    }

    /**
     * Runs via checkRunnable on the main looper. Trackers suspended by scrolling are skipped, and
     * each of the others runs its own checkExposure, so a RecyclerViewTracker does its full
     * per-item pass here as well.
     */
    private fun checkAllExposures() {
        if (isPaused) return

        viewTrackers.toList().forEach { tracker ->
            if (!tracker.isExposurePaused) {
                tracker.checkExposure()
            }
        }

        // 继续下一次检测
        scheduleCheck()
    }

    private fun scheduleCheck() {
        // Removing before posting keeps at most one pending checkRunnable. Without it, repeated
        // calls from trackView, resume and resumeAllExposures would stack parallel loops.
        handler.removeCallbacks(checkRunnable)
        // The post has no delay, so the loop runs again on every pass of the main message queue
        // until pause removes it.
        handler.post(checkRunnable)
    }

    /**
     * A tracker added while paused is not started here. A later resume starts it, because
     * ViewTracker.resume proceeds only while isTracking is false.
     */
    private fun startTracking(tracker: ViewTracker) {
        if (!isPaused) {
            tracker.start()
            scheduleCheck()
        }
    }

    /**
     * 检查单个 View 的曝光
     */
    fun checkExposure(view: View) {
        if (isPaused) return
        // A view that was never tracked is silently ignored.
        val tracker = viewTrackers.find { it.view == view } ?: return
        if (tracker.isExposurePaused) return
        tracker.checkExposure()
    }

    /**
     * 暂停曝光检测
     */
    fun pause() {
        // Stops both loops: the outer one here, and each tracker's 100 ms loop through
        // ViewTracker.pause, which also clears its isTracking.
        isPaused = true
        handler.removeCallbacks(checkRunnable)
        viewTrackers.forEach { it.pause() }
    }

    /**
     * 暂停所有 ViewTracker 的曝光监测（由 NestedScrollViewTracker 调用）
     */
    internal fun pauseAllExposures() {
        // Unlike pause, this leaves isTracking and the outer loop running. It only raises
        // isExposurePaused, so each tracker stops polling and drops any partial visibility timer.
        viewTrackers.forEach { tracker ->
            tracker.pauseExposure()
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Pausing first stops all loops, so no check runs against trackers while they are being
        // released.
        pause()
        // Unregisters the Activity or Fragment callbacks, but the field keeps the binding object.
        lifecycleOwner?.release()
        viewTrackers.forEach { it.release() }
        nestedScrollViewTrackers.forEach { it.release() }
        viewTrackers.clear()
        nestedScrollViewTrackers.clear()
    }

    /**
     * 恢复曝光检测
     */
    fun resume() {
        // Each tracker restarts only if pause cleared its isTracking. The base resume also resets
        // hasExposed and RecyclerViewTracker clears exposedPositions, so callbacks can fire again
        // after a pause and resume cycle.
        isPaused = false
        // 恢复所有 tracker 的状态
        viewTrackers.forEach { it.resume() }
        // 重新开始检测
        scheduleCheck()
    }

    /**
     * 恢复所有 ViewTracker 的曝光监测（由 NestedScrollViewTracker 调用）
     */
    internal fun resumeAllExposures() {
        // Called 150 ms after scrolling stops. Trackers stopped by pause stay stopped, because
        // resumeExposure reschedules only when isTracking is true.
        viewTrackers.forEach { tracker ->
            tracker.resumeExposure()
        }
        // 重新开始检测
        scheduleCheck()
    }

    // 检测任务
    private val checkRunnable = Runnable {
        // Held in a property so that removeCallbacks and post in scheduleCheck always refer to the
        // same Runnable instance.
        checkAllExposures()
    }

    /**
     * 监听 NestedScrollView 的滚动
     * @param nestedScrollView 要监听的 NestedScrollView
     * @param scrollDepthCallback 滚动深度回调 (0.0-1.0) - 基于内容总高度的百分比
     */
    fun trackNestedScrollView(
        nestedScrollView: NestedScrollView,
        scrollDepthCallback: (depth: Float) -> Unit
    ): ExposureTracker {
        // 检查是否已经添加过
        if (nestedScrollViewTrackers.any { it.nestedScrollView == nestedScrollView }) {
            // A duplicate registration returns early, so the first callback stays the active one.
            return this
        }

        // The constructor installs the scroll listener at once, so no start call is needed, and
        // pause and resume do not affect depth reporting.
        val tracker = NestedScrollViewTracker(nestedScrollView, scrollDepthCallback, this)
        nestedScrollViewTrackers.add(tracker)
        return this
    }

    /**
     * 监听普通 View 的曝光
     * @param view 要监听的 View
     * @param visiblePercent 可见度阈值
     * @param exposureDuration 曝光时长阈值
     * @param callback 曝光回调
     */
    fun trackView(
        view: View,
        visiblePercent: Float = 0.5f,
        exposureDuration: Long = 1000L,
        callback: (View) -> Unit
    ): ExposureTracker {
        // 检查是否已经添加过
        if (viewTrackers.any { it.view == view }) {
            // A repeated call keeps the first thresholds and callback.
            return this
        }

        // With the defaults, the callback fires once at least 50% of the view's area has been
        // visible for 1000 ms without interruption.
        val tracker = SimpleViewTracker(view, visiblePercent, exposureDuration, callback)
        viewTrackers.add(tracker)
        startTracking(tracker)
        return this
    }

    /**
     * 移除所有监听
     */
    fun untrackAll(): ExposureTracker {
        // Unlike release, this neither pauses nor unbinds the lifecycle, so new views can be
        // tracked afterwards. The outer loop keeps reposting over the empty list.
        viewTrackers.forEach { it.release() }
        nestedScrollViewTrackers.forEach { it.release() }
        viewTrackers.clear()
        nestedScrollViewTrackers.clear()
        return this
    }

    /**
     * 移除 NestedScrollView 的监听
     */
    fun untrackNestedScrollView(nestedScrollView: NestedScrollView): ExposureTracker {
        val tracker = nestedScrollViewTrackers.find { it.nestedScrollView == nestedScrollView }
        if (tracker != null) {
            // release cancels a pending scroll-end check and removes the listener set with
            // setOnScrollChangeListener from the view.
            tracker.release()
            nestedScrollViewTrackers.remove(tracker)
        }
        return this
    }

    /**
     * 移除 RecyclerView 的监听
     */
    fun untrackRecyclerView(recyclerView: RecyclerView): ExposureTracker {
        // RecyclerViewTracker lives in viewTrackers, so the lookup matches untrackView. Its
        // release also detaches the adapter observer, the scroll listener and the layout listener.
        val tracker = viewTrackers.find { it.view == recyclerView }
        if (tracker != null) {
            tracker.release()
            viewTrackers.remove(tracker)
        }
        return this
    }

    /**
     * 移除普通 View 的监听
     */
    fun untrackView(view: View): ExposureTracker {
        val tracker = viewTrackers.find { it.view == view }
        if (tracker != null) {
            // release stops this tracker's 100 ms loop before removal, and the outer loop no
            // longer sees it, so no callback fires after this returns.
            tracker.release()
            viewTrackers.remove(tracker)
        }
        return this
    }

    /**
     * 监听 RecyclerView 的曝光
     */
    @JvmOverloads
    fun trackRecyclerView(
        recyclerView: RecyclerView,
        visiblePercent: Float = 0.5f,
        exposureDuration: Long = 1000L,
        positionCallback: (position: Int) -> Unit,
        itemViewCallback: ((view: View, visibility: Float) -> Unit)? = null
    ): ExposureTracker {
        // 检查是否已经添加过
        if (viewTrackers.any { it.view == recyclerView }) {
            return this
        }

        // positionCallback receives each adapter position once it is exposed. itemViewCallback, if
        // given, receives every laid-out child with its visible ratio on each check.
        val tracker = RecyclerViewTracker(
            recyclerView = recyclerView,
            visiblePercent = visiblePercent,
            exposureDuration = exposureDuration,
            positionCallback = positionCallback,
            itemViewCallback = itemViewCallback
        )
        viewTrackers.add(tracker)
        startTracking(tracker)
        return this
    }

    /**
     * View 跟踪器基类
     */
    abstract class ViewTracker(
        val view: View,
        val visiblePercent: Float,
        val exposureDuration: Long
    ) {
        /**
         * start and resume do nothing while this is true. Only pause, which release also calls,
         * sets it back to false.
         */
        var isTracking = false
        /**
         * Holds the current self-reposting check. It is replaced on each scheduleExposureCheck
         * after the old one is removed.
         */
        private var exposureCheckRunnable: Runnable? = null
        /**
         * Latches after onExposure, so the base checkExposure fires the callback at most once per
         * start or resume.
         */
        private var hasExposed = false
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Zero means no visible run is in progress. Every pause, every pauseExposure and every
         * drop below the threshold reset it.
         */
        private var exposureStartTime: Long = 0
        /**
         * Changed only by pauseExposure and resumeExposure during scroll handling. It is
         * independent of isTracking, so both must be clear for checks to run.
         */
        var isExposurePaused = false
            private set

        open fun start() {
            if (isTracking) return
            isTracking = true
            hasExposed = false
            scheduleExposureCheck()
        }

        /**
         * Differs from start only by also clearing the visibility timer. A plain view that already
         * fired can therefore fire again.
         */
        open fun resume() {
            if (isTracking) return
            isTracking = true
            hasExposed = false
            exposureStartTime = 0
            scheduleExposureCheck()
        }

        /**
         * hasExposed is kept here, but resume clears it later.
         */
        open fun pause() {
            isTracking = false
            exposureCheckRunnable?.let {
                handler.removeCallbacks(it)
            }
            exposureStartTime = 0
        }

        /**
         * 暂停曝光监测（由 ExposureTracker 调用）
         */
        open fun pauseExposure() {
            // Does not touch isTracking, so resumeExposure can restart the loop without a full
            // resume.
            isExposurePaused = true
            exposureCheckRunnable?.let {
                handler.removeCallbacks(it)
            }
            exposureStartTime = 0
        }

        /**
         * 恢复曝光监测（由 ExposureTracker 调用）
         */
        fun resumeExposure() {
            isExposurePaused = false
            if (isTracking) {
                // Rescheduling is needed because the reposting loop stopped once its runnable was
                // removed.
                scheduleExposureCheck()
            }
        }

        open fun release() {
            pause()
            exposureCheckRunnable?.let {
                handler.removeCallbacks(it)
            }
        }

        /**
         * The timer starts at the first check at or above the threshold. With exposureDuration
         * 1000, checks at t=0, 100 … 1000 fire on the check where the elapsed time reaches 1000.
         * Extra calls from the outer loop add checks but do not shorten the required duration.
         */
        open fun checkExposure() {
            if (!isTracking || isExposurePaused || hasExposed) return

            val visibility = calculateVisibility(view)

            if (visibility >= visiblePercent) {
                if (exposureStartTime == 0L) {
                    exposureStartTime = System.currentTimeMillis()
                }

                val exposedDuration = System.currentTimeMillis() - exposureStartTime
                if (exposedDuration >= exposureDuration) {
                    hasExposed = true
                    onExposure()
                }
            } else {
                // A single check below the threshold restarts the required duration from zero.
                exposureStartTime = 0
            }
        }

        abstract fun onExposure()

        private fun scheduleExposureCheck() {
            exposureCheckRunnable?.let {
                handler.removeCallbacks(it)
            }

            exposureCheckRunnable = Runnable {
                checkExposure()
                if (isTracking && !isExposurePaused && !hasExposed) {
                    // Reposts the same runnable every 100 ms while tracking, not suspended and not
                    // yet exposed. RecyclerViewTracker's override never sets hasExposed, so for it
                    // the loop runs until pause, pauseExposure or release.
                    handler.postDelayed(exposureCheckRunnable!!, 100)
                }
            }
            handler.post(exposureCheckRunnable!!)
        }

        /**
         * Compares the clipped on-screen rectangle with the laid-out size. For example, a 200x100
         * view with a 200x50 visible part gives 10000/20000 = 0.5, which meets the default
         * threshold. Hidden views, views with no visible rectangle and zero-sized views give 0.
         */
        fun calculateVisibility(view: View): Float {
            if (!view.isShown) return 0f

            val rect = Rect()
            val result = view.getGlobalVisibleRect(rect)

            if (!result || rect.isEmpty) return 0f

            val totalArea = view.width * view.height
            if (totalArea == 0) return 0f

            val visibleArea = rect.width() * rect.height()
            return (visibleArea.toFloat() / totalArea).coerceIn(0f, 1f)
        }
    }

    /**
     * NestedScrollView 跟踪器 - 只负责滚动深度计算和触发 ViewTracker 的暂停/恢复
     */
    class NestedScrollViewTracker(
        val nestedScrollView: NestedScrollView,
        private val scrollDepthCallback: (depth: Float) -> Unit,
        private val exposureTracker: ExposureTracker
    ) {
        /**
         * Stays true from the first scroll change until the scroll-end runnable runs, so
         * pauseAllExposures is called once per burst of scrolling rather than on every event.
         */
        private var isScrolling = false
        private var scrollCheckRunnable: Runnable? = null
        private val scrollCheckHandler = Handler(Looper.getMainLooper())
        /**
         * Guards checkScrollDepth so no depth is reported before any scroll change has happened.
         */
        private var hasStartedScrolling = false

        // 滚动深度阈值
        private val scrollDepthThresholds = listOf(0.25f, 0.5f, 0.75f, 1.0f)

        /**
         * Only vertical changes count, because the listener ignores events where scrollY is
         * unchanged. Setting the listener replaces any earlier one on this view.
         */
        init {
            // 使用 setOnScrollChangeListener 监听滚动
            nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY != oldScrollY) {
                    onScrollChanged(scrollY)
                }
            }
        }

        private fun onScrollChanged(scrollY: Int) {
            if (!hasStartedScrolling) {
                hasStartedScrolling = true
            }

            // 检测滚动状态并暂停/恢复 ViewTracker
            if (!isScrolling) {
                isScrolling = true
                // 暂停所有 ViewTracker 的曝光检测
                exposureTracker.pauseAllExposures()
            }

            // 取消之前的检查
            scrollCheckRunnable?.let {
                scrollCheckHandler.removeCallbacks(it)
            }

            // 设置滚动结束检测
            scrollCheckRunnable = Runnable {
                // 滚动结束，计算滚动深度
                checkScrollDepth()

                // 恢复所有 ViewTracker 的曝光检测
                isScrolling = false
                exposureTracker.resumeAllExposures()
            }
            // Each change cancels and reposts the runnable, so it runs 150 ms after the last
            // change. It then reports depth and resumes the view trackers.
            scrollCheckHandler.postDelayed(scrollCheckRunnable!!, 150)
        }

        /**
         * Depth is the fraction of content above the viewport's bottom edge. For example, content
         * 2000, view height 800 and scrollY 700 give bottomY 1500 and depth 0.75.
         */
        private fun checkScrollDepth() {
            if (!hasStartedScrolling) return

            val contentView = nestedScrollView.getChildAt(0)
            // Nothing is reported when there is no child or the child has zero height, which would
            // otherwise mean dividing by zero.
            if (contentView == null || contentView.height <= 0) return

            // 计算滚动深度 (基于内容总高度)
            val contentHeight = contentView.height.toFloat()
            val viewHeight = nestedScrollView.height.toFloat()
            val scrollY = nestedScrollView.scrollY.toFloat()
            val bottomY = scrollY + viewHeight

            // 计算滚动深度（基于内容总高度的百分比）
            val depth = (bottomY / contentHeight).coerceIn(0f, 1f)

            // 触发滚动深度回调
            val triggeredThreshold = scrollDepthThresholds.findLast { depth >= it }
            // The callback gets the highest threshold reached, not the raw depth, and on every
            // scroll end, so the same milestone can be reported again. A depth below 0.25 yields
            // null and no call.
            triggeredThreshold?.let {
                scrollDepthCallback(it)
            }
        }

        fun release() {
            scrollCheckRunnable?.let {
                scrollCheckHandler.removeCallbacks(it)
            }
            nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            if (isScrolling) {
                isScrolling = false
                exposureTracker.resumeAllExposures()
            }
        }
    }

    /**
     * 普通 View 跟踪器
     */
    class SimpleViewTracker(
        view: View,
        visiblePercent: Float,
        exposureDuration: Long,
        private val callback: (View) -> Unit
    ) : ViewTracker(view, visiblePercent, exposureDuration) {

        override fun onExposure() {
            // Receives the tracked view itself. The base class guarantees this runs at most once
            // per start or resume.
            callback(view)
        }
    }

    /**
     * RecyclerView 跟踪器
     */
    class RecyclerViewTracker(
        recyclerView: RecyclerView,
        visiblePercent: Float,
        exposureDuration: Long,
        private val positionCallback: (position: Int) -> Unit,
        private val itemViewCallback: ((view: View, visibility: Float) -> Unit)?
    ) : ViewTracker(recyclerView, visiblePercent, exposureDuration) {

        /**
         * The cast always succeeds, because the constructor passes a RecyclerView to the base
         * class.
         */
        private val recyclerView: RecyclerView = view as RecyclerView
        /**
         * Stores the start time of each position's current visible run. An entry is dropped when
         * the item falls below the threshold, leaves the laid-out children, or tracking is paused
         * or suspended.
         */
        private val positionExposureStartTime = mutableMapOf<Int, Long>()
        /**
         * Records positions already reported. Each is reported once until resume clears this set
         * or the item is removed from the adapter.
         */
        private val exposedPositions = mutableSetOf<Int>()
        // 标记是否已经准备好进行曝光
        private var isReadyForExposure = false
        /**
         * Remembers which adapter the observer is attached to, so it can be detached when the
         * adapter changes or on release.
         */
        private var registeredAdapter: RecyclerView.Adapter<*>? = null

        /**
         * Any data change re-evaluates readiness, so items that appear after an update start being
         * checked without waiting for a scroll.
         */
        private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                checkAndStartExposure()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                shiftPositions(positionStart, itemCount)
                checkAndStartExposure()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                // 清除被移除位置的曝光记录
                val removedPositions = (positionStart until (positionStart + itemCount)).toSet()
                positionExposureStartTime.keys.removeAll(removedPositions)
                exposedPositions.removeAll(removedPositions)
                shiftPositions(positionStart + itemCount, -itemCount)
                checkAndStartExposure()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                checkAndStartExposure()
            }
        }

        private fun shiftPositions(fromPosition: Int, delta: Int) {
            val shiftedStartTimes = positionExposureStartTime.mapKeys { (position, _) ->
                if (position >= fromPosition) position + delta else position
            }
            positionExposureStartTime.clear()
            positionExposureStartTime.putAll(shiftedStartTimes)
            val shiftedExposed = exposedPositions.map { if (it >= fromPosition) it + delta else it }
            exposedPositions.clear()
            exposedPositions.addAll(shiftedExposed)
        }

        private val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Adapter swaps are noticed here as well, not only when layout or data events
                // arrive.
                ensureAdapterObserverRegistered()
                // 只有准备好后才开始曝光检测
                if (!isReadyForExposure) {
                    checkAndStartExposure()
                }
                // This runs on top of the 100 ms loop, so scrolling gives extra checks while items
                // are moving.
                if (isReadyForExposure && isTracking && !isExposurePaused) {
                    checkExposure()
                }
            }
        }

        private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on first use, so it fires once after construction.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                ensureAdapterObserverRegistered()
                checkAndStartExposure()
                // Runs once more on a later main-loop message, after the current layout callback
                // has returned.
                recyclerView.post { checkAndStartExposure() }
            }
        }

        init {
            // Observer and listeners are attached at construction, before start, so data and
            // layout events are already seen while the tracker is paused.
            ensureAdapterObserverRegistered()
            recyclerView.addOnScrollListener(scrollListener)
            if (recyclerView.viewTreeObserver.isAlive) {
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
        }

        /**
         * super.start starts the 100 ms loop. The readiness check then runs an immediate pass if
         * children already exist.
         */
        override fun start() {
            super.start()
            ensureAdapterObserverRegistered()
            checkAndStartExposure()
        }

        override fun pause() {
            super.pause()
            // Per-item timers restart after pause, but exposedPositions is kept until resume.
            positionExposureStartTime.clear()
        }

        override fun pauseExposure() {
            super.pauseExposure()
            positionExposureStartTime.clear()
        }

        /**
         * Clearing exposedPositions makes every position reportable again after a pause and resume
         * cycle.
         */
        override fun resume() {
            super.resume()
            // resume 的时候重新初始化
            exposedPositions.clear()
            positionExposureStartTime.clear()
            checkAndStartExposure()
        }

        override fun release() {
            super.release()
            // Detaching the observer lets the adapter drop its reference to this tracker.
            registeredAdapter?.unregisterAdapterDataObserver(adapterDataObserver)
            registeredAdapter = null
            recyclerView.removeOnScrollListener(scrollListener)
            if (recyclerView.viewTreeObserver.isAlive) {
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        }

        /**
         * Left empty on purpose: per-item reporting goes through positionCallback in the
         * overridden checkExposure.
         */
        override fun onExposure() {
        }

        /**
         * hasExposed is not checked here. Instead, each position has its own once-only guard in
         * exposedPositions.
         */
        override fun checkExposure() {
            if (!isTracking || isExposurePaused || recyclerView.layoutManager == null) return

            if (!isReadyForExposure) {
                checkAndStartExposure()
                if (!isReadyForExposure) {
                    return
                }
            }

            val childCount = recyclerView.childCount
            if (childCount == 0) {
                // Having no children means the list has not been laid out yet, so readiness must
                // be re-established before checks resume.
                isReadyForExposure = false
                return
            }

            val visiblePositions = mutableSetOf<Int>()
            for (index in 0 until childCount) {
                val itemView = recyclerView.getChildAt(index) ?: continue
                val position = recyclerView.getChildAdapterPosition(itemView)
                // Children being added or removed by animation have no adapter position and are
                // skipped.
                if (position == RecyclerView.NO_POSITION) continue
                visiblePositions.add(position)

                val visibility = calculateVisibility(itemView)
                // Called for every positioned child on every check, whatever the threshold, so it
                // runs at least every 100 ms while tracking.
                itemViewCallback?.invoke(itemView, visibility)

                if (visibility >= visiblePercent) {
                    if (!positionExposureStartTime.containsKey(position)) {
                        positionExposureStartTime[position] = System.currentTimeMillis()
                    }
                    positionExposureStartTime[position]?.let { startTime ->
                        val duration = System.currentTimeMillis() - startTime
                        // For example, with a 1000 ms duration an item first seen at t=0 is
                        // reported on the first check at or after t=1000, and only if it stayed
                        // above the threshold throughout.
                        if (duration >= exposureDuration && !exposedPositions.contains(position)) {
                            exposedPositions.add(position)
                            positionCallback(position)
                        }
                    }
                } else {
                    positionExposureStartTime.remove(position)
                }
            }
            // Drops timers for positions no longer laid out, so an item scrolled off and back must
            // meet the full duration again.
            positionExposureStartTime.keys.removeAll { it !in visiblePositions }
        }

        /**
         * Readiness requires a layout manager, an adapter with items, and at least one laid-out
         * child. With no layout manager or no adapter, the previous readiness value is kept.
         */
        fun checkAndStartExposure() {
            // 确保观察者已注册
            ensureAdapterObserverRegistered()

            if (recyclerView.layoutManager == null) {
                return
            }

            val adapter = recyclerView.adapter ?: return
            if (adapter.itemCount == 0) {
                isReadyForExposure = false
                return
            }

            // 检查是否有 child view（已布局完成）
            if (recyclerView.childCount <= 0) {
                isReadyForExposure = false
                return
            }

            val wasReady = isReadyForExposure
            // Set before calling checkExposure, so the nested call sees the tracker as ready and
            // does not call back into this method.
            isReadyForExposure = true

            // 如果之前不是准备状态，现在准备好了，立即触发检查
            if (!wasReady && isTracking && !isExposurePaused) {
                checkExposure()
            }
        }

        /**
         * For example, if the adapter changes from A to B, the observer is unregistered from A and
         * registered on B. If the adapter becomes null, it is only unregistered.
         */
        fun ensureAdapterObserverRegistered() {
            val currentAdapter = recyclerView.adapter
            if (registeredAdapter != null && registeredAdapter != currentAdapter) {
                registeredAdapter?.unregisterAdapterDataObserver(adapterDataObserver)
                registeredAdapter = null
            }
            if (registeredAdapter == null && currentAdapter != null) {
                currentAdapter.registerAdapterDataObserver(adapterDataObserver)
                registeredAdapter = currentAdapter
            }
        }
    }

    // Lifecycle 绑定相关
    interface LifecycleOwner {
        /**
         * Detaches the binding from its Activity or Fragment so lifecycle events stop reaching the
         * tracker.
         */
        fun release()
    }

    class ActivityLifecycleOwner(
        activity: Activity,
        private val tracker: ExposureTracker
    ) : LifecycleOwner {
        /**
         * Weak, so the binding does not keep the activity alive. Events are matched by identity
         * against this reference.
         */
        private val activityRef = WeakReference(activity)
        private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                if (activityRef.get() == activity) {
                    tracker.resume()
                }
            }
            override fun onActivityPaused(activity: Activity) {
                if (activityRef.get() == activity) {
                    tracker.pause()
                }
            }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (activityRef.get() == activity) {
                    // The tracker's release calls back into this binding's release, which
                    // unregisters these callbacks.
                    tracker.release()
                }
            }
        }

        init {
            activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }

        override fun release() {
            // If the activity has already been collected, the reference is null and nothing is
            // unregistered.
            activityRef.get()?.application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    class FragmentLifecycleOwner(
        fragment: Fragment,
        private val tracker: ExposureTracker
    ) : LifecycleOwner {
        /**
         * Weak, so removing the observer is skipped once the fragment has been collected.
         */
        private val fragmentRef = WeakReference(fragment)
        private val lifecycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> tracker.resume()
                    Lifecycle.Event.ON_PAUSE -> tracker.pause()
                    else -> {}
                }
            }
        }

        init {
            // The observer is added on the fragment's own lifecycle, not its view lifecycle.
            fragment.lifecycle.addObserver(lifecycleObserver)
        }


        override fun release() {
            fragmentRef.get()?.lifecycle?.removeObserver(lifecycleObserver)
        }
    }
}
