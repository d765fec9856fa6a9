package com.telnevio.smartv3.ui.device

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ListView
import androidx.annotation.CallSuper
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.ItemInitializer
import com.android.mltcode.paycertificationapi.LayoutListAdapter
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.brinomex.androidbase.R
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.PermissionUtils

/**
 * A screen built around one list of devices or results that the screen itself fills and clears:
 * the layout holds a ListView with id list_view, each row uses itemLayoutId() and is bound by
 * initItem().
 */
abstract class BaseListFunctionActivity<T> : BaseActivity(), ItemInitializer<T> {

    lateinit var mList: MutableList<T>

    lateinit var mListView: ListView

    lateinit var mListAdapter: LayoutListAdapter<T>

    /** The reminder that asks for background location (Android 10 on), built by the screen. */
    var mPermissionBackgroundPopup: ConfirmDialog? = null

    private var mPermissionPopup: ConfirmDialog? = null

    /** Tells that a permission was refused and offers the app's system settings. */
    fun permissionRemind() {
        if (mPermissionPopup == null) {
            mPermissionPopup = ConfirmDialog(this).apply {
                setMessage(com.telnevio.smartv3.R.string.permission_set_remind)
                setNegativeButton(com.telnevio.smartv3.R.string.cancel)
                setPositiveButton(com.telnevio.smartv3.R.string.settings) {
                    PermissionUtils.launchAppDetailsSettings()
                    true
                }
            }
        }
        mPermissionPopup?.showAtContent()
    }

    /** The content view, where the screen's popups are shown. */
    val rootView: View get() = findViewById(android.R.id.content)

    @CallSuper
    override fun initView() {
        mListView = findViewById(R.id.list_view)
        // The adapter shows this same list, so changes to mList show after notifyDataSetChanged
        mList = initList().toMutableList()
        val adapter = object : LayoutListAdapter<T>(mContext, itemLayoutId(), mList) {
            override fun bindViewHolder(viewHolder: ListViewHolder, t: T, position: Int) {
                initItem(viewHolder, t, position)
            }

            override fun getCount(): Int = mList.size
        }
        mListView.adapter = adapter
        mListAdapter = adapter
    }

    private var mLocationServerPopup: ConfirmDialog? = null

    /** Asks to switch the location service on (scans find nothing without it). */
    fun locationServerRemind() {
        if (mLocationServerPopup == null) {
            mLocationServerPopup = ConfirmDialog(this).apply {
                setTitle(com.telnevio.smartv3.R.string.location_server_notification)
                setCancelButton(com.telnevio.smartv3.R.string.cancel)
                setConfirmButton(com.telnevio.smartv3.R.string.settings) {
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 2)
                    true
                }
            }
        }
        mLocationServerPopup?.showAtContent()
    }
}
