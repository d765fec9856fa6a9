package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.widget.TextView
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R

/** The notice of the open-source components that the app uses. */
class OpenSourceComponentNotification : BaseActivity() {

    override fun layoutId() = R.layout.activity_open_source

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_content).setText(R.string.open_source_components)
    }
}
