/*
 * Shows the watch face categories for mArg1 from a JSON array cached in shared preferences, keyed
 * by mArg1 and the array class name. initAdapterList renders the cache first, then fetches fresh
 * categories, overwrites the cache and renders again, so the list can refresh twice.
 */
package com.telnevio.smartv3.ui.device.dialpay.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.mltcode.paycertificationapi.AppPreferences
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.telnevio.smartv3.biz.WatchFaceManager
import com.telnevio.smartv3.model.WatchFaceCategoryV2

class PayOnlineMoveV2Fragment : PayOnlineMoveFragment() {

    private fun showList() {
        // A parse that yields null becomes a null list here and is then treated as empty.
        val list = Gson().fromJson(
            AppPreferences.spUtils.getString(
                "WATCHFACE_LIST_V2_" + mArg1 + "_" + Array<WatchFaceCategoryV2>::class.java.name
            ),
            Array<WatchFaceCategoryV2>::class.java,
        )?.toList()
        LogUtils.d("list -> ${list?.size}")
        // With nothing cached, the placeholder view replaces the list and
        // DeviceInfoChecker.check() runs.
        if (list.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            tvView.visibility = View.VISIBLE
            DeviceInfoChecker.check()
        } else {
            recyclerView.visibility = View.VISIBLE
            tvView.visibility = View.GONE
            // Clearing before adding replaces the old entries, so repeated calls never duplicate
            // rows.
            mList.clear()
            mList.addAll(list)
            mRecyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun initAdapterList() {
        showList()
        // A null result leaves both the cache and the current view unchanged.
        WatchFaceManager.fetchWatchFaceCategoriesV2("$mArg1", mActivity as AppCompatActivity) { list ->
            list?.let {
                // Cache the fetched categories, then show them from the cache
                AppPreferences.spUtils.put(
                    "WATCHFACE_LIST_V2_" + mArg1 + "_" + Array<WatchFaceCategoryV2>::class.java.name,
                    Gson().toJson(it),
                    false
                )
                showList()
            }
        }
    }

}
