/*
 * Shows a three-column grid of downloadable watch faces read from a JSON list in preferences, and
 * sends a chosen face to the connected watch over BLE. A tap on a row's button goes to syncDial,
 * which records the target in the shared mCurSync fields, downloads the .bin file if it is not
 * cached, and then calls sendDial. On devices that support watch-face IDs, sendDial first sends
 * the ID, and the stream starts only in onWatchFaceIdUpdate; on other devices the stream starts at
 * once. The BLE callback then updates mCurSyncStatus and the progress figures, and redraws rows. A
 * send held back while AGPS is syncing is retried from the AGPS_SYNC_STATE event.
 */
package com.telnevio.smartv3.ui.device.dial

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ErrorMessages
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.getDir
import com.android.mltcode.paycertificationapi.getPath
import com.android.mltcode.paycertificationapi.postEvent
import com.android.mltcode.paycertificationapi.runIfConnected
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.recycler.BaseRecyclerFragment
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.telnevio.smartv3.biz.WatchFaceManager
import com.telnevio.smartv3.initializer.AGPSInitializer
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.model.SyncStatus
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.view.ProgressButton
import com.telnevio.smartv3.view.SquareImageView
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleWatchFaceId
import java.io.File

open class DialOnlineFragment : BaseRecyclerFragment<WatchFaceInfo>() {

    val recyclerView: RecyclerView by lazy { mView.findViewById<RecyclerView>(R.id.recycler_view) }
    val tvView: TextView by lazy { mView.findViewById<TextView>(R.id.tv_view) }

    /**
     * Holds one face ID per watch slot, and 0 marks an empty slot. It starts as a single 0 so that
     * index 0 exists for devices without ID support, where onResume writes slot 0.
     * onReadWatchFaceId replaces the whole list.
     */
    protected val mDialIds = mutableListOf(0)
    /**
     * This is set only in syncDial, so sendDial and onWatchFaceIdUpdate would throw
     * UninitializedPropertyAccessException if they ran before any syncDial call.
     */
    protected lateinit var mBinFileName: String
    /**
     * mCurSyncPosition is the adapter row to redraw, mCurSyncDialId is the face being sent, and
     * mCurSyncDevicePosition is both the mDialIds slot and the stream target on the watch.
     */
    protected var mCurSyncPosition = 0
    protected var mCurSyncDialId = 0
    protected var mCurSyncDevicePosition = 0
    /**
     * These hold the last total and completed counts from onStreamProgress, which the SYNCING
     * branch of syncStatusChange turns into a fraction.
     */
    private var mCurSyncTotal = 0
    private var mCurSyncCompleted = 0
    var mCurSyncStatus: SyncStatus = SyncStatus.NO_SYNC
    protected var dialPickerPopup: DialPickerPopup? = null

    override fun init(savedInstanceState: Bundle?) {
        // This is registered here and removed in onDestroy, so progress events reach the fragment
        // for its whole lifetime.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun layoutId() = R.layout.fragment_dial_online
    override fun initEvent() = true
    override fun initList(): MutableList<WatchFaceInfo> = mutableListOf()
    override fun itemLayoutId() = R.layout.item_dial_f3

    override fun initItem(holder: ViewHolder, item: WatchFaceInfo, position: Int) {
        val id = item.id
        holder.getView<SquareImageView>(R.id.iv).also {
            Glide.with(requireContext())
                .load(item.previewPath)
                .into(it)
        }
        holder.getView<ProgressButton>(R.id.pb).also {
            it.setButtonTextRes(R.string.sync)
            // The row being synced shows the live status. Other rows show "synced" only if their
            // ID sits in some device slot.
            if (mCurSyncDialId == id) {
                syncStatusChange(it, mCurSyncStatus)
            } else if (mDialIds.contains(id)) {
                it.setStateText(R.string.synced, true)
            }

        }.also { pb ->
            holder.setOnClickListener(R.id.pb) {
                // DOWNLOAD also counts as busy, so a second tap during a download is refused.
                if (isSync()) {
                    ToastUtils.showLong(R.string.syncing_remind)
                    return@setOnClickListener
                }
                if (mDialIds.contains(id)) {
                    ToastUtils.showLong(R.string.dial_sync_done)
                    return@setOnClickListener
                }
                runIfConnected {
                    (mActivity as BaseActivity).disableOrientation()
                    if (DeviceFeatures.supportsWatchFaceId()) {
                        // An existing popup that is still showing blocks a second one from opening
                        // on top of it.
                        dialPickerPopup?.let { popup ->
                            if (popup.isShowing) return@runIfConnected
                        }
                        // The picker gets the current slot list, and the watch slot is chosen
                        // there. The branch without ID support always uses slot 0.
                        dialPickerPopup = DialPickerPopup(mActivity, mDialIds, 0, DialSyncProgressCallback(this, id, position, pb, item))
                        dialPickerPopup?.show(recyclerView)
                    } else {
                        syncDial(id, position, 0, pb, item)
                    }
                }
            }
        }
    }

    fun isSync(): Boolean {
        return mCurSyncStatus == SyncStatus.SYNCING || mCurSyncStatus == SyncStatus.DOWNLOAD
    }

    fun syncDial(id: Int, position: Int, devicePosition: Int, pb: ProgressButton, item: WatchFaceInfo) {
        if (DeviceFeatures.needsDownloadRecord()) {
            WatchFaceManager.addWatchDownloadRecord("$id")
        }
        LogUtils.d("syncDial -> mCurSyncPosition:$devicePosition mCurSyncDialId:$id")
        mCurSyncDialId = id
        mCurSyncPosition = position
        mCurSyncStatus = SyncStatus.DOWNLOAD
        mCurSyncDevicePosition = devicePosition
        // For example, prototype P1, name W and id 42 give "P1_W_42.bin". sendDial and
        // onWatchFaceIdUpdate rebuild the path from this same name.
        mBinFileName = "${BleCache.mPrototype}_${BleCache.mBleName}_${item.id}.bin"
        val dialFile = File(getDir(PathType.WATCH_FACE), mBinFileName)
        // This file has no extension and stores the preview URL as text. It is written only the
        // first time.
        val previewFile = File(getDir(PathType.WATCH_FACE), "${BleCache.mPrototype}_${BleCache.mBleName}_${item.id}")
        if (!FileUtils.isFileExists(previewFile)) {
            FileUtils.createOrExistsFile(previewFile)
            FileIOUtils.writeFileFromString(previewFile, item.previewPath, false)
        }
        // A cached .bin skips the download and goes straight to sending.
        if (dialFile.exists()) {
            BaseBleLogger.debug("syncDial -> dial try get from dialFile file = $mBinFileName size:${FileUtils.getSize(dialFile)}")
            pb.setButtonTextRes(R.string.syncing)
            sendDial()
        } else {
            pb.setButtonTextRes(R.string.downloading)
            // The download goes to the same directory and file name that dialFile points to. What
            // happens after it finishes is left to the SyncDialCallback subclass.
            NetWorkUtils.download(item.binPath, getDir(PathType.WATCH_FACE).absolutePath, mBinFileName, object : SyncDialCallback(item, dialFile, pb, this) {

            })
        }
    }

    private fun syncStatusChange(pb: ProgressButton, status: SyncStatus) {

        when (status) {
            SyncStatus.FAILED -> {
                pb.setButtonTextRes(R.string.sync_failed)
            }
            SyncStatus.NO_SYNC -> {
                pb.setButtonTextRes(R.string.sync)
            }
            SyncStatus.SYNCING -> {
                // For example, 512 of 2048 bytes completed gives 0.25.
                pb.setProgressDecimalPlaces(mCurSyncCompleted.toFloat() / mCurSyncTotal)
            }
            SyncStatus.SYNCED -> {
                pb.setStateText(R.string.synced, true)
            }
            else -> {}
        }
    }

    override fun initView() {
        super.initView()
        mRecyclerAdapter = object : CommonAdapter<WatchFaceInfo>(
            mActivity,
            itemLayoutId(),
            mList
        ) {

            override fun getItemCount(): Int = this@DialOnlineFragment.count

            override fun convert(viewHolder: ViewHolder, item: WatchFaceInfo, position: Int) {
                initItem(viewHolder, item, position)
            }

            // Partial refreshes come from notifyItemChanged in onStreamProgress, which passes the
            // dial ID as a payload. They only redraw the progress button, without running initItem
            // or reloading the image. Binds with no payload fall back to the full bind.
            override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
                if (payloads.isEmpty()) {
                    this.onBindViewHolder(holder, position)
                    return
                }
                syncStatusChange(holder.getView<ProgressButton>(R.id.pb), mCurSyncStatus)
            }
        }.also { mRecyclerView.adapter = it }

        recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        initAdapterList()
    }

    private val mBleHandleCallback = object : BleHandleCallback {

        // Each successful chunk marks the sync as SYNCING and busy. When completed equals total,
        // the face is recorded in its slot, and devices without ID support also persist it as
        // syncId. The code then posts "sync_dial" and redraws the whole list. A failure clears the
        // slot back to 0 and releases the busy flag.
        override fun onStreamProgress(isSuccess: Boolean, error: Int, total: Int, completed: Int, bleKey: BleKey) {
            if (bleKey != BleKey.WATCH_FACE) return
            if (isSuccess) {
                mCurSyncStatus = SyncStatus.SYNCING
                BleInitializer.setBusy(true)
                if (total == completed) {
                    mCurSyncStatus = SyncStatus.SYNCED
                    mDialIds[mCurSyncDevicePosition] = mCurSyncDialId
                    if (!DeviceFeatures.supportsWatchFaceId()) {
                        AppPreferences.getPrefs().put("syncId", mCurSyncDialId)
                    }
                    postEvent("sync_dial")
                    mRecyclerAdapter.notifyDataSetChanged()
                    BleInitializer.setBusy(false)
                }
            } else {
                mCurSyncStatus = SyncStatus.FAILED
                ToastUtils.showLong(ErrorMessages.getStreamMessage(error))
                BleInitializer.setBusy(false)
                mDialIds[mCurSyncDevicePosition] = 0
                if (!DeviceFeatures.supportsWatchFaceId()) {
                    AppPreferences.getPrefs().put("syncId", 0)
                }
            }
            // The counts are stored before the partial refresh below, so syncStatusChange reads
            // the newest progress.
            mCurSyncTotal = total
            mCurSyncCompleted = completed
            mRecyclerAdapter.notifyItemChanged(mCurSyncPosition, mCurSyncDialId)
        }

        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            if (bleKey == BleKey.WATCH_FACE) {
                mCurSyncStatus = SyncStatus.FAILED
                ToastUtils.showLong(ErrorMessages.getCommandMessage(0))
                mRecyclerAdapter.notifyDataSetChanged()
            }
        }

        override fun onSessionStateChange(isConnected: Boolean) {
            LogUtils.d("prog error onSessionStateChange $isConnected")
            // Only a disconnect during the stream marks the sync as FAILED. A sync still in
            // DOWNLOAD keeps its status.
            if (mCurSyncDialId != 0) { // 有在同步
                if (mCurSyncStatus == SyncStatus.SYNCING) { // 同步时断开
                    mCurSyncStatus = SyncStatus.FAILED
                }
            }
            mRecyclerAdapter.notifyDataSetChanged()
        }

        // This is the second step of the ID path, after sendDial sent the UPDATE. The stream
        // starts only if the update succeeded, and the event is ignored while the fragment is not
        // resumed.
        override fun onWatchFaceIdUpdate(success: Boolean) {
            if (isResumed) {
                if (success) {
                    BleConnector.sendStream(BleKey.WATCH_FACE, getPath(PathType.WATCH_FACE, mBinFileName), mCurSyncDevicePosition)
                    DeviceFeatures.resetDialFlag()
                } else {
                    mCurSyncStatus = SyncStatus.FAILED
                    mRecyclerAdapter.notifyDataSetChanged()
                }
            }
        }

        override fun onReadWatchFaceId(watchFaceId: BleWatchFaceId) {
            mDialIds.clear()
            watchFaceId.mIdList.forEach {
                // IDs of zero or below are stored as 0, so they count as empty slots for contains
                // checks.
                mDialIds.add(if (it <= 0) {
                    0
                } else {
                    it
                })
            }
            LogUtils.d("mDialIds -> $mDialIds")
            mRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads the list from a key built from the array class name. An empty or missing list shows
     * the empty view and asks DeviceInfoChecker to check again. The list is appended to mList, not
     * replacing it.
     */
    open fun initAdapterList() {
        val data: Array<WatchFaceInfo>? = Gson().fromJson(
            AppPreferences.getSpUtils().getString("WATCHFACE_LIST_${Array<WatchFaceInfo>::class.java.name}"),
            Array<WatchFaceInfo>::class.java
        )
        LogUtils.d("list -> ${data?.size}")
        if (!data.isNullOrEmpty()) {
            recyclerView.visibility = View.VISIBLE
            tvView.visibility = View.GONE
            mList.addAll(data.toList())
            mRecyclerAdapter.notifyDataSetChanged()
        } else {
            recyclerView.visibility = View.GONE
            tvView.visibility = View.VISIBLE
            DeviceInfoChecker.checkDeviceInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Slots are refreshed on each resume. ID devices are asked for their IDs, and the reply
        // arrives in onReadWatchFaceId. Other devices restore the persisted syncId into slot 0.
        if (DeviceFeatures.supportsWatchFaceId()) {
            BleConnector.sendData(BleKey.WATCHFACE_ID, BleKeyFlag.READ)
        } else {
            mDialIds[0] = AppPreferences.getPrefs().getInt("syncId", 0)
            LogUtils.d("mDialIds -> $mDialIds")
            mRecyclerAdapter.notifyDataSetChanged()
        }

    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    @EventSubscribe(tag = "AGPS_SYNC_STATE")
    fun onAGPSSyncState(syncing: Boolean) {
        BaseBleLogger.debug("onAGPSSyncState -> $syncing, ${isSync()}")
        // This resumes a send that was held back. It runs when AGPS has finished and a dial is
        // still in DOWNLOAD or SYNCING.
        if (!syncing && isSync()) {
            sendDial()
        }
    }

    fun sendDial() {
        // Returning here leaves the status unchanged, so isSync stays true until the AGPS event
        // calls this method again.
        if (AGPSInitializer.isSyncing()) return // 正在同步
        mCurSyncStatus = SyncStatus.SYNCING
        if (DeviceFeatures.supportsWatchFaceId()) {
            // No stream is sent here. It starts in onWatchFaceIdUpdate once the watch accepts this
            // ID.
            BleConnector.sendInt32(BleKey.WATCHFACE_ID, BleKeyFlag.UPDATE, mCurSyncDialId)
        } else {
            BleConnector.sendStream(BleKey.WATCH_FACE, getPath(PathType.WATCH_FACE, mBinFileName), mCurSyncDevicePosition)
            DeviceFeatures.resetDialFlag()
        }
    }

}
