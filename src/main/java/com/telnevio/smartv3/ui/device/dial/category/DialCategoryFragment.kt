package com.telnevio.smartv3.ui.device.dial.category

import android.view.View
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.getDir
import com.android.mltcode.paycertificationapi.runIfConnected
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.WatchFaceManager
import com.telnevio.smartv3.model.SyncStatus
import com.telnevio.smartv3.model.WatchFaceCategory
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.ui.device.dial.DialOnlineFragment
import com.telnevio.smartv3.ui.device.dial.DialPickerPopup
import com.telnevio.smartv3.view.ProgressButton
import com.valrevia.smable3.component.BleCache
import java.io.File

/**
 * The online page of the watch-face categories: the faces of every category of the server, cached
 * under WATCHFACE_CATEGORY_ (and their count under WATCHFACE_TOTAL), each synced to the watch as the
 * online list does, with the slot picker showing the faces of its category.
 */
class DialCategoryFragment : DialOnlineFragment() {

    /** The category of each listed face, by face id. */
    private val categoryOf = mutableMapOf<Int, WatchFaceCategory>()

    override fun initItem(holder: ViewHolder, item: WatchFaceInfo, position: Int) {
        super.initItem(holder, item, position)
        val pb = holder.getView<ProgressButton>(R.id.pb)
        val category = categoryOf[item.id] ?: WatchFaceCategory()
        holder.setOnClickListener(R.id.pb) {
            if (isSync()) {
                ToastUtils.showLong(R.string.syncing_remind)
                return@setOnClickListener
            }
            if (mDialIds.contains(item.id)) {
                ToastUtils.showLong(R.string.dial_sync_done)
                return@setOnClickListener
            }
            runIfConnected {
                (mActivity as BaseActivity).disableOrientation()
                if (DeviceFeatures.supportsWatchFaceId()) {
                    dialPickerPopup?.let { popup ->
                        if (popup.isShowing) return@runIfConnected
                    }
                    dialPickerPopup = DialPickerPopup(mActivity, mDialIds, category.type, DialSyncCallback(this, item.id, position, pb, item, category))
                    dialPickerPopup?.show(recyclerView)
                } else {
                    syncDial(item.id, position, 0, pb, item, category.type)
                }
            }
        }
    }

    /** As the online list's sync, with the download recorded under the face's category type. */
    fun syncDial(id: Int, position: Int, devicePosition: Int, pb: ProgressButton, item: WatchFaceInfo, categoryType: Int) {
        if (DeviceFeatures.needsDownloadRecord()) {
            WatchFaceManager.addWatchDownloadRecord("$id")
        }
        LogUtils.d("syncDial -> position:$devicePosition dialId:$id type:$categoryType")
        mCurSyncDialId = id
        mCurSyncPosition = position
        mCurSyncStatus = SyncStatus.DOWNLOAD
        mCurSyncDevicePosition = devicePosition
        mBinFileName = "${BleCache.mPrototype}_${BleCache.mBleName}_${item.id}.bin"
        val dialFile = File(getDir(PathType.WATCH_FACE), mBinFileName)
        val previewFile = File(getDir(PathType.WATCH_FACE), "${BleCache.mPrototype}_${BleCache.mBleName}_${item.id}")
        if (!FileUtils.isFileExists(previewFile)) {
            FileUtils.createOrExistsFile(previewFile)
            FileIOUtils.writeFileFromString(previewFile, item.previewPath, false)
        }
        if (dialFile.exists()) {
            pb.setButtonTextRes(R.string.syncing)
            sendDial()
        } else {
            pb.setButtonTextRes(R.string.downloading)
            NetWorkUtils.download(item.binPath, getDir(PathType.WATCH_FACE).absolutePath, mBinFileName,
                DialSyncProgressCallback(item, dialFile, categoryType, pb, this, previewFile))
        }
    }

    /** Shows the cached categories, then asks the server for them again and shows its answer. */
    override fun initAdapterList() {
        showCategories()
        WatchFaceManager.getOnLineWatchFaceCategoryList { if (it && isAdded) showCategories() }
    }

    private fun showCategories() {
        val categories: Array<WatchFaceCategory>? = Gson().fromJson(
            AppPreferences.getSpUtils().getString("WATCHFACE_CATEGORY_" + Array<WatchFaceCategory>::class.java.name),
            Array<WatchFaceCategory>::class.java
        )
        mList.clear()
        categoryOf.clear()
        categories?.forEach { category ->
            category.list?.forEach {
                categoryOf[it.id] = category
                mList.add(it)
            }
        }
        recyclerView.visibility = if (mList.isEmpty()) View.GONE else View.VISIBLE
        tvView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        mRecyclerAdapter.notifyDataSetChanged()
    }
}
