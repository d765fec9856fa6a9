package com.telnevio.smartv3.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.ui.main.NationServerSelectActivity

/**
 * The data server in use: its name, and the row that leads to the region choice, where another
 * server is picked. The Taiwan row shows only where the project offers that server.
 */
class ServerSelectActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_server_select

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        findViewById<View>(R.id.taiWanServerLl).visibility = if (ProjectManager.isShowTaiWanServer) View.VISIBLE else View.GONE
        findViewById<View>(R.id.llItemContent).setOnClickListener {
            startActivity(Intent(this, NationServerSelectActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<TextView>(R.id.server_select_tv).text = AppPreferences.getPrefs().getString("SERVER_NAME")
    }
}
