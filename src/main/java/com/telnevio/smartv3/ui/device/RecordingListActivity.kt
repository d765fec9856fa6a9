/*
 * Lists audio recordings kept as .wav or .aac files in the recording directory, pulls new
 * recordings from the connected BLE device, and plays them back. Once audio or storage permission
 * is granted, it sends a DEVICE_FILE READ request. Each onReadDeviceFile chunk is appended to a
 * file named by the device's timestamp, and READ_CONTINUE is sent until a zero-size chunk arrives;
 * that final chunk reloads the list from disk. The visibility of ll_loading serves as the
 * "syncing" flag that guards back navigation. One shared MediaPlayer plays one file at a time, and
 * mCurPlayName tells initItem which row shows the playing icon.
 */
package com.telnevio.smartv3.ui.device

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.baoyz.swipemenulistview.SwipeMenuItem
import com.android.mltcode.paycertificationapi.DefaultSettings2 as DefaultSettings
import com.android.mltcode.paycertificationapi.ItemHolder
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2 as PathUtils
import com.android.mltcode.paycertificationapi.request
import com.baoyz.swipemenulistview.SwipeMenuListView
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.androidbase.list.BaseListActivity
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceFile

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class RecordingListActivity : BaseListActivity<File>() {
    private val syncStatus by lazy { findViewById<TextView>(R.id.sync_status) }
    val format = DefaultSettings.dateFormat()
    /**
     * Reused for every chunk; its time is the millisecond value that becomes the received file's
     * name.
     */
    val date = Date()
    /**
     * Zone offset in milliseconds at the instant the activity is created; the same value is
     * applied to every received file.
     */
    val offset: Long = TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()
    /**
     * Single player shared by all rows, released in onDestroy.
     */
    private val mPlayer = MediaPlayer()
    private val mRecordDir = PathUtils.getPath(PathType.RECORDING)
    /**
     * Display name of the row now playing, compared against each row's converted name in initItem;
     * null or "" means nothing is playing.
     */
    private var mCurPlayName: String? = null
    override fun init(savedInstanceState: Bundle?) {
        // Paired with removeHandleCallback in onDestroy, so chunks stop reaching this activity
        // once it is gone.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Only lists files directly in the directory (the false flag), sorted by name in descending
     * order. For millisecond-timestamp names of equal length, this puts the newest first.
     */
    override fun initList(): MutableList<File> =
        FileUtils.listFilesInDirWithFilter(mRecordDir, { file ->
            file.path.endsWith(".wav") || file.path.endsWith(".aac")
        }, false, { first, second ->
            second.name.compareTo(first.name)
        })

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.record_list)
        // While connected, the loading panel stays up until the zero-size chunk arrives; otherwise
        // the stored list shows at once.
        if (BleConnector.isAvailable()) {
            findViewById<View>(R.id.ll_loading).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.ll_data).setVisibility(View.GONE)
        } else {
            findViewById<View>(R.id.ll_loading).setVisibility(View.GONE)
            findViewById<View>(R.id.ll_data).setVisibility(View.VISIBLE)
        }
        mListView.setEmptyView(findViewById(R.id.empty))
        val listView = mListView as SwipeMenuListView
        listView.setMenuCreator {
            val deleteItem = SwipeMenuItem(mContext)
            deleteItem.setWidth(SizeUtils.dp2px(72f))
            deleteItem.setIcon(R.drawable.ic_delete)
            deleteItem.setBackground(R.drawable.hr_color)
            it.addItem(deleteItem)
        }
        listView.setOnMenuItemClickListener { position, _, _ ->
            // delete
            val a = ConfirmDialog(this)
            a.setTitle(R.string.delete_record_remind)
            a.setNegativeButton(R.string.cancel)
            a.setPositiveButton(R.string.confirm) {
                // The swipe position indexes mList directly, so the row and its file are removed
                // together.
                val filePath = mList.removeAt(position)
                // Stops whatever is playing, not only the file being deleted.
                if (mPlayer.isPlaying) {
                    mPlayer.stop()
                    mCurPlayName = ""
                }
                FileUtils.delete(filePath)
                mListAdapter.notifyDataSetChanged()
                true
            }
            a.show(listView.rootView)
            true
        }
        // READ_MEDIA_AUDIO applies on API 33 and later, the storage group before that; refusing
        // either closes the screen.
        PermissionUtils.permission(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.READ_MEDIA_AUDIO
            else PermissionConstants.STORAGE
        ).request {
            if (it == PermissionStatus.GRANTED) {
                // Starts the transfer; the device answers through onReadDeviceFile.
                BleConnector.sendData(BleKey.DEVICE_FILE, BleKeyFlag.READ)
            } else {
                ToastUtils.showLong("No Storage Permission")
                finish()
            }
        }
    }

    fun isSync(): Boolean {
        return findViewById<View>(R.id.ll_loading).getVisibility() == View.VISIBLE
    }

    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onReadDeviceFile(deviceFile: BleDeviceFile) {
            // A non-zero size means a chunk of a recording; zero marks the end of the transfer.
            if (deviceFile.mFileSize != 0) {
                // the device counts seconds from 2000-01-01
                date.time =
                    (deviceFile.mTime + 946684800) * 1000L - offset
                val file = File(
                    mRecordDir,
                    date.time.toString() + ".wav"
                )
                // Offset 0 is the first chunk, so any earlier copy with this name is removed
                // before appending starts.
                if (deviceFile.mOffsetValue == 0) {
                    file.delete()
                }
                // Shows the size already on disk (before this chunk is written) against the total
                // in KB.
                syncStatus.setText(FileUtils.getSize(file) + "/" + deviceFile.mFileSize / 1024 + "KB")
                FileIOUtils.writeFileFromBytesByStream(file, deviceFile.mFileContent, true)
                // Each chunk requests the next, so the loop runs until the device reports size 0.
                BleConnector.sendData(BleKey.DEVICE_FILE, BleKeyFlag.READ_CONTINUE)
            } else {
                // Rebuilds the list from disk so the newly written files appear, then swaps the
                // loading panel for the list.
                mList.clear()
                mList.addAll(initList())
                LogUtils.d(mList)
                mListAdapter.notifyDataSetChanged()
                findViewById<View>(R.id.ll_loading).setVisibility(View.GONE)
                findViewById<View>(R.id.ll_data).setVisibility(View.VISIBLE)
            }
        }
    }

    override fun itemLayoutId() = R.layout.item_record

    override fun initItem(holder: ItemHolder, item: File, position: Int) {
        // Expected to be a millisecond timestamp; toLong below throws otherwise.
        var filename = FileUtils.getFileNameNoExtension(item.name)
        try {
            (holder.getView(R.id.tv_time) as TextView).setText("00:00:00")
            // Throwaway player used only to read the duration. It is released in finally even when
            // prepare throws.
            val tp = MediaPlayer()
            try {
                tp.setDataSource(item.path)
                tp.prepare()
                (holder.getView(R.id.tv_time) as TextView).setText(secondsToTime(tp.duration / 1000))
            } finally {
                tp.release()
            }
            (holder.getView(R.id.tv_date) as TextView)
                .setText(DefaultSettings.displayDateFormat().format(Date(filename.toLong())))
            // This converted form is what gets stored in mCurPlayName, so the icon match depends
            // on the same conversion here.
            filename = SimpleDateFormat("yyyyMMddHHmmss").format(Date(filename.toLong()))
            (holder.getView(R.id.tv_name) as TextView).setText(filename)
        } catch (e: Exception) {
            // For a non-numeric name or an unreadable file, the row falls back to lastModified and
            // the raw name, and the duration may stay at 00:00:00.
            e.printStackTrace()
            (holder.getView(R.id.tv_date) as TextView)
                .setText(DefaultSettings.displayDateFormat().format(Date(item.lastModified())))
            (holder.getView(R.id.tv_name) as TextView).setText(filename)
        }
        val playButton = holder.getView(R.id.btn_play) as ImageView
        if (mCurPlayName == filename) {
            playButton.setImageResource(R.drawable.icon_playing)
        } else {
            playButton.setImageResource(R.drawable.icon_play)
        }
        playButton.setOnClickListener {
            try {
                // Any tap stops current playback. Tapping the playing row only toggles its icon
                // back and returns.
                if (mPlayer.isPlaying) {
                    LogUtils.d("暂停播放 $mCurPlayName")
                    mPlayer.stop()
                    if (filename == mCurPlayName) {
                        playButton.setImageResource(R.drawable.icon_play)
                        return@setOnClickListener
                    }
                }
                // The player must be reset after stop before a new data source can be set.
                mPlayer.reset()
                mPlayer.setDataSource(item.path)
                mPlayer.setOnCompletionListener {
                    LogUtils.d("播放完成 $filename")
                    mCurPlayName = ""
                    mListAdapter.notifyDataSetChanged()
                }
                mPlayer.setOnErrorListener { _, what, _ ->
                    LogUtils.d("播放失败 $what $filename")
                    mCurPlayName = ""
                    mListAdapter.notifyDataSetChanged()
                    true
                }
                // Synchronous prepare, so a failure lands in the catch below and clears the
                // playing state.
                mPlayer.prepare()
                LogUtils.d("开始播放 $filename")
                mPlayer.start()
                mCurPlayName = filename
                mListAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
                mCurPlayName = ""
                mListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun layoutId() = R.layout.activity_recording_list

    fun onTitleLeftClick(view: View) {
        // While syncing, leaving needs confirmation, since finishing ends the transfer loop.
        if (isSync()) {
            val a = ConfirmDialog(this)
            a.setTitle(R.string.syncing)
            a.setNegativeButton(R.string.cancel)
            a.setPositiveButton(R.string.confirm) {
                finish()
                true
            }
            a.show(view.rootView)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // Playback is released after the BLE callback is removed, so nothing refers to the player
        // afterwards.
        super.onDestroy()
        mPlayer.release()
    }

    override fun onHandleBackPressed() {
        // Back is blocked during sync with a toast, unlike the title button, which offers a
        // confirm dialog.
        if (isSync()) {
            ToastUtils.showLong(R.string.syncing)
        } else {
            super.onHandleBackPressed()
        }
    }

    /**
     * Zero-pads each part to two digits. For example, 3725 gives hours 1, minutes 2, secs 5, so
     * "01:02:05"; 65 gives "00:01:05"; 7 gives "00:00:07".
     */
    fun secondsToTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds - hours * 3600) / 60
        val secs = seconds - hours * 3600 - minutes * 60
        if (hours != 0) {
            var i = if (hours >= 10) hours else "0$hours"
            i = i.toString() + ":" + (if (minutes >= 10) minutes else "0$minutes")
            i = i + ":" + if (secs >= 10) secs else "0$secs"
            return i
        }
        if (minutes != 0) {
            var i = "00:" + (if (minutes >= 10) minutes else "0$minutes")
            i = i + ":" + if (secs >= 10) secs else "0$secs"
            return i
        }
        var i = "00:00:"
        i += if (secs >= 10) secs.toString() else "0$secs"
        return i
    }
}
