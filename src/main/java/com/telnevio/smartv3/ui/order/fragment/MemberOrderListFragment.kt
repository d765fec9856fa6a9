/*
 * Shows member orders as a paged, swipeable list. getOrderList loads the first page into mList and
 * then calls setAdapter. setAdapter shows a loading state, then after a delay either the empty
 * layout or the rendered mList, and it wires load-more to fetch later pages. findData turns each
 * order into an item: binding fills its views through initItem and wires the swipe-menu delete
 * button, while tapping an unpaid order calls showConfirm. itemOrderNum is shared by the bind and
 * click handlers.
 */
package com.telnevio.smartv3.ui.order.fragment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.mltcode.paycertificationapi.ThemeManager
import com.android.mltcode.paycertificationapi.isPayed
import com.android.mltcode.paycertificationapi.toDollar
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.SwipeMenuHelper
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.OrderManager
import com.telnevio.smartv3.model.OrderContentData

class MemberOrderListFragment : BaseOrderListFragment() {

    /**
     * Set at construction so that every call to OrderManager.getOrderList made from here passes
     * the same type.
     */
    init {
        orderType = "Member"
    }

    /**
     * Overwritten on every bind and every click, so it holds whichever item was bound or clicked
     * last, and scrolling alone can change it.
     */
    var itemOrderNum: String = ""

    override fun setAdapter() {
        renderAdapter {
            setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_LOADING)
            dslAdapterStatusItem.itemStateLayoutMap[DslAdapterStatusItem.ADAPTER_STATUS_EMPTY] =
                R.layout.layout_sport_empty_v2

            // After 300 ms the loading status is replaced by the empty layout registered above if
            // mList has no entries; otherwise the items are rebuilt from mList and load-more is
            // enabled.
            dslViewHolder.postDelay(300L) {
                this@MemberOrderListFragment.renderAdapter {
                    setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_NORMAL)
                    if (mList.isEmpty()) {
                        dslAdapter.setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_EMPTY)
                    } else {
                        clearAllItems()
                        findData(mList)
                        setLoadMoreEnable(true)
                    }
                }
            }

            dslLoadMoreItem.onLoadMore = {
                this@MemberOrderListFragment.renderAdapter {
                    // Incremented before the request, so each load-more asks for the next page
                    // number after the one last requested.
                    pageNum++
                    OrderManager.getOrderList(orderType, pageNum) {
                        val content = it?.content
                        // A null response and null or empty content are handled alike: load-more
                        // is set to state 2 and stops, while state 0 lets it fire again.
                        if (content.isNullOrEmpty()) {
                            // no further pages
                            setLoadMore(2)
                        } else {
                            findData(content)
                            // ready to load the next page
                            setLoadMore(0)
                        }
                    }
                }
            }

            render {
                setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_NORMAL)
            }
        }
        // Installed on the list so that the itemSwipeMenuFlag set on each item takes effect.
        SwipeMenuHelper.install(dslViewHolder.v<RecyclerView>(recyclerViewId()))
    }


    fun DslAdapter.findData(mData: List<OrderContentData>) {
        LogUtils.d("findData $orderType mData = ${mData.size}")
        mData.forEach { data ->
            dslItem(R.layout.item_order_integral) {
                // ItemTouchHelper.LEFT
                itemSwipeMenuFlag = 4
                // Runs on every bind, so itemPosition is the item's position at that bind, not at
                // creation.
                itemBindOverride = { itemHolder, itemPosition, _, _ ->
                    initItem(itemHolder, data, itemPosition)

                    itemOrderNum = data.orderNum

                    itemHolder.click(R.id.bt_delete_record) {
                        // The record and the order are deleted first, and the swipe menu is closed
                        // before the item is removed. The empty status is shown once no data items
                        // remain, and dependent items are updated last.
                        deleteRecord(itemPosition)
                        deleteOrder(data.orderNum)
                        _itemSwipeMenuHelper?.closeSwipeMenu(itemHolder)
                        itemDslAdapter?.removeItem(this@dslItem)

                        if (itemDslAdapter?.dataItems?.isEmpty() == true) {
                            this@findData.setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_EMPTY)
                        }

                        itemDslAdapter?.updateItemDepend()
                    }

                    itemHolder.view(R.id.ll_item_panel)?.setOnTouchListener { _, event ->
                        itemHolder.itemView.onTouchEvent(event)
                    }
                }

                itemClick = {
                    itemOrderNum = data.orderNum
                    if (!data.payStatus.isPayed()) {
                        LogUtils.d("OrderList itemClick itemClick itemOrderNum = $itemOrderNum orderNum = ${data.orderNum}")
                        showConfirm(data.orderNum)
                    }
                    _itemSwipeMenuHelper?.closeSwipeMenu()
                }
            }
        }
    }

    override fun getOrderList() {
        OrderManager.getOrderList(orderType, pageNum) {
            // A null response leaves mList unchanged, yet setAdapter still runs, so the list
            // always leaves its loading state.
            it?.let {
                mList.clear()
                mList.addAll(it.content.toMutableList())
            }
            setAdapter()
        }
    }

    fun initItem(holder: DslViewHolder, item: OrderContentData, position: Int) {
        val remarkTv = holder.v<TextView?>(R.id.order_integral_remark)
        val amountTv = holder.v<TextView?>(R.id.order_integral_amount)
        val orderNumTv = holder.v<TextView?>(R.id.order_integral_orderNum)
        val timeTv = holder.v<TextView?>(R.id.order_integral_time)
        val orderNumTitle = holder.v<TextView?>(R.id.order_integral_orderNum_title)
        orderNumTitle?.text = getString(R.string.order_orderNum) + ":"
        remarkTv?.visibility = View.VISIBLE
        remarkTv?.text =
            getString(R.string.order_pay_amount_name) + ": " + item.amount.toDollar()
        amountTv?.text = item.subject
        orderNumTv?.text = item.orderNum
        timeTv?.text = item.createdAt
        remarkTv?.setTextColor(ThemeManager.getColor(context, R.color.text_color))
        val statusTv = holder.v<TextView?>(R.id.order_integral_pay_status)
        statusTv?.apply {
            // A paid order shows the paid label in text_color, and any other status shows the
            // created label in order_text_orange.
            text = if (item.payStatus.isPayed()) {
                getString(R.string.order_pay_status_payed)
            } else {
                getString(R.string.order_pay_status_created)
            }

            setTextColor(
                ThemeManager.getColor(
                    context,
                    if (item.payStatus.isPayed()) {
                        R.color.text_color
                    } else {
                        R.color.order_text_orange
                    }
                )
            )
        }
    }
}
