/*
 * Hosts a WebView game browser that loads a start page or intent URL with an entrySource query
 * added, and routes page events through GameWebViewClient and GameWebChromeClient. At each page
 * start the decoded URL is parsed into an SmWebUrlQuery, which sets the sensor motion type, screen
 * orientation and PC mode, and decides whether the game overlay (llFun) replaces the toolbar and
 * bottom bar. Unless isSimpleH5Game is set, a main-thread handler checks VIP time every two
 * minutes and shows the sign dialog when none is left; each JS interface callback pushes that
 * check back. A single-thread scheduler re-opens game and sensor every 6 seconds, and pause/resume
 * pairs add visible seconds to timeDiff. onDestroy reports that total, sends a session event and
 * clears the shared statics that initView set.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.bean.SmWebUrlQuery
import com.brinotor.smlibrary.browser.lib.dia.DiaModeDescShow
import com.brinotor.smlibrary.browser.lib.dia.DiaSignCongratulations
import com.brinotor.smlibrary.browser.lib.dia.FullSelectDia
import com.brinotor.smlibrary.browser.lib.dia.SmSignDia
import com.brinotor.smlibrary.browser.lib.listener.FullScreenContainerListener
import com.brinotor.smlibrary.browser.lib.utils.BrowserInterface
import com.brinotor.smlibrary.browser.lib.utils.CollectUtils
import com.brinotor.smlibrary.browser.lib.utils.ISensorListener
import com.brinotor.smlibrary.browser.lib.utils.InjectJsUtils
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.ShouldOverrideUrlLoadingUtils
import com.brinotor.smlibrary.browser.lib.utils.SmActionUtils
import com.brinotor.smlibrary.browser.lib.utils.UrlParseUtils
import com.brinotor.smlibrary.browser.lib.utils.WebPageHelper
import com.brinotor.smlibrary.browser.lib.utils.addQuery
import com.brinotor.smlibrary.browser.lib.utils.admanager.AdUtils
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.hideStatusBars
import com.brinotor.smlibrary.browser.lib.utils.intent.bundle
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.sensor.SensorManger
import com.brinotor.smlibrary.browser.lib.utils.setFullscreen
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.AcSmGameWebBinding
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.event.EventReportManager
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Browser screen that also receives sensor data (forwarded to sensorManger) and custom-view
 * fullscreen enter/exit events from the chrome client.
 */
class SmBrowserAc : BaseActivity<AcSmGameWebBinding>(), ISensorListener,
    FullScreenContainerListener {

    /**
     * 是否需要首页按钮和历史按钮
     */
    private var isSimpleH5Game: Boolean by bundle(null, false)

    /**
     * 当前的Url
     */
    private var url: String? by bundle<String?>(null, null)

    /**
     * 游戏入口
     */
    private var gameEntrySource: String by bundle(null, "")
    /**
     * Read from the bundle with a default of -1; used only as game_id in the session-end event.
     */
    private var gid: Int by bundle(null, -1)

    /**
     * 是否为直接进入的VIP首页
     */
    internal var isIntentVip = false

    /**
     * 全屏回调方法
     */
    internal var hideFullScreenViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * 全屏是否开启
     */
    internal var isFullScreenViewShow = false
    /**
     * Set by the home button so that the next doUpdateVisitedHistory or onPageFinished, whichever
     * comes first, clears history once and resets the flag.
     */
    private var clearHis = false

    /**
     * 当前的Url
     */
    private var currentUrl: String? = null

    /**
     * 是否需要GeSensor
     */
    private var tempHaveMode = false
    /**
     * Holds haveMode of the last parsed page; setModeAndPc reads the previous value before
     * overwriting it.
     */
    private var serviceHaveConfig = false
    /**
     * PC mode last applied to the WebView; while true, every progress tick and page finish inject
     * CSS and fullscreen JS for both "game-container" and "game".
     */
    private var servicePc = false
    internal var dia: DiaModeDescShow? = null

    /**
     * 签到弹框
     */
    internal var diaSignCongratulations: DiaSignCongratulations? = null

    /**
     * Wall-clock millis set in onResume (startTime) and onPause (endTime); their difference in
     * whole seconds is appended to timeDiff.
     */
    private var startTime: Long = -1
    private var endTime: Long = -1


    /**
     * 2 × 60 × 1000 = 120000 ms between VIP checks.
     */
    private val VIP_CHECK_INTERVAL = 2 * 60 * 1000L
    /**
     * One message code for both the first 200 ms check and every rescheduled check, so cancelling
     * this code drops any pending check.
     */
    internal val VIP_CHECK_MSG = 1000

    /**
     * Appended to every URL in loadUrl and passed to the sign dialog.
     */
    private var entrySource: String by bundle(null, "")

    /**
     * Created once and reused; showSignDialog checks isShowing so the same dialog is never shown
     * twice at once.
     */
    internal val smSignDia by lazy {
        SmSignDia(this)
    }

    /**
     * Handles only VIP_CHECK_MSG: requests VIP time, shows the sign dialog on success and ignores
     * errors; returning true marks each message as handled.
     */
    private val vipCheckHandle by lazy {
        Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == VIP_CHECK_MSG) {
                PostDataUtils.refreshVipTime(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                    override fun onSuccess(bean: SmVipTimeBean) {
                        showSignDialog(bean)
                    }

                    override fun onError(szErrorMessage: String?) {
                    }
                })
                // Rescheduled right away rather than in the callback, so polling continues every
                // 120 s whether or not the request succeeds.
                sendVipCheckMsg()
            }
            true
        }
    }

    /**
     * 定时打开游戏与传感器的任务
     */
    private val executors by lazy {
        // A single thread runs the periodic open tasks one after another; shutdownNow in onDestroy
        // stops them.
        Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * 输入法监听器
     */
    private val mInputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * 传感器的建立
     */
    private val sensorManger by lazy {
        SensorManger()
    }

    /**
     * removeCallbacksAndMessages(null) drops everything queued on this handler, so after
     * sendVipCheckMsg exactly one check is pending.
     */
    private fun cancelVipCheckHandle() {
        vipCheckHandle.removeMessages(VIP_CHECK_MSG)
        vipCheckHandle.removeCallbacksAndMessages(null)
    }

    /**
     * Adds the per-pause seconds, e.g. entries 30 and 45 report 75; nothing is sent when the sum
     * is 0 or in simple H5 mode.
     */
    private fun doReport() {
        val sum = timeDiff.sum()
        if (sum > 0 && needAllFun) {
            PostDataUtils.reportCenterTime(sum)
        }
    }

    /**
     * 全屏播放的时候的状态操作
     */
    private val setFullScreenViewStatusAction: (View?, Boolean, WebChromeClient.CustomViewCallback?) -> Unit by lazy {
        { view: View?, isHide: Boolean, callback: WebChromeClient.CustomViewCallback? ->
            if (isHide) {
                // Hiding resets the flag and drops the callback so the close, refresh and back
                // paths no longer call onCustomViewHidden.
                isFullScreenViewShow = false
                hideFullScreenViewCallback = null
                onExitFullScreen()
            } else if (view != null) {
                // A show request with a null view is ignored; otherwise the callback is kept so
                // the custom view can be closed later.
                isFullScreenViewShow = true
                hideFullScreenViewCallback = callback
                onEnterFullScreen(view)
            }
        }
    }

    /**
     * Webview的Js接口
     */
    private val browserInterface: BrowserInterface by lazy {
        // Built once with the lazy interface; each BrowserInterface callback passes its record to
        // the handler and restarts the two-minute VIP timer.
        val browseRecordHandler = BrowseRecordHandler(this)
        BrowserInterface(this) {
            browseRecordHandler(it)
            sendVipCheckMsg()
        }
    }
    /**
     * Creation time in millis; onDestroy turns it into session seconds through a local of the same
     * name.
     */
    private var duration: Long = System.currentTimeMillis()

    /**
     * 时间差
     */
    private val timeDiff: MutableList<Long> by lazy {
        // One entry per onPause, in whole seconds, summed by doReport.
        mutableListOf<Long>()
    }

    private var orientationType = 1


    /**
     * 执行搜索操作
     */
    private fun executeSearch(url: String) {
        // Hides the keyboard first, so even empty input closes it.
        if (mInputMethodManager.isActive) {
            mInputMethodManager
                .hideSoftInputFromWindow(mBind?.toolbar?.editText?.windowToken, 0)
        }
        if (url.isEmpty()) {
            return
        }
        val isUrl =
            Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(
                url
            )
        // The typed text becomes a search URL from WebPageHelper, marked with isSearch=true;
        // loadUrl then adds entrySource.
        val chkUrl = WebPageHelper.getSearchUrl(url)
        loadUrl(chkUrl.addQuery("isSearch" to true))
        // Moves focus back to the page after the toolbar input.
        mBind!!.webview.requestFocus()
    }

    /**
     * Intent extra keys; parseIntent loads both url and searchUri when they are present.
     */
    companion object {
        val INTENT_URL: String = "url"
        val INTENT_TAG: String = "searchUri"

        /**
         * 是否是简单的H5游戏
         */
        val IS_SIMPLE_H5: String = "isSimpleH5Game"
    }

    /**
     * True for the full browser: gates VIP polling, top bar, home button, fullscreen dialog
     * options and the time report.
     */
    private val needAllFun
        get() = !isSimpleH5Game

    override fun isBlack(): Boolean {
        return false
    }

    /**
     * Back is active when the WebView has history or the page is the home URL; called at both page
     * start and page finish so the state follows navigation.
     */
    private fun initFunButton() {
        " home:${WebPageHelper.getHomeUrl()} \n $currentUrl".logE("当前的地址")
        mBind!!.bottomBar.webBack.isActivated =
            mBind!!.webview.canGoBack() || WebPageHelper.isHome(currentUrl)
        mBind!!.bottomBar.webNext.isActivated = mBind!!.webview.canGoForward()
    }

    private fun onBindClick() {
        mBind!!.toolbar.userIcon.onClick {
            startActivity(Intent(this, SmMyGameAc::class.java))
        }
        // Closes any custom fullscreen view first, then behaves exactly like the back button.
        mBind!!.ivClose.onClick {
            if (this.isFullScreenViewShow) {
                hideFullScreenViewCallback?.onCustomViewHidden()
            }
            mBind!!.bottomBar.webBack.performClick()
        }
        // Without WebView history, control passes to onBackPressed, which may finish the activity.
        mBind!!.bottomBar.webBack.onClick {
            if (mBind!!.webview.canGoBack()) {
                mBind!!.webview.goBack()
                return@onClick
            }
            onBackPressed()
        }
        // History is cleared now, again by the clearHis flag during the home load, and once more
        // 700 ms later, so the home page ends up as the first history entry.
        mBind!!.bottomBar.homeButton.onClick {
            mBind!!.webview.clearHistory()
            clearHis = true
            loadUrl(WebPageHelper.getHomeUrl())
            mBind!!.webview.postDelayed({
                mBind!!.webview.clearHistory()
            }, 700)
        }
        mBind!!.bottomBar.webNext.onClick {
            mBind!!.webview.goForward()
        }
        mBind!!.bottomBar.refreshButton.onClick {
            if (this.isFullScreenViewShow) {
                hideFullScreenViewCallback?.onCustomViewHidden()
            }
            mBind!!.webview.reload()
        }
        // Opens the fullscreen option dialog, whose actions reuse these buttons.
        mBind!!.longClick.onClick {
            showFullDia()
        }
    }

    /**
     * 复制当前的地址到剪贴板
     */
    private fun copyUrl(view: View): Boolean {
        // Clipboard or toast failures are swallowed by runCatching; the method returns false in
        // every case.
        runCatching {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("url", mBind!!.webview.url))
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
        }
        return false
    }


    /**
     * Order matters: the clients and the MotionBrowser JS interface are installed before the first
     * loadUrl, so the first page can already call the interface.
     */
    override fun initView(savedInstanceState: Bundle?) {
        SMGameClient.getInstance().isUseSensor = false
        if (needAllFun) {
            // The first check runs 200 ms after start; later ones follow every 120 s through the
            // handler itself.
            vipCheckHandle.sendEmptyMessageDelayed(VIP_CHECK_MSG, 200)
        }
        mBind!!.llTop.show(needAllFun)
        mBind!!.bottomBar.homeButton.show(needAllFun)
        sensorManger.initListener(mBind!!.mockView, this)
        mBind!!.webview.webViewClient = GameWebViewClient()
        mBind!!.webview.webChromeClient = GameWebChromeClient()
        mBind!!.toolbar.editText.hint = R.string.sm_query_hint.getString()
        onBindClick()
        SmActionUtils.sensorListener = this
        // A failed first open is ignored because the scheduler below repeats the same calls.
        runCatching {
            SmActionUtils.openOrCloseGame(true)
            SmActionUtils.openOrCloseSensor(true)
        }
        mBind!!.webview.addJavascriptInterface(browserInterface, "MotionBrowser")
        CollectUtils.browserInterface = browserInterface
        // First run after 6000 ms, then 6000 ms after each run ends, because of the fixed delay.
        executors.scheduleWithFixedDelay({
            SmActionUtils.openOrCloseGame(true)
            SmActionUtils.openOrCloseSensor(true)
        }, 6000, 6000, TimeUnit.MILLISECONDS)

        "要加载的地址$url".logE("要加载的地址")

        // A blank or missing bundle URL falls back to the home page.
        if (url.isNullOrBlank()) {
            loadUrl(WebPageHelper.getHomeUrl())
        } else {
            url?.let {
                loadUrl(it)
            }
        }
        // Enter sends the trimmed text to executeSearch; returning false leaves the key event to
        // default handling.
        mBind!!.toolbar.editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                val url = mBind!!.toolbar.editText.text.toString().trim()
                executeSearch(url)
            }
            false
        }
        mBind!!.toolbar.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && mInputMethodManager.isActive) {
                mInputMethodManager
                    .hideSoftInputFromWindow(mBind?.toolbar?.editText?.windowToken, 0)
            }
        }
        // Extras are loaded after the start page, so the last loadUrl call decides what is shown.
        parseIntent(intent)
    }

    /**
     * A null intent is ignored; searchUri loads after url, so it wins when both are present.
     */
    private fun parseIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        val url = intent.getStringExtra(INTENT_URL)
        url?.let {
            loadUrl(it)
        }
        val tag = intent.getStringExtra(INTENT_TAG)
        tag?.let {
            loadUrl(it)
        }
    }

    /**
     * Does nothing in simple H5 mode; otherwise each call replaces the pending check with a new
     * one 120 s out, so activity keeps pushing the next check back.
     */
    internal fun sendVipCheckMsg() {
        if (isSimpleH5Game) {
            return
        }
        cancelVipCheckHandle()
        vipCheckHandle.sendEmptyMessageDelayed(VIP_CHECK_MSG, VIP_CHECK_INTERVAL)
    }

    /**
     * 加载安卓的Url
     */
    fun loadUrl(url: String?) {
        // Every navigation started here carries the entrySource query.
        val addQuery = url.addQuery("entrySource" to entrySource)
        mBind!!.webview.loadUrl(addQuery)
    }

    /**
     * In custom fullscreen the view is closed and the back button runs, which goes back in history
     * or calls this method again.
     */
    override fun onBackPressed() {
        if (this.isFullScreenViewShow) {
            hideFullScreenViewCallback?.onCustomViewHidden()
            mBind!!.bottomBar.webBack.performClick()
            return
        }
        if (mBind!!.webview.canGoBack()) {
            mBind!!.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Url解析的操作
     */
    inner class GameWebViewClient : WebViewClient() {
        /**
         * Both overloads go to the same helper; the request form passes "" when the request or its
         * URL is null.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return ShouldOverrideUrlLoadingUtils.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return ShouldOverrideUrlLoadingUtils.shouldOverrideUrlLoading(view, request?.url?.toString() ?: "")
        }


        /**
         * Consumes clearHis so the home load becomes the start of history.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            if (clearHis) {
                clearHis = false
                mBind!!.webview.clearHistory()
            }
        }


        override fun onPageFinished(view: WebView?, currentPageUrl: String?) {
            super.onPageFinished(view, currentPageUrl)
            if (clearHis) {
                clearHis = false
                mBind!!.webview.clearHistory()
            }
            initFunButton()
            // Runs displayWebJs again once the page has finished loading.
            InjectJsUtils.displayWebJs(mBind!!.webview, currentPageUrl)

            if (servicePc) {
                InjectJsUtils.injectCss(mBind!!.webview, "game-container")
                InjectJsUtils.injectFullscreenJavaScript(mBind!!.webview, "game-container")

                // 又有解析出 game 的
                InjectJsUtils.injectCss(mBind!!.webview, "game")
                InjectJsUtils.injectFullscreenJavaScript(mBind!!.webview, "game")
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Decoding fails on a null or malformed URL, and then the raw value is kept.
            currentUrl = runCatching { URLDecoder.decode(url, "UTF-8") }.getOrDefault(url)
            url.logE("测试")
            // setModeAndPc and showFullClose each compare against the previous page's state before
            // storing the new state, so this order must hold.
            val parseWebUrl = UrlParseUtils.parseWebUrl(currentUrl)
            setModeAndPc(parseWebUrl)
            showFullClose(parseWebUrl.haveMode)
            initFunButton()
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // A whitelisted current page lets every request through; otherwise ad hosts get an
            // empty text/plain response with no body, and null means WebView loads the request
            // itself.
            val host = request?.url?.host
            if (AdUtils.isWhiteList(currentUrl)) {
                return null
            }
            if (AdUtils.isAdHostByHost(host)) {
                return WebResourceResponse("text/plain", "utf-8", null)
            }
            return null
        }
    }

    /**
     * Null sensor beans are dropped.
     */
    override fun onSensorData(bean: SensorBean?) {
        if (bean != null) {
            sensorManger.sensorData(bean)
        }
    }

    ///////////////////////////////////////////////
    //////////////////模式与PC修改////////////////////
    ///////////////////////////////////////////////
    private fun setModeAndPc(query: SmWebUrlQuery) {
        // Compares the new page's haveMode and pcMode with the stored values, and sets motion type
        // and orientation on every page start.
        val mode = query.haveMode
        val pc = query.pcMode
        val need = query.direction
        sensorManger.setMotionType(query.getMotionType())
        // Uses the previous page's mode: if it had one, openGSensor(1) is called before the stored
        // value is replaced.
        if (serviceHaveConfig) {
            SMGameClient.getInstance().gameGSonsorListener?.openGSensor(1)
        }
        // Same effect as assigning mode directly.
        if (mode != serviceHaveConfig) {
            serviceHaveConfig = mode
        }
        // Orientation comes from the URL's direction on each page start, replacing any manual
        // rotation.
        requestedOrientation = need
        // setPc is called only when the mode changes, so steady pages do not reset it.
        if (pc != servicePc) {
            servicePc = pc
            mBind!!.webview.setPc(pc)
        }
    }

    /**
     * A true to false change of haveMode marks leaving a game: 2000 ms later
     * WebviewBridge.onGameEnd(1) runs if the sensor was used, otherwise onGameEnd(0).
     */
    private fun showFullClose(tempHaveMode: Boolean) {
        if (this.tempHaveMode && !tempHaveMode) {
            //如果首位true，以后是false了说明已经关闭了游戏
            runOnUiThread {
                SMGameClient.getInstance().isUseSensor
                mBind!!.webview.postDelayed({
                    val useSensor = if (SMGameClient.getInstance().isUseSensor) {
                        1
                    } else {
                        0
                    }
                    val message = "javascript:WebviewBridge.onGameEnd($useSensor)"
                    "上报了游戏结束 $message".logE()
                    mBind!!.webview.evaluateJavascript(message, null)
                }, 2000)
            }
        }
        // Stored for the next page-start comparison.
        this.tempHaveMode = tempHaveMode
        // The top bar appears only in the full browser and outside game mode.
        if (needAllFun) {
            mBind!!.llTop.show(!tempHaveMode)
        } else {
            mBind!!.llTop.show(false)
        }
        // In game mode the bottom bar is hidden, the llFun overlay is shown and the status bars
        // are hidden; leaving game mode reverses all three.
        mBind!!.bottomBar.root.show(!tempHaveMode)
        mBind!!.llFun.show(tempHaveMode)
        if (tempHaveMode) {
            hideStatusBars(true)
        } else {
            hideStatusBars(false)
        }

    }

    /**
     * 显示全屏弹窗
     */
    private fun showFullDia() {
        // Dialog actions press the real buttons, so their behaviour stays identical to the
        // on-screen controls.
        val dia = FullSelectDia(this, needAllFun)
        dia.refreshAction = { _, _ ->
            mBind!!.bottomBar.refreshButton.performClick()
        }
        dia.homeAction = { _, _ ->
            mBind!!.bottomBar.homeButton.performClick()
        }
        dia.backAction = { _, _ ->
            mBind!!.bottomBar.webBack.performClick()
        }
        dia.followAction = { _, _ ->
        }
        // Landscape switches to portrait without fullscreen; any other requested value, such as
        // portrait or unspecified, switches to landscape with fullscreen.
        dia.revolveAction = { _, _ ->
            val requested = requestedOrientation
            if (requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setFullscreen(false)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                setFullscreen(true)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        dia.show()
    }

    /**
     * 自定义的JS方法弹框
     */
    inner class GameWebChromeClient : WebChromeClient() {
        /**
         * Alert and confirm share one dialog; returning true means the page waits until the result
         * is confirmed or cancelled.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            showJsDia(view, url, message, result)
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            showJsDia(view, url, message, result)
            return true
        }

        /**
         * Injection runs on every progress tick as well as at page finish, so styles apply while
         * the page is still loading.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            InjectJsUtils.displayWebJs(mBind!!.webview, currentUrl)

            if (servicePc) {
                InjectJsUtils.injectCss(mBind!!.webview, "game-container")
                InjectJsUtils.injectFullscreenJavaScript(mBind!!.webview, "game-container")

                // 又有解析出 game 的
                InjectJsUtils.injectCss(mBind!!.webview, "game")
                InjectJsUtils.injectFullscreenJavaScript(mBind!!.webview, "game")
            }

            // The bar is shown below 100 and hidden at 100.
            if (newProgress == 100) {
                mBind!!.progressBar.visibility = View.GONE
            } else {
                mBind!!.progressBar.visibility = View.VISIBLE
            }
            mBind!!.progressBar.progress = newProgress
        }

        /**
         * Custom views from the page go through the shared fullscreen action.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            setFullScreenViewStatusAction(view, false, callback)
        }

        override fun onHideCustomView() {
            setFullScreenViewStatusAction(null, true, null)
        }

        /**
         * A 1×1 ARGB bitmap is used as the video poster; if it cannot be allocated, the default is
         * used.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            try {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
            }
            return super.getDefaultVideoPoster()
        }

        /**
         * New-window requests are served by the same WebView: it is put into the transport and the
         * message is sent, so the new page opens in place.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGestures: Boolean,
            resultMsg: Message?
        ): Boolean {
            "onCreateWindow ".logE("ssssssssssssssssssssss")
            mBind!!.webview.apply {
                val transport = resultMsg?.obj as? WebView.WebViewTransport
                transport?.webView = this
                resultMsg?.sendToTarget()
            }
            return true
        }


        /**
         * Cancelling the dialog, as well as pressing the negative button, cancels the result, so
         * the script never waits on a dismissed dialog.
         */
        fun showJsDia(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ) {
            AlertDialog.Builder(this@SmBrowserAc)
                .setTitle("App Title")
                .setMessage(message)
                .setPositiveButton(
                    android.R.string.ok
                ) { dialog: DialogInterface?, which: Int ->
                    result?.confirm()
                }
                .setNegativeButton(
                    android.R.string.cancel
                ) { dialog: DialogInterface?, which: Int -> result?.cancel() }
                .setOnCancelListener { result?.cancel() }
                .create().show()
        }
    }

    /**
     * Called on resume and new intents: the sign dot shows while alreadySignIn is false, then
     * every pending callback and message on the WebView's handler is removed.
     */
    private fun vipTimeFun() {
        PostDataUtils.refreshVipTime(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
            override fun onSuccess(bean: SmVipTimeBean) {
                runOnUiThread {
                    bean.alreadySignIn.logE("alreadySignIn")
                    mBind!!.toolbar.ivSignDot.show(!bean.alreadySignIn)
                    try {
                        mBind!!.webview.handler?.let {
                            it.removeCallbacksAndMessages(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(szErrorMessage: String?) {
            }

        })
    }

    /**
     * Any leftover custom view is removed first, so the box holds only the newest one.
     */
    override fun onEnterFullScreen(view: View) {
        if (mBind!!.fullscreenViewBox.childCount > 0) {
            mBind!!.fullscreenViewBox.removeAllViews()
        }
        mBind!!.fullView.show()
        mBind!!.fullscreenViewBox.addView(view)
        mBind!!.fullscreenViewBox.visibility = View.VISIBLE

    }

    /**
     * Clears and hides the container and returns focus to the page.
     */
    override fun onExitFullScreen() {
        mBind!!.fullscreenViewBox.removeAllViews()
        mBind!!.fullView.show(false)
        mBind!!.fullscreenViewBox.visibility = View.GONE
        mBind!!.webview.requestFocus()
    }

    /**
     * Shows only when the bean has no VIP time left and the dialog is not already up. The lock
     * listener dismisses it and is cleared on dismiss; close finishes the activity, vip sets
     * isIntentVip and sign restarts the timer.
     */
    internal fun showSignDialog(bean: SmVipTimeBean) {
        runOnUiThread {
            if (!bean.haveTime && !smSignDia.isShowing) {
                smSignDia.setEntry(entrySource)
                smSignDia.setData(bean)
                SMGameClient.getInstance().setILockListener {
                    smSignDia.dismiss()
                }

                smSignDia.setOnDismissListener {
                    SMGameClient.getInstance().setILockListener(null)
                }
                smSignDia.closeAction = {
                    finish()
                }
                smSignDia.vipAction = {
                    isIntentVip = true
                }
                smSignDia.signAction = {
                    sendVipCheckMsg()
                }
                smSignDia.show()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        "onConfigurationChanged".logE("sssssss")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    fun tryInject(){

    }
    /**
     * Seconds are truncated, e.g. start 10000 and end 75500 give (65500) / 1000 = 65.
     */
    override fun onPause() {
        super.onPause()
        mBind?.webview?.onPause()
        endTime = System.currentTimeMillis()
        if (startTime == -1L && endTime == -1L) {
            return
        }
        val duration = (endTime - startTime) / 1000
        timeDiff += duration

    }

    /**
     * Starts the next timing window and refreshes the VIP state.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        mBind?.webview?.onResume()
        vipTimeFun()
    }

    /**
     * Session length counts from creation, e.g. 200000 ms gives 200 s; the event is sent only with
     * a non-empty gameEntrySource, and its own runCatching keeps a failure from skipping cleanup.
     */
    override fun onDestroy() {
        runCatching {

            val duration = System.currentTimeMillis().minus(duration) / 1000
            if (gameEntrySource.isNotEmpty()) {
                EventReportManager.getInstance().addEvent(
                    "game_session_end",
                    gameEntrySource,
                    "game_id" to gid,
                    "game_entry_source" to gameEntrySource,
                    "session_duration" to duration
                )
            }
        }
        // Reports time, stops VIP checks, clears shared statics, closes game and sensor, stops the
        // scheduler and destroys the WebView; an exception skips the remaining steps, but
        // super.onDestroy still runs.
        runCatching {
            doReport()
            cancelVipCheckHandle()
            CollectUtils.browserInterface = null
            CollectUtils.gameRecord = null
            sensorManger.onDestroy()
            SmActionUtils.sensorListener = null
            SmActionUtils.openOrCloseGame(false)
            SmActionUtils.openOrCloseSensor(false)
            executors.shutdownNow()
            mBind!!.webview.destroy()
            mBind!!.webview.handler.removeCallbacksAndMessages(null)
        }

        super.onDestroy()
    }

    /**
     * Loads any url or searchUri extras from the new intent and refreshes the VIP state.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        parseIntent(intent)
        vipTimeFun()
    }
}
