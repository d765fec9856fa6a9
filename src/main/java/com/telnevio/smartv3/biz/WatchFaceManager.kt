/*
 * Sends watch-face requests to the server as form POSTs and turns each reply into a call on an
 * optional listener, returning nothing and keeping no state between calls. Nine methods spell out
 * the same chain: a body map from a network helper, the shared header map, a base URL chosen by
 * convertBaseUrl, an AndroidNetworking post parsed by Gson into Response<T>, then a payload-typed
 * dataHandler fed by NetWorkUtils.responseWhenCheck or errorData. The two that take an activity
 * send from its lifecycleScope and come back on its UI thread through ResponseRunnable or
 * ErrorRunnable; getOnLineWatchFaceCategoryList uses NetWorkUtils.post.
 */
package com.telnevio.smartv3.biz

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.OnlineWatchFace
import com.telnevio.smartv3.model.WatchFaceCategory
import com.telnevio.smartv3.model.WatchFaceCategoryV2
import com.telnevio.smartv3.model.WatchFaceDetail
import com.telnevio.smartv3.model.WatchFaceInstallRecord
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.GetOnLinWatchFaceList
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.getAddUserWatchDownloadRecordBody
import com.telnevio.smartv3.network.getOnLinWatchFace
import com.telnevio.smartv3.network.getOnLinWatchFaceMoveV2
import com.telnevio.smartv3.network.getOnLinWatchFaceV2
import com.telnevio.smartv3.network.getPurchaseHistoryWatchFace
import com.telnevio.smartv3.network.getUserPointsMemberBody
import com.telnevio.smartv3.network.getWatchFaceBannerBody
import com.telnevio.smartv3.network.getWatchFaceDetails
import com.telnevio.smartv3.network.getWatchFaceDetailsClick
import com.telnevio.smartv3.network.getWatchFaceDetailsList
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

object WatchFaceManager {

    const val TAG = "WatchFaceManager"

    /**
     * Reports to [listener] only whether the specialSearch call for the current user succeeded;
     * the returned array is not kept. An empty user identity returns before anything is sent, so
     * the listener is not called at all in that case.
     */
    fun getUserWatchFaceInstallRecord(listener: ((Boolean) -> Unit)? = null) {
        val userIdentity = AppConfigHelper.userIdentity
        if (userIdentity.isEmpty()) {
            return
        }
        val param = getUserPointsMemberBody(userIdentity)
        // dataHandler is typed to the payload; handler below is typed to the Response envelope around it.
        val dataHandler = object : ResponseHandler<Array<WatchFaceCategoryV2>> {
            override fun handleResponse(responseData: Array<WatchFaceCategoryV2>) {
                listener?.invoke(true)
            }

            override fun handleError(errorMessage: String) {
                listener?.invoke(false)
            }
        }
        // Fetched once and used twice, for the log line and for the request, so what is logged
        // matches what is sent.
        val headers = NetWorkUtils.getHeadersMap()
        // No activity or view is given, so the popup is not tied to a screen; it is dismissed
        // after a successful delivery, or handed to errorData on failure.
        val popup = NetWorkUtils.loadPopup(null, null)
        // convertBaseUrl gets the path only to pick a base; the path is appended afterwards, so a
        // base B gives B + "/watchFace/specialSearch".
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/watchFace/specialSearch")
        // Headers are merged into a copy for the log only; param itself is unchanged, so headers
        // are not sent as form fields.
        NetWorkUtils.printParam(baseUrl + "/watchFace/specialSearch", param.toMutableMap().apply { putAll(headers) })
        val url = baseUrl + "/watchFace/specialSearch"
        // Envelope layer: its nullable type lets a missing body through, which handleResponse
        // replaces with an empty Response before calling responseWhenCheck with no activity and
        // dataHandler.
        val handler = object : ResponseHandler<Response<Array<WatchFaceCategoryV2>>?> {
            override fun handleResponse(responseData: Response<Array<WatchFaceCategoryV2>>?) {
                LogUtils.d("responseData$responseData")
                val response = responseData ?: Response<Array<WatchFaceCategoryV2>>().apply { code = -1000 }
                NetWorkUtils.responseWhenCheck(null, response, dataHandler)
                // Dismissal comes after responseWhenCheck returns; on the error path the popup
                // goes to errorData instead.
                popup?.dismiss()
            }

            override fun handleError(errorMessage: String) {
                NetWorkUtils.errorData(errorMessage, dataHandler, popup)
            }
        }
        // The URL doubles as the request tag, so cancelling by tag through AndroidNetworking hits
        // only requests to this endpoint.
        AndroidNetworking.post(url)
            .addHeaders(headers)
            .addBodyParameter(param)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, Array<WatchFaceCategoryV2>::class.java)
                        as TypeToken<Response<Array<WatchFaceCategoryV2>>>,
                object : ParsedRequestListener<Response<Array<WatchFaceCategoryV2>>> {
                    // Called with the parsed envelope; it is routed through the local handler so
                    // success and failure share its popup handling.
                    override fun onResponse(response: Response<Array<WatchFaceCategoryV2>>) {
                        handler.handleResponse(response)
                    }

                    // AndroidNetworking reports failed HTTP statuses as well as connection or
                    // parse failures here; all are logged before being mapped to a code.
                    override fun onError(anError: ANError?) {
                        anError?.printStackTrace()
                        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, errorDetail:${anError?.errorDetail}, exception:${anError?.localizedMessage}")
                        // A server-supplied code in the error body takes precedence; if the body
                        // does not parse, ANError's errorCode is used. For example, a body with
                        // code 401 gives "401", while an unparsable body with errorCode 500 gives
                        // "500".
                        val errorResponse = anError?.getErrorAsObject(Response::class.java)
                        val code = if (errorResponse != null) errorResponse.code else anError?.errorCode
                        // The code travels as text and becomes the message errorData gets along
                        // with dataHandler and the popup.
                        handler.handleError(code.toString())
                    }
                }
            )
    }


    /**
     * 端安装表盘记录
     */
    fun addWatchDownloadRecord(watchFaceId: String) {
        // Records an install of watchFaceId for the current user; nothing is sent with an empty
        // identity. The outcome is only logged, since no listener is taken.
        val userIdentity = AppConfigHelper.userIdentity
        if (userIdentity.isEmpty()) {
            return
        }
        val param = getAddUserWatchDownloadRecordBody(userIdentity, watchFaceId)
        val dataHandler = object : ResponseHandler<WatchFaceInstallRecord> {
            override fun handleResponse(responseData: WatchFaceInstallRecord) {
                LogUtils.d("addWatchDownloadRecord handleResponse")
            }

            override fun handleError(errorMessage: String) {
                LogUtils.d("addWatchDownloadRecord handleError -> $errorMessage")
            }
        }
        val headers = NetWorkUtils.getHeadersMap()
        // The popup is the only visible effect of this call; both payload callbacks just log.
        val popup = NetWorkUtils.loadPopup(null, null)
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/watchFace/install")
        NetWorkUtils.printParam(baseUrl + "/watchFace/install", param.toMutableMap().apply { putAll(headers) })
        val url = baseUrl + "/watchFace/install"
        // Same envelope-then-payload split as the install-record lookup, but the payload is one
        // WatchFaceInstallRecord, not an array.
        val handler = object : ResponseHandler<Response<WatchFaceInstallRecord>?> {
            override fun handleResponse(responseData: Response<WatchFaceInstallRecord>?) {
                LogUtils.d("responseData$responseData")
                val response = responseData ?: Response<WatchFaceInstallRecord>().apply { code = -1000 }
                NetWorkUtils.responseWhenCheck(null, response, dataHandler)
                popup?.dismiss()
            }

            override fun handleError(errorMessage: String) {
                NetWorkUtils.errorData(errorMessage, dataHandler, popup)
            }
        }
        // Body parameters go as form fields alongside the shared headers, at high priority like
        // every AndroidNetworking request in this object.
        AndroidNetworking.post(url)
            .addHeaders(headers)
            .addBodyParameter(param)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, WatchFaceInstallRecord::class.java)
                        as TypeToken<Response<WatchFaceInstallRecord>>,
                object : ParsedRequestListener<Response<WatchFaceInstallRecord>> {
                    override fun onResponse(response: Response<WatchFaceInstallRecord>) {
                        handler.handleResponse(response)
                    }

                    override fun onError(anError: ANError?) {
                        anError?.printStackTrace()
                        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, errorDetail:${anError?.errorDetail}, exception:${anError?.localizedMessage}")
                        val errorResponse = anError?.getErrorAsObject(Response::class.java)
                        val code = if (errorResponse != null) errorResponse.code else anError?.errorCode
                        handler.handleError(code.toString())
                    }
                }
            )
    }

    /**
     *  在线表盘搜索和浏览
     */
    fun getWatchFaceDetailClick(watchFaceId: String) {
        // Sends a click for watchFaceId without checking the user identity, unlike the detail
        // lookups, and takes no listener. Both payload callbacks are empty, so the reply only
        // affects logging and the popup.
        val param = getWatchFaceDetailsClick(watchFaceId)
        val dataHandler = object : ResponseHandler<WatchFaceDetail> {
            override fun handleResponse(responseData: WatchFaceDetail) {
            }

            override fun handleError(errorMessage: String) {
            }
        }
        val headers = NetWorkUtils.getHeadersMap()
        val popup = NetWorkUtils.loadPopup(null, null)
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/watchFace/click")
        NetWorkUtils.printParam(baseUrl + "/watchFace/click", param.toMutableMap().apply { putAll(headers) })
        val url = baseUrl + "/watchFace/click"
        // Kept although the payload callbacks are empty, because this layer still replaces a
        // missing body and dismisses the popup.
        val handler = object : ResponseHandler<Response<WatchFaceDetail>?> {
            override fun handleResponse(responseData: Response<WatchFaceDetail>?) {
                LogUtils.d("responseData$responseData")
                val response = responseData ?: Response<WatchFaceDetail>().apply { code = -1000 }
                NetWorkUtils.responseWhenCheck(null, response, dataHandler)
                popup?.dismiss()
            }

            override fun handleError(errorMessage: String) {
                NetWorkUtils.errorData(errorMessage, dataHandler, popup)
            }
        }
        AndroidNetworking.post(url)
            .addHeaders(headers)
            .addBodyParameter(param)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, WatchFaceDetail::class.java)
                        as TypeToken<Response<WatchFaceDetail>>,
                object : ParsedRequestListener<Response<WatchFaceDetail>> {
                    override fun onResponse(response: Response<WatchFaceDetail>) {
                        handler.handleResponse(response)
                    }

                    override fun onError(anError: ANError?) {
                        anError?.printStackTrace()
                        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, errorDetail:${anError?.errorDetail}, exception:${anError?.localizedMessage}")
                        val errorResponse = anError?.getErrorAsObject(Response::class.java)
                        val code = if (errorResponse != null) errorResponse.code else anError?.errorCode
                        handler.handleError(code.toString())
                    }
                }
            )
    }


    /**
     *  在线表盘的广告
     */
    fun getWatchFaceBanner(listener: ((Boolean) -> Unit)? = null) {
        // The body helper takes no arguments, so this request carries nothing user-specific in its
        // body; [listener] learns only true or false.
        val param = getWatchFaceBannerBody()
        // Typed List<Any>: with no element type, Gson fills the list with its generic values (maps
        // for JSON objects), which nothing here reads.
        val dataHandler = object : ResponseHandler<List<Any>> {
            override fun handleResponse(responseData: List<Any>) {
                listener?.invoke(true)
            }

            override fun handleError(errorMessage: String) {
                listener?.invoke(false)
            }
        }
        val headers = NetWorkUtils.getHeadersMap()
        val popup = NetWorkUtils.loadPopup(null, null)
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/watchFace/slideSearch")
        NetWorkUtils.printParam(baseUrl + "/watchFace/slideSearch", param.toMutableMap().apply { putAll(headers) })
        val url = baseUrl + "/watchFace/slideSearch"
        val handler = object : ResponseHandler<Response<List<Any>>?> {
            override fun handleResponse(responseData: Response<List<Any>>?) {
                LogUtils.d("responseData$responseData")
                val response = responseData ?: Response<List<Any>>().apply { code = -1000 }
                NetWorkUtils.responseWhenCheck(null, response, dataHandler)
                popup?.dismiss()
            }

            override fun handleError(errorMessage: String) {
                NetWorkUtils.errorData(errorMessage, dataHandler, popup)
            }
        }
        // The token's type argument is the raw List class, matching the List<Any> handlers, so
        // parsing does not enforce any element shape.
        AndroidNetworking.post(url)
            .addHeaders(headers)
            .addBodyParameter(param)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, List::class.java)
                        as TypeToken<Response<List<Any>>>,
                object : ParsedRequestListener<Response<List<Any>>> {
                    override fun onResponse(response: Response<List<Any>>) {
                        handler.handleResponse(response)
                    }

                    override fun onError(anError: ANError?) {
                        anError?.printStackTrace()
                        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, errorDetail:${anError?.errorDetail}, exception:${anError?.localizedMessage}")
                        val errorResponse = anError?.getErrorAsObject(Response::class.java)
                        val code = if (errorResponse != null) errorResponse.code else anError?.errorCode
                        handler.handleError(code.toString())
                    }
                }
            )
    }


    /**
     *  用户购买的表盘列表
     */
    fun getWatchFacePayedSearchList(listener: ((Boolean) -> Unit)? = null) {
        // Lists the user's purchased faces. No identity is passed to the body helper and there is
        // no empty-identity check, so the request is sent even when none is set.
        val param = getPurchaseHistoryWatchFace()
        // As with the install-record lookup, only the outcome reaches [listener]; the array is
        // dropped.
        val dataHandler = object : ResponseHandler<Array<WatchFaceCategoryV2>> {
            override fun handleResponse(responseData: Array<WatchFaceCategoryV2>) {
                listener?.invoke(true)
            }

            override fun handleError(errorMessage: String) {
                listener?.invoke(false)
            }
        }
        val headers = NetWorkUtils.getHeadersMap()
        val popup = NetWorkUtils.loadPopup(null, null)
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/watchFace/payedSearch")
        NetWorkUtils.printParam(baseUrl + "/watchFace/payedSearch", param.toMutableMap().apply { putAll(headers) })
        val url = baseUrl + "/watchFace/payedSearch"
        val handler = object : ResponseHandler<Response<Array<WatchFaceCategoryV2>>?> {
            override fun handleResponse(responseData: Response<Array<WatchFaceCategoryV2>>?) {
                LogUtils.d("responseData$responseData")
                val response = responseData ?: Response<Array<WatchFaceCategoryV2>>().apply { code = -1000 }
                NetWorkUtils.responseWhenCheck(null, response, dataHandler)
                popup?.dismiss()
            }

            override fun handleError(errorMessage: String) {
                NetWorkUtils.errorData(errorMessage, dataHandler, popup)
            }
        }
        AndroidNetworking.post(url)
            .addHeaders(headers)
            .addBodyParameter(param)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, Array<WatchFaceCategoryV2>::class.java)
                        as TypeToken<Response<Array<WatchFaceCategoryV2>>>,
                object : ParsedRequestListener<Response<Array<WatchFaceCategoryV2>>> {
                    override fun onResponse(response: Response<Array<WatchFaceCategoryV2>>) {
                        handler.handleResponse(response)
                    }

                    override fun onError(anError: ANError?) {
                        anError?.printStackTrace()
                        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, errorDetail:${anError?.errorDetail}, exception:${anError?.localizedMessage}")
                        val errorResponse = anError?.getErrorAsObject(Response::class.java)
                        val code = if (errorResponse != null) errorResponse.code else anError?.errorCode
                        handler.handleError(code.toString())
                    }
                }
            )
    }


    /**
     * Looks up one face by id for the current user and gives the WatchFaceDetail to [listener].
     * The listener is not called on an empty identity, which returns before sending, nor on
     * failure, because handleError here does nothing.
     */
    fun getWatchFaceDetail(watchFaceId: String, listener: ((WatchFaceDetail) -> Unit)? = null) {
        val userIdentity = AppConfigHelper.userIdentity
        // Logged before the emptiness check, so an empty identity still leaves a trace, as a blank
        // after the arrow.
        BaseBleLogger.i("OrderManager getWatchFaceDetail -> $userIdentity")
        if (userIdentity.isEmpty()) {
            return
        }

        val param = getWatchFaceDetails(userIdentity, watchFaceId)
        val dataHandler = object : ResponseHandler<WatchFaceDetail> {
            override fun handleResponse(responseData: WatchFaceDetail) {
                listener?.invoke(responseData)
            }

            override fun handleError(errorMessage: String) {
            }
        }
        val headers = NetWorkUtils.getHeadersMap()
        val popup = NetWorkUtils.loadPopup(null, null)
        // Route /watchFace/appFindById, composed as base plus path like the other direct requests.
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/watchFace/appFindById")
        NetWorkUtils.printParam(baseUrl + "/watchFace/appFindById", param.toMutableMap().apply { putAll(headers) })
        val url = baseUrl + "/watchFace/appFindById"
        val handler = object : ResponseHandler<Response<WatchFaceDetail>?> {
            override fun handleResponse(responseData: Response<WatchFaceDetail>?) {
                LogUtils.d("responseData$responseData")
                val response = responseData ?: Response<WatchFaceDetail>().apply { code = -1000 }
                NetWorkUtils.responseWhenCheck(null, response, dataHandler)
                popup?.dismiss()
            }

            override fun handleError(errorMessage: String) {
                NetWorkUtils.errorData(errorMessage, dataHandler, popup)
            }
        }
        AndroidNetworking.post(url)
            .addHeaders(headers)
            .addBodyParameter(param)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, WatchFaceDetail::class.java)
                        as TypeToken<Response<WatchFaceDetail>>,
                object : ParsedRequestListener<Response<WatchFaceDetail>> {
                    override fun onResponse(response: Response<WatchFaceDetail>) {
                        handler.handleResponse(response)
                    }

                    override fun onError(anError: ANError?) {
                        anError?.printStackTrace()
                        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, errorDetail:${anError?.errorDetail}, exception:${anError?.localizedMessage}")
                        val errorResponse = anError?.getErrorAsObject(Response::class.java)
                        val code = if (errorResponse != null) errorResponse.code else anError?.errorCode
                        handler.handleError(code.toString())
                    }
                }
            )
    }

    /**
     * Loads the online face catalogue, forwarding [retails] to the body helper, and tells
     * [listener] true or false. Unlike most methods here it needs an activity: the popup is built
     * for it, the request starts in its lifecycleScope, and the result is posted back to its UI
     * thread.
     */
    fun getOnLineWatchFaceList(
        retails: Boolean = true,
        activity: AppCompatActivity,
        listener: ((Boolean) -> Unit)? = null
    ) {
        val param = getOnLinWatchFaceV2(retails = retails)
        val dataHandler = object : ResponseHandler<Array<WatchFaceCategoryV2>> {
            override fun handleResponse(responseData: Array<WatchFaceCategoryV2>) {
                listener?.invoke(true)
            }

            override fun handleError(errorMessage: String) {
                listener?.invoke(false)
            }
        }
        val headers = NetWorkUtils.getHeadersMap()
        // The request callbacks reach the activity only through this WeakReference; once it is
        // cleared, a late reply is dropped and the listener is not called.
        val weakRef = WeakReference(activity)
        val popup = NetWorkUtils.loadPopup(activity, null)
        // The block enqueues the request without suspending. If the scope is already cancelled the
        // body never runs and nothing is sent; once sent, leaving the scope does not cancel the
        // request, since AndroidNetworking's callbacks are not tied to the coroutine.
        activity.lifecycleScope.launch {
            val path = "/watchFace/v2/appSearch"
            // convertBaseUrl supplies only the base; the path is appended once, so the URL ends in
            // /watchFace/v2/appSearch.
            val url = NetWorkUtils.convertBaseUrl(Api.BASE_URL, path) + path
            NetWorkUtils.printParam(url, param.toMutableMap().apply { putAll(headers) })
            AndroidNetworking.post(url)
                .addHeaders(headers)
                .addBodyParameter(param)
                .setTag(url)
                .setPriority(Priority.HIGH)
                .build()
                .getAsParsed(
                    TypeToken.getParameterized(Response::class.java, Array<WatchFaceCategoryV2>::class.java)
                            as TypeToken<Response<Array<WatchFaceCategoryV2>>>,
                    object : ParsedRequestListener<Response<Array<WatchFaceCategoryV2>>> {
                        override fun onResponse(response: Response<Array<WatchFaceCategoryV2>>) {
                            // Dismissed before the hop to the UI thread, so the popup closes even
                            // when the activity is gone and no runnable is posted.
                            popup?.dismiss()
                            // ResponseRunnable repeats the finishing/destroyed check when it runs,
                            // because the activity can finish between this callback and the
                            // runnable's turn on the UI thread.
                            weakRef.get()?.let { current ->
                                current.runOnUiThread(ResponseRunnable(current, response, dataHandler))
                            }
                        }

                        // Unlike the direct requests, this path neither logs the ANError nor
                        // prints its trace.
                        override fun onError(anError: ANError?) {
                            popup?.dismiss()
                            val errorResponse = anError?.getErrorAsObject(Response::class.java)
                            // Same code choice as the direct requests: a code parsed from the
                            // error body first, else ANError's errorCode, carried to ErrorRunnable
                            // as text.
                            val code = if (errorResponse != null) errorResponse.code else anError?.errorCode
                            weakRef.get()?.let { current ->
                                current.runOnUiThread(ErrorRunnable(current, code.toString(), dataHandler))
                            }
                        }
                    }
                )
        }
    }

    /**
     * The bound watch's online faces by category: cached under WATCHFACE_CATEGORY_, with their count
     * under WATCHFACE_TOTAL, where the watch-face route and screens read them; [listener] gets
     * whether they came.
     */
    fun getOnLineWatchFaceCategoryList(listener: ((Boolean) -> Unit)? = null) {
        // The handler is typed straight to the OnlineWatchFace payload; there is no Response
        // envelope layer or popup in this method.
        NetWorkUtils.post(GetOnLinWatchFaceList.URL, getOnLinWatchFace(), object : ResponseHandler<OnlineWatchFace> {
            override fun handleResponse(response: OnlineWatchFace) {
                val prefs = AppPreferences.getSpUtils()
                // The key suffix is the JVM name of an object array class: "[L", the full name of
                // WatchFaceCategory, then ";". A null categorys is written as Gson's "[]", so the
                // stored value is a JSON array either way.
                prefs.put("WATCHFACE_CATEGORY_" + Array<WatchFaceCategory>::class.java.name, Gson().toJson(response.categorys ?: emptyArray<WatchFaceCategory>()))
                prefs.put("WATCHFACE_TOTAL", response.total)
                // True is reported only after both preference writes; a failure writes nothing and
                // reports false.
                listener?.invoke(true)
            }

            override fun handleError(error: String) {
                listener?.invoke(false)
            }
        })
    }

    /**
     * Same appSearch route as getOnLineWatchFaceList, but the body is built from [dialType] and
     * the parsed array itself goes to [listener]. [view], if given, is passed to loadPopup with
     * the activity. handleError does nothing, so a failure leaves the listener uncalled.
     */
    fun getOnLineWatchFaceMoveList(
        dialType: String,
        activity: AppCompatActivity,
        view: View? = null,
        listener: ((Array<WatchFaceCategoryV2>) -> Unit)? = null
    ) {
        val param = getOnLinWatchFaceMoveV2(dialType = dialType)
        val dataHandler = object : ResponseHandler<Array<WatchFaceCategoryV2>> {
            override fun handleResponse(responseData: Array<WatchFaceCategoryV2>) {
                listener?.invoke(responseData)
            }

            override fun handleError(errorMessage: String) {
            }
        }
        val headers = NetWorkUtils.getHeadersMap()
        // As in getOnLineWatchFaceList, a reply arriving after this reference is cleared is
        // dropped.
        val weakRef = WeakReference(activity)
        val popup = NetWorkUtils.loadPopup(activity, view)
        // The coroutine only enqueues the request, so scope cancellation can stop a send that has
        // not started but not one already in flight.
        activity.lifecycleScope.launch {
            val path = "/watchFace/v2/appSearch"
            val url = NetWorkUtils.convertBaseUrl(Api.BASE_URL, path) + path
            NetWorkUtils.printParam(url, param.toMutableMap().apply { putAll(headers) })
            AndroidNetworking.post(url)
                .addHeaders(headers)
                .addBodyParameter(param)
                .setTag(url)
                .setPriority(Priority.HIGH)
                .build()
                .getAsParsed(
                    TypeToken.getParameterized(Response::class.java, Array<WatchFaceCategoryV2>::class.java)
                            as TypeToken<Response<Array<WatchFaceCategoryV2>>>,
                    object : ParsedRequestListener<Response<Array<WatchFaceCategoryV2>>> {
                        override fun onResponse(response: Response<Array<WatchFaceCategoryV2>>) {
                            popup?.dismiss()
                            // The array reaches [listener] on the UI thread only if the activity
                            // is still referenced here and ResponseRunnable then finds it neither
                            // finishing nor destroyed.
                            weakRef.get()?.let { current ->
                                current.runOnUiThread(ResponseRunnable(current, response, dataHandler))
                            }
                        }

                        override fun onError(anError: ANError?) {
                            // The popup is closed first on failure as well, before the activity is
                            // checked.
                            popup?.dismiss()
                            val errorResponse = anError?.getErrorAsObject(Response::class.java)
                            val code = if (errorResponse != null) errorResponse.code else anError?.errorCode
                            weakRef.get()?.let { current ->
                                current.runOnUiThread(ErrorRunnable(current, code.toString(), dataHandler))
                            }
                        }
                    }
                )
        }
    }


    /**
     * Fetches faces related to [watchFaceId] from appGuessSearch for the current user and passes
     * the array to [listener]. An empty identity returns before sending, and handleError does
     * nothing, so in neither case is the listener called.
     */
    fun getWatchFaceDetailList(
        watchFaceId: String,
        listener: ((Array<WatchFaceCategoryV2>) -> Unit)? = null
    ) {
        val userIdentity = AppConfigHelper.userIdentity
        BaseBleLogger.i("OrderManager createOrder -> $userIdentity")
        if (userIdentity.isEmpty()) {
            return
        }
        val param = getWatchFaceDetailsList(userIdentity, watchFaceId)
        val dataHandler = object : ResponseHandler<Array<WatchFaceCategoryV2>> {
            override fun handleResponse(responseData: Array<WatchFaceCategoryV2>) {
                listener?.invoke(responseData)
            }

            override fun handleError(errorMessage: String) {
            }
        }
        val headers = NetWorkUtils.getHeadersMap()
        // Popup built with no activity or view, as in the other activity-less requests.
        val popup = NetWorkUtils.loadPopup(null, null)
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/watchFace/appGuessSearch")
        NetWorkUtils.printParam(baseUrl + "/watchFace/appGuessSearch", param.toMutableMap().apply { putAll(headers) })
        val url = baseUrl + "/watchFace/appGuessSearch"
        val handler = object : ResponseHandler<Response<Array<WatchFaceCategoryV2>>?> {
            // With the ?: fallback, responseWhenCheck never receives null from this method.
            override fun handleResponse(responseData: Response<Array<WatchFaceCategoryV2>>?) {
                LogUtils.d("responseData$responseData")
                val response = responseData ?: Response<Array<WatchFaceCategoryV2>>().apply { code = -1000 }
                NetWorkUtils.responseWhenCheck(null, response, dataHandler)
                popup?.dismiss()
            }

            override fun handleError(errorMessage: String) {
                NetWorkUtils.errorData(errorMessage, dataHandler, popup)
            }
        }
        // Tag, priority and parsing match the other direct requests; only the route and the array
        // payload type differ.
        AndroidNetworking.post(url)
            .addHeaders(headers)
            .addBodyParameter(param)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, Array<WatchFaceCategoryV2>::class.java)
                        as TypeToken<Response<Array<WatchFaceCategoryV2>>>,
                object : ParsedRequestListener<Response<Array<WatchFaceCategoryV2>>> {
                    override fun onResponse(response: Response<Array<WatchFaceCategoryV2>>) {
                        handler.handleResponse(response)
                    }

                    // Every read of anError is a safe call, so a null error still reaches
                    // handleError, with the text "null" as its code.
                    override fun onError(anError: ANError?) {
                        anError?.printStackTrace()
                        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, errorDetail:${anError?.errorDetail}, exception:${anError?.localizedMessage}")
                        val errorResponse = anError?.getErrorAsObject(Response::class.java)
                        val code = if (errorResponse != null) errorResponse.code else anError?.errorCode
                        handler.handleError(code.toString())
                    }
                }
            )
    }


}
