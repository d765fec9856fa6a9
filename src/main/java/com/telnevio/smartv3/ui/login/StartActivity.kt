/*
 * Shows the sign-in choice screen, starts a login with one of several third-party providers, and
 * exchanges the provider's result for an app user on the server. Each provider flow ends in
 * thirdPartyLogin, reached either through the shared thirdPartyCallback or through the
 * third_party_login_response event. thirdPartyLogin posts the provider data, sends the parsed
 * reply through wrapper and NetWorkUtils.responseWhenCheck into callback, and on success stores
 * the user and opens the main screen. The ALREADY_LOGIN event then closes this activity. The
 * visitor and no-login buttons skip the server and go straight to the main screen.
 */
package com.telnevio.smartv3.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.FacebookLoginHelper
import com.android.mltcode.paycertificationapi.GoogleLoginHelper
import com.android.mltcode.paycertificationapi.LoginCallback
import com.android.mltcode.paycertificationapi.QqInstallChecker
import com.android.mltcode.paycertificationapi.QqLoginHelper
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.WeChatLoginHelper
import com.android.mltcode.paycertificationapi.WeChatPrefs
import com.android.mltcode.paycertificationapi.WeiboLoginHelper
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.androidthirdpartylogin.model.LoginResponse
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.getThirdPartyBody

// 个人选择登录方式类
class StartActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_start

    override fun initEvent(): Boolean = true

    /**
     * By lazy, so findViewById runs on first use, after the layout is set; rv is the anchor for
     * the loading popup in thirdPartyLogin.
     */
    val rv: NestedScrollView by lazy { findViewById(R.id.rv) }
    val weChatRl: RelativeLayout by lazy { findViewById(R.id.weChatRl) }
    val QQRl: RelativeLayout by lazy { findViewById(R.id.QQRl) }
    val weiBoRl: RelativeLayout by lazy { findViewById(R.id.weiBoRl) }
    val faceBookRl: RelativeLayout by lazy { findViewById(R.id.faceBookRl) }
    val twitterRl: RelativeLayout by lazy { findViewById(R.id.twitterRl) }
    val googleRl: RelativeLayout by lazy { findViewById(R.id.googleRl) }

    override fun init(savedInstanceState: Bundle?) {
    }

    /**
     * The Facebook and Weibo helpers are set up with the application before the buttons are
     * configured; the link view is looked up as nullable, so a layout without tv_link skips the
     * step.
     */
    override fun initView() {
        FacebookLoginHelper.init(application)
        WeiboLoginHelper.init(application)

        AppConfigHelper.setupLoginButtons(weChatRl, QQRl, weiBoRl, faceBookRl, twitterRl, googleRl)


        findViewById<TextView?>(R.id.tv_link)?.movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * Every activity result goes to all four helpers with the same requestCode; the Google helper
     * is not given resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        FacebookLoginHelper.onActivityResult(requestCode, resultCode, data)
        GoogleLoginHelper.onActivityResult(requestCode, data)
        QqLoginHelper.onActivityResult(requestCode, resultCode, data)
        WeiboLoginHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * thirdPartyLogin's success path posts ALREADY_LOGIN, so this closes the activity after either
     * email or third-party login; the isFinishing check avoids a second finish.
     */
    @Suppress("UNUSED_PARAMETER")
    @EventSubscribe(tag = "ALREADY_LOGIN")
    fun onEmailLoginDone(data: Any) {
        if (!isFinishing) finish()
    }

    /**
     * Lets a LoginResponse reach thirdPartyLogin without going through thirdPartyCallback;
     * weChatLogin passes no callback.
     */
    @EventSubscribe(tag = "third_party_login_response")
    fun onThirdPartyLogin(data: LoginResponse) {
        thirdPartyLogin(data)
    }

    // 已有账号登录
    @Suppress("UNUSED_PARAMETER")
    fun emailLogin(view: View) {
        AppConfigHelper.openLoginPage(mContext)
    }

    // 谷歌登录
    @Suppress("UNUSED_PARAMETER")
    fun google(view: View) {
        // The returned client id is only logged.
        val clientId = GoogleLoginHelper.requestClientId(this, thirdPartyCallback)
        BaseBleLogger.debug("$TAG google : clientID = $clientId")
    }

    // 脸书登录
    @Suppress("UNUSED_PARAMETER")
    fun faceBook(view: View) {
        FacebookLoginHelper.login(this, thirdPartyCallback)
    }

    // Twitter登录暂未实现
    @Suppress("UNUSED_PARAMETER")
    fun twitter(view: View) {
        ToastUtils.showLong("twitter")
    }

    // QQ登录
    @Suppress("UNUSED_PARAMETER")
    fun qq(view: View) {
        // If QQ is not installed, only a toast is shown and no login starts.
        if (QqInstallChecker.isInstalled(mContext)) {
            QqLoginHelper.login(this, thirdPartyCallback)
        } else {
            ToastUtils.showLong(R.string.client_no_installed)
        }
    }

    // 微信登录
    @Suppress("UNUSED_PARAMETER")
    fun weChat(view: View) {
        weChatLogin()
    }

    // 微博登录
    @Suppress("UNUSED_PARAMETER")
    fun weiBo(view: View) {
        WeiboLoginHelper.login(this, thirdPartyCallback)
    }

    // 不登录
    @Suppress("UNUSED_PARAMETER")
    fun noLogin(view: View) {
        // Same as startVisitor, except that it is refused when the device requires login.
        if (DeviceFeatures.isLoginRequired()) {
            ToastUtils.showLong(R.string.please_login)
            return
        }
        // The flag is written before navigation, and finish removes this screen from the back
        // stack.
        AppPreferences.getPrefs().put("IS_SELECT_LOGIN", false)
        AppConfigHelper.goToMain(this)
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    fun startVisitor(view: View) {
        AppPreferences.getPrefs().put("IS_SELECT_LOGIN", false)
        AppConfigHelper.goToMain(this)
        finish()
    }

    // 调微信登录的代码
    private fun weChatLogin() {
        // The login type is stored before the WeChat login starts.
        WeChatPrefs.setLoginType(0)
        WeChatLoginHelper.login(this)
    }

    // 登录回调代码
    private val thirdPartyCallback = object : LoginCallback {

        override fun onLoginResponse(loginResponse: LoginResponse?) {
            if (loginResponse == null) {
                ToastUtils.showLong(R.string.login_failed_please_try_again)
                return
            }

            thirdPartyLogin(loginResponse)
        }

        override fun onMessage(lb: String) {
            ToastUtils.showLong(lb)
        }
    }

    // 第三方登录接口调用
    private fun thirdPartyLogin(loginResponse: LoginResponse) {
        LogUtils.d(loginResponse)


        val body = getThirdPartyBody(
            loginResponse.openId, loginResponse.unionId, loginResponse.platform, loginResponse.nickName, loginResponse.avatar, loginResponse.gender
        )

        val callback = object : ResponseHandler<AppUser> {
            override fun handleResponse(data: AppUser?) {
                // The user is saved as JSON under the class's fully qualified name; Gson writes a
                // null user as the text null.
                AppPreferences.getPrefs().put(
                    AppUser::class.java.name, Gson().toJson(data)
                )
                // The main screen opens first, then ALREADY_LOGIN makes onEmailLoginDone finish
                // this activity; refresh_main is posted only when external sync is enabled.
                AppConfigHelper.goToMain(this@StartActivity)
                EventKeys.postEvent("ALREADY_LOGIN")
                if (AppConfigHelper.isExternalSyncEnabled()) {
                    EventKeys.postEvent("refresh_main")
                }
            }

            override fun handleError(error: String) {
            }
        }
        // May return null, so every dismissal below uses a safe call.
        val popupWindow = NetWorkUtils.loadPopup(this, rv)

        // If convertBaseUrl returns B, the request URL, its tag and the logged URL are all
        // B/appuser/signin_third_party.
        val thirdPartyLogin = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/appuser/signin_third_party")
        val LogUrl = thirdPartyLogin + "/appuser/signin_third_party"
        NetWorkUtils.printParam(LogUrl, body)

        val wrapper = object : ResponseHandler<Response<AppUser>> {

            override fun handleResponse(response: Response<AppUser>?) {
                LogUtils.d("responseData$response")
                // A null reply becomes an empty Response with code -1000, so responseWhenCheck
                // always gets an object; the popup is dismissed after the check.
                val responseWrap = response ?: Response<AppUser>().also { it.code = -1000 }
                NetWorkUtils.responseWhenCheck(this@StartActivity, responseWrap, callback)
                popupWindow?.dismiss()

            }


            override fun handleError(error: String) {
                // The popup goes to errorData along with callback, because this path does not
                // dismiss it itself.
                NetWorkUtils.errorData(error, callback, popupWindow)
            }

        }

        // getParameterized builds the Response<AppUser> type for parsing, which needs the
        // unchecked cast; tagging by URL lets AndroidNetworking identify the request by that
        // string.
        @Suppress("UNCHECKED_CAST")
        AndroidNetworking.post(thirdPartyLogin + "/appuser/signin_third_party")
            .addBodyParameter(body)
            .setTag(thirdPartyLogin + "/appuser/signin_third_party")
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(TypeToken.getParameterized(Response::class.java, AppUser::class.java) as TypeToken<Response<AppUser>>,
                object : ParsedRequestListener<Response<AppUser>> {
                    override fun onResponse(response: Response<AppUser>) {
                        wrapper.handleResponse(response)
                    }

                    override fun onError(anError: ANError?) {
                        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
                        // The error code comes from the error body when it parses as a Response;
                        // otherwise ANError's errorCode is used. For example, a body with code 5
                        // sends "5" whatever the HTTP status, and a null anError sends "null".
                        val errorResponse = anError?.getErrorAsObject(Response::class.java)
                        wrapper.handleError((if (errorResponse != null) errorResponse.code else anError?.errorCode).toString())
                    }
                })
    }

    /**
     * Used only as the prefix of the google() debug log.
     */
    private val TAG = "StartActivity"
}
