package com.telnevio.smartv3

import android.app.Application
import android.os.Looper
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.network.AppUserInfo
import com.telnevio.smartv3.network.AppUserUpdate
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.Signin
import com.telnevio.smartv3.standin.StandInBackend
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpCoreTest {
    class User {
        var identity: String = ""
        var nickname: String = ""
        var height: Float = 0f
    }

    /** Collects one answer: the payload or the error text. */
    class Answer<T> : ResponseHandler<T> {
        var data: T? = null
        var error: String? = null
        var done = false
        override fun handleResponse(response: T) { data = response; done = true }
        override fun handleError(error: String) { this.error = error; done = true }
    }

    private class UserAnswer : ResponseHandler<User> {
        val answer = Answer<User>()
        override fun handleResponse(response: User) = answer.handleResponse(response)
        override fun handleError(error: String) = answer.handleError(error)
    }

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun post(path: String, params: Map<String, String>): Answer<User> {
        val handler = UserAnswer()
        NetWorkUtils.post(path, params, handler)
        await { handler.answer.done }
        return handler.answer
    }

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInBackend.start()
    }

    @Test
    fun loginByEmailThenUpdateAndReadBack() {
        StandInBackend.addAccount("ann@example.org", "secret1")
        val wrong = post(Signin.URL, mapOf(Signin.USER_NAME to "ann@example.org", Signin.PASSWORD to "nope"))
        assertEquals(StandInBackend.WRONG_PASSWORD.toString(), wrong.error)

        val user = post(Signin.URL, mapOf(Signin.USER_NAME to "ann@example.org", Signin.PASSWORD to "secret1")).data!!
        assertEquals("ann", user.nickname)

        post(AppUserUpdate.URL, mapOf(AppUserUpdate.IDENTITY to user.identity, AppUserUpdate.NICK_NAME to "Ann B", AppUserUpdate.HEIGHT to "171.5"))
        val read = post(AppUserInfo.URL, mapOf(AppUserInfo.IDENTITY to user.identity)).data!!
        assertEquals("Ann B", read.nickname)
        assertEquals(171.5f, read.height)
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
}
