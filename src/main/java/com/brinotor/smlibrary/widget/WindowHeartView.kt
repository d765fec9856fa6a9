/*
 * Shows a live heart-rate panel: a self-reposting task polls SmGameHelper every 250 ms and passes
 * the reading to updateHeartRate, which sorts it into one of three zones set by the user's age.
 * Every display getter reads the stored rate through getCurrentZone, so that rate must be stored
 * before they run. A zone change restarts the beat animations and the pulse task at that zone's
 * interval (1000, 750 or 500 ms). A separate one-second task shows the elapsed time since
 * startTime as mm:ss.
 */
package com.brinotor.smlibrary.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.databinding.ViewWindowHeartRateBinding
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.SmGameHelper

/**
 * 窗口心跳视图
 */
class WindowHeartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBind: ViewWindowHeartRateBinding

    // 计时器相关变量
    private var startTime: Long = System.currentTimeMillis()
    /**
     * Always recomputed from the wall clock on each tick, so a late tick shows the right time
     * instead of drifting.
     */
    private var elapsedSeconds: Int = 0

    // 心率数据相关变量
    private var currentHeartRate: Int = 0
    /**
     * Only a starting value: init replaces it with the age from SMGameClient.
     */
    private var userAge: Int = 30 // 默认年龄

    // 检查间隔
    private val CHECK_HEART_RATE_INTERVAL = 250L

    // 心率区间枚举
    enum class HeartRateZone {
        EASY, WARM_UP, BURN
    }

    // 动画
    private var heartScaleAnimator: ValueAnimator? = null
    private var heartScaleAnimator2: ValueAnimator? = null

    /**
     * The binding is inflated first because the timers, animations and age setup all write to its
     * views.
     */
    init {
        // 使用ViewBinding初始化布局
        val inflater = LayoutInflater.from(context)
        mBind = ViewWindowHeartRateBinding.inflate(inflater, this, true)

        // 启动计时器
        startTimer()

        // 启动心率定时更新
        startHeartTimer()

        // 启动初始心跳动画
        post { startHeartAnimation() }

        // 初始化用户年龄
        userAge = SMGameClient.getInstance().getUserAge()
        mBind.hrmView.setUserAge(userAge)
    }

    // 在 init 之后才初始化，因此 init 中的首次 startHeartAnimation 通过 post 延后执行
    val runAb: Runnable = object : Runnable {
        // Checks the zone again on every beat and reposts itself with that zone's interval, so the
        // pulse speed follows the rate between restarts.
        override fun run() {
            // 根据当前心率区间设置不同的动画时长
            val zone = getCurrentZone()
            val delay =
                when (zone) {
                    HeartRateZone.EASY -> 1000L         // 绿色飞龙跳动间隔
                    HeartRateZone.WARM_UP -> 750L     // 黄色飞龙跳动间隔
                    HeartRateZone.BURN -> 500L           // 红色飞龙跳动间隔
                }

            // 触发数字跳动动画
            mBind.hrmView.triggerPulse()
            // 设置下一个动画的延迟
            handler.postDelayed(this, delay)
        }
    }

    /**
     * 更新心率数据
     */
    fun updateHeartRate(currentHeartRate: Int) {
        // 更新数字跳动视图
        mBind.tvBmpNum.text = if (currentHeartRate <= 0) "--" else currentHeartRate.toString()
        mBind.hrmView.updateHeartRate(currentHeartRate)

        // 如果心率区间发生变化，重新设置动画速度
        val newZone = when {
            // The zone is worked out from the new argument, while getCurrentZone still reads the
            // stored rate. With age 30 the thresholds are 95 and 133, so 100 gives WARM_UP.
            currentHeartRate < getNormalThreshold() -> HeartRateZone.EASY
            currentHeartRate < getHighThreshold() -> HeartRateZone.WARM_UP
            else -> HeartRateZone.BURN
        }

        // The field is set before the restart because startHeartAnimation takes its interval from
        // getCurrentZone, which reads the field.
        if (newZone != getCurrentZone()) {
            this.currentHeartRate = currentHeartRate
            startHeartAnimation()
        }

        // Stored in every case, so the text, colour and image getters below show the new zone.
        this.currentHeartRate = currentHeartRate

        mBind.tvHeartRateDesc.text = getStatusText()
        mBind.tvHeartRateRound.delegate.backgroundColor = getStatusColor()
        mBind.ivHeartRate.setImageResource(getHeartResInt2())
        mBind.ivHeartRate1.setImageResource(getHeartResInt1())
        mBind.clRoot.setBackgroundResource(getBgResInt())
    }


    private fun getHighThreshold(): Float {
        // 70% of the maximum. Age 30 gives 190 × 0.7 = 133, and rates at or above it count as
        // BURN.
        return getMaxHeartRate() * 0.7f
    }


    /**
     * 计算最大心率
     * 最大心率 = 220 - 年龄
     */
    private fun getMaxHeartRate(): Int {
        // Age 30 gives 190. Both thresholds scale from this value, so a new age moves both zone
        // boundaries.
        return 220 - userAge
    }

    /**
     * 计算正常心率阈值
     * 正常心率 = 最大心率 × 50%
     */
    private fun getNormalThreshold(): Float {
        return getMaxHeartRate() * 0.5f
    }

    /**
     * 启动心跳动画
     */
    private fun startHeartAnimation() {
        // 取消之前的动画
        heartScaleAnimator?.cancel()
        heartScaleAnimator2?.cancel()
        // Cancelling the old animators and the queued pulse first keeps only one beat loop running
        // after each zone change.
        removeCallbacks(runAb)

        // 根据当前心率区间设置不同的动画时长
        val zone = getCurrentZone()
        val delay =
            when (zone) {
                HeartRateZone.EASY -> 1000L         // 绿色飞龙跳动间隔
                HeartRateZone.WARM_UP -> 750L       // 黄色飞龙跳动间隔
                HeartRateZone.BURN -> 500L          // 红色飞龙跳动间隔
            }

        // The first pulse comes one interval after the restart, and runAb then keeps itself going.
        postDelayed(runAb, delay)

        // 创建1号图动画
        heartScaleAnimator = ValueAnimator.ofFloat(1.0f, 1.3f, 1.0f, 1.0f).apply {
            setDuration(delay)
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateInterpolator()
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                mBind.ivHeartRate1.scaleX = scale
                mBind.ivHeartRate1.scaleY = scale
            }
            // 开始动画
            start()
        }

        // 创建2号图动画
        heartScaleAnimator2 = ValueAnimator.ofFloat(1.0f, 1.3f, 1.0f, 1.0f).apply {
            setDuration(delay)
            interpolator = AccelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                mBind.ivHeartRate.scaleX = scale
                mBind.ivHeartRate.scaleY = scale
                // 透明度也随之变化
                mBind.ivHeartRate.alpha = (1 - (1.3f - scale) / 0.3f) * 0.5f
            }
            // 开始动画
            start()
        }
    }

    /**
     * 启动心率定时更新
     */
    private fun startHeartTimer() {
        // Reposts itself every CHECK_HEART_RATE_INTERVAL, so the display keeps polling for as long
        // as the view's queue runs it.
        post(object : Runnable {
            override fun run() {
                // 直接使用当前心率，展示最新数据
                val currentHeartRate =
                    SmGameHelper.getCurrentHeartRate()
                updateHeartRate(currentHeartRate)

                // 这里使用较短间隔以便实时更新
                postDelayed(this, CHECK_HEART_RATE_INTERVAL)
            }
        })
    }

    /**
     * 启动计时器
     */
    private fun startTimer() {
        // 每秒更新一次计时
        post(object : Runnable {
            override fun run() {
                // For example, 125 s shows as 02:05. Minutes are not wrapped at 60.
                elapsedSeconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
                val minutes = elapsedSeconds / 60
                val seconds = elapsedSeconds % 60
                mBind.tvTime.text = String.format("%02d:%02d", minutes, seconds)
                postDelayed(this, 1000)
            }
        })
    }

    /**
     * 获取当前心率区间
     */
    private fun getCurrentZone(): HeartRateZone {
        // A zero or negative reading falls below the normal threshold, so it counts as EASY.
        return when {
            currentHeartRate < getNormalThreshold() -> HeartRateZone.EASY
            currentHeartRate < getHighThreshold() -> HeartRateZone.WARM_UP
            else -> HeartRateZone.BURN
        }
    }

    /**
     * 根据心率区间获取对应的状态文本
     * 正常: 心率 < 50%
     * 有氧区间: 50% <= 心率 < 70%
     * 燃脂区间: 心率 >= 70%
     */
    fun getStatusText(): String {
        // Like the getters below, this takes its result from the stored rate, not from a fresh
        // reading.
        return when (getCurrentZone()) {
            HeartRateZone.EASY -> R.string.sm_heart_rate_easy.getString()
            HeartRateZone.WARM_UP -> R.string.sm_heart_rate_warm_up.getString()
            HeartRateZone.BURN -> R.string.sm_heart_rate_brun.getString()
        }
    }

    fun getBgResInt(): Int {
        return when (getCurrentZone()) {
            HeartRateZone.EASY -> R.drawable.ic_sm_heart_rate_green_bg
            HeartRateZone.WARM_UP -> R.drawable.ic_sm_heart_yellow_bg
            HeartRateZone.BURN -> R.drawable.ic_sm_heart_rate_red_bg
        }

    }

    fun getStatusColor(): Int {
        return when (getCurrentZone()) {
            // Each zone gets a fully opaque ARGB colour, used for the round status badge.
            HeartRateZone.EASY -> Color.parseColor("#FF00FF65")
            HeartRateZone.WARM_UP -> Color.parseColor("#FFF6FF00")
            HeartRateZone.BURN -> Color.parseColor("#FFFF2630")
        }
    }

    fun getHeartResInt1(): Int {
        return when (getCurrentZone()) {
            HeartRateZone.EASY -> R.drawable.ic_sm_green_1
            HeartRateZone.WARM_UP -> R.drawable.ic_sm_yellow_1
            HeartRateZone.BURN -> R.drawable.ic_sm_red_1
        }
    }

    fun getHeartResInt2(): Int {
        return when (getCurrentZone()) {
            HeartRateZone.EASY -> R.drawable.ic_sm_green_2
            HeartRateZone.WARM_UP -> R.drawable.ic_sm_yellow_2
            HeartRateZone.BURN -> R.drawable.ic_sm_red_2
        }
    }

    /**
     * 设置用户年龄
     */
    fun setUserAge(userAge: Int) {
        // Thresholds are computed on demand, so the new age takes effect at the next poll, within
        // 250 ms.
        this.userAge = userAge
        mBind.hrmView.setUserAge(userAge)
    }

    /**
     * 重置计时器
     */
    fun resetTimer() {
        // The one-second task reads startTime on its next tick, so the display returns to 00:00
        // within a second.
        startTime = System.currentTimeMillis()
        elapsedSeconds = 0
    }

    /**
     * 在视图被分离时停止心跳动画
     */
    override fun onDetachedFromWindow() {
        // Stops the two scale animators and the pending pulse when the view leaves the window.
        runCatching {
            // 取消动画
            heartScaleAnimator?.cancel()
            heartScaleAnimator2?.cancel()
            removeCallbacks(runAb)
        }
        super.onDetachedFromWindow()
    }
}
