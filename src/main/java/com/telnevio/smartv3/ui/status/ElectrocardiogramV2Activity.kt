/*
 * Shows the electrocardiogram screen: an EcgV2DayFragment fills the layout frame, and the title
 * bar gets a calendar icon and a more icon. The more icon opens a popup below itself with three
 * entries. One opens the recording list and the other two show toasts, and each entry closes the
 * popup. The calendar icon passes the request to the fragment, so the fragment must be created in
 * initView before that click can happen.
 */
package com.telnevio.smartv3.ui.status

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.status.fragment.EcgV2DayFragment
import com.telnevio.smartv3.view.text.PFMedium

class ElectrocardiogramV2Activity : BaseActivity() {
    private val abhTitleCenter: PFMedium by lazy { findViewById(R.id.abh_title_center) }
    private val abhTitleRight: ImageView by lazy { findViewById(R.id.abh_title_right) }
    private val abhTitleOtherRight: ImageView by lazy { findViewById(R.id.abh_title_other_right) }
    /**
     * Assigned in initView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mEcgV2DayFragment: EcgV2DayFragment


    override fun layoutId(): Int {
        return R.layout.activity_electrocardiogram_v3
    }

    override fun init(bundle: Bundle?) {}
    /**
     * Stays null until the first right-title click, then is reused on every later click.
     */
    private var mPopupWindow: PopupWindow? = null

    override fun initView() {
        mEcgV2DayFragment = EcgV2DayFragment()
        abhTitleCenter.text = getString(R.string.electrocardiogram)
        // Replace removes any fragment already in layout_frame before adding this one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_frame, mEcgV2DayFragment)
            .commit()

        abhTitleOtherRight.visibility = View.VISIBLE
        abhTitleOtherRight.setImageResource(R.drawable.icon_calendar_normal)
        abhTitleRight.visibility = View.VISIBLE
        abhTitleRight.setImageResource(R.drawable.ele_more_icon)
        // The more icon is tinted with abh_text_color, and the calendar icon keeps its own
        // colours.
        abhTitleRight.imageTintList = ContextCompat.getColorStateList(mContext, R.color.abh_text_color)
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onTitleRightClick(view: View) {
        // The !! throws if the system returns no inflater.
        val layoutInflater =
            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!
        val popupView: View =
            layoutInflater.inflate(R.layout.popup_ele_right_title_layout, null)
        // The window is built only once, and a later click dismisses the one showing before it is
        // shown again.
        if (mPopupWindow == null) {
            mPopupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT)
        } else {
            mPopupWindow?.dismiss()
        }
        // Being focusable lets the popup take key events such as back while it is open.
        mPopupWindow?.isFocusable = true
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        var xPosition = location[0]
        // With the icon at x = 900 and a width of 60, this gives 900 + 840, plus 20dp converted to
        // pixels.
        xPosition = xPosition + (xPosition - view.width) + SizeUtils.dp2px(20f)
        // The top of the popup is placed at the bottom edge of the icon.
        val yPosition = location[1] + view.height
        mPopupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, xPosition, yPosition)

        popupView.findViewById<View>(R.id.ele_synchronous_recording).setOnClickListener {
            startActivity(Intent(this, EleRecordListActivity::class.java))
            mPopupWindow?.dismiss()
        }

        popupView.findViewById<View>(R.id.ele_operating_guide).setOnClickListener {
            ToastUtils.showLong(getString(R.string.operating_guide))
            mPopupWindow?.dismiss()
        }

        popupView.findViewById<View>(R.id.ele_describe).setOnClickListener {
            ToastUtils.showLong(getString(R.string.describe))

            mPopupWindow?.dismiss()
        }
    }

    fun onTitleRightOtherClick(view: View) {
        // The calendar popup only opens while the fragment reports itself as visible to the user.
        if(mEcgV2DayFragment.userVisibleHint){
            mEcgV2DayFragment.showCalendarPopop()
        }
    }
}
