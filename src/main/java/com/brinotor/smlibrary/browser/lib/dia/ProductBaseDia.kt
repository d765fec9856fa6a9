package com.brinotor.smlibrary.browser.lib.dia

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.brinotor.smlibrary.base.inflateBinding

/**
 * The SDK's dialog: inflates its binding (the type argument), sizes and places its window by
 * width(), height(), gravity() and dimAmount(), then calls initView once and loadView on each show.
 */
abstract class ProductBaseDia<VB : ViewBinding>(context: Context, @StyleRes style: Int = 0) : Dialog(context, style) {
    lateinit var mBind: VB

    open fun gravity(): Int = Gravity.CENTER
    open fun width(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun height(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun dimAmount(): Float = 0.5f
    open fun initView() {}
    open fun loadView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = inflateBinding(this, layoutInflater, null, false, 0)
        setContentView(mBind.root)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(width(), height())
            it.setGravity(gravity())
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setDimAmount(dimAmount())
        }
        initView()
    }

    override fun show() {
        super.show()
        loadView()
    }
}
