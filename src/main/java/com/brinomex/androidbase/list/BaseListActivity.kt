package com.brinomex.androidbase.list

import android.widget.ListView
import androidx.annotation.CallSuper
import com.android.mltcode.paycertificationapi.ItemInitializer
import com.android.mltcode.paycertificationapi.LayoutListAdapter
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.brinomex.androidbase.R
import com.brinomex.androidbase.base.BaseActivity

/** 列表基类 **/
abstract class BaseListActivity<T> : BaseActivity(), ItemInitializer<T> {

    lateinit var mList: MutableList<T>

    lateinit var mListView: ListView

    lateinit var mListAdapter: LayoutListAdapter<T>

    /**
     * Throws until initView has assigned mList.
     */
    fun getItemCount(): Int {
        return mList.size
    }

    @CallSuper
    override fun initView() {
        mListView = findViewById(R.id.list_view)
        // Must run before the adapter is built, because the adapter is given this list.
        // A list that can't be changed is copied into one that can.
        mList = initList().let { it as? ArrayList<T> ?: ArrayList(it) }
        val adapter = object : LayoutListAdapter<T>(mContext, itemLayoutId(), mList) {
            override fun bindViewHolder(viewHolder: ListViewHolder, t: T, position: Int) {
                initItem(viewHolder, t, position)
            }

            // The count is read from the activity on every call, not fixed when the adapter is
            // made.
            override fun getCount(): Int {
                return this@BaseListActivity.getItemCount()
            }
        }
        mListView.adapter = adapter
        mListAdapter = adapter
    }
}
