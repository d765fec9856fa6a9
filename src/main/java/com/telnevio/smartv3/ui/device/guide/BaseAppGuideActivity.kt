/*
 * A base onboarding screen on top of AppIntro that keeps the system bars coloured to match the
 * current skin. On create it may lock portrait, and when edge-to-edge applies it wraps the content
 * root between two plain views sized to the status and nav bar heights, which then act as the
 * visible bars. setTheme picks a skin from stored preferences and then colours both bars, and back
 * presses are routed through a dispatcher callback to onHandleBackPressed. The fake bar fields
 * stay null unless addFakeSystemBars ran, so the bar helpers touch them only through safe calls.
 */
package com.telnevio.smartv3.ui.device.guide

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.core.graphics.ColorUtils
import com.android.mltcode.paycertificationapi.SkinManager
import com.android.mltcode.paycertificationapi.ThemeManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.github.appintro.AppIntro
import com.telnevio.smartv3.R

abstract class BaseAppGuideActivity : AppIntro() {
    override val layoutId: Int = R.layout.activity_app_guide
    private var fakeStatusBar: View? = null
    private var fakeNavBar: View? = null
    lateinit var mContext: Activity

    /**
     * Takes the first child of android.R.id.content, so the layout must already be set by
     * super.onCreate, and reinserts it at the same index inside a vertical LinearLayout. Height 0
     * with weight 1 makes it fill whatever space the two bar views leave.
     */
    private fun addFakeSystemBars() {
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        val originalRootView = contentView.getChildAt(0)
        val parent = originalRootView.parent as ViewGroup
        val index = parent.indexOfChild(originalRootView)
        parent.removeView(originalRootView)
        val rootLayout = LinearLayout(this)
        rootLayout.orientation = LinearLayout.VERTICAL
        rootLayout.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        fakeStatusBar = View(this).apply {
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
        }
        fakeNavBar = View(this).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getNavBarHeight())
        }
        rootLayout.addView(fakeStatusBar)
        rootLayout.addView(originalRootView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        rootLayout.addView(fakeNavBar)
        parent.addView(rootLayout, index)
    }

    /**
     * With edge-to-edge the fake top view is painted instead of the window's status bar colour.
     * Either way the icon style follows the colour's luminance.
     */
    private fun setStatusBarColor(activity: Activity, color: Int) {
        if (isEnableEdgeToEdge()) {
            fakeStatusBar?.setBackgroundColor(color)
        } else {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
        if (isLightColor(color)) {
            BarUtils.setStatusBarLightMode(activity, true)
        } else {
            BarUtils.setStatusBarLightMode(activity, false)
        }
    }

    fun addBackPressedDispatcher() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onHandleBackPressed()
            }
        })
    }

    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    fun isEnableEdgeToEdge(): Boolean {
        // A missing applicationInfo gives 0, which turns edge-to-edge handling off; both the
        // target and the running device must be at level 35 or higher.
        val targetSdk = packageManager.getPackageInfo(packageName, 0).applicationInfo?.targetSdkVersion ?: 0
        return targetSdk >= 35 && Build.VERSION.SDK_INT >= 35
    }

    fun isLightColor(@ColorInt color: Int): Boolean {
        // White has luminance 1.0 and is light, so dark icons are used; black has 0 and is not
        // light.
        return ColorUtils.calculateLuminance(color) > 0.5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default is true, so portrait is locked unless false was stored.
        if (SPUtils.getInstance().getBoolean("screen_orientation_portrait", true)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // setTheme reads colours through mContext, so it must be assigned before that call.
        mContext = this
        // The fake bars must exist before setTheme colours them.
        if (isEnableEdgeToEdge()) {
            addFakeSystemBars()
        }
        setTheme()
        addBackPressedDispatcher()
    }

    open fun onHandleBackPressed() {
        finish()
    }

    fun setNavBarColor(activity: Activity, color: Int) {
        if (isEnableEdgeToEdge()) {
            fakeNavBar?.setBackgroundColor(color)
        }
        // The BarUtils call runs in both modes; in edge-to-edge mode the fake view is painted as
        // well.
        BarUtils.setNavBarColor(activity, color)
        if (isLightColor(color)) {
            BarUtils.setNavBarLightMode(activity, true)
        } else {
            BarUtils.setNavBarLightMode(activity, false)
        }
    }

    fun setNavBarVisibility(visible: Boolean) {
        if (isEnableEdgeToEdge()) {
            fakeNavBar?.visibility = if (visible) View.VISIBLE else View.GONE
        }
        BarUtils.setNavBarVisibility(this, visible)
    }

    fun setSwipe(enable: Boolean) {
        // The flag is inverted: enabling swipe means releasing the lock.
        setSwipeLock(!enable)
    }

    fun setTheme() {
        if (SkinManager.getInstance() == null) return
        // 0 follows the system, 1 uses the default skin, 2 uses light and 3 uses brown_black; any
        // other value leaves the skin unchanged, but the bar colours are still applied below.
        when (SPUtils.getInstance().getInt("SELECT_THEME", 0)) {
            0 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (SPUtils.getInstance().getInt("SELECT_THEME", 0) == 0) {
                        // Only the night bits matter here; an undefined night mode matches neither
                        // branch and leaves the skin unchanged.
                        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                            // 日间模式
                            Configuration.UI_MODE_NIGHT_NO -> {
                                SkinManager.getInstance().setTheme("light", null, 1)
                            }
                            // 夜间模式
                            Configuration.UI_MODE_NIGHT_YES -> {
                                SkinManager.getInstance().setDefaultTheme()
                            }
                        }
                    }
                } else {
                    SkinManager.getInstance().setDefaultTheme()
                }
            }
            1 -> {
                SkinManager.getInstance().setDefaultTheme()
            }
            2 -> {
                SkinManager.getInstance().setTheme("light", null, 1)
            }
            3 -> {
                SkinManager.getInstance().setTheme("brown_black", null, 1)
            }
        }
        // The colours are read after the skin switch, so they reflect the newly chosen theme.
        setStatusBarColor(this, ThemeManager.getColor(mContext, R.color.statusBarColor))
        setNavBarColor(this, ThemeManager.getColor(mContext, R.color.navBarColor))
    }

    /**
     * This only hides the fake nav bar; without edge-to-edge it does nothing.
     */
    fun transparentNavBar() {
        if (isEnableEdgeToEdge()) {
            fakeNavBar?.visibility = View.GONE
        }
    }

    fun transparentStatusBar() {
        if (isEnableEdgeToEdge()) {
            fakeStatusBar?.visibility = View.GONE
        } else {
            // Without a fake bar, the real status bar is made transparent instead.
            BarUtils.transparentStatusBar(this)
        }
    }
}
