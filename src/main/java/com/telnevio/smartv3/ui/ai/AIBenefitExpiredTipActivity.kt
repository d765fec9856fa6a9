/*
 * Shows a full-screen tip that a benefit has expired; its button opens the order URL from
 * OrderManager in WebViewActivity and then closes the tip.
 */
package com.telnevio.smartv3.ui.ai

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.OrderManager
import com.telnevio.smartv3.ui.me.WebViewActivity

class AIBenefitExpiredTipActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_ai_benefit_expired_tip

    override fun init(bundle: Bundle?) {
    }

    override fun initView() {
        transparentNavBar()
        transparentStatusBar()
        // The bars are made transparent first, so this pushes the button down by the status bar
        // height to keep it out from under that bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.benefit_expired_btn))
    }

    fun onBenefitExpiredBtn(view: View) {
        val url = OrderManager.getOrderUrl()
        val bundle = Bundle()
        bundle.putString("mArg0", url)
        bundle.putInt("mArg1", 2)
        bundle.putParcelable("mArg2", null)
        bundle.putSerializable("mArg3", null)
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        // Finishing removes the tip from the back stack, so going back from the web page skips it.
        finish()
    }
}
