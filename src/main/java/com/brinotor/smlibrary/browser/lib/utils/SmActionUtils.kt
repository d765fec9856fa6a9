/*
 * Serves as the library's static entry point: it opens the in-app browser activity, sets up event
 * reporting and ad-blocking data, and relays calls to registered listeners. initAd has to run
 * before event reporting works. It keeps the application context, starts SessionTracker, starts
 * EventReportManager with a callback that posts events through PostDataUtils, and reads ad data on
 * background threads. Later network replies swap in a new reporting config and extend the ad
 * whitelist asynchronously. The notify and openOrClose methods forward to the current listener and
 * do nothing when none is set.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent

import com.brinotor.smlibrary.browser.lib.ac.SmBrowserAc
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.browser.lib.bean.CommonParaBean
import com.brinotor.smlibrary.browser.lib.utils.admanager.AdUtils
import com.brinotor.smlibrary.browser.lib.utils.intent.newTask
import com.brinotor.smlibrary.browser.lib.utils.intent.withArguments
import com.brinotor.smlibrary.entity.SMGameSensor
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.event.EventConstants
import com.brinotor.smlibrary.utils.event.EventReportCallback
import com.brinotor.smlibrary.utils.event.EventReportConfig
import com.brinotor.smlibrary.utils.event.EventReportManager
import com.brinotor.smlibrary.utils.event.ServiceEventBean
import com.brinotor.smlibrary.utils.event.SessionTracker

import kotlin.concurrent.thread

@SuppressLint("StaticFieldLeak")
object SmActionUtils {
    @JvmStatic
    var isSamsung = true
    @JvmStatic
    var smActionListener: ISmActionListener? = null
    /**
     * Makes initAd run its setup only once per process; the flag is set before any setup work
     * starts.
     */
    private var isInit = false
    var sensorListener: ISensorListener? = null
    /**
     * Holds the application context stored by initAd and stays null until then; the private setter
     * keeps outside code from replacing it.
     */
    var context: Context? = null
        private set

    /**
     * 打开内置浏览器并加载游戏页面
     * @param isSimpleH5 是否为单h5页面
     */
    @JvmStatic
    @JvmOverloads
    fun openBrowserAndLoad(
        context: Context,
        gameUrl: String? = null,
        isSimpleH5: Boolean = false,
        gameEntrySource: String,//游戏分类
        gid: Int? = null,//gid
    ) {
        // These values are stored globally before the activity starts; a null gid leaves the
        // previous currentGid unchanged, while the intent extra below carries -1 instead.
        EventConstants.currentEntrySource = gameEntrySource
        gid.let {
            if (it != null) {
                EventConstants.currentGid = it
            }
        }
        val params = arrayOf<Pair<String, Any?>>(
            SmBrowserAc.INTENT_URL to gameUrl,
            "gameEntrySource" to gameEntrySource,
            "gid" to (gid ?: -1),
            SmBrowserAc.IS_SIMPLE_H5 to isSimpleH5
        )
        val intent = Intent(context, SmBrowserAc::class.java)
        if (params.isNotEmpty()) {
            intent.withArguments(*params)
        }
        // Starting an activity from a non-Activity context, such as the application context, needs
        // a new-task flag.
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun initAd(context: Context) {
        // Later calls return at once, even when they pass a different context.
        if (isInit) return
        isInit = true
        // Only the application context is kept in the static field, so no Activity stays reachable
        // through it.
        SmActionUtils.context = context.applicationContext
        initBlockAd(context)
    }

    /**
     * 初始化事件上报和广告拦截数据
     */
    private fun initBlockAd(context: Context) {
        SessionTracker.init(context)
        PostDataUtils.getVisitorUserInfo()
        // Reporting starts with the trackPushNum and interval saved in LocalSave, before the
        // server's common parameters arrive.
        EventReportManager.init(
            context,
            EventReportConfig(LocalSave.commonParaBean.trackPushNum, LocalSave.commonParaBean.trackIntervalMillis),
            object : EventReportCallback {
                override fun reportEvents(bean: ServiceEventBean, onComplete: (Boolean) -> Unit) {
                    // The event bean is serialized to JSON and parsed back into a map for the
                    // request; a blank serialization sends null, and onComplete gets the server's
                    // result flag, or false on any error.
                    val jsonString = bean.toFastJson()
                    PostDataUtils.reportEvent(
                        if (jsonString.isNullOrBlank()) null else jsonString.fromFastJsonString<MutableMap<String, Any>>(), object : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                            override fun onSuccess(bean: BaseResultBooleanBean) {
                                onComplete.invoke(bean.result)
                            }

                            override fun onError(m: String?) {
                                onComplete.invoke(false)
                            }
                        }
                    )
                }
            }
        )
        //获取公共参数,更新事件上报配置
        PostDataUtils.getCommonPara(object : HttpClientUtils.OnRequestCallBackBean<CommonParaBean> {
            override fun onSuccess(bean: CommonParaBean) {
                // The whole config is replaced with the server's values; on error the locally
                // saved values stay in effect.
                EventReportManager.getInstance().config = EventReportConfig(bean.trackPushNum, bean.trackIntervalMillis)
            }

            override fun onError(m: String?) {
            }
        })
        PostDataUtils.getAdWhiteList(object : HttpClientUtils.OnRequestCallBackBean<List<String>> {
            override fun onSuccess(bean: List<String>) {
                // Server whitelist entries are added to AdUtils; an error leaves the whitelist as
                // it was.
                AdUtils.addWhiteLists(bean)
            }

            override fun onError(m: String?) {
            }
        })

        // Host data and string data load on two separate threads, so initAd returns without
        // waiting for them; their order is not fixed, and failures are only printed.
        thread {
            runCatching { AdUtils.readAdHost(context) }.exceptionOrNull()?.printStackTrace()
        }
        thread {
            runCatching { AdUtils.readAdString(context) }.exceptionOrNull()?.printStackTrace()
        }

    }

    @JvmStatic
    fun notifySensorData(sensor: SMGameSensor?) {
        // A null sensor forwards null to the listener; otherwise the gravity x/y/z values, x, y
        // and speed are copied into a SensorBean in that order.
        sensorListener?.onSensorData(
            if (sensor != null) SensorBean(
                sensor.x_Gravity, sensor.y_Gravity, sensor.z_Gravity, sensor.x,
                sensor.y, sensor.speed
            ) else null
        )
    }

    /**
     * 通知监听者打开或关闭游戏
     */
    @JvmStatic
    fun openOrCloseGame(isOpen: Boolean) {
        // Does nothing when no listener is registered, and openOrCloseSensor behaves the same way.
        smActionListener?.openOrCloseGame(isOpen)
    }

    /**
     * 通知监听者打开或关闭传感器
     */
    @JvmStatic
    fun openOrCloseSensor(isOpen: Boolean) {
        smActionListener?.openOrCloseSensor(isOpen)
    }


}
