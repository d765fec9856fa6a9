package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.Gson
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.OrderListData
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.DeleteAccountOrderList
import com.telnevio.smartv3.network.GetAccountOrderList
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.component.BleCache

/** The signed-in user's orders on the backend: the list by type and page, deleting one, the pay page. */
object OrderManager {
    const val PAGE_SIZE = 20

    private fun identity(): String = (Gson().fromJson(
        AppPreferences.getSpUtils().getString(AppUser::class.java.name), AppUser::class.java
    ) ?: AppUser()).identity

    /** Page [pageNum] (from 1) of the orders of [orderType]; result gets null when the request fails. */
    fun getOrderList(orderType: String, pageNum: Int, result: (OrderListData?) -> Unit) {
        val params = mapOf(
            GetAccountOrderList.IDENTITY to identity(),
            GetAccountOrderList.ORDER_TYPE to orderType,
            GetAccountOrderList.ORDER_PAGE_NUM to pageNum,
            Api.ORDER_PAGE_SIZE to PAGE_SIZE,
        )
        NetWorkUtils.post(GetAccountOrderList.URL, params, object : ResponseHandler<OrderListData> {
            override fun handleResponse(response: OrderListData?) = result(response)
            override fun handleError(error: String) = result(null)
        })
    }

    fun fetchOrders(orderType: String, pageNum: Int, result: (OrderListData?) -> Unit) =
        getOrderList(orderType, pageNum, result)

    fun deleteOrder(orderNum: String) {
        val params = mapOf(DeleteAccountOrderList.IDENTITY to identity(), DeleteAccountOrderList.ORDER_NUM to orderNum)
        NetWorkUtils.post(DeleteAccountOrderList.URL, params, object : ResponseHandler<Any> {
            override fun handleResponse(response: Any?) {}
            override fun handleError(error: String) {}
        })
    }

    /** The backend's pay page of an order. */
    fun getPayUrl(orderNum: String, orderType: String): String =
        NetWorkUtils.getBaseUrl("/order/pay") + "?orderNum=$orderNum&orderType=$orderType"

    /** The base of the backend's web pages (the API's address without its "kotlinweb" path). */
    fun getOrderBaseUrl(): String = Api.BASE_URL.replace("kotlinweb", "")

    /** The backend's page where the signed-in user takes out a membership (the AI functions' benefits among them). */
    fun getServiceUrl(): String = getOrderBaseUrl() + "orderMember/#/selectMember"

    /** The order page at [serviceUrl] for the signed-in user and the bound watch. */
    fun getOrderUrl(serviceUrl: String = getServiceUrl()): String =
        "$serviceUrl?identity=${identity()}&mac=${BleCache.mBleAddress.replace(":", "")}"

    /** The web page at [path] under [baseUrl] showing order [orderNum] of the signed-in user. */
    fun buildOrderUrl(orderNum: String, baseUrl: String, path: String): String =
        "$baseUrl$path?orderNum=$orderNum&identity=${identity()}"
}
