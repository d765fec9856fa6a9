/*
 * Builds a RecyclerView screen: initView finds the recycler_view widget, takes the list from
 * initList and wraps it in a CommonAdapter whose convert passes each row to initItem. The
 * adapter's item count is read from mList through getCount, so initView must run before any of
 * these lateinit fields is read.
 */
package com.brinomex.androidbase.recycler

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.RecyclerHost
import com.brinomex.androidbase.R
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.base.BaseActivity

/** RecyclerView基类 **/
abstract class BaseRecyclerActivity<T> : BaseActivity(), RecyclerHost<T> {

    lateinit var mList: List<T>

    lateinit var mRecyclerView: RecyclerView

    lateinit var mRecyclerAdapter: CommonAdapter<T>

    fun getCount(): Int {
        return mList.size
    }

    @CallSuper
    override fun initView() {
        mRecyclerView = findViewById(R.id.recycler_view)
        // Assigned before the adapter is built, because the adapter is given this list.
        mList = initList()
        val adapter = object : CommonAdapter<T>(mContext, itemLayoutId(), mList) {
            override fun convert(viewHolder: ViewHolder, t: T, position: Int) {
                initItem(viewHolder, t, position)
            }

            override fun getItemCount(): Int {
                return this@BaseRecyclerActivity.getCount()
            }
        }
        mRecyclerView.adapter = adapter
        mRecyclerAdapter = adapter
    }
}
