package com.telnevio.smartv3.ui.device.dial

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.brinomex.androidbase.base.BaseFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIWatchFaceManager

/** The AIGC page of the watch-face categories: a face is generated from the text typed in and sent to the watch. */
class AIGCFragment : BaseFragment() {

    private val edtContent by lazy { mView.findViewById<EditText>(R.id.edt_content) }

    override fun layoutId() = R.layout.fragment_aigc

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        mView.findViewById<View>(R.id.btn_gen).setOnClickListener {
            val query = edtContent.text.toString().trim()
            if (query.isNotEmpty()) AIWatchFaceManager.start(query)
        }
    }
}
