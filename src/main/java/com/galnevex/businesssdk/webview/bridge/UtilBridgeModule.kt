/*
 * Exposes a fixed set of utility calls to H5 pages through the JS bridge. These cover clipboard
 * copy, closing the host Activity, device info, scheme data relay, extracting a theme colour from
 * an image, VIP ticket and device info, VIP claim results, and custom event reporting. A call
 * enters through handleCall, which rejects calls without a callback and dispatches by method name
 * to one private handler per method. Each handler validates its params, does its work, and answers
 * through the callback exactly once when it completes normally. Any exception is reported through
 * BridgeErrorReporter with a numeric error code. Some answers arrive later from Glide or the VIP
 * provider rather than during the call itself.
 */
package com.galnevex.businesssdk.webview.bridge

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.google.gson.reflect.TypeToken
import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.bridge.BridgeLogFormatter
import com.galnevex.businesssdk.utils.ColorUtil
import com.galnevex.businesssdk.utils.DeviceUtils
import com.galnevex.businesssdk.utils.GsonHelper
import com.galnevex.businesssdk.utils.ImageUtils
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.BusinessWebView
import com.galnevex.businesssdk.webview.IWebView
import com.galnevex.businesssdk.webview.bridge.callback.VipTicketProvider
import android.graphics.Bitmap
import org.json.JSONObject

/**
 * 工具方法Bridge模块
 * 作用：h5工具方法
 * 模块：UtilModule
 *
 * 支持的方法：
 * - copyToClipboard: 复制文本到剪贴板
 *   - 入参：{ text: string, label?: string }
 *   - 出参：成功时为成功提示字符串，失败时为错误
 *
 * - exitWebView: 关闭WebView，返回上一个页面
 *   - 入参：{}（无参数，必须传空对象）
 *   - 出参：成功时为退出请求已发送，失败时为错误
 *
 * - getDeviceInfo: 获取设备信息
 *   - 入参：{}（无参数，必须传空对象）
 *   - 出参：成功时为设备信息对象，失败时为错误
 *
 * - onSchemeData: APP scheme数据传递给H5
 *   - 入参：{ data: string }（Scheme数据的JSON字符串）
 *   - 出参：成功时为Scheme数据已处理消息，失败时为错误
 *
 * - getThemeColor: 获取主题色（专辑封面取色）
 *   - 入参：{ url: string }（网络图片地址）
 *   - 出参：成功时为主题色对象，失败时为错误
 *
 * - getVipTicket: 获取VIP领取票据
 *   - 入参：{}（无参数，必须传空对象）
 *   - 出参：成功时返回包含ticket的对象，失败时为错误
 *
 * - getVipDeviceInfo: 获取VIP设备信息
 *   - 入参：{}（无参数，必须传空对象）
 *   - 出参：成功时返回设备信息对象，失败时为错误
 *
 * - onVipClaimResult: 处理VIP领取结果回调
 *   - 入参：{ result: string }（H5返回的领取结果JSON字符串）
 *   - 出参：成功时为success字符串，失败时为错误
 *   - 注：接入方可重写此方法实现VIP领取结果的上报逻辑
 *
 * - reportEvent: 通过注册的WebViewEventCallback上报事件
 *   - 入参：任意JSON对象（会传递给WebViewEventCallback的params参数）
 *   - 出参：成功时为success字符串，无回调时为No callback registered
 *
 * @param webView IWebView实例
 */
class UtilBridgeModule(
    private val webView: IWebView
) : JSBridgeModule {

    companion object {
        private const val MODULE_NAME = "UtilBridge"
        private const val TAG = "UtilBridgeModule"

        /**
         * The advertised method list must stay in step with the when branches in handleCall; a
         * name listed here without a branch is answered with error 1004 as unsupported.
         */
        private val SUPPORTED_METHODS = listOf(
            "copyToClipboard",
            "exitWebView",
            "getDeviceInfo",
            "onSchemeData",
            "getThemeColor",
            "getVipTicket",
            "getVipDeviceInfo",
            "onVipClaimResult",
            "reportEvent"  // 上报事件功能
        )
    }

    /**
     * Captured once from the web view at construction and shared by the clipboard, Glide and
     * finish handlers; exitWebView can only close the page when this is an Activity.
     */
    private val context: Context = webView.context

    override fun getModuleName() = MODULE_NAME

    override fun getSupportedMethods() = SUPPORTED_METHODS

    /**
     * Error codes used in this module: 1004 for unsupported methods or bad input, 1000 for
     * dispatch-level failures, 4000 for most handler failures or a missing provider, and 1001 for
     * image load failure.
     */
    override fun handleCall(methodName: String, params: JSONObject, callback: JSBridgeCallback?) {
        try {
            // Every handler replies only through the callback, so a synchronous call without one
            // is logged and dropped with no response to the page.
            if (callback == null) {
                Logger.e(TAG, "该接口只支持异步调用，请提供callback参数")
                return
            }
            when (methodName) {
                "copyToClipboard" -> handleCopyToClipboard(params, callback)
                "exitWebView" -> handleExitWebView(callback)
                "getDeviceInfo" -> handleGetDeviceInfo(callback)
                "onSchemeData" -> handleOnSchemeData(params, callback)
                "getThemeColor" -> handleGetThemeColor(params, callback)
                "getVipTicket" -> handleGetVipTicket(callback)
                "getVipDeviceInfo" -> handleGetVipDeviceInfo(callback)
                "onVipClaimResult" -> handleOnVipClaimResult(params, callback)
                "reportEvent" -> handleReportEvent(params, callback)
                else -> callback.onError(1004, "不支持的方法: $methodName")
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Method call failed: $methodName", e)
            // The callback is null-checked again because this catch also covers exceptions thrown
            // before the null test returned.
            callback?.let {
                BridgeErrorReporter.report(e, MessageBuilder.of("方法调用失败: "), it, 1000)
            }
        }
    }

    override fun initialize() {
        Logger.d(TAG, "Util module initialized")
    }

    override fun release() {
        Logger.d(TAG, "Util module released")
    }

    /**
     * 复制文本到剪贴板
     */
    private fun handleCopyToClipboard(params: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "copyToClipboard被调用: $params")
        try {
            // optString turns a missing key into the default, so an absent text and an explicit
            // empty string both fail the check below; the label falls back to the fixed default
            // when omitted.
            val text = params.optString("text", "")
            val label = params.optString("label", "复制内容")

            // 入参验证
            if (text.isEmpty()) {
                callback.onError(1004, "复制文本不能为空")
                return
            }

            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(label, text)
            // The event to the page is sent only after setPrimaryClip returns, so a failure in the
            // system service skips both the event and the success reply.
            clipboard.setPrimaryClip(clip)

            // 发送复制成功事件
            webView.notifyEvent("onCopiedToClipboard", "UtilModule")
            callback.onSuccess("复制成功")
        } catch (e: Exception) {
            BridgeErrorReporter.report(e, BridgeLogFormatter.format(TAG, "复制到剪贴板失败", e, "复制到剪贴板失败: "), callback, 4000)
        }
    }

    /**
     * 关闭WebView，返回上一个页面
     */
    private fun handleExitWebView(callback: JSBridgeCallback) {
        Logger.d(TAG, "exitWebView被调用")
        try {
            // 发送退出WebView事件
            webView.notifyEvent("onWebViewExited", "UtilModule")

            // 调用Activity的finish方法关闭WebView
            webView.post {
                // finish runs later on the view's thread, so the success reply below is sent
                // before the Activity actually closes. When the context is not an Activity,
                // nothing closes, yet success is still returned.
                if(context is Activity) {
                    context.finish()
                }
            }
            callback.onSuccess("退出请求已发送")
        } catch (e: Exception) {
            BridgeErrorReporter.report(e, BridgeLogFormatter.format(TAG, "退出WebView失败", e, "退出WebView失败: "), callback, 4000)
        }
    }

    /**
     * 获取设备信息
     */
    private fun handleGetDeviceInfo(callback: JSBridgeCallback) {
        Logger.d(TAG, "getDeviceInfo被调用")
        try {
            // Whatever DeviceUtils returns is passed to the page unchanged as the success payload.
            val deviceInfo = DeviceUtils.getDeviceInfo()
            callback.onSuccess(deviceInfo)
        } catch (e: Exception) {
            BridgeErrorReporter.report(e, BridgeLogFormatter.format(TAG, "获取设备信息失败", e, "获取设备信息失败: "), callback, 4000)
        }
    }

    /**
     * APP scheme数据传递给H5
     */
    private fun handleOnSchemeData(params: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "onSchemeData被调用: $params")
        try {
            val data = params.optString("data", "")

            // 入参验证
            if (data.isEmpty()) {
                callback.onError(1004, "Scheme数据不能为空")
                return
            }

            // 验证data是否为合法的JSON对象
            try {
                // The parsed object is discarded; this only checks that data is a JSON object. For
                // example, "[1,2]" or "abc" yields 1004, while "{\"a\":1}" is forwarded as the
                // original string.
                JSONObject(data)
            } catch (e: Exception) {
                callback.onError(1004, "Scheme数据格式错误")
                return
            }

            // 发送scheme数据
            webView.notifyEvent("onSchemeData", "UtilModule", data)

            callback.onSuccess("Scheme数据已处理")
        } catch (e: Exception) {
            BridgeErrorReporter.report(e, BridgeLogFormatter.format(TAG, "处理Scheme数据失败", e, "处理Scheme数据失败: "), callback, 4000)
        }
    }

    /**
     * 获取主题色（专辑封面取色）
     */
    private fun handleGetThemeColor(params: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "getThemeColor被调用: $params")
        try {
            val url = params.optString("url", "")

            // 入参验证
            if (url.isEmpty()) {
                callback.onError(1004, "图片URL不能为空")
                return
            }

            // 验证URL格式
            if (!isValidImageUrl(url)) {
                callback.onError(1004, "无效的图片URL格式")
                return
            }

            // The load is asynchronous and tied to the context's lifecycle through Glide.with. The
            // page's callback is answered later from one of the target methods, not from this
            // call.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        // 取色失败时的默认颜色
                        ImageUtils.getDomainColor(resource, -6249304) { color ->
                            // 将提取的颜色转换为暗色调
                            val darkMutedColor = ColorUtil.convertColorToDarkMuted(color)
                            // Masking with 0xFFFFFF drops the alpha byte before formatting. For
                            // example, an ARGB int 0xFF336699 becomes 0x336699 and is sent as
                            // "#336699"; %06X keeps leading zeros, so 0x0000FF gives "#0000FF".
                            val colorHex = String.format("#%06X", 0xFFFFFF and darkMutedColor)
                            Logger.d(TAG, "主题色提取成功: $colorHex")
                            callback.onSuccess(mapOf("color" to colorHex))
                        }
                    }

                    // The page's callback is not called here, so a request cleared before the
                    // bitmap arrives leaves the H5 call unanswered.
                    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                        Logger.d(TAG, "图片加载已清理")
                    }

                    override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                        Logger.e(TAG, "图片加载失败: $url")
                        // Load failures use code 1001, unlike the 4000 used when setting up the
                        // request throws.
                        callback.onError(1001, "图片加载失败")
                    }
                })
        } catch (e: Exception) {
            BridgeErrorReporter.report(e, BridgeLogFormatter.format(TAG, "获取主题色失败", e, "获取主题色失败: "), callback, 4000)
        }
    }

    /**
     * 获取VIP领取票据信息
     */
    private fun handleGetVipTicket(callback: JSBridgeCallback) {
        Logger.d(TAG, "getVipTicket被调用")
        try {
            val sdk = BusinessSDK.getInstance()
            val provider = sdk.getVipTicketProvider()

            // A missing provider is an error here and in getVipDeviceInfo with code 4000, but
            // onVipClaimResult treats the same case as success.
            if (provider == null) {
                Logger.w(TAG, "VipTicketProvider未设置，无法获取VIP票据")
                callback.onError(
                    4000,
                    "VipTicketProvider未设置，请接入方先调用BusinessSDK.setVipTicketProvider()注册提供者"
                )
                return
            }
            // The provider may answer at any later time. Its error code and message are forwarded
            // to the page unchanged, while success is wrapped as an object with a single ticket
            // key.
            provider.getVipTicket(object : VipTicketProvider.VipTicketCallback {
                override fun onSuccess(ticket: String) {
                    Logger.d(TAG, "获取VIP票据成功")
                    callback.onSuccess(mapOf("ticket" to ticket))
                }

                override fun onError(code: Int, errorMessage: String) {
                    Logger.e(TAG, "获取VIP票据失败: code=$code, msg=$errorMessage")
                    callback.onError(code, errorMessage)
                }
            })
        } catch (e: Exception) {
            BridgeErrorReporter.report(e, BridgeLogFormatter.format(TAG, "获取VIP票据失败", e, "获取VIP票据失败: "), callback, 4000)
        }
    }

    /**
     * 获取VIP设备信息
     */
    private fun handleGetVipDeviceInfo(callback: JSBridgeCallback) {
        Logger.d(TAG, "getVipDeviceInfo被调用")
        try {
            val sdk = BusinessSDK.getInstance()
            val provider = sdk.getVipTicketProvider()

            if (provider == null) {
                Logger.w(TAG, "VipTicketProvider未设置，无法获取VIP设备信息")
                callback.onError(
                    4000,
                    "VipTicketProvider未设置，请接入方先调用BusinessSDK.setVipTicketProvider()注册提供者"
                )
                return
            }

            provider.getVipDeviceInfo(object : VipTicketProvider.VipDeviceInfoCallback {
                override fun onSuccess(deviceInfo: String) {
                    Logger.d(TAG, "获取VIP设备信息成功")
                    // 将JSON字符串解析为Map对象传递给WebView端
                    val deviceInfoMap = try {
                        // The provider returns device info as a JSON string and it is decoded into
                        // a map for the page; if decoding throws, the page still receives
                        // onSuccess but with a null payload.
                        val type = object : TypeToken<Map<String, Any>>() {}.type
                        GsonHelper.getGson().fromJson<Map<String, Any>>(deviceInfo, type)
                    } catch (e: Exception) {
                        Logger.e(TAG, "解析VIP设备信息失败", e)
                        null
                    }
                    callback.onSuccess(deviceInfoMap)
                }

                override fun onError(code: Int, errorMessage: String) {
                    Logger.e(TAG, "获取VIP设备信息失败: code=$code, msg=$errorMessage")
                    callback.onError(code, errorMessage)
                }
            })
        } catch (e: Exception) {
            BridgeErrorReporter.report(e, BridgeLogFormatter.format(TAG, "获取VIP设备信息失败", e, "获取VIP设备信息失败: "), callback, 4000)
        }
    }

    /**
     * 处理VIP领取结果回调
     */
    private fun handleOnVipClaimResult(params: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "onVipClaimResult被调用: $params")
        try {
            val sdk = BusinessSDK.getInstance()
            val provider = sdk.getVipTicketProvider()

            if (provider == null) {
                Logger.w(TAG, "VipTicketProvider未设置，忽略VIP领取结果同步")
                // The claim result is not passed anywhere in this case, yet the page gets success
                // with a marker string so its flow can continue.
                callback.onSuccess("VipTicketProvider not registered")
                return
            }
            // When there is no result key, the whole params object is serialized instead. For
            // example, {"status":1} with no result field reaches the provider as the string
            // {"status":1}.
            val result = params.optString("result", params.toString())
            // 调用SDK提供者接口，允许接入方重写实现自己的领取结果处理逻辑
            // 可在VipTicketProvider.onVipClaimResult()方法中实现自定义的上报、埋点、通知等逻辑
            provider.onVipClaimResult(result)

            // Success is sent right after provider.onVipClaimResult returns; only an exception
            // thrown from it turns this into error 1000.
            callback.onSuccess("success")
        } catch (e: Exception) {
            BridgeErrorReporter.report(e, BridgeLogFormatter.format(TAG, "处理onVipClaimResult失败", e, "处理领取结果失败: "), callback, 1000)
        }
    }

    /**
     * 上报事件
     * 通过BusinessWebView的WebViewEventCallback上报H5的自定义事件
     */
    private fun handleReportEvent(params: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "reportEvent被调用: $params")
        try {
            // 获取WebViewEventCallback实例
            val eventCallback = (webView as? BusinessWebView)?.getWebViewEventCallback()
            // The event callback is only reachable when the web view is a BusinessWebView; for any
            // other IWebView, or when none is registered, the page gets success with a marker
            // string and the event is dropped.
            if (eventCallback == null) {
                Logger.w(TAG, "未设置WebViewEventCallback，忽略该事件上报")
                callback.onSuccess("No callback registered")
                return
            }
            // 将JSONObject转换为Map<String, Any?>
            val paramsMap = try {
                val type = object : TypeToken<Map<String, Any?>>() {}.type
                // The params object is round-tripped through its JSON string into a map. A null
                // decode or a decode failure both become an empty map, so onEvent is always called
                // with a non-null map.
                GsonHelper.getGson().fromJson<Map<String, Any?>>(params.toString(), type) ?: emptyMap()
            } catch (e: Exception) {
                Logger.e(TAG, "解析事件参数失败", e)
                emptyMap()
            }
            // 直接调用WebViewEventCallback接口的onEvent方法
            eventCallback.onEvent(paramsMap)

            callback.onSuccess("success")

        } catch (e: Exception) {
            BridgeErrorReporter.report(e, BridgeLogFormatter.format(TAG, "处理reportEvent失败", e, "事件处理失败: "), callback, 1000)
        }
    }

    /**
     * 验证URL是否为有效的图片URL
     */
    private fun isValidImageUrl(url: String): Boolean {
        // Blank strings, including whitespace only, are rejected before any pattern check.
        if (url.isBlank()) return false

        return try {
            val lowerUrl = url.lowercase()
            // 检查是否包含常见的图片后缀或包含image关键字
            (lowerUrl.startsWith("http://") || lowerUrl.startsWith("https://")) &&
                    (lowerUrl.contains(".jpg") || lowerUrl.contains(".jpeg") ||
                            lowerUrl.contains(".png") || lowerUrl.contains(".gif") ||
                            lowerUrl.contains(".webp") || lowerUrl.contains(".bmp") ||
                            lowerUrl.contains("image") || lowerUrl.contains("img"))
        } catch (e: Exception) {
            false
        }
    }
}
