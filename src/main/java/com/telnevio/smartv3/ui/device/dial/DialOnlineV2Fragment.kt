/*
 * Shows the online watch faces for the category in mArg1, using a Gson JSON cache in preferences.
 * initAdapterList first shows whatever is cached, then requests the category from
 * WatchFaceManager. Its callback filters and converts the entries, overwrites the cache and shows
 * the list again from the cache. Reading and writing both build the key from mArg1 in the same
 * way.
 */
package com.telnevio.smartv3.ui.device.dial

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.mltcode.paycertificationapi.AppPreferences
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.telnevio.smartv3.biz.WatchFaceManager
import com.telnevio.smartv3.model.WatchFaceCategoryV2
import com.telnevio.smartv3.model.WatchFaceInfo

class DialOnlineV2Fragment : DialOnlineFragment() {

    private fun showList() {
        val prefs = AppPreferences.prefs()
        val key = "WATCHFACE_LIST_${mArg1}"
        // Writer and reader must build the same key. With mArg1 = 5 it is
        // "WATCHFACE_LIST_5_[Lcom.telnevio.smartv3.model.WatchFaceInfo;".
        val tKey = "${key}_${Array<WatchFaceInfo>::class.java.name}"
        // If the stored string is null or empty, Gson returns null, and that falls into the empty
        // branch below.
        var list = Gson().fromJson(
                prefs.getString(tKey),
                Array<WatchFaceInfo>::class.java
        )
        LogUtils.d("list -> ${list?.size}")
        if (null == list || list.isEmpty()) {
            recyclerView.visibility = View.GONE
            tvView.visibility = View.VISIBLE
            // This runs on every empty read, including the first read before the network result
            // arrives.
            DeviceInfoChecker.check()
        } else {
            recyclerView.visibility = View.VISIBLE
            tvView.visibility = View.GONE
            val mutableList = list.toMutableList()
            // Replaces the contents of mList; earlier entries are removed.
            mList.clear()
            mList.addAll(mutableList)
            mRecyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun initAdapterList() {
        // Cached entries appear at once, before the request completes.
        showList()
        WatchFaceManager.getOnLineWatchFaceMoveList(
                mArg1.toString(),
                mActivity as AppCompatActivity
        ) { categories: Array<WatchFaceCategoryV2>? ->
            categories?.let {
                // A null result changes neither the cache nor the screen. An empty one stores an
                // empty array, so showList then shows the placeholder.
                val list = mutableListOf<WatchFaceInfo>()
                for (watchFaceCategory in it) {
                    // Entries whose memberAttr is "1" are dropped; for example, three categories
                    // with one such entry give a two-item list.
                    if (watchFaceCategory.memberAttr != "1") {
                        list.add(
                                WatchFaceInfo(
                                        watchFaceCategory.id,
                                        watchFaceCategory.previewUrl,
                                        watchFaceCategory.binUrl
                                )
                        )
                    }
                }
                val listArray = list.toList().toTypedArray()
                val prefs = AppPreferences.prefs()
                val key = "WATCHFACE_LIST_${mArg1}"
                val tKey = "${key}_${Array<WatchFaceInfo>::class.java.name}"
                prefs.put(tKey, Gson().toJson(listArray), false)
                showList()
            }
        }
    }
}
