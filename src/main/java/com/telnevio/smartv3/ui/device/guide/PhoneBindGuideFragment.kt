/*
 * Binds a phone number to the locally cached user from inside a guide slide. Text watchers keep
 * the done button enabled only while the phone passes isPhoneNumber and a code is entered. The
 * get-code label asks RequestCommonMethod for a verification code. The done button posts identity,
 * phone and code through the suspending bindPhone, which turns the callback request into a
 * Boolean. On success done() either advances the host guide activity or finishes it with
 * RESULT_OK, depending on passwordStatus. Views are lateinit and only assigned in initView, so
 * every handler relies on initView having run first.
 */
package com.telnevio.smartv3.ui.device.guide

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.CoroutineDispatchers
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.EventKeys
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
import com.telnevio.smartv3.network.RequestCommonMethod
import com.telnevio.smartv3.util.isPhoneNumber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Deprecated("杭研项目遗弃")
class PhoneBindGuideFragment : BaseFragment(), SlideSelectionListener {
    private val TAG = "PhoneBindGuideFragment"

    //页面控件
    private lateinit var btnDone: Button
    private lateinit var tvGetVerificationCode: TextView
    private lateinit var verificationCode: TextInputEditText
    private lateinit var phone: TextInputEditText
    private lateinit var rootScrollView: ScrollView

    /**
     * Read once when the fragment is created, from the JSON stored under AppUser's class name.
     * When nothing is stored, Gson returns null and a default AppUser is used. bindPhone later
     * changes this object and writes it back to the same key.
     */
    private var mAppUser: AppUser =
        Gson().fromJson(AppPreferences.getUtils().getString(AppUser::class.java.name), AppUser::class.java) ?: AppUser()

    private lateinit var viewKeyboardHeight: View
    private lateinit var llContent: LinearLayout

    /**
     * The coroutine resumes only when rh is called. handler gets the parsed Response and passes it
     * through NetWorkUtils.responseWhenCheck or errorData, which decide whether rh reports success
     * or failure. On success the new phone is saved into the cached user JSON and an update event
     * is posted before resuming with true.
     */
    private suspend fun bindPhone(account: String, code: String): Boolean = suspendCoroutine { continuation ->
        val rh = object : ResponseHandler<String> {
            override fun handleResponse(responseData: String?) {
                LogUtils.d("handleResponse -> $responseData")
                mAppUser.phone = account
                AppPreferences.getUtils().put(AppUser::class.java.name, Gson().toJson(mAppUser))
                EventKeys.postEvent("UPDATE_RECEIVE_PHONE_NUMBER")
                continuation.resume(true)
            }

            override fun handleError(message: String) {
                LogUtils.d("handleError -> $message")
                ToastUtils.showLong(R.string.fail)
                continuation.resume(false)
            }
        }
        // This loader is separate from the one done() shows. It is dismissed after a response or
        // handed to errorData on failure.
        val load = NetWorkUtils.loadPopup(null, null)
        // The resulting string is the request URL, and it is also the request tag and the key
        // logged by printParam.
        val method = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/appuser/force_bind_phone") + "/appuser/force_bind_phone"
        val map = hashMapOf<String, String?>(
            "identity" to mAppUser.identity,
            "phone" to account,
            "code" to code
        )
        NetWorkUtils.printParam(method, map)
        val handler = object : ResponseHandler<Response<String?>> {
            override fun handleResponse(response: Response<String?>?) {
                LogUtils.d("responseData$response")
                // A null response is replaced by an empty Response with code -1000, so
                // responseWhenCheck always gets an object to check.
                NetWorkUtils.responseWhenCheck(null, response ?: Response<String?>().apply {
                    this.code = -1000
                }, rh)
                load?.dismiss()
            }

            override fun handleError(error: String) {
                NetWorkUtils.errorData(error, rh, load)
            }
        }
        @Suppress("UNCHECKED_CAST")
        AndroidNetworking.post(method)
            .addBodyParameter(map)
            .setTag(method)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, String::class.java) as TypeToken<Response<String?>>,
                object : ParsedRequestListener<Response<String?>> {
                    override fun onResponse(response: Response<String?>) {
                        handler.handleResponse(response)
                    }

                    override fun onError(anError: ANError?) {
                        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
                        // Prefers the code parsed from the error body as a Response and falls back
                        // to the network error code. If anError is null, this passes the string
                        // "null".
                        val errorCode = anError?.getErrorAsObject(Response::class.java)?.code ?: anError?.errorCode
                        handler.handleError(errorCode.toString())
                    }
                })
    }

    /**
     * Example: a valid phone with the code "  " trims to empty, so the button stays disabled. The
     * phone is checked untrimmed here, while done() trims it first.
     */
    private fun checkEnableButton() {
        val status =  isPhoneNumber(phone.text.toString())
                && verificationCode.text.toString().trim().isNotEmpty()

        btnDone.isEnabled = status
    }

    /**
     * The same rules as checkEnableButton are checked again here, showing a specific toast for
     * whichever input fails before any request is made.
     */
    private fun done() {
        val account = phone.text.toString().trim()
        val code = verificationCode.text.toString().trim()
        if (!isPhoneNumber(account)) {
            ToastUtils.showLong(R.string.input_phone_format_error)
            return
        }

        if (verificationCode.text.toString().trim().isEmpty()) {
            ToastUtils.showLong(R.string.enter_confirmation_code)
            return
        }

        val load = NetWorkUtils.loadPopup(activity, rootScrollView)

        CoroutineRunner.launch(lifecycleScope, CoroutineDispatchers.background()) {
            // finally dismisses the loader on the main dispatcher even if bindPhone throws. In
            // that case the exception still propagates and the result branch never runs.
            val result = try {
                bindPhone(account, code)
            } finally {
                CoroutineRunner.withContext(CoroutineDispatchers.main()) {
                    load?.dismiss()
                }
            }
            if (result) CoroutineRunner.withContext(CoroutineDispatchers.main()) {

                // Without a password the guide continues by clicking the host's next control. This
                // only happens for the two listed activity types; any other host gets no action.
                // With a password the binding ends the flow.
                if (!mAppUser.passwordStatus) {
                    when (activity) {
                        is AppGuideActivity -> {
                            (activity as AppGuideActivity).next.performClick()
                        }
                        is HykyGuideActivity -> {
                            (activity as HykyGuideActivity).next.performClick()
                        }
                    }

                } else {
                    ToastUtils.showShort(R.string.bind_success)
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }
    }

    private fun getVerificationCode() {
        if (!isPhoneNumber(phone.text.toString())) {
            ToastUtils.showShort(R.string.input_phone_format_error)
        } else {
            // Sends the untrimmed phone text, whereas done() binds the trimmed value. The activity
            // cast assumes the fragment is attached.
            RequestCommonMethod.requestVerificationCode(activity as Activity, rootScrollView,phone.text.toString(),tvGetVerificationCode, 2)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_app_guide_phone_bind

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        btnDone = mView.findViewById(R.id.btnDone)
        viewKeyboardHeight = mView.findViewById(R.id.view_keyboard_height)
        llContent = mView.findViewById(R.id.llContent)
        tvGetVerificationCode = mView.findViewById(R.id.tvGetVerificationCode)
        verificationCode = mView.findViewById(R.id.verification_code)
        phone = mView.findViewById(R.id.phone)
        // post defers until after layout, so mView.height is measured. The content is then fixed
        // to the fragment's full height, and the keyboard spacer adds room below it.
        rootScrollView = mView.findViewById<ScrollView>(R.id.root_view).apply {
            post {
                llContent.layoutParams.height = mView.height
                llContent.requestLayout()
            }
        }


        // 软键盘的显示与隐藏的监听
        activity?.let { activity ->
            KeyboardUtils.registerSoftInputChangedListener(activity.window) { height: Int ->
                viewKeyboardHeight.layoutParams.height = height
                // The spacer takes the reported keyboard height. The scroll is posted so it runs
                // after the relayout; for an 800 px keyboard it scrolls to y = 400.
                viewKeyboardHeight.requestLayout()
                rootScrollView.post {
                    rootScrollView.smoothScrollTo(0, height / 2)
                }
            }
        }

        verificationCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEnableButton()
            }
        })

        phone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEnableButton()
            }
        })

        // The label reads "next" exactly when done() would advance the guide instead of finishing.
        if (!mAppUser.passwordStatus) {
            btnDone.text = getString(R.string.next)
        }

        btnDone.setOnClickListener {
            // The keyboard is hidden first, which also fires the soft-input listener and shrinks
            // the spacer.
            activity?.let { KeyboardUtils.hideSoftInput(it) }
            done()
        }
        tvGetVerificationCode.setOnClickListener {
            getVerificationCode()
        }
    }

    override fun onDestroyView() {
        // Removes the listener registered on the same activity window in initView, so it cannot
        // touch this fragment's views after they are destroyed.
        super.onDestroyView()
        activity?.let { activity ->
            KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
        }
    }

    override fun onSlideSelected() {
    }

    override fun onSlideDeselected() {
    }
}
