/*
 * Shows the watch-face order list with swipe-to-delete rows. getOrderList fetches a page of orders
 * into mList and calls setAdapter, which shows a loading state and, after 300 ms, either the empty
 * layout or one row per order built by findData. Load-more fetches the next page and appends its
 * rows. A row's delete button removes the record, the order and the row, and switches to the empty
 * state once no rows remain.
 */
package com.telnevio.smartv3.ui.order.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.PayUtils
import com.android.mltcode.paycertificationapi.ThemeManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.SwipeMenuHelper
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.OrderManager
import com.telnevio.smartv3.model.OrderContentData

/**
 * <pre>
 *     desc   : 表盘订单列表
 * </pre>
 */
class DialOrderListFragment : BaseOrderListFragment() {

    init {
        // This type is passed to OrderManager.fetchOrders for both the first page and every
        // load-more page.
        orderType = "WatchFace"
    }

    /**
     * Overwritten on every bind, so it holds the order number of the row bound most recently.
     */
    var itemOrderNum = ""
    fun DslAdapter.findData(mData: List<OrderContentData>) {
        LogUtils.d("findData $orderType mData = ${mData.size}")
        mData.forEach { data ->
            dslItem(R.layout.item_order_integral) {
                itemSwipeMenuFlag = 4
                itemBindOverride = { holder, itemPosition, _, _ ->
                    initItem(holder, data, itemPosition)
                    itemOrderNum = data.orderNum
                    holder.click(R.id.bt_delete_record) {
                        // Deletion runs while the row is still in the adapter, so itemPosition
                        // still matches the row being removed.
                        deleteRecord(itemPosition)
                        deleteOrder(data.orderNum)
                        _itemSwipeMenuHelper?.closeSwipeMenu(holder)
                        itemDslAdapter?.removeItem(this)
                        // Status 1 is mapped to the empty layout in setAdapter, so deleting the
                        // last row shows the empty view.
                        itemDslAdapter?.dataItems?.let {
                            if (it.size == 0) {
                                this@findData.setAdapterStatus(1)
                            }
                        }
                        itemDslAdapter?.updateItemDepend()
                    }
                    holder.view(R.id.ll_item_panel)?.setOnTouchListener { _, event ->
                        holder.itemView.onTouchEvent(event) // 交给itemView处理触摸事件
                    }
                }
                itemClick = {
                    if (!PayUtils.isPaid(data.payStatus)) {
                        showConfirm(data.orderNum)
                    }
                    _itemSwipeMenuHelper?.closeSwipeMenu()
                }
            }
        }
    }

    /**
     * mList is replaced only when data arrives. On null the old list is kept, but setAdapter still
     * runs and shows it again.
     */
    override fun getOrderList(){
        OrderManager.fetchOrders(orderType, pageNum) {
            it?.let {
                mList.clear()
                mList.addAll(it.content.toMutableList())
            }
            setAdapter()
        }
    }

    /**
     * Fills one row with the thumbnail loaded from elePath, the amount formatted by PayUtils, the
     * order number, the creation time and a payment status.
     */
    fun initItem(holder: DslViewHolder, item: OrderContentData, position: Int) {
        val ivThumb = holder.v<ImageView>(R.id.order_integral_img)
        ivThumb?.visibility = View.VISIBLE
        ivThumb?.let {
            Glide.with(requireActivity()).load(item.elePath).into(it)
        }

        val tvAmount = holder.v<TextView>(R.id.order_integral_amount)
        val tvOrderNum = holder.v<TextView>(R.id.order_integral_orderNum)
        val tvTime = holder.v<TextView>(R.id.order_integral_time)

        val tvConsumeNum = holder.v<TextView>(R.id.order_integral_orderNum_title)
        tvConsumeNum?.text = "${getString(R.string.order_orderNum)}:"

        tvAmount?.text = "${getString(R.string.order_pay_amount_name)}: ${PayUtils.formatAmount(item.amount)}"
        tvOrderNum?.text = item.orderNum
        tvTime?.text = item.createdAt

        val tvPayStatus = holder.v<TextView>(R.id.order_integral_pay_status)
        tvPayStatus?.let {
            // Paid orders get the paid text in the normal text color. Any other status gets the
            // created text in orange.
            val (text, color) = if (PayUtils.isPaid(item.payStatus)) {
                getString(R.string.order_pay_status_payed) to ThemeManager.getColor(it.context, R.color.text_color)
            } else {
                getString(R.string.order_pay_status_created) to ThemeManager.getColor(it.context, R.color.order_text_orange)
            }
            it.text = text
            it.setTextColor(color)
        }
    }

    override fun setAdapter() {
        renderAdapter {
            // Status 2 is shown first. Status 1 is then bound to the empty layout so later calls
            // can switch to it.
            setAdapterStatus(2)
            dslAdapterStatusItem.itemStateLayoutMap[1] = R.layout.layout_sport_empty_v2
            dslViewHolder.postDelay(300) {
                renderAdapter {
                    setAdapterStatus(0)
                    if (mList.isEmpty()) {
                        dslAdapter.setAdapterStatus(1)
                    } else {
                        // Items are cleared before findData so repeated calls do not duplicate
                        // rows.
                        clearAllItems()
                        findData(mList)
                        setLoadMoreEnable(true)
                    }
                }
            }
            dslLoadMoreItem.onLoadMore = {
                renderAdapter {
                    // pageNum is raised before the fetch and is not lowered when the page comes
                    // back empty. Such a page sets load-more state 2, and a filled page sets state
                    // 0.
                    pageNum += 1
                    OrderManager.fetchOrders(orderType, pageNum) { data ->
                        if (data == null || data.content.isNullOrEmpty()) {
                            setLoadMore(2)
                        } else {
                            findData(data.content)
                            setLoadMore(0)
                        }
                    }
                }
            }
            render {
                setAdapterStatus(0)
            }
        }
        SwipeMenuHelper.install(dslViewHolder.v<RecyclerView>(recyclerViewId()))
    }
}
