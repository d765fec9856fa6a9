/*
 * Drives a workout-in-progress screen on top of BaseSportOnGoingActivity. It binds its views
 * lazily, shows a header image only for outdoor modes, and wires one NewSportButtonProgress: a tap
 * toggles pause and resume, a long press shows a tip bubble, and its end callback stops the sport.
 * The value from SportStateHolder.currentState() picks both the tap action and the button icon.
 * Goal progress shows at most one goal per call, with distance checked first, then duration, then
 * calories. A device disconnect stops the sport when DeviceFeatures.isDeviceLinkedSport() holds.
 */
package com.telnevio.smartv3.ui.sport

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PopupUtils
import com.android.mltcode.paycertificationapi.SportUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.SportData
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutImage
import com.telnevio.smartv3.view.NewSportButtonProgress
import com.telnevio.smartv3.view.bubbleview.ArrowDirection
import com.telnevio.smartv3.view.bubbleview.BubbleLayout

class ShowProgressSportActivity : BaseSportOnGoingActivity() {
    /**
     * Each view is looked up on first access and then cached, so none of them may be read before
     * the layout from layoutId() is set on the activity.
     */
    val mSportButtonProgress: NewSportButtonProgress by lazy {
        findViewById(R.id.sportEndProgressV2)
    }

    val sportGoalLayout: RelativeLayout by lazy {
        findViewById(R.id.sport_goal_layout)
    }

    val sportGoalProgress: ProgressBar by lazy {
        findViewById(R.id.sport_goal_pb_progress)
    }

    val sportGoalValue: TextView by lazy {
        findViewById(R.id.sport_goal_tv)
    }

    val sportTopBgLL: ImageView by lazy {
        findViewById(R.id.top_bg)
    }

    val sportTopBgIcon: ImageView by lazy {
        findViewById(R.id.top_bg_icon)
    }

    val sportThreeLayout: View by lazy {
        findViewById(R.id.sportThreeShowValueLayout)
    }

    override fun layoutId(): Int {
        return R.layout.activity_sport_on_going_v2
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        super.initView()
        transparentStatusBar()
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.rootView))
        sportPause.visibility = View.GONE
        // The if-expression sets the background's visibility and, inside each branch, the icon's
        // too, so indoor modes hide both and other modes show both.
        sportTopBgLL.visibility = if (SportUtils.isIndoor(mArg1)) {
            sportTopBgIcon.visibility = View.GONE
            View.GONE
        } else {
            sportTopBgIcon.visibility = View.VISIBLE
            View.VISIBLE
        }
        sportTopBgIcon.setImageResource(
            getWorkoutImage(this, SportRecordData().apply { mMode = mArg1 })
        )
        // The background drawable is the same for every mode; only its visibility changes with
        // mArg1.
        sportTopBgLL.setImageResource(R.drawable.pic_indoor)
        setButtonProgress()
    }

    override fun hideViewFeature(isErrorDevice: Boolean) {
        super.hideViewFeature(isErrorDevice)
        if (isErrorDevice) {
            sportThreeLayout.visibility = View.GONE
            sportThreeLayout.visibility = View.GONE
        } else {
            sportThreeLayout.visibility = View.VISIBLE
            sportThreeLayout.visibility = View.VISIBLE
        }
    }

    private fun setButtonProgress() {
        mSportButtonProgress.setTapListener(object : NewSportButtonProgress.OnTapListener {
            override fun start() {
                // State 3 leads to sportResume() and any other state to sportPause(); the icon is
                // then picked by reading the state again.
                if (SportStateHolder.currentState() != 3)
                    sportPause()
                else
                    sportResume()
                setSportEndProgressImage()
            }
        })
        mSportButtonProgress.setProgressListener(object : NewSportButtonProgress.OnProgressListener {
            // Only long presses show the tip; a plain press start does nothing here.
            override fun start(isLongClick: Boolean) {
                if (isLongClick) {
                    showLongPressTip()
                }
            }
        })
        mSportButtonProgress.setEndListener(object : NewSportButtonProgress.OnEndListener {
            override fun end() {
                // The button's end callback passes true, while a device disconnect passes false.
                stopSport(true)
            }
        })
    }

    private fun setSportEndProgressImage() {
        // The pause icon shows in every state but 3, which shows the start icon.
        mSportButtonProgress.setCenterBitmap(if (SportStateHolder.currentState() != 3) R.drawable.icon_run_pause else R.drawable.icon_run_start)
    }

    override fun changeDeviceConnectStatus(status: Boolean) {
        super.changeDeviceConnectStatus(status)
        // A connect event, or a disconnect when the device is not linked to sport, leaves the
        // session running.
        if (!status && DeviceFeatures.isDeviceLinkedSport()) {
            stopSport(false)
        }
    }

    override fun handleSportState(status: Int) {
        // The status argument is ignored; the icon follows the shared state holder.
        mSportButtonProgress.setCenterBitmap(if (SportStateHolder.currentState() != 3) R.drawable.icon_run_pause else R.drawable.icon_run_start)
    }

    override fun setSportOneShowValue(value: Float) {
    }

    override fun showGoalProgress(key: SportDataType, sportData: SportData) {
        // With no goal set, the goal layout is hidden.
        if (goals[0] == 0 && goals[1] == 0 && goals[2] == 0) {
            sportGoalLayout.visibility = View.GONE
            return
        }
        sportGoalLayout.visibility = View.VISIBLE
        // Distance wins only when this update is for DISTANCE. Otherwise control falls through, so
        // with goals [5000, 0, 0] and a DURATION key no branch runs and the layout stays visible
        // but unchanged.
        if (goals[0] != 0 && key == SportDataType.DISTANCE) {
            sportGoalProgress.max = goals[0]
            sportGoalProgress.progress = sportData.mDistance
            sportGoalValue.text =
                "${
                    BoolTextFormatter.formatDistance(
                        sportData.mDistance,
                        userProfile.unit
                    )
                }/${
                    BoolTextFormatter.formatDistance(
                        goals[0],
                        userProfile.unit
                    )
                }${getString(BoolTextFormatter.distanceUnitName(userProfile.unit))}"
            return
        }
        if (goals[1] != 0) {
            sportGoalProgress.max = goals[1]
            // For goals [0, 1800, 0] and mDuration 600, the bar reads 600 of 1800, and both values
            // are multiplied by 1000 before formatDuration.
            sportGoalProgress.progress = sportData.mDuration
            sportGoalValue.text =
                "${
                    DefaultSettings2.formatDuration(sportData.mDuration * 1000)
                }/${
                    DefaultSettings2.formatDuration(goals[1] * 1000)
                }${getString(R.string.time)}"
            return
        }
        if (goals[2] != 0) {
            // Both bounds are scaled by 1000, so the ratio holds: 120 of 300 gives progress 120000
            // of max 300000, which is 40%.
            sportGoalProgress.max = goals[2] * 1000
            sportGoalProgress.progress = sportData.mCalorie * 1000
            sportGoalValue.text = "${sportData.mCalorie}/${goals[2]}${getString(R.string.calories)}"
        }
    }

    override fun showLongPressTip() {
        // Returns early so that a second long press can't stack another bubble.
        if (mLongPressPopup != null && mLongPressPopup!!.isShowing) return
        val popView =
            LayoutInflater.from(this).inflate(R.layout.layout_bubble, null) as BubbleLayout
        // Measuring with unspecified specs fills measuredWidth and measuredHeight before the popup
        // is shown, and the offsets below need them.
        popView.measure(0, 0)
        popView.findViewById<TextView>(R.id.tv).setText(R.string.long_press_end)
        popView.requestLayout()
        mLongPressPopup = PopupUtils.createPopup(mContext, popView)
        popView.setArrowDirection(ArrowDirection.BOTTOM)
        mLongPressPopup?.isOutsideTouchable = false
        // This centres the bubble on the button: a button 200 px wide and a bubble 120 px wide
        // give x = 40.
        val x =
            ((mSportButtonProgress.measuredWidth - popView.measuredWidth) / 2).toFloat().toInt()
        // showAsDropDown places the popup below its anchor. A negative y lifts it above: with a
        // button 200 px high, a bubble 80 px high and 12 px for 4dp, y = -292.
        val y = -(mSportButtonProgress.measuredHeight + popView.measuredHeight + SizeUtils.dp2px(4f))
        // This centres the arrow along the bubble's bottom edge so that it points at the middle of
        // the button.
        popView.setArrowPosition(((popView.measuredWidth - popView.arrowWidth) / 2f))
        mLongPressPopup?.showAsDropDown(mSportButtonProgress, x, y)
        // Hide the tip automatically after three seconds
        Handler().postDelayed({
            mLongPressPopup?.dismiss()
        }, 3000)
    }
}
