/*
 * Hosts the ECG day fragment in layout_frame under a title bar with a back button, a calendar
 * button and a "more" button. initView creates the fragment, swaps it into the frame and makes
 * both right-hand icons visible. The calendar button forwards to the fragment's calendar popup, so
 * initView must run before it because mEcgV3DayFragment is lateinit and is assigned only there.
 * The "more" button shows a popup menu below the button with three entries: open the record list,
 * or show one of two toasts.
 */
package com.telnevio.smartv3.ui.status

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.android.mltcode.paycertificationapi.CZXingLog
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.status.fragment.EcgV3DayFragment
import com.telnevio.smartv3.view.text.PFMedium

class ElectrocardiogramV3Activity :BaseActivity(){

    lateinit var mEcgV3DayFragment: EcgV3DayFragment
    private var mPopupWindow: PopupWindow? = null
    private val abhTitleCenter by lazy { findViewById<PFMedium>(R.id.abh_title_center) }
    private val abhTitleRight by lazy { findViewById<ImageView>(R.id.abh_title_right) }
    private val abhTitleOtherRight by lazy{findViewById<ImageView>(R.id.abh_title_other_right)}


    override fun init(bundle: Bundle?) {
    }

    override fun initView() {
        mEcgV3DayFragment = EcgV3DayFragment()
        abhTitleCenter.text = getString(R.string.electrocardiogram)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.layout_frame, mEcgV3DayFragment)
            .commit()

        abhTitleOtherRight.visibility = View.VISIBLE
        abhTitleOtherRight.setImageResource(R.drawable.icon_calendar_normal)

        abhTitleRight.visibility = View.VISIBLE
        abhTitleRight.setImageResource(R.drawable.ele_more_icon)
        // mContext!! throws if BaseActivity has not set mContext by this point.
        abhTitleRight.imageTintList = ContextCompat.getColorStateList(mContext!!, R.color.abh_text_color)

    }

    override fun layoutId() = R.layout.activity_electrocardiogram_v3

    fun onTitleLeftClick(view: View) {
        finish()
    }
    fun onTitleRightClick(view: View) {

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.popup_ele_right_title_layout, null)

        // The PopupWindow is built on the first click only, and later clicks dismiss the existing
        // window before showing it again.
        if (mPopupWindow == null) {
            mPopupWindow = PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }else{
            mPopupWindow!!.dismiss()
        }

        // 设置 PopupWindow 是否可获取焦点
        mPopupWindow?.isFocusable = true

        // getLocationOnScreen fills the array with the button's left and top in screen pixels.
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // The x position is twice the button's left edge minus its width, plus 20dp converted by
        // dpToPx. For example, left 900, width 100 and 20dp as 60px give 900 + 800 + 60 = 1760.
        val x = location[0] + (location[0] - view.width) + CZXingLog.dpToPx(this,20f)
        val y = location[1] + view.height  // 将 PopupWindow 显示在按钮下方

        // 在指定位置显示 PopupWindow
        mPopupWindow?.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            x,
            y
        )

        val tvSync = popupView.findViewById<View>(R.id.ele_synchronous_recording)
        // Each of the three entries performs its action and then dismisses the popup.
        tvSync.setOnClickListener { v ->
            val intent = Intent(this@ElectrocardiogramV3Activity, EleRecordListActivity::class.java)
            startActivity(intent)
            mPopupWindow?.dismiss()
        }

        val tvGuide = popupView.findViewById<View>(R.id.ele_operating_guide)
        tvGuide.setOnClickListener { v ->
            ToastUtils.showLong(getString(R.string.operating_guide))
            mPopupWindow?.dismiss()
        }

        val tvDescribe =popupView.findViewById<View>(R.id.ele_describe)
        tvDescribe.setOnClickListener { v ->
            ToastUtils.showLong(getString(R.string.describe))
            mPopupWindow?.dismiss()
        }

    }

    fun onTitleRightOtherClick(view: View) {
        // The calendar popup opens only while the fragment's userVisibleHint is true, and
        // otherwise the click is ignored.
        if(mEcgV3DayFragment.userVisibleHint){
            mEcgV3DayFragment.showCalendarPopop()
        }
    }
}
