package com.telnevio.smartv3

import android.app.Application
import com.android.mltcode.paycertificationapi.BodyMetrics
import com.quanolin.vtble.Scale.ScaleUserInfo
import com.smart.playlib.SmartGooglePlayUtil
import android.os.Looper
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.telnevio.smartv3.biz.ad.ADPCAdError
import com.telnevio.smartv3.biz.ad.ADPCAdListener
import com.telnevio.smartv3.view.ad.ADPCAdContainerView
import com.telnevio.smartv3.biz.ad.ADPAdError
import com.telnevio.smartv3.biz.ad.ADPAdListener
import com.telnevio.smartv3.biz.ad.ADPAdManager
import com.telnevio.smartv3.biz.ad.ADPAppOpenAdManager
import com.telnevio.smartv3.biz.ad.OnShowADPAdCompleteListener
import com.welnolor.sdk.ADP
import org.robolectric.Robolectric
import android.location.Location
import com.android.mltcode.paycertificationapi.LocationTracker
import com.veltavia.gpsstatus.GpsStatusTextView
import me.galnetra.countrycodeselector.CountryRepository
import org.robolectric.RobolectricTestRunner
import com.galnevex.businesssdk.webview.BusinessWebView
import com.galnevex.businesssdk.webview.bridge.NativeJSBridge
import com.galnevex.businesssdk.webview.bridge.UIBridgeModule
import com.galnevex.businesssdk.webview.bridge.callback.UIEventCallback
import com.brinotor.smlibrary.browser.lib.ac.SmBrowserAc
import com.brinotor.smlibrary.browser.lib.ac.SmMyGameAc
import com.brinotor.smlibrary.browser.lib.ada.SmCollectAda
import com.brinotor.smlibrary.browser.lib.fm.GameRecordFm
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.smlibrary.browser.lib.utils.BrowserInterface
import com.brinotor.smlibrary.browser.lib.utils.CollectUtils
import com.brinotor.smlibrary.entity.SMIconListParent
import com.brinotor.smlibrary.listener.IIconCallback
import com.brinotor.smlibrary.standin.StandInGameServer
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.URLContent
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.GameStoreManager
import com.telnevio.smartv3.ui.device.GameDetailActivity
import com.telnevio.smartv3.ui.device.GameStoreActivity
import androidx.fragment.app.FragmentActivity
import com.brinotor.smlibrary.browser.lib.fm.OperationGuideFm
import com.brinotor.smlibrary.browser.lib.guide.UseGuideAc

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdksTest {

    private fun man() = ScaleUserInfo().withHeight(175).withAge(30.0).withUserType(1)

    @Test
    fun weightAndImpedanceGiveBodyFatFigures() {
        BodyMetrics.clearInstance()
        val info = BodyMetrics.getInstance(1003).calculateMetrics(man(), 70.0, 500.0, "fat12")
        assertEquals(0, info.getErrorCode())
        // 4.57e6 / (1174 - 70*100*500/175^2) - 4142 + 80, in tenths of a percent
        val fat = (4.57e6 / (1174 - 70.0 * 100 * 500 / (175.0 * 175)) - 4142 + 80) / 10
        assertEquals(fat, info.fatPercent, 1e-9)
        assertEquals(70 * fat / 100, info.fatMass, 1e-9)
        assertEquals(70 * 10000.0 / (175 * 175), info.bmi, 1e-9)
        assertTrue(info.muscleMass > 0 && info.muscleMass < 70)
    }

    @Test
    fun badReadingsAreRejected() {
        BodyMetrics.clearInstance()
        val calc = BodyMetrics.getInstance(1003)
        // impedance outside 300..4000: error 4009, no composition
        val low = calc.calculateMetrics(man(), 70.0, 100.0, "fat12")
        assertEquals(4009, low.getErrorCode())
        assertEquals(0.0, low.fatPercent, 0.0)
        assertEquals(4013, calc.calculateMetrics(man(), 300.0, 500.0, "fat12").getErrorCode())
        assertEquals(4004, calc.calculateMetrics(null, 70.0, 500.0, "fat12").getErrorCode())
    }

    @Test
    fun billingWithoutPlayStoreAnswersUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        com.blankj.utilcode.util.Utils.init(app)
        val play = SmartGooglePlayUtil.getInstance()
        val errors = mutableListOf<String>()
        play.setGooglePlayCallBack(object : SmartGooglePlayUtil.GooglePlayCallback {
            override fun onSuccess(purchaseToken: String?) = fail("paid without a store")
            override fun onError(error: String) { errors += error }
            override fun onQueryPurchasesAsync(purchaseToken: String?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        play.queryProductDetails("vip_month") { fail("product offered without a store") }
        play.queryExistingPurchases()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(play.getPurchases())
        // the served billing library answered: no store, no product list
        assertTrue(ShadowLog.getLogsForTag("Logger").any { "productDetailsList.size = 0" in it.msg })
    }

    @Test
    fun adRequestsReachTheAdNetworkAndAnswerTheListener() {
        val app = RuntimeEnvironment.getApplication()
        com.blankj.utilcode.util.Utils.init(app)
        // the SDK's saved configuration: one banner unit served by one google source
        app.getSharedPreferences("adp_sdk", Context.MODE_PRIVATE).edit().putString("ADINFOapp1",
            """{"status":"0","adUnits":[{"adUnitId":"home_banner","type":"Banner","enable":true,
               "adSource":[{"id":"ca-unit-1","source":"google"}]},
               {"adUnitId":"open","type":"Splash","enable":true,"adSource":[{"id":"ca-unit-2","source":"google"}]}]}""").commit()
        ADPAdManager.initSdk(app, "app1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ADP.isInitSuccess())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<String>()
        val listener = object : ADPAdListener() {
            override fun onAdLoaded(adUnitId: String) { answers += "loaded $adUnitId" }
            override fun onAdFailed(error: ADPAdError, adUnitId: String) { answers += "failed $adUnitId ${error.code}" }
        }
        // the banner container of the AI and me tabs
        fun banner(unit: String) = ADPCAdContainerView(activity).apply {
            adUnitId = unit
            setAdListener(object : ADPCAdListener {
                override fun onADReceive(adUnitId: String) { answers += "loaded $adUnitId" }
                override fun onADError(error: ADPCAdError, adUnitId: String) { answers += "failed $adUnitId ${error.code}" }
                override fun onADPresent(adUnitId: String) {}
                override fun onADClosed(adUnitId: String) {}
            })
        }
        banner("home_banner").loadAdView(width = 300)
        banner("other_banner").loadAdView(width = 300)
        shadowOf(Looper.getMainLooper()).idle()
        // the google stand-in has no ad (0); a unit the configuration lacks is refused (B003, not a number)
        assertEquals(listOf("failed other_banner -1", "failed home_banner 0"), answers)

        // the app-open ad: no fill, so the splash ends and the app goes on
        answers.clear()
        ADPAppOpenAdManager.showAdCompleteListener = OnShowADPAdCompleteListener { answers += "complete" }
        ADPAppOpenAdManager.loadAd(activity, FrameLayout(activity), "open", listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("complete", "failed open 0"), answers)
        assertTrue(ADPAppOpenAdManager.isAdDismiss && !ADPAppOpenAdManager.isShowingAd)
    }

    @Test
    fun countryListIsReadFromTheTabSeparatedResource() {
        val app = RuntimeEnvironment.getApplication()
        val repo = CountryRepository.getInstance(app)
        assertEquals("+1", repo.getDialCode("US"))
        assertEquals("United States", repo.getCountryName("US"))
        val us = repo.countries.first { it.countryCode == "US" }
        assertEquals(listOf("USA", "America"), us.aliases)
        assertEquals(listOf("United States of America"), us.altNames)
        val list = repo.getCountriesWithClearOption(app)
        assertEquals(app.getString(R.string.clear_country), list[0].name)
        assertEquals(3, repo.getCountriesWithClearOption(app).size)
        repo.clear()
    }

    @Test
    fun gpsStatusTextFollowsTheFix() {
        val app = RuntimeEnvironment.getApplication()
        // The tracker is a singleton: one left by an earlier test holds that test's application
        LocationTracker.instance = null
        val view = GpsStatusTextView(app, null)
        val tracker = LocationTracker.getInstance(app)
        tracker.onLocationChanged(Location("gps"))
        assertEquals(view.colorFixed, view.currentTextColor)
        // no GPS fix: searching while the GPS provider is on, closed when it is off
        val gps = shadowOf(tracker.context.getSystemService(android.location.LocationManager::class.java))
        gps.setProviderEnabled("gps", true)
        tracker.onLocationChanged(Location("network"))
        assertEquals(view.colorUnFixed, view.currentTextColor)
        gps.setProviderEnabled("gps", false)
        tracker.onLocationChanged(Location("network"))
        assertEquals(view.colorClosed, view.currentTextColor)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun gameStoreListsGamesFromTheGameServerAndOpensOneWhosePageTalksToTheBridge() {
        val app = RuntimeEnvironment.getApplication()
        StandInGameServer.start(app)
        SMGameClient.init(app, "app-key", "Brand")
        var icons: List<SMIconListParent>? = null
        SMGameClient.getInstance().getIconLists(object : IIconCallback {
            override fun onSuccessFul(list: MutableList<SMIconListParent>?) { icons = list }
            override fun onError(msg: String?) = fail("icon list: $msg")
        })
        await { icons != null }
        val game = icons!!.single().gameList.first { it.gname == "Ball run" }

        val store = Robolectric.buildActivity(Activity::class.java).setup().get()
        SMGameClient.getInstance().startGame(game, store)
        val started = shadowOf(store).nextStartedActivity
        assertEquals(SmBrowserAc::class.java.name, started.component!!.className)
        await { StandInGameServer.requests.any { it.first == URLContent.START_GAME } }
        assertEquals(101, StandInGameServer.requests.last { it.first == URLContent.START_GAME }.second.get("id").asInt)

        val browser = Robolectric.buildActivity(SmBrowserAc::class.java, started).setup().get()
        val web = shadowOf(browser.mBind.webview)
        assertTrue(web.lastLoadedUrl.startsWith(game.fullResourceUrl!!))
        val bridge = web.getJavascriptInterface("MotionBrowser") as BrowserInterface
        bridge.jsLoadNative("""{"code":1,"data":{"gameId":101,"gameName":"Ball run","gameUrl":"${game.fullResourceUrl}?mode=3"}}""")
        assertEquals(101, CollectUtils.gameRecord!!.gameId)
        assertEquals(3, CollectUtils.gameRecord!!.mode)
        // The game's page (its address has a mode) shows the button of the game menu, whose collect keeps the game
        shadowOf(browser.mBind.webview).webViewClient.onPageStarted(browser.mBind.webview, "${game.fullResourceUrl}?mode=3", null)
        shadowOf(Looper.getMainLooper()).idle()
        browser.mBind.longClick.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        menu.findViewById<android.view.View>(R.id.ll_collect).tap()
        assertTrue(CollectUtils.haveCollect(CollectUtils.gameRecord))
    }

    @Test
    fun aGamePageWhoseAddressHasABarePercentSignStillShowsTheGameMenu() {
        val app = RuntimeEnvironment.getApplication()
        StandInGameServer.start(app)
        SMGameClient.init(app, "app-key", "Brand")
        val browser = Robolectric.buildActivity(SmBrowserAc::class.java).setup().get()
        val web = browser.mBind.webview
        shadowOf(web).webViewClient.onPageStarted(web, StandInGameServer.baseUrl + "/games/101.html?mode=3&off=50%", null)
        assertEquals(android.view.View.VISIBLE, browser.mBind.llFun.visibility)
    }

    /** The game store that its router opens, with its rows once the server's list is shown. */
    private fun gameStore(): Pair<GameStoreActivity, LinearLayout> {
        StandInGameServer.start(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameStoreManager.openGameStore(host)
        val store = Robolectric.buildActivity(GameStoreActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rows = (store.findViewById<FrameLayout>(R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        await { rows.childCount > 0 }
        return store to rows
    }

    @Test
    fun gameStoreFromItsRouterListsTheServersGamesAndStartsOne() {
        val (store, rows) = gameStore()
        assertEquals(listOf("Motion", "Ball run", "Tank shoot"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })

        rows.getChildAt(1).performClick()
        val detail = Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(store).nextStartedActivity).setup().get()
        detail.findViewById<Button>(R.id.game_alone_pay_btn).performClick()
        assertEquals(SmBrowserAc::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        await { StandInGameServer.requests.any { it.first == URLContent.START_GAME } }
        assertEquals(101, StandInGameServer.requests.last { it.first == URLContent.START_GAME }.second.get("id").asInt)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGamePlayedFromTheStoreIsListedOnMyGames() {
        val (store, rows) = gameStore()
        rows.getChildAt(2).tap()
        val detail = Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(store).nextStartedActivity).setup().get()
        detail.findViewById<Button>(R.id.game_alone_pay_btn).tap()
        val browser = Robolectric.buildActivity(SmBrowserAc::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // what the game's page tells the browser once it has loaded
        val bridge = shadowOf(browser.mBind.webview).getJavascriptInterface("MotionBrowser") as BrowserInterface
        val url = StandInGameServer.baseUrl + "/games/102.html"
        bridge.jsLoadNative("""{"code":1,"data":{"gameId":102,"gameName":"Tank shoot","gameUrl":"$url"}}""")

        browser.mBind.toolbar.userIcon.tap()
        val myGames = Robolectric.buildActivity(SmMyGameAc::class.java, shadowOf(browser).nextStartedActivity)
            .create().start().postCreate(null).resume().get()
        // shown without idling the looper: the exposure tracker of its lists re-posts itself with no delay
        org.robolectric.util.ReflectionHelpers.setField(myGames, "mDecor", myGames.window.decorView)
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any?>(Activity::class.java, myGames, "makeVisible")
        fun played() = myGames.supportFragmentManager.fragments.filterIsInstance<GameRecordFm>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.rv_my_collection)?.getChildAt(0)?.findViewById<TextView>(R.id.tv_title)
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while ((played()?.height ?: 0) == 0 && System.currentTimeMillis() < end) {
            if (looper.isIdle) looper.idleFor(java.time.Duration.ofMillis(10)) else looper.runOneTask()
        }
        // the game played shows on the list, inside the screen, and each tab's title reads: contrast 4.5:1 or more
        val at = IntArray(2)
        assertEquals("Tank shoot", played()?.text?.toString())
        played()!!.getLocationInWindow(at)
        assertTrue("list below the screen at ${at[1]}", at[1] + played()!!.height <= myGames.window.decorView.height)
        val decor = myGames.window.decorView
        val drawn = android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(drawn))
        for (i in 0 until myGames.mBind.tab.tabCount) {
            val title = myGames.mBind.tab.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_title)
            assertTrue(title.text.toString(), title.readsOn(drawn))
        }
        // a tab tapped (its lists keep the looper busy: a click without the finger's wait) takes the bold title from the first
        fun bold(i: Int) = myGames.mBind.tab.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_title).paint.isFakeBoldText
        assertTrue(myGames.mBind.tab.getTabAt(1)!!.view.run { width > 0 && performClick() })
        assertTrue(bold(1) && !bold(0))
    }

    @Test
    fun aMembersOnlyGameStaysLockedWithoutMembershipAndItsPayButtonNeedsALogin() {
        StandInGameServer.start(RuntimeEnvironment.getApplication())
        val members = mapOf("iconId" to 2, "iconName" to "Members", "iconPage" to 1,
            "gameList" to listOf(StandInGameServer.game(103, "Gold race") + ("needVip" to 1)))
        StandInGameServer.icons.add(members)
        try {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            GameStoreManager.openGameStore(host)
            val store = Robolectric.buildActivity(GameStoreActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val rows = (store.findViewById<FrameLayout>(R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
            await { rows.childCount > 4 }
            (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text == "Gold race" }.performClick()
            val detail = Robolectric.buildActivity(GameDetailActivity::class.java, shadowOf(store).nextStartedActivity).setup().get()
            val play = detail.findViewById<Button>(R.id.game_alone_pay_btn)
            assertEquals(detail.getString(R.string.game_detail_member_pay), play.text.toString())
            assertEquals(android.view.View.VISIBLE, detail.findViewById<Button>(R.id.game_pay_member_btn).visibility)
            assertEquals(detail.getString(R.string.game_detail_member_pay), detail.findViewById<Button>(R.id.game_pay_member_btn).text.toString())
            // no login: neither the member page nor the game opens
            play.performClick()
            assertNull(shadowOf(detail).nextStartedActivity)
            assertTrue(StandInGameServer.requests.none { it.first == URLContent.START_GAME && it.second.get("id")?.asInt == 103 })
        } finally {
            StandInGameServer.icons.remove(members)
        }
    }

    @Test
    fun audioPageBridgeAnswersAUiCallThroughTheHostCallback() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = BusinessWebView(host)
        host.setContentView(webView.getView())
        val bridge = NativeJSBridge(webView)
        val ui = UIBridgeModule(webView)
        bridge.registerModule(ui)
        ui.setUIEventCallback(object : UIEventCallback {
            override fun onCloseWebViewContainerRequested(resultCallback: (Boolean, String?) -> Unit) = resultCallback(true, null)
            override fun onTabLayoutVisibilityChangeRequested(visible: Boolean, resultCallback: (Boolean, String?) -> Unit) = resultCallback(true, null)
            override fun onTabLayoutVisibilityQueryRequested(resultCallback: (Boolean, String?) -> Unit) = resultCallback(false, null)
            override fun onNotifyPageUrl(url: String, resultCallback: (Boolean, String?) -> Unit) = resultCallback(true, null)
        })
        val shadow = shadowOf(webView.getView() as android.webkit.WebView)
        val page = shadow.getJavascriptInterface("NativeBridge") as NativeJSBridge.NativeJavaScriptInterface

        assertEquals("""{"success":true,"async":true}""", page.invoke("UIBridge", "getTabLayoutVisibility", """{"callbackId":"7"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadow.lastEvaluatedJavascript, shadow.lastEvaluatedJavascript.contains("_handleCallback('7', 'success', {\"visible\":false})"))
        assertTrue(page.invoke("Nope", "x", "{}").contains("\"code\":1001"))
    }

    @Test
    fun motionGuideFromTheOperationPageMovesOnAsTheWatchsMotionsDoEachStep() {
        SMGameClient.init(RuntimeEnvironment.getApplication(), "app-key", "Brand")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = OperationGuideFm.newInstance(false, "mine")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.requireView().findViewById<android.view.View>(R.id.tv_in).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(UseGuideAc::class.java.name, started.component!!.className)

        val guide = Robolectric.buildActivity(UseGuideAc::class.java, started).setup().get()
        assertEquals("mine", guide.entrySource)
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        fun title() = guide.findViewById<TextView>(R.id.tv_guide_title).text.toString()
        idle()
        guide.supportFragmentManager.fragments.first().requireView().findViewById<android.view.View>(R.id.tv_start).performClick()
        idle()
        assertEquals(1, guide.index)
        assertEquals(guide.getString(R.string.sm_giude_step_1), title())
        // The guide's first step: four flicks of the wrist, each a click (the click detector ignores its first 180 ms).
        repeat(5) {
            Thread.sleep(200)
            SMGameClient.getInstance().movePlayer(0, 200f, 0f, 0f)
            idle()
        }
        assertEquals(2, guide.index)
        // The guide's second step: up, down, left, right in that order; a direction out of turn counts for nothing.
        for ((x, y) in listOf(0f to 60f, 0f to -60f, 0f to 60f, -60f to 0f, 60f to 0f)) {
            SMGameClient.getInstance().movePlayer(0, x, y, 0f)
            idle()
        }
        assertEquals(2, guide.index)
        SMGameClient.getInstance().movePlayer(0, -60f, 0f, 0f)
        idle()
        assertEquals(3, guide.index)
        assertEquals(guide.getString(R.string.sm_giude_step_3), title())

        // Back before the last page asks first; skipping the guide closes it.
        guide.onBackPressed()
        assertTrue(!guide.isFinishing)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun motionGuideStillMovesOnWithTheWatchAfterTheScreenIsRecreated() {
        SMGameClient.init(RuntimeEnvironment.getApplication(), "app-key", "Brand")
        val controller = Robolectric.buildActivity(UseGuideAc::class.java).setup()
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        idle()
        // A rotation: the activity is made anew and the pager gets its pages back from saved state
        val guide = controller.recreate().get()
        idle()
        guide.supportFragmentManager.fragments.first().requireView().findViewById<android.view.View>(R.id.tv_start).performClick()
        idle()
        assertEquals(1, guide.index)
        repeat(5) {
            Thread.sleep(200)
            SMGameClient.getInstance().movePlayer(0, 200f, 0f, 0f)
            idle()
        }
        assertEquals(2, guide.index)
    }
}
