package com.android.mltcode.paycertificationapi

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * A custom face on an editor's preview views: [initViews] binds them (the root first), on the first use
 * of the face, once the subclass is made.
 */
abstract class BaseWatchFaceViewHelper(application: Application) : CustomWatchFace(application) {

    private var rootView: View? = null
    private var dialBgView: ImageView? = null
    private var stepView: ViewGroup? = null
    private var heartRateView: ViewGroup? = null
    private var caloriesView: ViewGroup? = null
    private var distanceView: ViewGroup? = null
    private var timeDigitalView: ViewGroup? = null
    private var timePointView: ImageView? = null
    private var timeScaleView: ImageView? = null

    private val bound by lazy { initViews(); true }

    /** Binds the preview's views; [bindRootView] first. */
    abstract fun initViews()

    fun bindRootView(view: View) { rootView = view }

    fun requireRootView(): View = rootView ?: throw IllegalStateException("bindRootView first")

    fun bindDialBgView(view: ImageView) { dialBgView = view }

    fun bindStepView(view: ViewGroup) { stepView = view }

    fun bindHeartRateView(view: ViewGroup) { heartRateView = view }

    fun bindCaloriesView(view: ViewGroup) { caloriesView = view }

    fun bindDistanceView(view: ViewGroup) { distanceView = view }

    fun bindTimeDigitalView(view: ViewGroup) { timeDigitalView = view }

    fun bindTimePointView(view: ImageView) { timePointView = view }

    fun bindTimeScaleView(view: ImageView) { timeScaleView = view }

    override val backgroundView: ImageView
        get() = bound.let { dialBgView ?: throw IllegalStateException("bindDialBgView first") }

    override fun timePointView(): ImageView? = bound.let { timePointView }

    override fun timeScaleView(): ImageView? = bound.let { timeScaleView }

    override fun timeDigitalView(): View? = bound.let { timeDigitalView }

    override fun controlViews(): List<View?> = bound.let { listOf(stepView, heartRateView, caloriesView, distanceView) }
}
