/*
 * Displays the setup screen for one coaching exercise mode chosen by mArg0, which the code matches
 * against L1, L2_EASY, L2_MAF and L3. initView calls showContent, which sets the description, top
 * background and the one visible exercise layout for that mode, or closes the activity for any
 * other value. The sync row and remove button start hidden and are revealed by the title's right
 * button, which also toasts the mode. The remove button opens a confirmation dialog that is built
 * once and then reused.
 */
package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.text.PFMedium

class CoachingCommonSetActivity : BaseActivity() {


    private val rootView by lazy { findViewById<LinearLayout>(R.id.rootView) }
    private val syncRl by lazy { findViewById<RelativeLayout>(R.id.syncRl) }
    private val syncTv by lazy { findViewById<PFMedium>(R.id.syncTv) }
    private val btRemove by lazy { findViewById<Button>(R.id.btRemove) }
    private val tvExerciseDesc by lazy { findViewById<PFMedium>(R.id.tvExerciseDesc) }
    private val ivExerciseBg by lazy { findViewById<RelativeLayout>(R.id.ivExerciseBg) }
    private val exerciseL1 by lazy { findViewById<LinearLayout>(R.id.exerciseL1) }
    private val exerciseL2Easy by lazy { findViewById<LinearLayout>(R.id.exerciseL2Easy) }
    private val exerciseL2Amf by lazy { findViewById<LinearLayout>(R.id.exerciseL2Amf) }
    private val exerciseL3 by lazy { findViewById<LinearLayout>(R.id.exerciseL3) }

    override fun layoutId() = R.layout.activity_exercise_course_common_set

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.goal_set)
        // This right-hand icon is the sync trigger handled by onTitleRightClick.
        findViewById<ImageView>(R.id.abh_title_right).setImageResource(R.drawable.icon_synchronize)

        // Runs during view setup, so an unrecognised mode finishes the activity straight away.
        showContent()
    }

    override fun init(bundle: Bundle?) {
    }

    fun onTitleLeftClick(view: View) = finish()

    /**
     * Reveals the sync row and remove button that showContent hid. A mode outside the four cases
     * gets no toast, but showContent would already have finished the activity for it.
     */
    fun onTitleRightClick(view: View) {
        syncRl.visibility = View.VISIBLE
        syncTv.text = "同步成功"
        syncTv.text = "同步失败"
        syncTv.text = "设备未连接"

        btRemove.visibility = View.VISIBLE

        when (mArg0) {
            "L1" -> {//走跑
                ToastUtils.showLong("同步L1锻炼模式")
            }

            "L2_EASY" -> {
                ToastUtils.showLong("同步L2 Easy锻炼模式")
            }

            "L2_MAF" -> {
                ToastUtils.showLong("同步L2 MAF锻炼模式")
            }

            "L3" -> {
                ToastUtils.showLong("同步L3锻炼模式")
            }
        }
    }

    /**
     * Each known mode sets its own description string and background, then makes exactly one of
     * the four exercise layouts VISIBLE and the other three GONE. For example, L2_MAF shows only
     * exerciseL2Amf.
     */
    private fun showContent() {
        // Hides the sync row and remove button whenever the content is laid out, so they appear
        // only after a title right click.
        syncRl.visibility = View.GONE
        btRemove.visibility = View.GONE

        when (mArg0) {
            "L1" -> {//走跑
                tvExerciseDesc.setText(R.string.l1_run_walk)
                ivExerciseBg.setBackgroundResource(R.drawable.l1_top_image)
                exerciseL1.visibility = View.VISIBLE
                exerciseL2Easy.visibility = View.GONE
                exerciseL2Amf.visibility = View.GONE
                exerciseL3.visibility = View.GONE

            }
            "L2_MAF" -> {
                tvExerciseDesc.setText(R.string.l2_maf_top_desc)
                ivExerciseBg.setBackgroundResource(R.drawable.l2_maf_top_image)
                exerciseL1.visibility = View.GONE
                exerciseL2Easy.visibility = View.GONE
                exerciseL2Amf.visibility = View.VISIBLE
                exerciseL3.visibility = View.GONE

            }
            "L2_EASY" -> {
                tvExerciseDesc.setText(R.string.l2_easy_fat_top_desc)
                ivExerciseBg.setBackgroundResource(R.drawable.l2_easy_top_image)
                exerciseL1.visibility = View.GONE
                exerciseL2Easy.visibility = View.VISIBLE
                exerciseL2Amf.visibility = View.GONE
                exerciseL3.visibility = View.GONE
            }
            "L3" -> {
                tvExerciseDesc.setText(R.string.l3_top_desc)
                ivExerciseBg.setBackgroundResource(R.drawable.l3_top_image)
                exerciseL1.visibility = View.GONE
                exerciseL2Easy.visibility = View.GONE
                exerciseL2Amf.visibility = View.GONE
                exerciseL3.visibility = View.VISIBLE

            }
            else -> {
                // Null or any other mode value ends the activity instead of leaving every layout
                // in its default state.
                finish()
            }
        }
    }

    /**
     * Created on the first removeClick and kept for later clicks, so its title, buttons and
     * confirm action are set up only once.
     */
    private var mRemovePopup: ConfirmDialog? = null

    fun removeClick(view: View) {
        if (mRemovePopup == null) {
            mRemovePopup = ConfirmDialog(this).apply {
                setTitle(R.string.remove_remind)
                setCancelButton(R.string.cancel)
                // The confirm action only shows a toast and returns true to ConfirmDialog.
                setConfirmButton(R.string.confirm) {
                    ToastUtils.showLong("Remove")
                    true
                }
            }
        }

        // Shown against rootView on every click, reusing the cached dialog.
        mRemovePopup?.show(rootView)
    }

}
