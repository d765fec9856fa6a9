package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.Feedback
import com.telnevio.smartv3.network.NetWorkUtils

/** Feedback: the text with its length shown, and a contact; the title's right action sends them. */
class FeedbackActivity : BaseActivity() {

    private val edtFeedback: EditText by lazy { findViewById(R.id.edt_feedback) }
    private val edtContact: EditText by lazy { findViewById(R.id.edt_contact) }
    private val tvCount: TextView by lazy { findViewById(R.id.tv_count) }

    override fun layoutId(): Int = R.layout.activity_feedback

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        tvCount.text = "0"
        edtFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                tvCount.text = (s?.length ?: 0).toString()
            }
        })
    }

    fun onTitleLeftClick(view: View) = finish()

    fun onTitleRightClick(view: View) {
        val content = edtFeedback.text?.toString()?.trim().orEmpty()
        if (content.isEmpty()) return
        val params = mapOf(
            Feedback.PROJECT_ID to Api.DEFAULT_PROJECT_ID.toString(),
            Feedback.CONTENT to content,
            Feedback.CONTACT_WAY to edtContact.text?.toString()?.trim().orEmpty(),
        )
        NetWorkUtils.post(Feedback.URL, params, object : ResponseHandler<Any> {
            override fun handleResponse(data: Any?) {
                ToastUtils.showLong(R.string.upload_successful)
                finish()
            }

            override fun handleError(error: String) {
                ToastUtils.showLong(error)
            }
        }, NetWorkUtils.loadPopup(this, edtFeedback))
    }
}
