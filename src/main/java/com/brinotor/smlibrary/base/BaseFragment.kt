/*
 * Base fragment that inflates a VB binding into mBind in onCreateView. Once the view exists it
 * runs initView and then onBindViewClick, and it calls lazyLoadData on the first qualifying resume
 * only.
 */
package com.brinotor.smlibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

/**
 *
 * 基类Fragment
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var dataBindView: View? = null
    /**
     * This is an instance field, so it stays false when the view is destroyed and recreated, and
     * lazyLoadData is not repeated.
     */
    private var isFirst = true
    lateinit var mBind: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = inflateBinding(this, inflater, container, false, 0)
        dataBindView = mBind.root
        return dataBindView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exceptions from either hook are rethrown, and a throw in initView also skips
        // onBindViewClick.
        runCatching {
            initView(savedInstanceState)
            onBindViewClick()
        }.getOrThrow()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 加载数据
     */
    private fun onVisible() {
        // lazyLoadData runs only when the lifecycle state reads STARTED and no earlier call has
        // set isFirst to false.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }


    /**
     * 初始化
     */
    abstract fun initView(savedInstanceState: Bundle?)

    open fun lazyLoadData() {
    }

    /**
     * 绑定点击事件
     */
    open fun onBindViewClick() {
    }
}
