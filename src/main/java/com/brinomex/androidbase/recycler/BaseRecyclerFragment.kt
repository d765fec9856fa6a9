package com.brinomex.androidbase.recycler

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.RecyclerHost
import com.brinomex.androidbase.R
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.base.BaseFragment

/** RecyclerView page: the list of initList shown in the view recycler_view, one itemLayoutId row each. */
abstract class BaseRecyclerFragment<T> : BaseFragment(), RecyclerHost<T> {

    lateinit var mList: MutableList<T>

    lateinit var mRecyclerView: RecyclerView

    lateinit var mRecyclerAdapter: CommonAdapter<T>

    val count: Int get() = mList.size

    @CallSuper
    override fun initView() {
        mRecyclerView = mView.findViewById<RecyclerView>(R.id.recycler_view)
        mList = initList()
        val adapter = object : CommonAdapter<T>(mActivity, itemLayoutId(), mList) {
            override fun convert(viewHolder: ViewHolder, t: T, position: Int) {
                initItem(viewHolder, t, position)
            }

            override fun getItemCount(): Int = count
        }
        mRecyclerView.adapter = adapter
        mRecyclerAdapter = adapter
    }
}
