/*
 * Shows a WeChat verification screen where the user types a code into a square code view and taps
 * the bottom button to submit it for login. On success a long toast appears and the screen closes
 * through the back-press handler. The title bar's left action finishes the screen, and its right
 * action opens the game member page.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.android.mltcode.paycertificationapi.GameStoreManager
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.wx.WxManager
import com.telnevio.smartv3.view.SquareVerificationCodeView

class WechatVerificationActivity : BaseActivity() {

    /**
     * Both views are looked up lazily on first use, so they must not be read before the content
     * view exists.
     */
    private val mBtnActive: Button by lazy { findViewById<Button>(R.id.btn_bottom) }

    private val mSquareVerificationCodeView: SquareVerificationCodeView by lazy { findViewById<SquareVerificationCodeView>(R.id.codeView) }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.ai_wx_verification)
        mBtnActive.setOnClickListener {
            val verificationCode = mSquareVerificationCodeView.text.toString()
            // Empty input sends nothing and shows no message.
            if (verificationCode.isNotEmpty()) {
                WxManager.sendCodeVerificationLogin(verificationCode) {
                    // A false result does nothing, so the user stays on the screen with no
                    // feedback.
                    if (it) {
                        ToastUtils.showLong(getString(R.string.success_save))
                        onHandleBackPressed()
                    }

                }
            }
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onTitleRightClick(view: View) {
        GameStoreManager.openGameMember(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun layoutId(): Int {
        return R.layout.activity_wechat_verification
    }
}
