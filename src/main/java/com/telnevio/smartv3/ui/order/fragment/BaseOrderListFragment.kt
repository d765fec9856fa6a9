package com.telnevio.smartv3.ui.order.fragment

import android.content.Intent
import android.os.Bundle
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.OrderManager
import com.telnevio.smartv3.model.OrderContentData
import com.telnevio.smartv3.ui.me.WebViewActivity

/**
 * One order list (its [orderType]) from the backend, page by page from [pageNum] 1: the first
 * page is loaded when the page shows; a row can be deleted, and an unpaid one paid.
 */
abstract class BaseOrderListFragment : BaseDSLRecyclerFragment() {

    var orderType: String = ""

    var pageNum: Int = 1

    /** The first page's orders. */
    val mList = mutableListOf<OrderContentData>()

    override fun layoutId(): Int = R.layout.fragment_order_dial_and_integral

    override fun recyclerViewId(): Int = R.id.recycler_view

    override fun refreshLayoutId(): Int = 0

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        pageNum = 1
        getOrderList()
    }

    /** Loads the first page into mList and shows it. */
    abstract fun getOrderList()

    /** Builds the list's rows from mList. */
    abstract fun setAdapter()

    fun clearAllItems() = dslAdapter.clearAllItems()

    fun deleteRecord(position: Int) {
        if (position in mList.indices) mList.removeAt(position)
    }

    fun deleteOrder(orderNum: String) = OrderManager.deleteOrder(orderNum)

    /** Asks whether to pay the unpaid order, then opens its pay page. */
    fun showConfirm(orderNum: String) {
        ConfirmDialog(mActivity).apply {
            setTitle(R.string.order_pay_status_created)
            setMessage(getString(R.string.order_orderNum) + ": " + orderNum)
            setCancelButton(R.string.cancel)
            setConfirmButton(R.string.confirm) {
                startActivity(Intent(mActivity, WebViewActivity::class.java)
                    .putExtra("mArg0", OrderManager.getPayUrl(orderNum, orderType)))
                true
            }
            showAtContent()
        }
    }
}
