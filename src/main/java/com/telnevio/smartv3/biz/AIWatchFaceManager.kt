/*
 * Turns a text query into an AI-generated image and sends it to the connected watch as a
 * watch-face background over BLE. A run follows one of three paths: the on-device generator, the
 * v2 endpoint that returns an image URL and token at once, or the v1 create-job endpoint that is
 * then polled with findJob. The image is loaded with Glide or decoded from bytes, then built into
 * a WatchFaceStream and sent by sycnWatchFace. The BLE callback ends the run on completion,
 * disconnect, timeout or stream failure. isGenerating is the shared run flag that late results
 * check before acting, and init must run before start, stop or showNotification.
 */
package com.telnevio.smartv3.biz

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.WatchFaceStream
import com.android.mltcode.paycertificationapi.aigcStyles
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telnevio.androidnetworklib.method.NetWork
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.R
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.model.JobDetail
import com.telnevio.smartv3.model.JobDetailV2
import com.telnevio.smartv3.model.JobInfo
import com.telnevio.smartv3.model.JobV2Extra
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.aigcCreateJobBody
import com.telnevio.smartv3.network.aigcCreateJobBodyV2
import com.telnevio.smartv3.network.aigcFindJobBody
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleVoice

/**
 * AIGC
 */
object AIWatchFaceManager {

    /**
     * Set only by init; reading it before then throws, and stop's default message reads it too.
     */
    private lateinit var mApp: Application
    private val tag = "AIWatchFaceManager"

    /**
     * True from start until stop or stopStream, and checked by start, stop and each async result
     * so only one run is active and stale results are dropped.
     */
    var isGenerating = false
    /**
     * Read from preferences when the object is first touched, so a job id saved by an earlier
     * process is present before any new job is created.
     */
    private var jobId: String? = AppPreferences.getPreferences().getString("AIGC_JOBID")
    /**
     * Replaced on each accepted start; stop passes its failure message to it.
     */
    private var responseHandler: ResponseHandler<String>? = null

    fun init(app: Application) {
        BaseBleLogger.debug("$tag -> init")
        mApp = app
        // Stream progress, timeouts and disconnects reach handleCallback only while it is
        // registered; release removes it again.
        BleConnector.addHandleCallback(handleCallback)
    }

    /**
     * 开始生成表盘
     * mode不在0..3时自动判断
     */
    fun start(query: String, handler: ResponseHandler<String>? = null, mode: Int = -1) {
        BaseBleLogger.debug("$tag -> start $isGenerating, $query")
        // A second start during a run is ignored entirely, so its handler is not stored and the
        // earlier handler stays in place.
        if (isGenerating) {
            return
        }

        val msg = mApp.getString(R.string.generating)
        showNotification(msg)

        responseHandler = handler
        // Flag and notification are set before any request is made, so callbacks that fire quickly
        // already see isGenerating as true.
        BleInitializer.setCommunicationBusy(true)
        isGenerating = true

        // The saved style index picks an entry of aigcStyles, defaulting to the first entry when
        // nothing is saved.
        val aigcStyle = AppPreferences.getPreferences().getInt("AIGC_STYLE", 0)
        // An explicit mode wins over device features: mode 2 uses the on-device generator, and
        // modes 0, 1 and 3 use v2 with that mode. Any other value, such as the default -1, falls
        // through to the feature checks: SparkChain first, then v2 without a mode, else v1.
        if (mode == 2) {
            generateAIGC(query)
            return
        } else if (mode in 0..3) {
            createJobV2(query = query, style = aigcStyles[aigcStyle], source = 1, mode = mode)
            return
        }
        
        if (DeviceFeatures.isSparkChainAigc()) {
            generateAIGC(query)
            return
        }

        if (DeviceFeatures.isAigcV2()) {
            createJobV2(query = query, style = aigcStyles[aigcStyle], source = 1)
            return
        }

        createJob(query = query, style = aigcStyles[aigcStyle], source = 1)
    }

    /**
     * Returns early when no run is active, so several failure paths firing for one run post one
     * message and call the handler once.
     */
    fun stop(msg: String = mApp.getString(R.string.generate_failed)) {
        if (!isGenerating) {
            return
        }
        BleInitializer.setCommunicationBusy(false)
        isGenerating = false

        showNotification(msg,true)

        responseHandler?.handleError(msg)
    }

    /**
     * The same text goes to the watch as an AUDIO_TEXT object and to a local notification. The
     * notification always uses the ai_watchface string id as its id, so each call replaces the
     * previous one.
     */
    fun showNotification(msg: String, autoCancel:Boolean = false) {
        // 语音
        val voice = BleVoice(
            1,
            0,
            1,
            null,
            System.currentTimeMillis(),
            msg
        )
        BleConnector.sendObject(BleKey.AUDIO_TEXT, BleKeyFlag.UPDATE, voice)

        val title = mApp.getString(R.string.ai_watchface)
        NotificationUtils.notify(
            R.string.ai_watchface,
            NotificationUtils.ChannelConfig(title, title, NotificationManager.IMPORTANCE_LOW)
        ) {
            it.setSmallIcon(R.mipmap.ic_launcher)
            it.setContentTitle(title)
            it.setContentText(msg)
            it.setContentIntent(
                PendingIntent.getActivity(
                    mApp,
                    0,
                    IntentUtils.getLaunchAppIntent(mApp.packageName),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            // In-progress messages use false and stay ongoing; final messages from stop pass true
            // so the user can dismiss them.
            it.setAutoCancel(autoCancel)
            it.setOngoing(!autoCancel)
            it.setSound(null)
            it.setVibrate(null)
            it.setLights(0, 0, 0)
            it.setPriority(NotificationCompat.PRIORITY_MIN)
        }
    }

    /**
     * 停止流发送
     */
    fun stopStream() {
        // The success and disconnect exit. Unlike stop, it has no isGenerating guard, posts no
        // result message and does not call the handler; it just clears the notification.
        BaseBleLogger.debug("$tag -> stop")

        BleConnector.stopStream()
        BleInitializer.setCommunicationBusy(false)
        isGenerating = false

        NotificationUtils.cancel(R.string.ai_watchface)
    }

    /**
     * Stops any stream first so no transfer or busy flag is left behind once callbacks are
     * unregistered.
     */
    fun release() {
        stopStream()
        BleConnector.removeHandleCallback(handleCallback)
    }

    /**
     * Results arrive through GenerateAigcCallback, which either syncs the first usable image or
     * calls stop.
     */
    fun generateAIGC(query: String) {
        BaseBleLogger.debug("$tag SparkChain generateAIGC -> $query")
        AISparkChainManager.generateAIGC(query, GenerateAigcCallback())
    }

    /**
     * 创建任务
     */
    fun createJob(query: String, style: String, source: Int) {
        BaseBleLogger.debug("$tag createJob -> $query, $style, $source")
        // v1 flow: CreateJobHandler saves the returned job id and schedules findJob, which polls
        // until the job succeeds or fails.
        StatManager.incAigc(1)
        val map = aigcCreateJobBody(query, style, source)
        val responseHandler = CreateJobHandler()
        val progressPopup = NetWorkUtils.loadPopup(null, null)
        // The same path is passed to convertBaseUrl and appended to its result, so the request URL
        // and tag always match the path that was converted.
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/baiduDuer/aigc_create_job")
        NetWorkUtils.printParam(baseUrl + "/baiduDuer/aigc_create_job", map)
        val url = baseUrl + "/baiduDuer/aigc_create_job"
        NetWork.post<JobInfo>(
            method = url,
            map = map,
            tag = url,
            responseHandler = responseHandler,
            progressPopup = progressPopup
        )
    }

    /**
     * 创建任务 v2
     */
    fun createJobV2(query: String, style: String, source: Int, mode: Int = -1) {
        BaseBleLogger.debug("$tag createJobV2 -> $query, style = 601, $source")
        val type = AIManager.getAIType(mode)
        val map = aigcCreateJobBodyV2(
            query,
            type,
            JobV2Extra("601", source.toString())
        )
        // The v2 response carries the image URL and token directly, so no polling follows.
        val responseHandler = CreateJobV2Handler()

        val headersMap = NetWorkUtils.getHeadersMap()
        val progressPopup = NetWorkUtils.loadPopup(null, null)

        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/ai/generateImg")

        // The logged map is a merged copy of body and headers; the body map sent below is not
        // changed.
        NetWorkUtils.printParam(baseUrl + "/ai/generateImg", map.toMutableMap().apply { putAll(headersMap) })
        val url = baseUrl + "/ai/generateImg"
        NetWork.postJsonV2<JobDetailV2>(
            method = url,
            headerMap = headersMap,
            map = map,
            tag = url,
            responseHandler = responseHandler,
            progressPopup = progressPopup,
        )
    }

    /**
     * 检查任务结果
     */
    fun findJob(jobId: String) {
        // Each poll builds a new FindJobHandler, which either stops, ends the run with an image,
        // or schedules this call again.
        BaseBleLogger.debug("$tag findJob -> $jobId, $isGenerating")

        val map = aigcFindJobBody(jobId)
        val responseHandler = FindJobHandler()
        val progressPopup = NetWorkUtils.loadPopup(null, null)
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/baiduDuer/aigc_find_job")
        NetWorkUtils.printParam(baseUrl + "/baiduDuer/aigc_find_job", map)
        val url = baseUrl + "/baiduDuer/aigc_find_job"
        NetWork.post<JobDetail>(
            method = url,
            map = map,
            tag = url,
            responseHandler = responseHandler,
            progressPopup = progressPopup
        )
    }

    /**
     * 图片处理
     */
    fun doJobResult(urlList: Array<String>, accessToken: String) {
        BaseBleLogger.debug("$tag doJobResult -> $urlList")

        // An empty URL list ends the run with the default failure message.
        val size = urlList.size
        if (size == 0) {
            stop()
            return
        }

        // Only the first URL is loaded. A token that CreateJobV2Handler has already prefixed with
        // Bearer is used as passed in; otherwise the prefix is added here.
        val token = if (accessToken.startsWith("Bearer ")) accessToken else "Bearer $accessToken"
        // Glide delivers the bitmap on the main thread; onResourceReady drops it if the run was
        // stopped in the meantime, so a cancelled run never starts a sync.
        Glide.with(mApp).asBitmap().load(
            GlideUrl(
                urlList[0],
                LazyHeaders.Builder().addHeader("Authorization", token).build()
            )
        ).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?,
            ) {
                if (!isGenerating) {
                    return
                }
                sycnWatchFace(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            // A failed download ends the run through stop, which shows the failure and informs the
            // handler.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                stop()
            }
        })
    }

    /**
     * 同步壁纸
     */
    fun sycnWatchFace(bg: Bitmap) {
        BaseBleLogger.debug("$tag sycnWatchFace")
        // The stream is built and queued on a new thread so bitmap processing does not block the
        // Glide or network callback thread. Completion is reported later through onStreamProgress.
        Thread {
            try {
                val msg = mApp.getString(R.string.syncing)
                showNotification(msg)
                // WatchFaceStream is abstract or open, so an empty anonymous subclass is made just
                // to set the background and build the payload.
                val stream = object : WatchFaceStream(Utils.getApp()) {}.apply {
                    setBackground(bg)
                }
                BleConnector.sendStream(BleKey.WATCH_FACE, stream.build())
            } catch (e: Exception) {
                e.printStackTrace()
                stop()
            }
        }.start()
    }

    /**
     * Registered in init. It is the only place a successful transfer is detected.
     */
    private val handleCallback = object : BleHandleCallback {

        override fun onSessionStateChange(connected: Boolean) {
            BaseBleLogger.debug("$tag -> onSessionStateChange $connected $isGenerating")
            // A disconnect mid-run ends it like a completed one, clearing the busy flag and the
            // notification without calling the handler's error path.
            if (!connected && isGenerating) {
                stopStream()
            }
        }

        override fun onCommandSendTimeout(
            bleKey: BleKey,
            bleKeyFlag: BleKeyFlag
        ) {
            // Only timeouts for WATCH_FACE commands end a run; timeouts for other keys, such as
            // the AUDIO_TEXT status messages, are ignored.
            if (isGenerating && bleKey == BleKey.WATCH_FACE) {
                stop()
            }
        }

        override fun onStreamProgress(
            success: Boolean,
            rate: Int,
            progress: Int,
            total: Int,
            bleKey: BleKey
        ) {
            if (!isGenerating) {
                return
            }
            // A failed chunk ends the run. When progress reaches total, for example progress 100
            // of total 100, the transfer is complete and stopStream closes it.
            if (!success) {
                stop()
            } else if (progress == total) {
                // 表盘传输完成
                BaseBleLogger.debug("$tag -> onStreamProgress synced")

                stopStream()
            }
        }

    }

    /**
     * generate
     */
    private class GenerateAigcCallback : BleSGAIGenerateCallback {
        /**
         * Start, pending and finished events are only logged; success and failure decide the
         * outcome.
         */
        override fun onGenerateStart() {
            BaseBleLogger.debug("$tag GenerateAigcCallback -> onGenerateStart.")
        }

        override fun onGeneratePending(taskStatus: Int) {
            BaseBleLogger.debug("$tag GenerateAigcCallback -> onGeneratePending $taskStatus")
        }

        override fun onGenerateFinished(taskStatus: Int) {
            BaseBleLogger.debug("$tag GenerateAigcCallback -> onGenerateFinished $taskStatus")
        }

        override fun onGenerateFailed(code: Int, msg: String?) {
            BaseBleLogger.debug("$tag GenerateAigcCallback -> onGenerateFailed $code $msg")
            // The generator's message is appended to a fixed prefix and shown to the user and
            // handler.
            stop("生成失败：$msg")
        }

        override fun onGenerateSuccess(images: Array<ByteArray?>?) {
            BaseBleLogger.debug("$tag GenerateAigcCallback -> onGenerateSuccess")
            // With no images, nothing is synced and the run ends.
            if (images == null || images.isEmpty()) {
                stop()
                return
            }
            var bmp: Bitmap? = null
            var imageBytes = ByteArray(0)
            // The first non-null, non-empty entry is decoded and the rest ignored. For example,
            // with entries [null, empty, A, B], only A is used.
            for (image in images) {
                // also stores the entry in imageBytes before the emptiness check, so the decode
                // below reads the entry that passed it.
                if (image != null && image.also { imageBytes = it }.isNotEmpty()) {
                    bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    break
                }
            }

            // decodeByteArray returns null for bytes it cannot decode, and that case also ends the
            // run.
            if (bmp != null) {
                sycnWatchFace(bmp)
            } else {
                stop()
            }
        }
    }

    /**
     * Handles the v1 create-job reply, where errNo is a string and "0" means accepted.
     */
    private class CreateJobHandler : XHandler<JobInfo> {

        override fun handleSuccess(
            response: Response<JobInfo>,
            code: Int,
            msg: String?,
            @Suppress("UNCHECKED_CAST") requestCode: Int
        ) {
            BaseBleLogger.debug("$tag CreateJobHandler handleSuccess -> $response")
            val data = response.data
            if ("0" == data.errNo) {
                jobId = data.jobId
                AppPreferences.getPreferences().put("AIGC_JOBID", jobId)

                // The lambda reads the object's jobId when it fires, QUERY_DURATION seconds later,
                // not the local response value.
                getHandler().postDelayed({ findJob(jobId!!) }, QUERY_DURATION * 1000L)
            } else {
                stop()
            }
        }

        override fun handleFailure(code: Int, msg: String) {
            super.handleFailure(code, msg)
            stop()
        }

    }

    /**
     * Handles the v2 reply, where statusCode is an int and 0 means the URL and token are ready.
     */
    private class CreateJobV2Handler : XHandler<JobDetailV2> {

        override fun handleSuccess(
            response: Response<JobDetailV2>,
            code: Int,
            msg: String?,
            @Suppress("UNCHECKED_CAST") requestCode: Int
        ) {
            BaseBleLogger.debug("$tag CreateJobV2Handler handleSuccess -> $response")
            val data = response.data
            val errNo = data.statusCode
            if (errNo == 0) {
                AppPreferences.getPreferences().put("AIGC_JOBID", jobId)

                // The token is prefixed with Bearer here, so doJobResult uses it unchanged.
                val url = data.msg.url
                val token = "Bearer ${data.msg.token}"
                doJobResult(arrayOf(url), token)
            } else {
                stop()
            }
        }

        override fun handleFailure(code: Int, msg: String) {
            super.handleFailure(code, msg)
            stop()
        }

    }

    /**
     * Handles one v1 poll. errNo must be "0"; then errMsg tells whether to wait, use the images or
     * give up.
     */
    private class FindJobHandler : XHandler<JobDetail> {

        override fun handleSuccess(
            response: Response<JobDetail>,
            code: Int,
            msg: String?,
            @Suppress("UNCHECKED_CAST") requestCode: Int
        ) {
            BaseBleLogger.debug("$tag FindJobHandler handleSuccess -> $response")
            val findJobResult = response.data
            if ("0" != findJobResult.errNo) {
                stop()
                return
            }
            val statusInfo = findJobResult.data
            val errMsg = statusInfo.errMsg
            // The job is not ready yet, so another poll is scheduled after the same delay that
            // createJob used.
            if ("need wait" == errMsg) {
                getHandler().postDelayed({ findJob(jobId!!) }, QUERY_DURATION * 1000L)
                return
            }
            // The image URLs and their access token come from this poll result and go to
            // doJobResult for download.
            if ("gen_pic success" == errMsg) { // 成功拿到图片
                doJobResult(statusInfo.urlList, statusInfo.backgroundAccessToken)
            } else if ("gen_pic fail" == errMsg) // 图片生成失败，任务结束
            {
                stop()
            }
        }

        /**
         * Transport or server failures during polling end the run, so no further poll is
         * scheduled.
         */
        override fun handleFailure(code: Int, msg: String) {
            super.handleFailure(code, msg)
            stop()
        }

    }

}
