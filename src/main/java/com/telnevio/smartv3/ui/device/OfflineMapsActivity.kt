/*
 * Lists the offline maps stored on the phone, shows which ones the watch already holds, and copies
 * them to the watch or deletes them over BLE. A map is listed only when a folder sits next to a
 * .jpg thumbnail of the same name and the folder has a nonzero size. The device's map names arrive
 * in onReadMultiFileTransfer after readMapList, and they set the synced mark on each row. A sync
 * reads every file of a folder into mFileTransferList and sends a CREATE header, then nextTransfer
 * sends an UPDATE header and a byte stream for each file, driven by onMultiFileTransferResponse
 * and onStreamProgress. The fields mCurFile, mPopupCompleted and mFilesTotalSize carry that
 * transfer's state between callbacks, and the syncing flag set with the progress popup blocks
 * leaving the screen.
 */
package com.telnevio.smartv3.ui.device

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ProgressPopup
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.telnevio.smartv3.R
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.model.MapFileItem
import com.telnevio.smartv3.pop.MessageListV2Popup
import com.telnevio.smartv3.util.DeviceItemDecoration
import com.telnevio.smartv3.util.userLogin
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleAppOp
import com.valrevia.smable3.entity.BleDeviceFile
import com.valrevia.smable3.entity.BleDeviceFile2
import com.valrevia.smable3.entity.BleMapFileList
import com.valrevia.smable3.entity.BleRealTimeMeasurement
import com.valrevia.smable3.entity.BleRecordControl
import com.valrevia.smable3.entity.BleSDCardInfo
import com.valrevia.smable3.entity.DeleteFileTransfer
import com.valrevia.smable3.entity.FileTransfer
import com.valrevia.smable3.entity.MultipleFileTransfer
import com.valrevia.smable3.entity.SearchFileTransfer
import java.io.File

/**
 * Open, so subclasses can override addOffLineMap; one BLE callback is registered from init until
 * onDestroy.
 */
open class OfflineMapsActivity : BaseActivity() {

    val TAG = "OfflineMapsActivity"
    val abhTitleCenter by lazy { findViewById<TextView>(R.id.abh_title_center) }
    val abhTitleRight by lazy { findViewById<ImageView>(R.id.abh_title_right) }

    private var mDeletePopup: ConfirmDialog? = null
    /**
     * Root folder holding pairs of a <name>.jpg thumbnail and a <name> folder, scanned by
     * showData.
     */
    private val mMapDir = PathUtils2.getDir(PathType.OFFLINE_MAP)
    /**
     * Thumbnail path to remove locally once the device confirms a delete; an empty value means no
     * local delete is pending. Only the both-sides delete sets it.
     */
    var deletePath: String = ""

    /**
     * Rows shown by the adapter; showData rebuilds it in place, so the adapter keeps the same list
     * reference.
     */
    val mList: MutableList<MapFileItem> = ArrayList()
    /**
     * Map folder names reported by the device; filled by onReadMultiFileTransfer and used for the
     * synced mark and the device count.
     */
    val mDeviceMapList: MutableList<String> = ArrayList()
    var mListAdapter: CommonAdapter<MapFileItem>? = null

    private var mListPopup: MessageListV2Popup? = null
    private var mProgressPopup: ProgressPopup? = null

    /**
     * Files still to send in the current sync; the head is sent next, and each file is removed
     * once its stream reaches 100%.
     */
    val mFileTransferList: MutableList<FileTransfer> =ArrayList()
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.rv) }

    private val mOfflineTitle by lazy { findViewById<TextView>(R.id.offline_maps_title) }
    private val mDeviceStorage by lazy { findViewById<TextView>(R.id.storage_device) }
    private val mStorageProgressBar by lazy { findViewById<ProgressBar>(R.id.step_v2_goal_pb_progress) }
    private val mNullView by lazy {  findViewById<View>(R.id.null_view) }

    /**
     * Bytes of files already fully streamed in this sync, added to the current file's progress to
     * get the overall percentage.
     */
    var mPopupCompleted = 0F
    /**
     * Sum of all file sizes in this sync, sent in the CREATE header and used as the divisor of the
     * overall percentage.
     */
    var mFilesTotalSize = 0

    /**
     * File whose header has been sent and whose bytes are being streamed or are about to be; null
     * tells nextTransfer to start the next file with a header.
     */
    var mCurFile: FileTransfer? = null

    override fun layoutId(): Int {
        return R.layout.activity_offline_maps
    }

    /**
     * Registers the callback before asking for SD card info, so the reply reaches
     * onReadSDCardInfo.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        getSDCardInfo()
    }

    override fun initView() {
        abhTitleCenter.text = setTitle()
        // Shows cached storage numbers at once; the fresh values requested by getSDCardInfo
        // overwrite them when they arrive.
        BleCache.getObject(BleKey.SDCARD_INFO,BleSDCardInfo::class.java)?.let {
            watchFreeSpaceToText(it)
        }
        // Asks the device for its map folders; the answer arrives in onReadMultiFileTransfer.
        readMapList()
        setTitleRightResource(R.drawable.ic_coaching_add)

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(DeviceItemDecoration(SizeUtils.dp2px(16f)))


        // Each row shows the thumbnail, name and size, plus a marker when the device has the map,
        // and opens the action menu on tap.
        mListAdapter = object : CommonAdapter<MapFileItem>(this,
            R.layout.item_off_line_map, mList) {
            override fun convert(holder: ViewHolder, data: MapFileItem, position: Int) {
                holder.setText(R.id.off_line_map_title, data.name)

                holder.setText(R.id.off_line_map_size,data.fileAllSize)
                holder.getView<View>(R.id.off_line_map_type).visibility = if(data.isSync) View.VISIBLE else View.GONE
                Glide.with(mContext).load(data.imgPath).into(holder.getView(R.id.off_line_map_icon) as ImageView)
                holder.itemView.setOnClickListener {
                    showListPopup(data)
                }
            }
        }

        mRecyclerView.adapter = mListAdapter
    }

    /**
     * Leaving is refused while a sync runs, the same as for the back press.
     */
    fun onTitleLeftClick(view: View) {
        if (BleInitializer.syncManager.isSyncing()) {
            ToastUtils.showLong(R.string.syncing)
            return
        }
        finish()
    }

    fun onTitleRightClick(view: View) {
        addOffLineMap()
    }
    fun setTitle() : String{
        return getString(R.string.offline_maps)
    }

    fun onBottomClick(view: View) {
        addOffLineMap()
    }

    private fun setTitleRightResource(resId: Int) {
        abhTitleRight.visibility = View.VISIBLE
        abhTitleRight.setImageResource(resId)
        abhTitleRight.imageTintList =
            ContextCompat.getColorStateList(mContext, R.color.abh_text_color)
    }

    /**
     * Opens the download screen, named by a class string, only after userLogin reports success.
     */
    open fun addOffLineMap() {
        userLogin { success ->
            if (success) {
                startActivity(Intent().setClassName(this, "com.telnevio.smartv3.ui.device.DownLoadMapsActivity"))
            } else {
                ToastUtils.showLong(R.string.fail)
            }
        }

    }

    /**
     * Example: alps.jpg and a 3 MB folder alps give a row named alps with image alps.jpg; alps.jpg
     * with no alps folder, or with an empty one, gives no row.
     */
    fun showData() {
        mList.clear()
        val files = mMapDir.listFiles()
        val showFiles = files?.let {
            // 仅仅保留jpg后缀的文件
            it.filterTo(ArrayList()) { file ->
                file.name.endsWith(".jpg")
            }
        }
        // 计算文件路径
        showFiles?.forEach { file ->
            if (file.exists() && file.name.length > 4) {
                val title = file.name.substring(0,file.name.length - 4)
                // The thumbnail name minus its 4-character .jpg suffix must match a sibling entry
                // that is a directory.
                files.find { it.name == title }?.let { folder ->
                    if (folder.isDirectory) {
                        val megabyte =
                            FileUtils.getLength(folder) / 1024f / 1024f// 转为 MB
                        // Folders with zero bytes are skipped.
                        if (megabyte > 0F) {
                            // isSync is true when the device list holds the same folder name.
                            val item1 = MapFileItem(
                                imgPath = file.absolutePath,
                                name = folder.name,
                                fileAllSize = BoolTextFormatter.format((megabyte),true) + "MB",
                                fileNumber = folder.listFiles().size,
                                isSync = mDeviceMapList.firstOrNull { folder.name == it } != null
                            )
                            mList.add(item1)
                        }
                    }
                }
            }
        }
        // The title shows the local map count and the device's map count, and the device count may
        // include maps that are not on the phone.
        mOfflineTitle.text = getString(R.string.map_total) + " : " + mList.size +
                "  " + getString(R.string.device_map) +" : " + mDeviceMapList.size

        mListAdapter?.notifyDataSetChanged()
        setOffLineView()
    }
    /**
     * With no rows, this hides the title, storage text and bar and shows the empty view.
     */
    private fun setOffLineView(){
        if (mListAdapter?.itemCount == 0){
            mOfflineTitle.visibility = View.GONE
            mDeviceStorage.visibility = View.GONE
            mStorageProgressBar.visibility = View.GONE
            mNullView.visibility  = View.VISIBLE
        }else{
            mOfflineTitle.visibility = View.VISIBLE
            mDeviceStorage.visibility = View.VISIBLE
            mStorageProgressBar.visibility = View.VISIBLE
            mNullView.visibility  = View.GONE
        }
    }

    /**
     * type selects what the confirm button does: 0 deletes the local files at once, 1 sends a
     * device delete, and 2 sends a device delete and leaves the local deletion to
     * onDeleteFileResponse.
     */
    private fun showDeletePopup(path: String,
                                deviceName: String = "",
                                type: Int,
                                contentResId: Int) {
        mDeletePopup = ConfirmDialog(this).apply {
            setTitleRes(R.string.delete)
            setMessageRes(contentResId)
            setType(1)
            setNegativeButton(R.string.cancel)
            setPositiveButton(R.string.confirm) {
                when(type){
                    0->{
                        deletePath = ""
                        // Only the thumbnail's delete result decides the toast; the folder is
                        // deleted without checking the result.
                        val res = FileUtils.delete(path)

                        // Dropping .jpg gives the map folder path; path comes from a row's
                        // imgPath, which ends in .jpg.
                        val fileName = path.substring(0, path.length - 4)
                        FileUtils.delete(fileName)
                        if (res) {
                            ToastUtils.showLong(getString(R.string.delete_success))
                        } else {
                            ToastUtils.showLong(getString(R.string.failed_to_delete))
                        }
                        showData()
                    }
                    1->{
                        // Clears any pending local delete, so a device-only delete leaves the
                        // phone files in place.
                        BleActionGuard.runIfConnected { dev ->
                            deletePath = ""
                            deleteDevice( deviceName)
                        }
                    }
                    2->{
                        BleActionGuard.runIfConnected { dev ->
                            deleteDevice( deviceName)

                            // Stored so that onDeleteFileResponse removes the local files after
                            // the device answers 0.
                            deletePath = path
                        }
                    }
                }

                true
            }
        }.also { popup ->
            popup.showAtContent()
        }
    }

    /**
     * Synced maps offer delete on device and app, on app only, or on device only; unsynced maps
     * offer sync or app delete. The choice is matched by its display text, so these strings must
     * differ.
     */
    private fun showListPopup(data: MapFileItem) {
        var list  = if (data.isSync) {
            listOf<String>(
                getString(R.string.offline_device_app_delete),
                getString(R.string.offline_app_delete),
                getString(R.string.offline_device_delete))
        } else {
            listOf<String>(
                getString(R.string.offline_syne_device),
                getString(R.string.offline_app_delete))
        }
        mListPopup = MessageListV2Popup(this, mData = list).apply {
            listener = (object : MessageListV2Popup.OnItemClickListener{
                override fun onItemClick(position: Int, item: String) {
                    if (item == getString(R.string.offline_device_app_delete)){
                        delete(data.imgPath,data.name, 2,R.string.offline_all_delete_tip)
                    }else if (item== getString(R.string.offline_app_delete)){
                        delete(data.imgPath,"",0,R.string.offline_app_delete_tip)
                    }else if (item== getString(R.string.offline_device_delete)){
                        delete("",data.name,1,R.string.offline_device_delete_tip)
                    }else if (item== getString(R.string.offline_syne_device)){
                        // Checks the link before any files are read; without a link nothing is
                        // sent.
                        if (BleConnector.isAvailable()){
                            syneMap(data.imgPath)
                        }else{
                            ToastUtils.showLong(R.string.offline_not_connected)
                        }

                    }

                }
            })
        }


        // Closes an earlier menu so that only one is shown.
        if (mListPopup?.isShowing == true) mListPopup?.dismiss()
        mListPopup?.showAtContent()
    }
    /**
     * Starts a sync: loads every file of the map folder into memory, then sends a CREATE header
     * with the total size. The device's reply in onMultiFileTransferResponse starts the per-file
     * loop.
     */
    private fun syneMap(path: String){
        val fileName = path.substring(0, path.length - 4)
        val folder = File(fileName)
        BaseBleLogger.instance.debug("$TAG  -->  path = $path  ,   folder.name = ${folder.name}")
        val files = folder.listFiles()
        // listFiles returns null when the folder is missing, so a missing folder and an empty
        // folder both stop here.
        if (files.isNullOrEmpty()){
            ToastUtils.showLong(getString(R.string.offline_error_tip))
            return
        }
        // Resets all transfer state left by an earlier or failed sync before the new queue is
        // built.
        mFileTransferList.clear()
        mCurFile = null


        mFilesTotalSize = 0
        mPopupCompleted = 0F
        dismissSyncPoP()
        // Set to null so that toShowSyncPoP builds a fresh popup at the first stream.
        mProgressPopup = null

        files.forEach {file ->
            val imgData: ByteArray = FileIOUtils.readFile2BytesByStream(file)
            mFilesTotalSize += imgData.size
            mFileTransferList.add(FileTransfer(mCRC16 = calculate(imgData), mFileName = "/map/${folder.name}/${file.name}", mFileByteArray = imgData))
        }
        val offLineMap = MultipleFileTransfer(mFilesTotalSize = mFilesTotalSize, mFileName = "/map/${folder.name}")
        BaseBleLogger.instance.debug("$TAG  offLineMap = $offLineMap")
        BleConnector.sendData(BleKey.MULTIPLE_FILES_CONTROLLER, BleKeyFlag.CREATE, offLineMap.toByteArray())

    }

    /**
     * Created once per sync; setting the syncing flag here is what blocks back navigation.
     */
    private fun toShowSyncPoP() {
        if (mProgressPopup == null) {
            mProgressPopup = ProgressPopup(this).apply {
                BleInitializer.syncManager.setSyncing(true)
                setCancelable(false)
                setTitleRes(R.string.syncing)
                setProgress(0)
                showAtContent()
            }
        }
    }
    /**
     * Clears the syncing flag even when no popup exists, so each failure path that calls it frees
     * the screen.
     */
    private fun dismissSyncPoP(){
        BleInitializer.syncManager.setSyncing(false)
        mProgressPopup?.dismiss()
    }
    /**
     * These callbacks drive the sync and delete flows; the overrides that only call super add
     * nothing of their own.
     */
    private val mBleHandleCallback = object : BleHandleCallback {

        override fun onIncomingCallStatus(status: Int) {
            super.onIncomingCallStatus(status)
        }
        override fun onIncomingCallRingUpdate(status: Int) {
            super.onIncomingCallRingUpdate(status)
        }
        override fun onEarphoneCallUpdate(isCall: Int) {
            super.onEarphoneCallUpdate(isCall)
        }
        override fun onClassicBluetoothStateChange(state: Int) {
            super.onClassicBluetoothStateChange(state)
        }
        override fun onHIDState(state: Int) {
            super.onHIDState(state)
        }


        override fun onRealTimeMeasurement(data: BleRealTimeMeasurement) {
            super.onRealTimeMeasurement(data)
        }

        override fun onReadRecordControl(control: BleRecordControl) {
            super.onReadRecordControl(control)
        }
        override fun onRecordControlUpdate(control: BleRecordControl) {
            super.onRecordControlUpdate(control)
        }

        override fun onFindPhone(isFind: Boolean) {
            super.onFindPhone(isFind)
        }
        override fun onRequestLocation(request: Int) {
            super.onRequestLocation(request)
        }
        // Any session state change, on or off, closes the progress popup and clears the syncing
        // flag.
        override fun onSessionStateChange(enable: Boolean) {
            dismissSyncPoP()
        }

        override fun onReadSleepRaw(raw: ByteArray?) {
            super.onReadSleepRaw(raw)
        }
        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()

        }

        // Any timed-out command, not only a sync command, is reported as a failed sync.
        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            ToastUtils.showLong(R.string.sync_failed)
            dismissSyncPoP()
        }

        override fun onSDCardInfoUpdate(sdCardInfo: BleSDCardInfo) {
            watchFreeSpaceToText(sdCardInfo)
        }
        override fun onReadSDCardInfo(sdCardInfo: BleSDCardInfo) {
            watchFreeSpaceToText(sdCardInfo)
        }

        override fun onTimeUpdate() {
            super.onTimeUpdate()
        }

        override fun onAppOpUpdate(appOp: BleAppOp?) {
            super.onAppOpUpdate(appOp)
        }
        override fun onCameraStateChange(isCameraOpened: Int) {
            super.onCameraStateChange(isCameraOpened)
        }
        override fun onCameraResponse(success: Boolean, bleKey: Int) {
            super.onCameraResponse(success, bleKey)
        }
        override fun onDeviceFileUpdate(file: BleDeviceFile?) {
            super.onDeviceFileUpdate(file)
        }
        override fun onReadDeviceFile(file: BleDeviceFile) {
            super.onReadDeviceFile(file)
        }
        override fun onReadDeviceFileV2(file: BleDeviceFile2) {
            super.onReadDeviceFileV2(file)
        }
        // Reply to the CREATE and UPDATE headers: 0 moves the loop on, 20 takes the completion
        // branch and refreshes the device list, and any other code fails the sync.
        override fun onMultiFileTransferResponse(bleKey: Int) {
            super.onMultiFileTransferResponse(bleKey)
            BaseBleLogger.instance.debug("$TAG onMultiFileTransferResponse state = $bleKey"  +  " , mFileList.size = ${mFileTransferList.size}")
            when(bleKey){
                0->{
                    // An empty queue on reply 0 means nothing is left to stream, so the sync is
                    // reported as failed.
                    if (mFileTransferList.isNotEmpty()) {
                        // nextTransfer either sends the next UPDATE header (mCurFile null) or
                        // streams mCurFile's bytes once its header was acknowledged.
                        nextTransfer()
                    }else{
                        ToastUtils.showLong(R.string.sync_failed)
                        dismissSyncPoP()
                    }
                }
                20-> {
                   readMapList()
                    ToastUtils.showLong(R.string.synced)
                    dismissSyncPoP()
                }
                else->{
                    ToastUtils.showLong(R.string.sync_failed)
                    dismissSyncPoP()
                }
            }
        }
        // Reply to readMapList: replaces the device list, and rebuilds the rows only once the
        // adapter exists.
        override fun onReadMultiFileTransfer(mapFileList: BleMapFileList) {
            super.onReadMultiFileTransfer(mapFileList)
            mDeviceMapList.clear()
            if (mapFileList.mList.isNotEmpty()){
                mDeviceMapList.addAll(mapFileList.mList)
            }
            BaseBleLogger.instance.debug("$TAG  mDeviceMapList = $mDeviceMapList")
            mListAdapter?.let {
                showData()
            }
        }
        // 0 means the device removed the map: its list is refreshed, and for a both-sides delete
        // the local thumbnail and folder are removed too.
        override fun onDeleteFileResponse(delete: Int) {

            if (delete == 0) {
                readMapList()

                if (deletePath.isNotEmpty()) {

                    val res = FileUtils.delete(deletePath)
                    val fileName = deletePath.substring(0, deletePath.length - 4)
                    FileUtils.delete(fileName)
                    if (res) {
                        ToastUtils.showLong(getString(R.string.delete_success))
                    } else {
                        ToastUtils.showLong(getString(R.string.failed_to_delete))
                    }
                    showData()
                }
            } else {
                ToastUtils.showLong(R.string.failed_to_delete)
            }
        }


        // Stream progress for one file; current counts the bytes of that file sent so far.
        override fun onStreamProgress(success: Boolean,
                                      progress: Int,
                                      max: Int,
                                      current: Int,
                                      bleKey: BleKey) {
            if (success) {
                // Percentage of the current file, used only to detect the file's end.
                val currentProgress = (current.toFloat() / max.toFloat() * 100F).toInt()

                // Example: files of 600 and 400 bytes give a total of 1000; 300 bytes into the
                // first shows 30, then mPopupCompleted becomes 600, and 200 bytes into the second
                // shows 80.
                val total = ((mPopupCompleted + current.toFloat()) / mFilesTotalSize.toFloat() * 100F).toInt()

                mProgressPopup?.also {
                    it.setTitleRes(R.string.syncing)
                    it.setProgress(total)
                }
                // Because the percentage is truncated, only current equal to max reaches 100; 999
                // of 1000 gives 99.
                if (currentProgress == 100) {
                    mPopupCompleted += current.toFloat()
                    mCurFile?.let {
                        // Removing the finished file and clearing mCurFile makes nextTransfer send
                        // the next file's UPDATE header first.
                        mFileTransferList.remove(it)
                    }
                    mCurFile = null
                    if (mFileTransferList.isNotEmpty()) {
                        nextTransfer()
                    } else {
                        dismissSyncPoP()
                        ToastUtils.showLong(R.string.offline_synced)
                        readMapList()
                    }
                }
            } else {
                dismissSyncPoP()
                ToastUtils.showLong(R.string.sync_failed)
            }
        }

        override fun onDeviceConnecting(isConnecting: Boolean) {
            super.onDeviceConnecting(isConnecting)
        }
        override fun onDeviceConnected(device: BluetoothDevice?) {
            super.onDeviceConnected(device)
        }

    }

    /**
     * A back press is ignored with a toast while the syncing flag is set.
     */
    override fun onHandleBackPressed() {
        if (BleInitializer.syncManager.isSyncing()) {
            ToastUtils.showLong(R.string.syncing)
        } else {
            super.onHandleBackPressed()
        }
    }
    /**
     * Device sizes are multiplied by 1024 to get bytes; nothing is shown when the total is 0.
     */
    fun watchFreeSpaceToText(sdCardInfo: BleSDCardInfo?) {
        val spaceSize = (sdCardInfo?.mFreeSize?.toLong() ?: 0L) * 1024 // 转为字节(B)
        val totalSize = (sdCardInfo?.mTotalSize?.toLong() ?: 0L) * 1024 // 转为字节(B)
        if (totalSize != 0L && spaceSize  >= 0L){
            val total = ConvertUtils.byte2FitMemorySize((BoolTextFormatter.toGb(
                sdCardInfo?.mTotalSize ?: 0 )*1024*1024*1024).toLong(),1)

            val current = ConvertUtils.byte2FitMemorySize(spaceSize,1)
            setDeviceStorage(total,current)
            if (totalSize != 0L){
                // The bar counts in the device's units: a total of 8,000,000 with 2,000,000 free
                // gives max 8,000,000 and progress 6,000,000 used.
                mStorageProgressBar.max =  (totalSize / 1024).toInt()
                val current = ((totalSize / 1024) -  (spaceSize /1024) ).toInt()
                mStorageProgressBar.progress = current
            }
        }

    }
    fun setDeviceStorage(total: String,surplus:String){
        mDeviceStorage?.text = getString(R.string.app_store_title_tip_2,total,surplus)
    }
    /**
     * Asks the device to delete the folder /map/<name>, with the result arriving in
     * onDeleteFileResponse. showData runs before that reply, so rows keep the old device list
     * until readMapList is answered.
     */
    private fun deleteDevice(path: String){
        BleConnector.sendData(BleKey.MULTIPLE_FILES_CONTROLLER,BleKeyFlag.DELETE,
            DeleteFileTransfer().apply {
                mFileName = "/map/${path}"

            }.toByteArray())
        showData()
    }
    private fun delete(path: String = "",deviceName: String = "",type : Int,contentResId: Int){
        showDeletePopup(path,deviceName,type,contentResId)
    }
    /**
     * Requests a DIR listing of /map; the reply arrives in onReadMultiFileTransfer.
     */
    private fun readMapList(){
        BleConnector.sendData(BleKey.MULTIPLE_FILES_CONTROLLER, BleKeyFlag.RESET,
            SearchFileTransfer().apply {
                this.mSearchType = "DIR"
                this.mFilePath = "/map"
            }.toByteArray())
    }

    /**
     * Removes the callback added in init, so device replies stop reaching this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }
    /**
     * Rebuilds the rows from disk each time the screen returns, such as after a download.
     */
    override fun onResume() {
        super.onResume()
      showData()
    }
    /**
     * The reply arrives in onReadSDCardInfo.
     */
    fun getSDCardInfo(){
        BleConnector.sendData(BleKey.SDCARD_INFO, BleKeyFlag.READ)
    }
    /**
     * Bitwise CRC-16 with polynomial 0x1021 and a zero start value, taking each byte's bits high
     * first; empty input gives 0.
     */
    fun calculate(bytes: ByteArray): Int {
        var crc = 0
        for (byteData in bytes) {
            for (j in 0..7) {
                val bit = byteData.toInt() shr 7 - j and 1 == 1
                val top = crc shr 15 and 1 == 1
                crc = crc shl 1
                if (top xor bit) {
                    crc = crc xor 0x1021
                }
            }
        }
        crc = crc and 0xFFFF
        // Returns the 16-bit value with its two bytes swapped, so 0x1234 becomes 0x3412.
        return crc and 0xFF shl 8 or (crc shr 8 and 0xFF)
    }
// 开始传文件
private fun nextTransfer() {
        // With mCurFile null, it takes the queue head and sends its UPDATE header; otherwise that
        // header has been answered, so it streams the bytes and shows the progress popup. Each
        // file thus takes two calls, one for each device reply of 0.
        if (mCurFile == null) {
            mCurFile = mFileTransferList.firstOrNull()
            BaseBleLogger.instance.debug("offLineMap create  mCurFile = $mCurFile")
            mCurFile?.let {
               BleConnector.sendData(BleKey.MULTIPLE_FILES_CONTROLLER,BleKeyFlag.UPDATE,it.toByteArray())
            }
        }else{
            mCurFile?.let {
                BaseBleLogger.instance.debug("$TAG  file  mCurFile = $mCurFile")
                BleConnector.sendStream(BleKey.FILE_TRANSFER, it.mFileByteArray)
                toShowSyncPoP()
            }


        }
    }
}
