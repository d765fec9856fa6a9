package com.brinomex.androidbase.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.android.mltcode.paycertificationapi.EventBus
import com.blankj.utilcode.util.BarUtils
import java.io.Serializable

/**
 * Screen base: shows layoutId(), reads the positional extras mArg0..mArg3, then calls init and
 * initView. A screen whose initEvent() is true receives its @EventSubscribe events while it lives.
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var mContext: Activity

    var mArg0: String? = null
    /** -1 when no "mArg1" extra was passed. */
    var mArg1: Int = -1
    var mArg2: Parcelable? = null
    var mArg3: Serializable? = null

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun initView()

    open fun initEvent(): Boolean = false

    /** The system back action; closes the screen unless overridden. */
    open fun onHandleBackPressed() {
        finish()
    }

    /** Keeps the current orientation until the screen closes. */
    fun disableOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    fun transparentStatusBar() {
        BarUtils.transparentStatusBar(this)
    }

    fun transparentNavBar() {
        BarUtils.transparentNavBar(this)
    }

    fun setNavBarVisibility(visible: Boolean) {
        BarUtils.setNavBarVisibility(this, visible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mArg0 = intent.getStringExtra("mArg0")
        mArg1 = intent.getIntExtra("mArg1", -1)
        @Suppress("DEPRECATION")
        mArg2 = intent.getParcelableExtra("mArg2")
        @Suppress("DEPRECATION")
        mArg3 = intent.getSerializableExtra("mArg3")
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onHandleBackPressed()
            }
        })
        setContentView(layoutId())
        init(savedInstanceState)
        initView()
        if (initEvent()) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (initEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
