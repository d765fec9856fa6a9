package com.brinomex.androidbase.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.android.mltcode.paycertificationapi.EventBus
import java.io.Serializable

/**
 * Page base: inflates layoutId() into mView, reads the positional arguments mArg0..mArg3, then calls
 * init and initView. A page whose initEvent() is true receives its @EventSubscribe events while its
 * view lives.
 */
abstract class BaseFragment : Fragment() {

    lateinit var mActivity: Activity

    lateinit var mView: View

    var mArg0: String? = null
    /** -1 when no "mArg1" argument was passed. */
    var mArg1: Int = -1
    var mArg2: Parcelable? = null
    var mArg3: Serializable? = null

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun initView()

    open fun initEvent(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mArg0 = it.getString("mArg0")
            mArg1 = it.getInt("mArg1", -1)
            @Suppress("DEPRECATION")
            mArg2 = it.getParcelable("mArg2")
            @Suppress("DEPRECATION")
            mArg3 = it.getSerializable("mArg3")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(layoutId(), container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState)
        initView()
        if (initEvent()) EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        if (initEvent()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
