package com.telnevio.smartv3

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import com.galnevex.businesssdk.BusinessSDK
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.galnevex.businesssdk.config.BusinessSdkConfig
import com.galnevex.businesssdk.config.ConfigManager
import com.galnevex.businesssdk.config.ModuleConfig
import com.galnevex.businesssdk.fragment.FragmentEventCallback
import com.galnevex.businesssdk.fragment.HaobaiBridgeManager
import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.CardInfo
import com.galnevex.businesssdk.service.BusinessServiceManager
import com.galnevex.businesssdk.service.Callback
import com.galnevex.businesssdk.service.PaymentListener
import com.galnevex.businesssdk.service.PaymentManager
import com.galnevex.businesssdk.view.mini.XMMiniPlayerView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.webview.bridge.NativeJSBridge
import com.galnevex.businesssdk.webview.bridge.ErrorHandler.PlayerErrorCodes
import com.smart.xmlyaudiolibrary.R
import com.smart.xmlyaudiolibrary.XmlyAudioWebViewActivity
import com.telnevio.smartv3.standin.StandInContentPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioSdkTest {
    private lateinit var web: ShadowWebView
    private lateinit var page: NativeJSBridge.NativeJavaScriptInterface
    private lateinit var activity: XmlyAudioWebViewActivity
    private val player get() = FxPlayerManager.get()

    @Before
    fun openThePage() {
        val app = RuntimeEnvironment.getApplication()
        StandInContentPlatform.start(app)
        BusinessSDK.init(app, BusinessSdkConfig(appId = "audio-test", webViewUrl = StandInContentPlatform.pageUrl))
        StandInContentPlatform.tracks.values.flatten().forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${StandInContentPlatform.baseUrl}/audio/${it.id}.wav"),
                ShadowMediaPlayer.MediaInfo(it.duration * 1000, 0))
        }
        val intent = Intent(app, XmlyAudioWebViewActivity::class.java)
        activity = Robolectric.buildActivity(XmlyAudioWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as WebView
        web = Shadow.extract(webView)
        page = web.getJavascriptInterface("NativeBridge") as NativeJSBridge.NativeJavaScriptInterface
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // One task at a time: the page keeps only the last script, and a later one may follow at once
        val looper = shadowOf(Looper.getMainLooper())
        while (!done() && System.currentTimeMillis() < end) {
            if (!looper.isIdle) looper.runOneTask()
            else {
                looper.idleFor(java.time.Duration.ofMillis(10))
                Thread.sleep(20)
            }
        }
        assertTrue("timed out", done())
    }

    /** Calls the bridge as the page does and waits for the answer the bridge sends back to it. */
    private fun call(module: String, method: String, params: String, id: String): String {
        assertEquals("""{"success":true,"async":true}""", page.invoke(module, method, """{"callbackId":"$id"$params}"""))
        val answer = "_handleCallback('$id', "
        await { web.lastEvaluatedJavascript?.contains(answer) == true }
        return web.lastEvaluatedJavascript.substringAfter(answer)
    }

    @Test
    fun theHostedPageCallsTheBridgeAndGetsItsAnswer() {
        assertEquals(StandInContentPlatform.pageUrl, web.lastLoadedUrl)
        assertEquals("'success', {\"isPlaying\":false});", call("AudioBridge", "isPlaying", "", "1"))
        assertTrue(page.getBridgeInfo(), page.getBridgeInfo().contains("AudioBridge"))
    }

    @Test
    fun theBridgeInfoThePageAsksForIsJson() {
        val info = Gson().getAdapter(JsonObject::class.java).fromJson(page.getBridgeInfo())
        assertTrue(info.toString(), info.getAsJsonObject("data").getAsJsonObject("modules").has("AudioBridge"))
    }

    @Test
    fun anAlbumFromTheStandInPlatformBecomesThePlaylistAndItsFirstTrackPlays() {
        val played = call("AudioBridge", "playContent", ""","albumId":"1001"""", "2")
        assertTrue(played, played.startsWith("'success'"))
        assertEquals(listOf("The lighthouse", "The river", "The hill"), player.getPlaylist().map { it.title })
        await { player.isPlaying() }
        assertEquals("100101", player.getCurrentPlayable()!!.id)
        assertEquals(180_000L, player.getCurrentPlayDuration())
        assertTrue(StandInContentPlatform.requests.any { it.first.endsWith("query_play_urls/v2") && it.second["track_id"] == "100101" })

        val list = call("AudioBridge", "getPlaylist", "", "3")
        assertTrue(list, list.contains("\"title\":\"The river\""))
    }

    @Test
    fun nextFromThePagePlaysTheFollowingTrackOfTheAlbum() {
        call("AudioBridge", "playContent", ""","albumId":"1001"""", "4")
        await { player.isPlaying() }
        call("AudioBridge", "next", "", "8")
        await { player.getCurrentPosition() == 1 && player.isPlaying() }
        assertEquals("The river", player.getCurrentPlayable()!!.title)
    }

    @Test
    fun aPaidAlbumNotBoughtDoesNotPlayAndThePageHearsWhy() {
        call("AudioBridge", "playContent", ""","albumId":"1002"""", "5")
        await { web.lastEvaluatedJavascript?.contains("window.onPlaybackError({\"code\":${PlayerErrorCodes.AUTHORIZATION_FAILED}") == true }
        assertFalse(player.isPlaying())
        assertTrue(StandInContentPlatform.requests.any { it.first.endsWith("query_play_urls/v2") && it.second["track_id"] == "100201" })
    }

    @Test
    fun bridgeCallsWithoutWhatTheyNeedAreRefused() {
        assertTrue(call("AudioBridge", "playContent", "", "6").startsWith("'error'"))
        assertEquals("""{"success":true,"async":true}""", page.invoke("AudioBridge", "playContent", """{"callbackId":"7","albumId":"999"}"""))
        await { web.lastEvaluatedJavascript?.contains("2007") == true }
        assertTrue(page.invoke("AudioBridge", "noSuchMethod", "{}").contains("\"code\":1002"))
        assertTrue(page.invoke("AudioBridge", "pause", "not json").contains("\"code\":1003"))
    }

    /** Starts the SDK afresh with [config] (the SDK keeps its first start), or leaves it unstarted. */
    private fun restartSdk(config: BusinessSdkConfig?) {
        listOf(BusinessSDK::class.java, ConfigManager::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        if (config != null) BusinessSDK.init(RuntimeEnvironment.getApplication(), config)
    }

    @Test
    fun aHostFragmentPlaysAnAlbumThroughItsBridgeManagerAndPassesPaymentRequestsOnUntilItIsDestroyed() {
        val core = ModuleConfig("core", true, mapOf("channel" to "haobai", "listenPackageId" to "pkg-7"))
        restartSdk(BusinessSdkConfig(appId = "audio-test", moduleConfigs = mapOf("core" to core)))
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = Fragment()
            activity.supportFragmentManager.beginTransaction().add(fragment, "audio").commitNow()
            val manager = HaobaiBridgeManager.create(activity, fragment)!!
            val events = mutableListOf<String>()
            manager.addEventListener("onPlaylistSet", FragmentEventCallback { name, params -> events += "$name ${params.toList()}" })
            player.stop()
            manager.playContent("1001")
            await { events.isNotEmpty() && player.isPlaying() }
            assertEquals("The lighthouse", player.getCurrentPlayable()!!.title)
            assertEquals(listOf("onPlaylistSet [1001]"), events)

            val payments = mutableListOf<String>()
            PaymentManager.addPaymentListener(PaymentListener { album, pkg -> payments += "$album $pkg" })
            manager.requestPayment("1002")
            assertEquals(listOf("1002 pkg-7"), payments)
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
            manager.requestPayment("1001")
            assertEquals(listOf("1002 pkg-7"), payments)
            PaymentManager.clearAllPaymentListeners()
        } finally {
            restartSdk(null)
        }
    }

    @Test
    fun theContentServiceGetsTheRankCardOfAlbumsFromThePlatform() {
        val service = BusinessServiceManager.getInstance(RuntimeEnvironment.getApplication()).getBusinessService()
        var card: ApiResponse<CardInfo>? = null
        service.fetchRankList(562, object : Callback<ApiResponse<CardInfo>> {
            override fun onSuccess(data: ApiResponse<CardInfo>) { card = data }
            override fun onError(status: Int, errorMessage: String?) { throw AssertionError("$status $errorMessage") }
        })
        await { card != null }
        assertEquals(listOf("Morning stories" to 3, "Night lessons" to 2), card!!.data!!.albums!!.map { it.title to it.trackCount })
        assertTrue(StandInContentPlatform.requests.any { it.first.endsWith("/bff/hb/get") && it.second["style"] == "rank" && it.second["card_id"] == "562" })
    }

    @Test
    fun eachRequestToThePlatformIsSignedWithTheTimeItIsMade() {
        val service = BusinessServiceManager.getInstance(RuntimeEnvironment.getApplication()).getBusinessService()
        fun rankCard() {
            var card: ApiResponse<CardInfo>? = null
            service.fetchRankList(562, object : Callback<ApiResponse<CardInfo>> {
                override fun onSuccess(data: ApiResponse<CardInfo>) { card = data }
                override fun onError(status: Int, errorMessage: String?) { throw AssertionError("$status $errorMessage") }
            })
            await { card != null }
        }
        rankCard()
        Thread.sleep(20)
        val before = System.currentTimeMillis()
        rankCard()
        val sent = StandInContentPlatform.requests.last { it.first.endsWith("/bff/hb/get") }.second
        assertTrue(sent.toString(), sent.getValue("timestamp").toLong() >= before)
    }

    @Test
    fun theAudioServicePlaysTheAskedTrackOfAnAlbumFromThePlatformInPlaceOfTheList() {
        val audio = BusinessServiceManager.getInstance(RuntimeEnvironment.getApplication()).getAudioService()
        assertTrue(audio.playContent("1001", "100101", null, 0.0))
        await { player.isPlaying() && player.getCurrentPlayable()?.id == "100101" }
        assertTrue(audio.playContent("1001", "100103", null, 0.0))
        await { player.isPlaying() && player.getCurrentPlayable()?.id == "100103" }
        assertEquals(listOf("The lighthouse", "The river", "The hill"), audio.getPlaylist().map { it.title })
    }

    @Test
    fun thePageScreenShowsTheMiniPlayerWhoseButtonPausesThePlayingTrack() {
        val mini = XMMiniPlayerView.getInstance(activity)
        assertTrue(mini.isShowing())
        call("AudioBridge", "playContent", ""","albumId":"1001"""", "9")
        await { player.isPlaying() && (mini.getChildAt(0) as TextView).text == "The lighthouse" }
        mini.getChildAt(1).performClick()
        assertFalse(player.isPlaying())
    }

    @Test
    fun aTicketSignInFromThePageLetsThePaidAlbumItsAccountBoughtPlay() {
        StandInContentPlatform.addAccount("ticket-7", 7, "Cleo", 1002)
        assertTrue(call("AuthBridge", "ticketAuth", ""","ticket":"nope"""", "10").startsWith("'error', {\"code\":3000"))
        val signedIn = call("AuthBridge", "ticketAuth", ""","ticket":"ticket-7"""", "11")
        assertTrue(signedIn, signedIn.startsWith("'success'") && signedIn.contains("\"nickname\":\"Cleo\""))
        try {
            call("AudioBridge", "playContent", ""","albumId":"1002"""", "12")
            await { player.isPlaying() }
            assertEquals("Lesson one", player.getCurrentPlayable()!!.title)
        } finally {
            // the bought album's addresses stay with its playlist: the other tests start without them
            player.stop()
            player.setPlaylist(emptyList(), null)
            call("AuthBridge", "logout", "", "13")
        }
    }

    @Test
    fun aPaymentResultFromThePageIsBroadcastToTheListeningApp() {
        val answer = call("PaymentBridge", "notifyPaymentResult", ""","paymentResult":"paid","orderId":"o-1","listenPackageId":"pkg-7"""", "14")
        assertTrue(answer, answer.startsWith("'success'"))
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.single { it.action == "com.cloudapp.cloud.APP_MESSAGE" }
        val message = String(android.util.Base64.decode(sent.getStringExtra("message"), android.util.Base64.DEFAULT))
        assertTrue(message, message.contains("\"listenPackageId\":\"pkg-7\"") && message.contains("\"type\":1") && message.contains("o-1"))
    }

    @Test
    fun aUrlJumpHandsTheWebAddressToTheUrlPage() {
        // the service keeps the application it was first made with: make it with this test's
        BusinessServiceManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val service = BusinessServiceManager.getInstance(RuntimeEnvironment.getApplication()).getBusinessService()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        service.jumpWith("url", "https://example.org/a")
        assertEquals("https://example.org/a", app.nextStartedActivity.getStringExtra("jump_value"))
        service.jumpWith("url", "https://example.org/b", "B", null)
        assertEquals("https://example.org/b", app.nextStartedActivity.getStringExtra("jump_value"))
    }

    @Test
    fun aPageAddressHandsThePageItsSearchWordsButNotItsAlbumId() {
        val made = com.galnevex.businesssdk.webview.WebViewFactory.createWebView(activity).getView() as WebView
        val shadow = Shadow.extract<ShadowWebView>(made)
        @Suppress("DEPRECATION")
        shadow.webViewClient.shouldOverrideUrlLoading(made, "${StandInContentPlatform.pageUrl}?q=lighthouse&albumId=1001")
        assertEquals("javascript:window.handleSearchKeyword(\"lighthouse\")", shadow.lastEvaluatedJavascript)
    }

    @Test
    fun aTrackListAskedForByAUserWhoseIdIsNotANumberEndsInTheCallbacksError() {
        val user = com.galnevex.businesssdk.login.UserManager.getInstance()
        user.updateAuthEntity("access", "refresh", 3600, "u-7")
        try {
            var status: Int? = null
            BusinessServiceManager.getInstance(RuntimeEnvironment.getApplication()).getBusinessService().fetchTrackList(1001, 0, 1, 20, "asc",
                object : Callback<com.galnevex.businesssdk.network.bean.track.TrackPage> {
                    override fun onSuccess(data: com.galnevex.businesssdk.network.bean.track.TrackPage) { throw AssertionError("tracks for u-7") }
                    override fun onError(status0: Int, errorMessage: String?) { status = status0 }
                })
            await { status != null }
            assertEquals(-1, status)
        } finally {
            user.logout()
        }
    }

    @Test
    fun aWebViewTheFactoryDestroyedSendsNoNoticeOfALaterEmptyPlaylist() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun noticesOfAnEmptyPlaylist(): Int {
            app.clearBroadcastIntents()
            com.galnevex.businesssdk.player.util.AlbumPlayerErrorCallbackManager.notifyPlaylistEmpty("1001", "empty", 2007)
            return app.broadcastIntents.count { it.action == "com.cloudapp.cloud.APP_MESSAGE" }
        }
        val before = noticesOfAnEmptyPlaylist()
        com.galnevex.businesssdk.webview.WebViewFactory.run { destroyWebView(createWebView(activity)) }
        assertEquals(before, noticesOfAnEmptyPlaylist())
    }
}
