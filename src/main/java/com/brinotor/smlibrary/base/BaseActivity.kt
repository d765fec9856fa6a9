/*
 * Base activity that applies status-bar styling through translucent, inflates a VB binding into
 * mBind, and sets its root as the content view. It then calls the subclass hooks initView and
 * onBindViewClick, in that order.
 */
package com.brinotor.smlibrary.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.brinotor.smlibrary.browser.lib.utils.translucent

/**
 *
 * 基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var dataBindView: View? = null
    open fun isBlack() = true
    /**
     * Assigned in onCreate before initView runs, so subclasses can use it there. Reading it any
     * earlier throws, because it is lateinit.
     */
    lateinit var mBind: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏
        translucent(colorOn = isBlack())
        dataBindView = initViewDataBind()
        setContentView(dataBindView)
        initView(savedInstanceState)
        onBindViewClick()
    }

    /**
     * 初始化dataBind
     */
    @Suppress("UNCHECKED_CAST")
    fun initViewDataBind(): View? {
        mBind = inflateBinding(this, 0)
        return mBind.root
    }

    /**
     * 绑定点击事件
     */
    open fun onBindViewClick() {
    }

    /**
     * 初始化
     */
    abstract fun initView(savedInstanceState: Bundle?)
}
