package com.telnevio.smartv3.ui.me

import android.os.Bundle
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R

/** The test-server list of the region choice's test function. */
class DeveloperServerActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_test_server_select

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }
}
