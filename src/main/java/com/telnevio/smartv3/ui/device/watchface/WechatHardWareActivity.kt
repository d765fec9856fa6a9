/*
 * Screen for the WeChat hardware feature. It sets its title, opens a help page in WebViewActivity,
 * and clears the stored WeChat device key through WxManager, reporting the outcome in a toast.
 */
package com.telnevio.smartv3.ui.device.watchface

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.wx.WxManager
import com.telnevio.smartv3.ui.me.WebViewActivity

class WechatHardWareActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_wechat_hard_ware
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.ai_wx_hard_ware)
    }

    /**
     * No setup is needed beyond the layout and the title.
     */
    override fun init(savedInstanceState: Bundle?) {
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onWeChatHardWare(view: View) {
        val pageType = WebViewActivity.defaultPageType
        // Arguments go under positional keys: mArg0 is the help page URL, mArg1 is the default
        // page type, and mArg2 and mArg3 are set to null.
        val bundle = Bundle()
        bundle.apply {
            putString("mArg0", "https://help.example/web/help/wechat_reply_help.html")
            putInt("mArg1", pageType)
            putParcelable("mArg2", null)
            putSerializable("mArg3", null)
        }
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun onClearWeChatDeviceId(view: View) {
        // With no saved auth key there is nothing to remove, so success is shown at once without
        // calling WxManager.
        if (WxManager.savedAuthKey.isEmpty()) {
            ToastUtils.showLong(getString(R.string.success_save))
            return
        }
        // The callback gets true when removal succeeds, shown as success_save; otherwise it shows
        // request_error.
        WxManager.removeWxDeviceKey {
            ToastUtils.showLong(
                getString(
                    if (it) R.string.success_save
                    else R.string.request_error
                )
            )
        }
    }
}
