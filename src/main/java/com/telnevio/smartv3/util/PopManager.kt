/*
 * Builds and shows the app's shared popups from an activity: a confirm dialog whose confirm opens
 * server selection, a tip popup whose hide checkbox is saved in AppPreferences under a key the
 * caller gives, a three-second countdown before a suspend action, and a confirm dialog that can
 * finish the activity. The dialogs and the tip popup are created at once but shown inside post()
 * on a view, so they appear only when that view's message queue runs. The dialogs also check
 * isDestroyed before showing. One hide key links showPopUnlessHidden, showHideSwitchPop and
 * saveHideFlag: the checkbox writes the key, and a true value stops later calls from showing the
 * popup.
 */
package com.telnevio.smartv3.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.getContentView
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.CountDownPopup
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PopupController
import com.android.mltcode.paycertificationapi.TipPopDto
import com.android.mltcode.paycertificationapi.TranslateOrderHelper
import com.android.mltcode.paycertificationapi.TranslationTipPopup
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.me.WebViewActivity
import kotlinx.coroutines.delay

/**
 * 通用的pop工具
 *
 */
object PopManager {

    /**
     * 取消
     */
    private fun onCancelClick(): Boolean {
        // The Boolean is what the button lambda hands back to ConfirmDialog.
        return true
    }

    /**
     * 确定
     */
    private fun onConfirmClick(activity: AppCompatActivity): Boolean {
        // Server selection opens from the same activity that showed the dialog.
        PopupController.openServerSelect(activity)
        return true
    }

    /**
     *  弹出确定弹框
     */
    fun showConfirmDialog(activity: AppCompatActivity, msg: String) {
        // android.R.id.content is the framework container for the activity's layout. It anchors
        // the dialog and supplies the queue that post() uses.
        val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)
        val dialog = ConfirmDialog(activity)
        dialog.setTitle(R.string.tip)
        dialog.setMessage(msg)
        dialog.setCancelable(true)
        dialog.setNegativeButton(R.string.cancel) { onCancelClick() }
        dialog.setPositiveButton(R.string.confirm) { onConfirmClick(activity) }
        // The activity may be destroyed before the posted block runs, which is why showPopIfAlive
        // checks it first.
        contentView.post { showPopIfAlive(activity, dialog, contentView) }
    }

    /**
     * A destroyed activity makes the dialog drop without being shown.
     */
    private fun showPopIfAlive(activity: AppCompatActivity, dialog: ConfirmDialog, contentView: View?) {
        if (!activity.isDestroyed) {
            dialog.showIn(contentView!!)
        }
    }

    /**
     * 显示是否隐藏当前和这个保存隐藏状态的弹框
     */
    fun showHideSwitchPop(activity: AppCompatActivity, rootView: View, hideFlag: String) {
        // The same hideFlag is both the lookup key for the tip's text, image and id and the
        // preference name for the hide state.
        val popSource = TipPopDto.findByFlag(hideFlag)
        val tipsPop = TranslationTipPopup(activity)
        tipsPop.tipText1 = popSource.tip
        tipsPop.tipText2 = popSource.tipDetail
        tipsPop.imageResId = popSource.img
        // The box starts ticked only if the user already chose to hide. A missing key reads as
        // false.
        tipsPop.checked = AppPreferences.preferences.getBoolean(hideFlag, false)
        // Each toggle writes the new state at once, even if the popup is then closed another way.
        tipsPop.tipCheck.setOnCheckedChangeListener { buttonView, isChecked -> saveHideFlag(hideFlag, buttonView, isChecked) }
        // The confirm button starts the video page instead of only dismissing.
        tipsPop.confirmButton.setOnClickListener { v -> openVideoPlayer(activity, popSource, v) }
        rootView.post {
            showSwitchPopPosted(tipsPop, rootView)
        }
    }

    private fun openVideoPlayer(activity: AppCompatActivity, popSource: TipPopDto, v: View?) {
        // The watch check runs first and the ring check second. A device passing both gets "2",
        // and one passing neither gets "1".
        val type = if (DeviceFeatures.isSmartWatchOnly()) "2" else if (DeviceFeatures.isRingHelpVariant()) "3" else "1"
        val url = "https://api.vendor.example/videoPlayer/?type=${type}&id=${popSource.id}"
        val options = WebViewActivity.getDefaultMode()
        val bundle = Bundle()
        // The URL and the default WebViewActivity mode go under these keys, and null is placed
        // under mArg2 and mArg3.
        bundle.putString("mArg0", url)
        bundle.putInt("mArg1", options)
        bundle.putParcelable("mArg2", null)
        bundle.putSerializable("mArg3", null)
        val targetIntent = Intent(activity, WebViewActivity::class.java)
        targetIntent.putExtras(bundle)
        activity.startActivity(targetIntent)
    }

    private fun showSwitchPopPosted(tipsPop: TranslationTipPopup, rootView: View) {
        tipsPop.showIn(rootView)
    }

    private fun saveHideFlag(hideKey: String, buttonView: CompoundButton, isChecked: Boolean) {
        LogUtils.d("isChecked = $isChecked")
        // The key written here is the one read by showPopUnlessHidden and showHideSwitchPop.
        AppPreferences.preferences.put(hideKey, isChecked)
    }

    // 倒计时 3 秒后执行 action
    fun showLoadPop(rootView: View, activity: AppCompatActivity, action: suspend () -> Unit) {
        // The coroutine is started through CoroutineRunner in the activity's lifecycleScope.
        CoroutineRunner.launch(activity.lifecycleScope) {
            val countDownPopup = CountDownPopup(activity)
            // Not cancelable, so the user cannot skip the countdown.
            countDownPopup.isCancelable = false
            countDownPopup.text = "3"
            countDownPopup.show(rootView)
            // The text shows 3, then 2, 1 and 0 after each one-second delay. The action runs about
            // three seconds after show, once the popup is dismissed.
            for (i in 2 downTo 0) {
                delay(1000)
                countDownPopup.text = "$i"
            }
            countDownPopup.dismiss()
            action()
        }
    }

    /**
     * 空操作
     */
    suspend fun emptyAction() {
    }

    /**
     * 根据key 判断是否需要显示这个弹框
     */
    fun showPopUnlessHidden(activity: AppCompatActivity, rootView: View, hideFlag: String) {
        // True means the user chose to hide this tip. A key never written reads false, so the
        // first call shows the popup.
        val needReceiveTranslateValue = AppPreferences.preferences.getBoolean(hideFlag, false)
        BaseBleLogger.debug("PopManager :$hideFlag is  $needReceiveTranslateValue")
        if (!needReceiveTranslateValue) {
            PopManager.showHideSwitchPop(activity, rootView, hideFlag)
        }
    }

    /**
     * 弹框后，点击是否退出当前activity
     */
    fun showFinishPop(activity: Activity, message: String, needFinish: Boolean = false) {
        val dialog = ConfirmDialog(activity)
        dialog.setTitle(com.telnevio.smartv3.R.string.tip)
        dialog.setMessage(message)
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false)
        // Cancel finishes the activity only when needFinish is true. The default false just closes
        // the dialog.
        dialog.setNegativeButton(com.telnevio.smartv3.R.string.cancel) { finishIfRequested(needFinish, activity) }
        dialog.setPositiveButton(com.telnevio.smartv3.R.string.confirm) { onPermissionConfirm(activity) }
        // If getContentView returns null, nothing is posted and no dialog appears.
        val showView = activity.getContentView()
        showView?.post { showPopWhenViewReady(activity, dialog) }
    }

    private fun showPopWhenViewReady(activity: Activity, dialog: ConfirmDialog) {
        if (!activity.isDestroyed) {
            // The content view is read again when the posted block runs, not reused from the
            // earlier call.
            val contentView = activity.getContentView()
            dialog.showIn(contentView!!)
        }
    }

    private fun onPermissionConfirm(activity: Activity): Boolean {
        // When translation is not available, confirm only closes the dialog.
        if (TranslateOrderHelper.isTranslateAvailable()) {
            TranslateOrderHelper.openTranslateOrder(activity)
        }
        return true
    }

    private fun finishIfRequested(needFinish: Boolean, activity: Activity): Boolean {
        if (needFinish) {
            activity.finish()
        }
        return true
    }
}
