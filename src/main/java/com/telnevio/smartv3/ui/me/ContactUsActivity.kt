package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.view.View
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.extension.toView
import com.telnevio.smartv3.R
import com.telnevio.smartv3.app.ProjectManager

/**
 * Contact us: the WhatsApp, Line and Facebook rows, as the project supports them, open their pages;
 * the WeChat and QQ rows stay hidden.
 */
class ContactUsActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_contact_us

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        row(R.id.whatsAppLl, ProjectManager.isSupportWhatsApp, ProjectManager.whatsAppUrl)
        row(R.id.lineLl, ProjectManager.isSupportLINE, ProjectManager.lineUrl)
        row(R.id.facebookLl, ProjectManager.isSupportFacebook, ProjectManager.facebookUrl)
        findViewById<View>(R.id.wxLl).visibility = View.GONE
        findViewById<View>(R.id.qqLl).visibility = View.GONE
    }

    private fun row(id: Int, shown: Boolean, url: String) {
        val view = findViewById<View>(id)
        view.visibility = if (shown) View.VISIBLE else View.GONE
        view.setOnClickListener { toView(url) }
    }

    fun onTitleLeftClick(view: View) = finish()
}
