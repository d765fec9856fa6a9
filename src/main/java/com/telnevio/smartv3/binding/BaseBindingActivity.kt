/*
 * Base activity that gets a view binding from the subclass, copies four fixed intent extras into
 * fields, and sets up the window around the binding root. The root goes into a vertical layout
 * above a spacer as tall as the navigation bar, and it is padded below the status bar. onCreate
 * fixes the order: binding, extras, wrapper layout, status bar, ActivityHooks, then onViewCreated.
 * Because of this, subclasses can use binding and the mArg fields inside onViewCreated.
 */
package com.telnevio.smartv3.binding

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.android.mltcode.paycertificationapi.ActivityHooks
import com.blankj.utilcode.util.BarUtils
import com.telnevio.smartv3.R

import java.io.Serializable

import skin.support.app.SkinCompatActivity

abstract class BaseBindingActivity<VB : ViewBinding> : SkinCompatActivity() {

    /**
     * Assigned in onCreate from inflateBinding; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * The mArg fields are filled from extras with matching keys; mArg1 falls back to -1 and the
     * others stay null when an extra is absent.
     */
    var mArg0: String? = null
    var mArg1: Int = -1
    var mArg2: Parcelable? = null
    var mArg3: Serializable? = null

    private fun addFakeSystemBars() {
        val appLinearLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // 状态栏占位视图，未加入布局
        View(this).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
        }
        appLinearLayout.removeView(binding.root)
        // With height 0 and weight 1, the root fills whatever the spacer leaves, so a 2000 px
        // layout with a 130 px navigation bar gives the root 1870 px.
        appLinearLayout.addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F))
        appLinearLayout.addView(
            View(this).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getNavBarHeight())
            }
        )
        // The wrapper replaces the content view, so it becomes the activity's root.
        setContentView(appLinearLayout)
    }

    private fun initIntentBundle() {
        mArg0 = intent.getStringExtra("mArg0")
        mArg1 = intent.getIntExtra("mArg1", -1)
        mArg2 = intent.getParcelableExtra<Parcelable>("mArg2")
        mArg3 = intent.getSerializableExtra("mArg3")
    }

    /**
     * Each call replaces the insets listener on binding.root. Whenever insets are dispatched, the
     * listener pads the root's top by the status bar inset under edge-to-edge drawing and
     * reapplies the bar colour and icon appearance.
     */
    fun setStatusBar(
        @ColorRes colorRes: Int,
        ifLightStatusBar: Boolean = true
    ) {
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(
                top = statusBar.top
            )
            window.statusBarColor = ContextCompat.getColor(this, colorRes)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = ifLightStatusBar
            // Returned unconsumed so that child views still receive the insets.
            insets
        }
    }

    /**
     * Without a factory the provider's default factory is used; either way, the same
     * ViewModelStore returns the same instance for a given class.
     */
    inline fun <reified T : ViewModel> AppCompatActivity.simpleVM(factory: ViewModelProvider.Factory? = null): T {
        return if (factory == null) {
            ViewModelProvider(this).get(T::class.java)
        } else {
            ViewModelProvider(this, factory).get(T::class.java)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = inflateBinding(layoutInflater)

        initIntentBundle()

        // 添加假系统栏
        addFakeSystemBars()
        // 设置状态栏
        setStatusBar(R.color.statusBarColor)

        ActivityHooks.onActivityCreated(this)

        onViewCreated()
    }

    /**
     * Called once, first in onCreate, so it must not read binding or the mArg fields.
     */
    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    abstract fun onViewCreated()
}
