package com.telnevio.smartv3

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.AppUserInfo
import com.telnevio.smartv3.network.AppUserUpdate
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.Signin
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.ui.main.AppUserUpdateHandler
import com.telnevio.smartv3.ui.main.AppUserUpdateUploadHandler
import com.telnevio.smartv3.ui.main.AppUserUpdateUploadListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpCoreTest {
    /** Collects one answer: the payload or the error text. */
    private class UserAnswer : ResponseHandler<AppUser> {
        var data: AppUser? = null
        var error: String? = null
        var done = false
        override fun handleResponse(response: AppUser?) { data = response; done = true }
        override fun handleError(error: String) { this.error = error; done = true }
    }

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun post(path: String, params: Map<String, String>): UserAnswer {
        val handler = UserAnswer()
        NetWorkUtils.post(path, params, handler)
        await { handler.done }
        return handler
    }

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInBackend.start()
    }

    @Test
    fun loginByEmailThenProfileUpdateIsKeptAndReadBack() {
        StandInBackend.addAccount("ann@example.org", "secret1")
        val wrong = post(Signin.URL, mapOf(Signin.USER_NAME to "ann@example.org", Signin.PASSWORD to "nope"))
        assertEquals(StandInBackend.WRONG_PASSWORD.toString(), wrong.error)
        val user = post(Signin.URL, mapOf(Signin.USER_NAME to "ann@example.org", Signin.PASSWORD to "secret1")).data!!
        assertEquals("ann", user.nickname)

        // The main screen's profile upload: its listener and handlers keep the answer as the user
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val url = Api.BASE_URL + AppUserUpdate.URL
        AndroidNetworking.post(url)
            .addBodyParameter(mapOf(AppUserUpdate.IDENTITY to user.identity, AppUserUpdate.NICK_NAME to "Ann B", AppUserUpdate.HEIGHT to "171.5"))
            .build()
            .getAsParsed(object : TypeToken<Response<AppUser>>() {}, AppUserUpdateUploadListener(AppUserUpdateUploadHandler(activity, AppUserUpdateHandler(), null)))
        val stored = { Gson().fromJson(AppPreferences.defaultSp().getString(AppUser::class.java.name), AppUser::class.java) }
        await { stored()?.nickname == "Ann B" }
        assertEquals(171.5f, stored()!!.height)

        val read = post(AppUserInfo.URL, mapOf(AppUserInfo.IDENTITY to user.identity)).data!!
        assertEquals("Ann B", read.nickname)
    }

    @Test
    fun downloadsAFileTheBackendHolds() {
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        val url = StandInBackend.putFile("/agps/test.dat", bytes)
        var file: File? = null
        var failure: Exception? = null
        NetWorkUtils.download(url, RuntimeEnvironment.getApplication().cacheDir, "agps", object : NetWorkUtils.DownloadCallback {
            override fun onSuccess(downloaded: File?) { file = downloaded }
            override fun onFailure(e: Exception?) { failure = e ?: Exception() }
            override fun progress(progress: Int) {}
        })
        await { file != null || failure != null }
        assertEquals(bytes.toList(), file!!.readBytes().toList())
    }

    @Test
    fun postV3KeepsItsLoadingPopupUpUntilTheAnswerIsHandled() {
        StandInBackend.addAccount("bo@example.org", "secret2")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = NetWorkUtils.loadPopup(activity, null)!!
        var shownAtAnswer: Boolean? = null
        val handler = object : ResponseHandler<AppUser> {
            override fun handleResponse(response: AppUser?) { shownAtAnswer = response?.nickname == "bo" && popup.isShowing }
            override fun handleError(error: String) { shownAtAnswer = false }
        }
        kotlinx.coroutines.runBlocking {
            com.telnevio.smartv3.network.postV3Request(popup, Signin.URL, mapOf(Signin.USER_NAME to "bo@example.org", Signin.PASSWORD to "secret2"),
                NetWorkUtils.getHeadersMap(), java.lang.ref.WeakReference(activity), handler)
        }
        await { shownAtAnswer != null }
        // the loading popup stays up while the answer is awaited, and goes once it is handled
        assertEquals(true to false, shownAtAnswer to popup.isShowing)
    }
}
