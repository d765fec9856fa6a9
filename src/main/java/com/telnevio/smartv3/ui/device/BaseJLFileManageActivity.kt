/*
 * Serves as the base screen for managing files on a connected watch. Subclasses fill in reading,
 * listing, adding and deleting, while this class wires up the shared BLE callback, the transfer
 * progress panel and the delete-mode buttons. The callback is registered in init and removed in
 * onDestroy. Its events drive the screen: stream progress updates the panel, a FILE_PATH reply
 * goes to deleteFilePath, a read file list goes to upListData, and an app-op status of 1 hides the
 * panel and reloads the list. isTransfer is the shared guard that doTransfer checks before adding
 * files or leaving, and openDeleteType switches the buttons between add mode and delete mode.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.toFreeSpaceText
import com.brinomex.androidbase.recycler.BaseDSLRecyclerActivity
import com.blankj.utilcode.util.ToastUtils
import com.jieli.jl_filebrowse.FileBrowseManager
import com.jieli.jl_filebrowse.bean.FileStruct
import com.jieli.jl_filebrowse.bean.SDCardBean
import com.jieli.jl_filebrowse.interfaces.SimpleFileObserver
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AudioBookItem
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleAppAudioBookList
import com.valrevia.smable3.entity.BleAppOp
import com.valrevia.smable3.entity.BleSDCardInfo

open class BaseJLFileManageActivity : BaseDSLRecyclerActivity() {
    /**
     * Changed only through allSelect, which also keeps the left button text in step with it.
     */
    var isAllSelect = false
    var isTransfer = false
    var mSDCardName = "music"
    val mFiles: MutableList<FileStruct> = ArrayList()
    /**
     * True while delete mode is on. It is flipped by openDeleteBtn and read by changeDeleteBtnText
     * and changeActivityState to pick texts and visibility.
     */
    var openDeleteType = false

    val openDeleteBtn by lazy { findViewById<PFMedium>(R.id.audio_book_open_delete_btn) }

    private val leftBtn by lazy { findViewById<Button>(R.id.audio_book_left_btn) }

    val rightBtn by lazy { findViewById<Button>(R.id.audio_book_right_btn) }

    val recyclerViewTitle by lazy { findViewById<View>(R.id.audio_book_reclerview_title) }

    var mAudioBookItem: AudioBookItem? = null

    /**
     * Reset to 0 each time delete mode is toggled.
     */
    var deleteNum = 0

    val tvFreeSpace by lazy { findViewById<TextView>(R.id.tv_free_space) }

    val taskPanel by lazy { findViewById<View>(R.id.task_panel) }

    val tvProgress by lazy { findViewById<TextView>(R.id.tv_progress) }

    val tvProgressTip by lazy { findViewById<TextView>(R.id.tv_progress_tip) }

    val pbProgress by lazy { findViewById<ProgressBar>(R.id.pb_progress) }

    val tvCancel by lazy { findViewById<View>(R.id.tv_cancel) }

    val tvRetry by lazy { findViewById<View>(R.id.tv_retry) }

    val tvTotalProgress by lazy { findViewById<TextView>(R.id.tv_total_progress) }

    val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
    private val TAG = "BaseJLFileManageActivity"
    var mLoadingPopup: LoadingPopup? = null
    /**
     * mCurListSize and mTotalListSize are only read here, and are shown as "cur/total" on the
     * progress panel.
     */
    var mCurListSize = 0
    var mTotalListSize = 0
    private var mDeleteTipPopup: ConfirmDialog? = null
    private var mBleHandleCallback = object : BleHandleCallback {

        override fun onAppOpUpdate(appOp: BleAppOp) {
            super.onAppOpUpdate(appOp)
            onAudioAppOpUpdate(appOp)
        }

        override fun onReadSDCardInfo(sdCardInfo: BleSDCardInfo) {
            showFreeSpace()
        }

        override fun onSDCardInfoUpdate(sdCardInfo: BleSDCardInfo) {
            showFreeSpace()
        }

        override fun onStreamProgress(
            result: Boolean,
            state: Int,
            allLength: Int,
            progress: Int,
            dataKey: BleKey
        ) {
            super.onStreamProgress(result, state, allLength, progress, dataKey)
            // A nonzero state is a failed stream. It shows the code, swaps the panel back for the
            // list and clears isTransfer so doTransfer accepts new work.
            if (state != 0) {
                ToastUtils.showLong("errorCode = $state")
                taskPanel.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                recyclerViewTitle.visibility = View.VISIBLE
                rightBtn.visibility = View.VISIBLE
                isTransfer = false
                return
            }
            // Converts the byte counts to a percentage for the 0..100 bar, e.g. 512 of 2048 gives
            // 0.25 * 100 = 25; the float division keeps the fraction that Int division would lose.
            val progress = ((progress.toFloat() / allLength.toFloat()) * 100).toInt()
            // Only reports below 100% touch the panel, so a 100% report leaves the last shown
            // value; the panel is closed by onAudioAppOpUpdate instead.
            if (progress < 100) {
                tvProgressTip.text = mAudioBookItem?.name + getString(R.string.transfering)
                tvName.text = getString(R.string.waiting)
                tvTotalProgress.text = "$mCurListSize/$mTotalListSize"

                pbProgress.progress = progress
                tvProgress.text = progress.toString() + "%"
                // The first progress report marks a transfer as running. From then on doTransfer
                // blocks adding files and leaving the screen until the transfer ends or fails and
                // the flag is cleared.
                if (!isTransfer) {
                    isTransfer = true
                }
            }
        }

        override fun onCommandReply(key: BleKey, flag: BleKeyFlag, status: Boolean) {
            super.onCommandReply(key, flag, status)
            // Only FILE_PATH replies are handled, and their success flag is passed on for the
            // subclass to finish a delete.
            if (key == BleKey.FILE_PATH) {
                BaseBleLogger.debug(TAG + " onCommandReply status = " + status)
                deleteFilePath(status)
            }
        }

        override fun onCommandSendTimeout(key: BleKey, flag: BleKeyFlag) {
            super.onCommandSendTimeout(key, flag)
            // A timed-out FILE_PATH command restores the list view but leaves isTransfer as it is.
            if (key == BleKey.FILE_PATH) {
                ToastUtils.showLong("Command Send Timeout")
                taskPanel.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                recyclerViewTitle.visibility = View.VISIBLE
                rightBtn.visibility = View.VISIBLE
            }
        }

        override fun onReadFilePath(filePath: BleAppAudioBookList) {
            super.onReadFilePath(filePath)
            upListData(filePath)
        }
    }

    /**
     * Updates the flag and flips the left button between cancel and select-all; overrides can also
     * mark the list items.
     */
    open fun allSelect(isAllSelect: Boolean) {
        this.isAllSelect = isAllSelect
        leftBtn.text = when (this.isAllSelect) {
            true -> getString(R.string.cancel)
            else -> getString(R.string.text_select_all)
        }
    }

    fun add() {
        // getFile runs only when no transfer is in progress.
        doTransfer { getFile() }
    }

    open fun onAudioAppOpUpdate(appOp: BleAppOp) {
        // Status 1 is treated as the end of a device operation: the list view returns, and the
        // list is emptied before it is read again, then transfers are unblocked.
        if (appOp.mStatus == 1) {
            taskPanel.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            recyclerViewTitle.visibility = View.VISIBLE
            rightBtn.visibility = View.VISIBLE
            cleanListData()
            readListData()
            isTransfer = false
        }
    }

    /**
     * deleteFilePath and the hooks that follow are empty here and do nothing unless a subclass
     * overrides them.
     */
    open fun deleteFilePath(status: Boolean) {

    }

    open fun getFile() {

    }

    open fun cleanListData() {

    }

    open fun readListData() {

    }

    open fun showList() {

    }

    override fun refreshLayoutId(): Int {
        return 0
    }

    override fun recyclerViewId(): Int {
        return R.id.rv
    }

    override fun init(bundle: Bundle?) {
        // Registered once per screen; the matching removal is in onDestroy.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun layoutId(): Int {
        return R.layout.activity_audio_book_learn
    }

    override fun initView() {
        super.initView()
        // Asks the device for SD card info and at once shows the cached value; the reply callbacks
        // refresh the text when new info arrives.
        getSDCardInfo()
        showFreeSpace()
        openDeleteBtn.setOnClickListener {
            // Toggling delete mode clears the selection count and the select-all state before the
            // buttons and list are redrawn.
            openDeleteType = !openDeleteType
            deleteNum = 0
            allSelect(false)
            changeActivityState()
        }
        leftBtn.setOnClickListener {
            allSelect(!isAllSelect)
        }

        // Matches the 0..100 percentage computed in onStreamProgress.
        pbProgress.max = 100
    }

    private fun getSDCardInfo() {
        // The request is skipped when the device has no SD card support, and then onReadSDCardInfo
        // is not triggered by this call.
        if (DeviceFeatures.isSdCardSupported()) BleConnector.sendData(BleKey.SDCARD_INFO, BleKeyFlag.READ)
    }

    private fun showFreeSpace() {
        // Text comes from the cached SDCARD_INFO entry, so it shows the last value the cache
        // holds.
        tvFreeSpace.visibility = if (DeviceFeatures.isSdCardSupported()) View.VISIBLE else View.GONE
        tvFreeSpace.text = getString(
            R.string.watch_free_space,
            BleCache.getObject(BleKey.SDCARD_INFO, BleSDCardInfo::class.java).toFreeSpaceText()
        )
    }

    /**
     * In delete mode a count above 0 is appended, e.g. selectNum 3 gives the delete label followed
     * by "(3)". In add mode it also hides the left button and shows the add-files label.
     */
    fun changeDeleteBtnText(selectNum: Int = 0) {
        rightBtn.text = when (openDeleteType) {
            true -> {
                if (selectNum > 0) "${getString(R.string.item_audio_book_learn_delete)}($selectNum)"
                else getString(R.string.item_audio_book_learn_delete)
            }

            else -> {
                leftBtn.visibility = View.GONE
                getString(R.string.audio_book_btn_add_files)
            }
        }
    }

    fun changeActivityState() {
        // Redraws the list and resets the right button text without a count. The left button is
        // visible only in delete mode, and under needShowHeartRateSet with mArg1 0 the right
        // button is shown only in delete mode too.
        dslAdapter.notifyDataChanged()
        changeDeleteBtnText()
        leftBtn.visibility = when (openDeleteType) {
            true -> {
                if (AppConfigHelper.needShowHeartRateSet) {
                    if (mArg1 == 0) rightBtn.visibility = View.VISIBLE
                }
                View.VISIBLE
            }

            else -> {
                if (AppConfigHelper.needShowHeartRateSet) {
                    if (mArg1 == 0) rightBtn.visibility = View.GONE
                }
                View.GONE
            }
        }
        openDeleteBtn.text = when (openDeleteType) {
            true -> getString(R.string.cancel)
            else -> getString(R.string.delete)
        }
    }

    /**
     * Confirming only hides the panel and shows the list; nothing is sent to the device and
     * isTransfer is not changed.
     */
    fun onCancel(view: View) {
        ConfirmDialog(mContext).apply {
            setTitle(R.string.cancel_transfer)
            setBodyText(R.string.cancel_transfer)
            setBodyTextGravity(Gravity.CENTER_HORIZONTAL)
            setNegativeText(R.string.cancel) {
                true
            }
            setPositiveText(R.string.confirm) {
                taskPanel.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                true
            }
        }.show()
    }

    open fun confirmDeleteFile() {

    }

    override fun onHandleBackPressed() {
        // Back navigation passes through doTransfer with an empty action, so it is refused with a
        // toast while a transfer runs.
        if (doTransfer {
                // ignore
            }) super.onHandleBackPressed()
    }

    override fun onDestroy() {
        // Removed before super so no callback reaches this screen after it is torn down.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    /**
     * Enters the given folder on the card. Success (0) clears mFiles, and any other result leaves
     * the list untouched.
     */
    private fun append(bean: SDCardBean, struct: FileStruct) {
        val re = FileBrowseManager.getInstance().appenBrowse(struct, bean)
        BaseBleLogger.debug("$TAG -> appendToDir $re")
        if (re != 0) {
            return
        }
        mFiles.clear()
    }

    private fun loadMore(bean: SDCardBean) {
        val re = FileBrowseManager.getInstance().loadMore(bean)
        BaseBleLogger.debug("$TAG -> loadMoreFile $re")
    }

    // Goes back to the root folder and opens the named directory, loading more entries if it is not listed yet
    private fun browToDir(bean: SDCardBean, dirName: String) {
        var file = FileBrowseManager.getInstance().getCurrentReadFile(bean)
        if (file != null) {
            // Steps back until the current folder has no parent, so the name is always searched
            // among the root's children.
            while (file!!.getParent() != null) {
                FileBrowseManager.getInstance().backBrowse(bean, false)
                file = FileBrowseManager.getInstance().getCurrentReadFile(bean)
            }
            val children: List<FileStruct> = file.getChildFileStructs()
            for (child in children) {
                // Only folders match, and case is ignored, so "Music" matches dirName "music".
                if (!child.isFile
                    && child.name.equals(dirName, ignoreCase = true)
                ) {
                    append(bean, child)
                    return
                }
            }
            // Not found and the root is not fully read: it loads another page of 30 entries and
            // retries the search when that read stops.
            if (!file.isLoadFinished(false)) {
                BaseBleLogger.debug("$TAG -> browseToDir add simpleFileObserver")
                val simpleFileObserver: SimpleFileObserver = object : SimpleFileObserver() {
                    override fun onSdCardStatusChange(onLineCards: List<SDCardBean>) {
                        super.onSdCardStatusChange(onLineCards)
                        // Card changes and read failures drop the observer and give up; only a
                        // stopped read retries.
                        FileBrowseManager.getInstance().removeFileObserver(this)
                    }

                    override fun onFileReadFailed(errCode: Int) {
                        super.onFileReadFailed(errCode)
                        FileBrowseManager.getInstance().removeFileObserver(this)
                    }

                    override fun onFileReadStop(isDevice: Boolean) {
                        super.onFileReadStop(isDevice)
                        FileBrowseManager.getInstance().removeFileObserver(this)
                        // Each retry searches again and may load one more page, repeating until
                        // the folder is found or the root is fully loaded.
                        browToDir(bean, dirName)
                    }
                }
                FileBrowseManager.getInstance().addFileObserver(simpleFileObserver)
                FileBrowseManager.getInstance().setPageSize(30)
                val re = FileBrowseManager.getInstance().loadMore(bean)
                // A nonzero start code means no read is running, so the observer is removed at
                // once instead of waiting for a callback.
                if (re != 0) {
                    FileBrowseManager.getInstance().removeFileObserver(simpleFileObserver)
                    return
                }
            }
        }
    }

    /**
     * Returns false and shows a toast while isTransfer is set; otherwise it runs the action and
     * returns true, which onHandleBackPressed uses as its go-ahead.
     */
    fun doTransfer(action: () -> Unit): Boolean {
        if (isTransfer) {
            ToastUtils.showLong(getString(R.string.transfering))
            return false
        }
        action()
        return true
    }

    fun showLoading(needTip: Boolean = false) {
        // Runs on the UI thread so it can be called from BLE callbacks. The popup is built once,
        // so needTip counts only on the first call.
        runOnUiThread {
            if (mLoadingPopup == null) {

                mLoadingPopup = LoadingPopup(mContext).apply {
                    if (needTip) contentResId = R.string.waiting
                }
            }
            mLoadingPopup?.show()

        }
    }

    open fun upListData(filePath: BleAppAudioBookList) {

    }

    fun dismissLoading() {
        runOnUiThread {
            // Only hides the popup, which is kept for reuse by showLoading.
            mLoadingPopup?.dismiss()
        }
    }

    fun showDeleteTipPopup(
        title: Int = R.string.tip,
        tips: Int = R.string.clear_ai_chat_list,
        confirmRes: Int = R.string.confirm
    ) {
        // The dialog is built on the first call and cached, so title, tips and confirmRes from
        // later calls are ignored. Its confirm button calls confirmDeleteFile.
        if (mDeleteTipPopup == null) {
            mDeleteTipPopup = ConfirmDialog(this).apply {
                setTitle(title)
                setBodyText(tips)
                setBodyTextGravity(Gravity.CENTER_HORIZONTAL)
                setNegativeText(R.string.cancel) {
                    true
                }
                setPositiveText(confirmRes) {
                    confirmDeleteFile()
                    true
                }
            }
        }
        mDeleteTipPopup?.show()
    }

    fun onTitleLeftClick(view: View) {
        // Closes the screen directly, without the doTransfer check that back presses go through.
        finish()
    }
}
