/*
 * This full-screen dialog appears after a sign-in reward. It picks a fortune image from the award
 * text, shows a toast with the free minutes earned, and pops in its content over a spinning
 * background. setData stores the SmVipTimeBean that loadView reads. show starts both animators,
 * and the dismiss listener added in initView cancels them. The get button either passes the dialog
 * to getAction or, when no action is set, dismisses it.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.utils.formatSpecial
import com.brinotor.smlibrary.browser.lib.utils.getDp
import com.brinotor.smlibrary.browser.lib.utils.getScreenHeight
import com.brinotor.smlibrary.browser.lib.utils.getScreenWidth
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.setWidthHeight
import com.brinotor.smlibrary.databinding.DiaSignCongratulationsBinding

class DiaSignCongratulations(context: Context) :
    BaseDia<DiaSignCongratulationsBinding>(context) {

    private var signInfo: SmVipTimeBean? = null

    /**
     * Keys are awardText values. In loadView, an unknown or null text falls back to sm_sign_ji,
     * while a known key such as 大吉 picks sm_sign_da_ji.
     */
    private val list by lazy {
        mapOf(
            "末吉" to R.drawable.sm_sign_mo_ji,
            "小吉" to R.drawable.sm_sign_xiao_ji,
            "中吉" to R.drawable.sm_sign_zhong_ji,
            "吉" to R.drawable.sm_sign_ji,
            "大吉" to R.drawable.sm_sign_da_ji
        )
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.tvGet.text = getString(R.string.sm_sign_get)
        mBind.ivCon1.setImageResource(
            isChina(
                R.drawable.sm_ic_congratulations_getting,
                R.drawable.sm_ic_congratulations_getting_en
            )
        )
        mBind.tvGet.onClick {
            // The elvis branch runs only when getAction is null, so once an action is set, that
            // action is responsible for dismissing the dialog.
            getAction?.invoke(this) ?: let {
                dismiss()
            }
        }
        // The rotation repeats forever, so without this cancel it would keep running after the
        // dialog closes.
        setOnDismissListener {
            scaleAnimator?.cancel()
            rotationAnimator?.cancel()
        }
    }

    var getAction: ((DiaSignCongratulations) -> Unit)? = null

    override fun loadView() {
        super.loadView()
        // When setData received null, there is no fortune image and no toast, but the background
        // below is still sized.
        signInfo?.let {
            mBind.ivCon2.setImageResource(list[it.awardText] ?: R.drawable.sm_sign_ji)
            Toast.makeText(
                context,
                formatSpecial(R.string.sm_get_free_time, it.awardMinute.toString()),
                Toast.LENGTH_LONG
            ).show()
        }
        // The background is a square whose side is the screen height plus getDp(100). With a 1080
        // px height and getDp(100) returning 300, the side is 1380.
        val min = getScreenHeight(context) + getDp(100)
        mBind.ivBg.setWidthHeight(min.toInt(), min.toInt())
    }

    fun setData(signInfo: SmVipTimeBean?) {
        this.signInfo = signInfo

    }

    override fun width(): Int {
        return getScreenWidth(context)
    }

    override fun height(): Int {
        return getScreenHeight(context)
    }

    private var scaleAnimator: ValueAnimator? = null
    private var rotationAnimator: ObjectAnimator? = null

    override fun show() {
        super.show()
        // The content grows from scale 0 to full size in 350 ms at a constant rate, applied to
        // both axes together.
        scaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 350L
            interpolator = android.view.animation.LinearInterpolator()
            addUpdateListener {
                mBind.llCon.scaleX = it.animatedValue as Float
                mBind.llCon.scaleY = it.animatedValue as Float
            }
            start()
        }
        rotationAnimator = ObjectAnimator.ofFloat(mBind.ivBg, "rotation", 0f, 360f).apply {
            duration = 4000L // 每次旋转耗时 4 秒
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }
}
