/*
 * Shows a password-setup slide in an intro flow, checks two password fields, and posts the new
 * password to the server. The stored user is read from preferences as JSON when the fragment is
 * built, and written back with passwordStatus set to true once the request succeeds. The host
 * activity then finishes with RESULT_OK. A soft-keyboard listener is registered in initView and
 * removed in onDestroyView. Network results pass through an inner handler that closes the loading
 * popup and forwards to an outer handler, which shows the toasts.
 */
package com.telnevio.smartv3.ui.device.guide

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.brinomex.androidbase.base.BaseFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.appintro.SlideSelectionListener
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils

class SetPasswordGuideFragment : BaseFragment(), SlideSelectionListener {
    /**
     * Read once at construction from the JSON string stored under the AppUser class name; if
     * fromJson returns null, a fresh AppUser is used instead.
     */
    private var mAppUser: AppUser

    init {
        val appUser = AppUser()
        mAppUser = Gson().fromJson(
            AppPreferences.spUtils().getString(AppUser::class.java.name),
            AppUser::class.java
        ) ?: appUser
    }

    private lateinit var viewKeyboardHeight: View
    private lateinit var btnConfirm: Button
    private lateinit var newPassword: TextInputEditText
    private lateinit var newPasswordAgain: TextInputEditText
    private lateinit var rootScrollView: ScrollView

    override fun layoutId(): Int = R.layout.fragment_app_guide_set_password

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        viewKeyboardHeight = mView.findViewById(R.id.view_keyboard_height)
        btnConfirm = mView.findViewById(R.id.btn_confirm)
        newPassword = mView.findViewById(R.id.newPassword)
        newPasswordAgain = mView.findViewById(R.id.newPasswordAgain)
        rootScrollView = mView.findViewById(R.id.root_view)

        val llSetNewPassword = mView.findViewById<View>(R.id.llSetNewPassword)
        // Posting waits until mView has been laid out, so its height is the measured one; the form
        // container is stretched to the full fragment height.
        mView.post {
            llSetNewPassword.layoutParams.height = mView.height
            llSetNewPassword.requestLayout()
        }

        btnConfirm.setOnClickListener {
            confirm()
        }


        activity?.let {
            // The spacer view grows to the keyboard height, so the scroll view has room to lift
            // the form above the keyboard. The scroll target is half the height: an 800 px
            // keyboard scrolls to 400.
            KeyboardUtils.registerSoftInputChangedListener(it.window) { height ->

                viewKeyboardHeight.layoutParams.height = height
                viewKeyboardHeight.requestLayout()

                rootScrollView.post {
                    rootScrollView.smoothScrollTo(0, height / 2)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is tied to the activity window but touches this fragment's views, so it
        // must be removed when those views are destroyed.
        activity?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it.window)
        }
    }

    /**
     * Checks run in order and stop at the first failure: first field empty, second field empty,
     * length, then match. Length counts characters in the first field only, 6 to 32 inclusive, so
     * 5 fails and 32 passes. A second field of any other length fails the match check.
     */
    fun confirm() {
        if (newPassword.text.toString().isEmpty()) {
            ToastUtils.showLong(R.string.input_password)
            return
        }

        if (newPasswordAgain.text.toString().isEmpty()) {
            ToastUtils.showLong(R.string.input_password_again)
            return
        }

        if (newPassword.text!!.length < 6 || newPassword.text!!.length > 32) {
            ToastUtils.showLong(R.string.length_passwords)
            return
        }

        val password = newPassword.text.toString()
        val passwordAgain = newPasswordAgain.text.toString()

        if (password != passwordAgain) {
            ToastUtils.showLong(R.string.inconsistent_passwords)
            return
        }

        // Sent as form body fields; the password value is read from the first field again.
        val params = hashMapOf(
            "identity" to (mAppUser.identity),
            "projectId" to "8",
            "password" to newPassword.text.toString()
        )
        // The outer handler that NetWorkUtils calls with the final result or error text; it only
        // shows toasts and updates state.
        object : ResponseHandler<String> {
            override fun handleResponse(responseData: String?) {
                ToastUtils.showLong(R.string.password_updated_successfully)
                // The flag is saved to preferences so later reads of the stored user see that a
                // password is set.
                mAppUser.passwordStatus = true
                AppPreferences.spUtils()
                    .put(AppUser::class.java.name, Gson().toJson(mAppUser))

                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            override fun handleError(error: String) {
                ToastUtils.showLong(error)
            }

        }.apply {
            // Kept under a name so that the nested listener below can pass this outer handler to
            // NetWorkUtils.
            val handler = this
            val fragmentActivity: FragmentActivity? = activity
            val popup: LoadingPopup? = NetWorkUtils.loadPopup(fragmentActivity, rootScrollView)
            val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/kangyang/set/password")
            NetWorkUtils.printParam(baseUrl + "/kangyang/set/password", params)
            // The path is appended to whatever convertBaseUrl returns.
            val url = baseUrl + "/kangyang/set/password"
            // Unwraps the server response and hands it to the handler, closing the loading popup
            val responseHandler = object : ResponseHandler<Response<String>> {
                override fun handleResponse(responseData: Response<String>?) {
                    LogUtils.d("responseData$responseData")
                    // A null body is replaced with code -1000, so responseWhenCheck always
                    // receives an object.
                    val response = responseData ?: Response<String>().apply { code = -1000 }
                    NetWorkUtils.responseWhenCheck(fragmentActivity, response, handler)
                    // The popup is dismissed only after the result has been dispatched.
                    popup?.dismiss()
                }

                override fun handleError(error: String) {
                    NetWorkUtils.errorData(error, handler, popup)
                }
            }
            // The URL doubles as the request tag.
            AndroidNetworking.post(url)
                .addBodyParameter(params)
                .setTag(url)
                .setPriority(Priority.HIGH)
                .build()
                .getAsParsed(
                    @Suppress("UNCHECKED_CAST")
                    (TypeToken.getParameterized(Response::class.java, String::class.java) as TypeToken<Response<String>>),
                    object : ParsedRequestListener<Response<String>> {
                        override fun onResponse(response: Response<String>) {
                            responseHandler.handleResponse(response)
                        }

                        override fun onError(anError: ANError?) {
                            LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
                            // Uses the server's code from the parsed error body when present, and
                            // otherwise the ANError code. If anError is null, the text passed on
                            // is "null".
                            val errorAsObject = anError?.getErrorAsObject(Response::class.java)
                            val code = if (errorAsObject != null) errorAsObject.code else anError?.errorCode
                            responseHandler.handleError(code.toString())
                        }
                    }
                )
        }

    }

    /**
     * Slide selection changes need no handling here.
     */
    override fun onSlideSelected() {
    }

    override fun onSlideDeselected() {
    }

}
