/*
 * Base for view-binding dialog fragments: onCreateView builds the binding with the constructor's
 * inflate function, onViewCreated then calls initListener followed by initData, and each onStart
 * calls configureDialog. The binding exists only from onCreateView until onDestroyView, and
 * reading binding outside that span throws. onDismissAction runs on dismissal and is then cleared.
 */
package com.telnevio.smartv3.dialog.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : DialogFragment() {

    private var _binding: VB? = null
    var onDismissAction: (() -> Unit)? = null

    val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding BaseDialogFragment accessed after onDestroyView")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because DialogFragment places the returned view itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    open fun configureDialog() {
        // 可以在这里统一配置Dialog的宽度、高度、背景等
    }

    override fun onStart() {
        super.onStart()
        configureDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initData()
    }

    // 初始化监听器的便捷方法
    open fun initListener() {
        // 通常在这里设置监听器
    }

    // 初始化数据的便捷方法
    open fun initData() {
        // 通常在这里初始化UI和加载数据
    }

    /**
     * When no dialog exists, the action is skipped without error.
     */
    fun setDialogAttr(actions: (Dialog) -> Unit) {
        dialog?.let(actions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
        // Clearing the action means a later dismissal cannot run it a second time.
        onDismissAction = null
    }
}
