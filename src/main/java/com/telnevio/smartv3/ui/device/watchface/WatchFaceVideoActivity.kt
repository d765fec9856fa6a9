/*
 * Builds a video watch face: the user picks or records a video, a trimmer screen returns frame
 * images and a play interval, and those frames cycle on a preview card beneath the pointer, scale,
 * digital-time and data elements chosen in three pager fragments. The allowed frame count comes
 * from the device's storage size, read over BLE right after init registers the callback. Syncing
 * renders the face to bytes on a worker thread and streams them over BLE. Stream progress drives a
 * popup whose non-null reference marks a sync in progress. On completion the preview PNG and the
 * sent bytes are written to disk and an event is posted.
 */
package com.telnevio.smartv3.ui.device.watchface

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.AvatarPickerDialog
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.CustomWatchFace
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ElementSelectListener
import com.android.mltcode.paycertificationapi.ErrorMessages
import com.android.mltcode.paycertificationapi.FragmentPageProvider
import com.android.mltcode.paycertificationapi.FrameCountInputFilter
import com.android.mltcode.paycertificationapi.PairingHintDialog
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PermissionRequester
import com.android.mltcode.paycertificationapi.PointerSelectListener
import com.android.mltcode.paycertificationapi.ProgressPopup
import com.android.mltcode.paycertificationapi.getDir
import com.android.mltcode.paycertificationapi.getSourceDir
import com.android.mltcode.paycertificationapi.getTargetDir
import com.android.mltcode.paycertificationapi.postEvent
import com.angcyo.dsladapter.setWidthHeight
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.viewpager.BaseFragmentPagerAdapter
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo
import com.telnevio.smartv3.model.getWatchFaceElementColors
import com.telnevio.smartv3.model.getWatchFaceElementDigitalTimes
import com.telnevio.smartv3.model.getWatchFaceElementPointers
import com.telnevio.smartv3.model.getWatchFaceElementScales
import com.telnevio.smartv3.ui.device.watchface.fragment.ControlElementFragment
import com.telnevio.smartv3.ui.device.watchface.fragment.PointerElementFragment
import com.telnevio.smartv3.ui.device.watchface.fragment.TimeElementFragment
import com.telnevio.smartv3.ui.trim.VideoTrimmerActivity
import com.telnevio.smartv3.util.getPathFromUri
import com.telnevio.smartv3.view.ImageViewRound
import com.telnevio.smartv3.view.NoScollViewPager
import com.telnevio.smartv3.view.dial.DialElementView
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleWatchFaceId
import com.valrevia.smable3.entity.BleWatchFaceMaxSize
import java.io.File

class WatchFaceVideoActivity : BaseActivity() {

    private val TAG: String = "WatchFaceVideoActivity"

    /**
     * These request codes must stay different from 1, which onActivityResult handles as the
     * frame-list result.
     */
    private val REQUEST_SELECT_VIDEO = 1001
    private val REQUEST_RECORD_VIDEO = 1002

    private val abhTitleCenter: PFMedium by lazy { findViewById(R.id.abh_title_center) }

    /**
     * The preview card always keeps this height in dp; adjustWatchfaceViewWidth derives the width
     * from the face's aspect ratio.
     */
    private val WATCHFACEVIEW_HEIGHT: Float = 260f
    private val watchfaceView: CardView by lazy { findViewById(R.id.watchface_view) }
    private val customizeDialBg: ImageViewRound by lazy { findViewById<ImageViewRound>(R.id.customizeDialBg) }

    private val controlViewStep: DialElementView by lazy { findViewById(R.id.controlViewStep) }
    private val controlViewHr: DialElementView by lazy { findViewById(R.id.controlViewHr) }
    private val controlViewCa: DialElementView by lazy { findViewById(R.id.controlViewCa) }
    private val controlViewDis: DialElementView by lazy { findViewById(R.id.controlViewDis) }

    private val timeDigitalView: DialElementView by lazy { findViewById<DialElementView>(R.id.timeDigitalView) }
    private val timePointView: ImageView by lazy { findViewById<ImageView>(R.id.timePointView) }
    private val timeScaleView: ImageView by lazy { findViewById<ImageView>(R.id.timeScaleView) }

    private val tvMaxCount: TextView by lazy { findViewById(R.id.tv_max_count) }
    private val ivFrameReduce: ImageView by lazy { findViewById(R.id.iv_frame_reduce) }
    private val etFrameEdit: EditText by lazy { findViewById(R.id.et_frame_edit) }
    private val ivFrameAdd: ImageView by lazy { findViewById(R.id.iv_frame_add) }

    private val table: TabLayout by lazy { findViewById(R.id.table) }
    private val mViewPager: NoScollViewPager by lazy { findViewById(R.id.view_pager) }

    private var mFragmentPagerAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Chosen once when the activity is constructed and used only as a path segment in saveRecord's
     * file prefix.
     */
    private val is2DAcceleration = if (DeviceFeatures.isSupport2DAcceleration()) "/2d/" else "/default/"
    /**
     * Captured when the activity is constructed, so it holds whatever prototype BleCache had at
     * that moment.
     */
    private val paramName = BleCache.mPrototype + "/"

    // region data

    private lateinit var mCustomWatchFace: CustomWatchFace
    /**
     * Starts with one zero entry so index 0 (the only position onSycn uses) exists before
     * onReadWatchFaceId replaces the list.
     */
    private val mDialIds: MutableList<Int> = mutableListOf(0)

    /**
     * Defaults for devices whose size reply is missing or non-positive; initVideoDialQuality
     * overwrites both limits.
     */
    private var mDefaultFrameCount: Int = 3
    /**
     * The frame count requested from the trimmer, kept in step with the edit box by its watcher
     * and the +/- buttons.
     */
    private var mTotalCount: Int = mDefaultFrameCount
    private var mMaxFrameCount: Int = 8
    /**
     * Paths of the frame images cycled on the preview; cleared whenever the frame count changes,
     * and it must be non-empty before a sync starts.
     */
    private val mBgFiles: MutableList<String> = ArrayList()
    /**
     * Set by onSycn before a sync; read by the progress callback and saveRecord to record which
     * dial id went to which slot.
     */
    private var mCurSyncDevicePosition = 0
    private var mCurSyncDialId = 0
    /**
     * Non-null exactly while a sync popup is up; back navigation and syncWatchFace check it to
     * block leaving or starting a second stream.
     */
    private var mProgressPop: ProgressPopup? = null
    /**
     * Written on the sync worker thread and read by saveRecord once the stream completes, so it is
     * always set before being read.
     */
    private lateinit var mCurSendBytes: ByteArray

    private lateinit var pointerElementFragment: PointerElementFragment
    private lateinit var timeElementFragment: TimeElementFragment
    private lateinit var controlElementFragment: ControlElementFragment

    private var mSelectAvatarPopup: AvatarPickerDialog? = null

    /**
     * Registered in init and removed in onDestroy; all device replies for this screen arrive here.
     */
    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {

        override fun onSessionStateChange(connected: Boolean) {
            // A disconnect only counts as a failure while a sync popup is showing.
            if (!connected && mProgressPop != null) {
                syncFailed()

            }
        }

        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            // Timeouts for other keys are ignored.
            if (bleKey == BleKey.WATCH_FACE) {
                syncFailed()
            }
        }

        override fun onStreamProgress(
            success: Boolean,
            errorCode: Int,
            total: Int,
            current: Int,
            bleKey: BleKey
        ) {
            if (success) {
                // Percent of bytes sent, e.g. current 512 of total 2048 gives 25.
                mProgressPop?.setProgress(((current.toFloat() / total) * 100f).toInt())
                // The stream is complete when current reaches total; the slot's dial id is
                // recorded, the "syncId" preference is reset to 0 and the files are saved.
                if (total == current) {
                    mProgressPop?.dismiss()
                    mProgressPop = null
                    ToastUtils.showLong(R.string.dial_sync_done)
                    mDialIds[mCurSyncDevicePosition] = mCurSyncDialId
                    AppPreferences.store.put("syncId", 0)
                    saveRecord()
                }
            } else {
                syncFailed(errorCode)
            }
        }

        override fun onReadWatchFaceId(t: BleWatchFaceId) {
            mDialIds.clear()
            // Non-positive ids are stored as 0, e.g. [-1, 5] becomes [0, 5], keeping one entry per
            // device slot.
            t.mIdList.forEach { id ->
                if (id <= 0) {
                    mDialIds.add(0)
                } else {
                    mDialIds.add(id)
                }
            }
            LogUtils.d("mDialIds -> " + mDialIds.toString())
        }

        override fun onReadWatchFaceMaxSize(sizeInfo: BleWatchFaceMaxSize) {
            // The reply can arrive after initView, so this reconfigures the frame editor that
            // initEditFrameView already set up.
            initVideoDialQuality(sizeInfo)
        }

        override fun onWatchFaceIdUpdate(flag: Boolean) {
            // Starting here is harmless during a sync because syncWatchFace does nothing while the
            // popup exists.
            syncWatchFace()
        }
    }

    private var mBackgroundImageIndex = 0
    /**
     * Milliseconds between frames, taken from the trimmer result; with the default 0 the runnable
     * reposts itself with no delay.
     */
    private var mPlayInterval = 0
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Shows the current frame and advances the index cyclically, e.g. with 3 files 0→1→2→0. It
     * reposts itself even when the list is empty or a bitmap fails to load, so it only stops
     * through removeCallbacks.
     */
    private val mImageSwitchRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                if (!mBgFiles.isEmpty()) {
                    mCustomWatchFace.setBackgroundBitmap(
                        ImageUtils.getBitmap(
                            mBgFiles[mBackgroundImageIndex]
                        )
                    )
                    mBackgroundImageIndex = (mBackgroundImageIndex + 1) % mBgFiles.size
                }
            } catch (_: Exception) {
            }
            mHandler.postDelayed(this, mPlayInterval.toLong())
        }
    }
    // endregion
    private fun adjustWatchfaceViewWidth() {
        // Example: a 240×280 face gives ratio 0.857, so the card is about 222.9dp wide and 260dp
        // tall.
        val ratio: Float = mCustomWatchFace.width.toFloat() / mCustomWatchFace.height
        val cardWidth = WATCHFACEVIEW_HEIGHT * ratio
        watchfaceView.setWidthHeight(SizeUtils.dp2px(cardWidth), SizeUtils.dp2px(WATCHFACEVIEW_HEIGHT))
        customizeDialBg.setRadius(SizeUtils.dp2px(mCustomWatchFace.radius))
        customizeDialBg.setType(if (mCustomWatchFace.isRangeCircle) 0 else 1)
        // Round faces get a 200dp corner radius, more than half the 260dp height, so the card is
        // rounded fully; other shapes use the face's own radius.
        val radius = if (mCustomWatchFace.isRangeCircle) 200F else mCustomWatchFace.radius
        watchfaceView.setRadius(SizeUtils.dp2px(radius).toFloat())
    }

    /**
     * Flips one data element's visibility and shows the add icon when it is hidden or the delete
     * icon when it is shown.
     */
    private fun controlChangeStatus(target: View, statusIcon: ImageView) {
        if (target.visibility == View.VISIBLE){
            target.visibility = View.GONE
            statusIcon.setImageResource(R.drawable.ic_watchface_element_add)
        } else {
            target.visibility = View.VISIBLE
            statusIcon.setImageResource(R.drawable.ic_watchface_element_del)
        }
    }

    private fun handleErrorCode(errorCode: Int) {
        // Errors are only reported while the screen is resumed. Code 2 on a device that supports
        // pairing opens the pairing hint, and any other code is turned into a message.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (errorCode == 2 && DeviceFeatures.isPairingSupported()) {
                PairingHintDialog(this).show()
            } else {
                ToastUtils.showLong(ErrorMessages.getStreamMessage(errorCode))
            }
        }
    }

    private fun initEditFrameView() {
        tvMaxCount.text = getString(R.string.watch_face_video__max_count_info, "$mMaxFrameCount")
        etFrameEdit.setText(mDefaultFrameCount.toString())
        etFrameEdit.inputType = InputType.TYPE_CLASS_NUMBER
        // The filter keeps typed values within 1..mMaxFrameCount and, on rejection, hides the
        // keyboard and shows the allowed range.
        etFrameEdit.filters = arrayOf(
            FrameCountInputFilter(1, mMaxFrameCount) {
                KeyboardUtils.hideSoftInput(etFrameEdit)
                ToastUtils.showShort(getString(R.string.watch_face_video__frame_count_scope, "$mMaxFrameCount"))
            }
        )
        etFrameEdit.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any change to the count discards the current frames, because they were cut for the
            // old count. A parse failure, such as an emptied box, resets mTotalCount to the
            // default and writes "1"; that setText fires this watcher again, and "1" parses, so
            // the recursion stops.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    try {
                        mTotalCount = it.toString().toInt()
                    } catch (e: Exception) {
                        mTotalCount = mDefaultFrameCount
                        etFrameEdit.setText("1")
                        etFrameEdit.setSelection(etFrameEdit.text.length)
                    }
                    releaseBackgroundImagePlayback()
                } ?: return
            }
        })
        ivFrameReduce.setOnClickListener {
            // Example: with max 8 and count 1, reduce would give 0, which is out of range, so only
            // the toast is shown.
            if(isInRange(mMaxFrameCount, mTotalCount - 1)){
                mTotalCount -= 1
                // setText also fires the watcher, which re-parses the same value and releases
                // playback again.
                etFrameEdit.setText(mTotalCount.toString())
                etFrameEdit.setSelection(etFrameEdit.text.length)
                releaseBackgroundImagePlayback()
            }else{
                ToastUtils.showShort(getString(R.string.watch_face_video__frame_count_scope, "$mMaxFrameCount"))
            }
        }
        ivFrameAdd.setOnClickListener {
            if(isInRange(mMaxFrameCount, mTotalCount + 1)){
                mTotalCount += 1
                etFrameEdit.setText(mTotalCount.toString())
                etFrameEdit.setSelection(etFrameEdit.text.length)
                releaseBackgroundImagePlayback()
            }else{
                ToastUtils.showShort(getString(R.string.watch_face_video__frame_count_scope, "$mMaxFrameCount"))
            }
        }
    }


    private fun initElementView() {

        // BleCache.mDeviceInfo must be non-null here, or the !! throws while the view is being
        // built.
        val watchFacePointers: List<ResourcesIdInfo> = BleCache.mDeviceInfo!!.getWatchFaceElementPointers()
        val watchFaceScales: List<ResourcesIdInfo> = BleCache.mDeviceInfo!!.getWatchFaceElementScales(mCustomWatchFace.isRangeCircle)
        val watchFaceColors: List<ResourcesIdInfo> = getWatchFaceElementColors(this)
        val watchFaceUniteDigitalTimes: List<ResourcesIdInfo> = getWatchFaceElementDigitalTimes()

        pointerElementFragment = PointerElementFragment(
            watchFacePointers, watchFaceScales, mCustomWatchFace.isRangeCircle,
            object: PointerSelectListener<Int> {
                // Pointer/scale and digital time exclude each other: choosing a pointer or scale
                // hides the digital time and resets the time fragment.
                override fun onPointerSelected(selectIndex: Int, visible: Boolean) {
                    timeDigitalView.visibility = View.GONE
                    timePointView.setImageResource(watchFacePointers[selectIndex].resId)
                    mCustomWatchFace.setPointerIndex(selectIndex)
                    timePointView.visibility = if (visible) View.VISIBLE else View.GONE
                    timeElementFragment.reset()
                }

                override fun onScaleSelected(selectIndex: Int, visible: Boolean) {
                    timeDigitalView.visibility = View.GONE
                    timeScaleView.setImageResource(watchFaceScales[selectIndex].resId)
                    mCustomWatchFace.setScaleIndex(selectIndex)
                    timeScaleView.visibility = if (visible) View.VISIBLE else View.GONE
                    timeElementFragment.reset()
                }
            }
        )

        timeElementFragment = TimeElementFragment(
            watchFaceColors, mCustomWatchFace.isRangeCircle,
            object: ElementSelectListener<Int> {
                // selectIndex indexes watchFaceUniteDigitalTimes even though the fragment was
                // given the colors list, so positions in the two lists must correspond. Choosing a
                // digital time hides the pointer and scale.
                override fun onSelected(selectIndex: Int, visible: Boolean) {
                    timeDigitalView.visibility = if (visible) View.VISIBLE else View.GONE
                    timePointView.visibility = View.GONE
                    timeScaleView.visibility = View.GONE
                    timeDigitalView.setImageRes(watchFaceUniteDigitalTimes[selectIndex].resId)
                    mCustomWatchFace.setDigitalIndex(selectIndex)
                }
            }
        ).apply {
            setOnViewClickListener {
                // Tapping the first time entry toggles the digital time with its status icon, and
                // clears pointer and scale from the preview and the pointer fragment.
                if (it.id == R.id.dialSelect0){
                    dialSelectStatus0.visibility = if (dialSelectStatus0.visibility == View.GONE) View.VISIBLE else View.GONE
                    timeDigitalView.visibility = dialSelectStatus0.visibility
                    timePointView.visibility = View.GONE
                    timeScaleView.visibility = View.GONE
                    pointerElementFragment.reset()
                }
            }
        }

        controlElementFragment = ControlElementFragment(
            watchFaceColors, mCustomWatchFace.isRangeCircle,
            object: ElementSelectListener<Int> {
                override fun onSelected(selectIndex: Int, visible: Boolean) {
                    // One color index drives the text color of all four data elements through the
                    // entry's secondaryId.
                    controlViewStep.setTextColor(watchFaceColors[selectIndex].secondaryId)
                    controlViewHr.setTextColor(watchFaceColors[selectIndex].secondaryId)
                    controlViewCa.setTextColor(watchFaceColors[selectIndex].secondaryId)
                    controlViewDis.setTextColor(watchFaceColors[selectIndex].secondaryId)
                    mCustomWatchFace.setColorIndex(selectIndex)
                }
            }
        ).apply {
            setOnViewClickListener {
                // Each of the four toggles maps to one data element view and its own status icon.
                when(it.id) {
                    R.id.dialSelect0 -> controlChangeStatus(controlViewStep, dialSelectStatus0)
                    R.id.dialSelect1 -> controlChangeStatus(controlViewHr, dialSelectStatus1)
                    R.id.dialSelect2 -> controlChangeStatus(controlViewCa, dialSelectStatus2)
                    R.id.dialSelect3 -> controlChangeStatus(controlViewDis, dialSelectStatus3)
                }
            }
        }
        mFragmentPagerAdapter = BaseFragmentPagerAdapter(object : FragmentPageProvider {
            override fun initFragments(): List<Fragment> =
                listOf(pointerElementFragment, timeElementFragment, controlElementFragment)

            override fun provideFragmentManager(): FragmentManager = supportFragmentManager
        }).apply {
            setTitles(
                getString(R.string.pointer)+"&"+getString(R.string.scale),
                getString(R.string.time) ,getString(R.string.control)
            )
            mViewPager.adapter = this
        }
        // Keeps all three pages from being destroyed off screen, so the fragment views used by the
        // listeners and onReset stay created.
        mViewPager.offscreenPageLimit = mFragmentPagerAdapter!!.count
        table.setupWithViewPager(mViewPager)
        // Swiping is disabled; pages change only through the tabs.
        mViewPager.canScoll = false
    }

    private fun initVideoDialQuality(sizeInfo: BleWatchFaceMaxSize) {
        Log.d(TAG, "onReadWatchFaceMaxSize: sizeInfo = $sizeInfo")
        // A non-positive size leaves the current limits untouched.
        if (sizeInfo.mTotalSize <= 0) {
            return
        }
        // Whole megabytes, rounded down. Example: 2621440 bytes is 2 MB, which gives max 15 and
        // default 6; anything under 2 MB gets 8 and 3.
        val romMb = sizeInfo.mTotalSize / 1024 / 1024
        if (romMb >= 3) {
            mMaxFrameCount = 20
            mDefaultFrameCount = 9
        } else if (romMb >= 2) {
            mMaxFrameCount = 15
            mDefaultFrameCount = 6
        } else if (romMb >= 1) {
            mMaxFrameCount = 8
            mDefaultFrameCount = 3
        } else {
            mMaxFrameCount = 8
            mDefaultFrameCount = 3
        }
        mTotalCount = mDefaultFrameCount
        // 更新帧数信息
        tvMaxCount.text = getString(R.string.watch_face_video__max_count_info, "$mMaxFrameCount")
        // This setText fires the edit box's watcher, which sets mTotalCount from the text and
        // releases any frames already loaded.
        etFrameEdit.setText(mDefaultFrameCount.toString())
        etFrameEdit.inputType = InputType.TYPE_CLASS_NUMBER
        etFrameEdit.filters = arrayOf(
            FrameCountInputFilter(1, mMaxFrameCount) {
                KeyboardUtils.hideSoftInput(etFrameEdit)
                ToastUtils.showShort(getString(R.string.watch_face_video__frame_count_scope, "$mMaxFrameCount"))
            }
        )
    }

    private fun initWatchfaceView() {
        // Must run before initElementView and initEditFrameView, which read mCustomWatchFace
        // through the lateinit.
        mCustomWatchFace = WatchFaceVideoViewHelper(this, Utils.getApp())
        controlViewStep.setIsRangeCircle(mCustomWatchFace.isRangeCircle)
        controlViewHr.setIsRangeCircle(mCustomWatchFace.isRangeCircle)
        controlViewCa.setIsRangeCircle(mCustomWatchFace.isRangeCircle)
        controlViewDis.setIsRangeCircle(mCustomWatchFace.isRangeCircle)
        timeDigitalView.setIsRangeCircle(mCustomWatchFace.isRangeCircle)
        adjustWatchfaceViewWidth()
    }

    private fun isInRange(max: Int, value: Int): Boolean {
        // With max above 1 the range is 1..max; otherwise the bounds are swapped, e.g. max 0
        // accepts 0 and 1.
        return if (max > 1) {
            value in 1..max
        } else {
            value in max..1
        }
    }

    private fun recordVideo() {
        // Quality extra 1 asks the camera app for high quality. If no app handles the intent,
        // nothing happens and no message is shown.
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        if (takeVideoIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takeVideoIntent, REQUEST_RECORD_VIDEO)
        }
    }

    /**
     * Stops the cycle, forgets the frames and restores the default background, so the user must
     * pick a video again before syncing.
     */
    private fun releaseBackgroundImagePlayback() {
        stopBackgroundImagePlayback()
        mBackgroundImageIndex = 0
        mBgFiles.clear()
        mCustomWatchFace.backgroundView.setImageResource(R.drawable.pic_custom_video_bg_def)
    }

    private fun saveRecord() {
        // Example: name "W1" and dial id 10000000 give "W1_10000000_<millis>". The PNG and the raw
        // sent bytes share this prefix and differ only by the ".png" suffix.
        val uniqueName = BleCache.mBleName + '_' + mCurSyncDialId + '_' + System.currentTimeMillis()
        val prefixName = paramName + is2DAcceleration + uniqueName
        val sourceImage = File(getDir(PathType.CUSTOM_WATCH_FACE), "$prefixName.png")
        FileIOUtils.writeFileFromBytesByStream(sourceImage, mCustomWatchFace.pngBytes)
        val sourceBytes = File(getDir(PathType.CUSTOM_WATCH_FACE), prefixName)
        FileIOUtils.writeFileFromBytesByStream(sourceBytes, mCurSendBytes)
        // Posted after both files are written.
        postEvent("sync_dial")
    }

    private fun selectImagePopup() {
        // Created once and reused; camera and album each ask for their permission before
        // launching.
        if (mSelectAvatarPopup == null){
            mSelectAvatarPopup = AvatarPickerDialog(this).apply {
                onCameraClick = {
                    PermissionRequester.DEFAULT.requestCamera(context) { if (it) recordVideo() }
                }
                onAlbumClick = {
                    PermissionRequester.DEFAULT.requestStorage(mContext) { if (it) selectVideo() }
                }
            }
        }
        mSelectAvatarPopup?.showAtContent()
    }

    private fun selectVideo() {
        val intent: Intent = Intent(Intent.ACTION_PICK).setType("video/*")
        startActivityForResult(intent, REQUEST_SELECT_VIDEO)
    }

    /**
     * Stopping first keeps only one copy of the runnable queued; playback restarts from the first
     * frame right away.
     */
    private fun startBackgroundImagePlayback() {
        stopBackgroundImagePlayback()
        mBackgroundImageIndex = 0
        mHandler.post(mImageSwitchRunnable)
    }

    private fun stopBackgroundImagePlayback() {
        mHandler.removeCallbacks(mImageSwitchRunnable)
    }

    private fun syncFailed(errorCode: Int = 0) {
        // Defaults to error code 0 for disconnects and timeouts that carry no code.
        mProgressPop?.dismiss()
        mProgressPop = null
        handleErrorCode(errorCode)
    }

    private fun syncWatchFace() {
        // Does nothing while a sync is already showing, so repeated triggers never start parallel
        // streams.
        if (mProgressPop == null) {
            mProgressPop = ProgressPopup(this).apply {
                setTitleRes(R.string.dial_generated_start)
                setProgress(0)
            }.apply { showAtContent() }
            mProgressPop?.setTitleRes(R.string.dial_generated_sync)
            
            // Rendering and sending run off the main thread; only the progress callbacks update
            // the popup.
            Thread {
                mCustomWatchFace.setOutputSize(200)
                mCustomWatchFace.setBackgroundFiles(
                    if (mBgFiles.size > 1) {
                        mBgFiles
                    } else {
                        emptyList()
                    }
                )
                val bytes = mCustomWatchFace.watchFaceBytes
                mCurSendBytes = bytes

                // Copies the rendered preview into the target directory under a name built from
                // prototype, device name and dial id.
                FileUtils.copy(
                    getSourceDir(PathType.CUSTOM_WATCH_FACE),
                    File(
                        getTargetDir(PathType.CUSTOM_WATCH_FACE),
                        "${BleCache.mPrototype}_${BleCache.mBleName}_${mCurSyncDialId}.png"
                    )
                )
                BaseBleLogger.debug("${mCurSyncDevicePosition} Custom WatchFace bytes size  ${bytes.size}")
                BleConnector.sendStream(BleKey.WATCH_FACE, bytes, mCurSyncDevicePosition)
            }.start()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The callback is registered before the size request, so the reply cannot arrive
        // unhandled.
        BleConnector.addHandleCallback(mBleHandleCallback)
        BleConnector.sendData(BleKey.GET_WATCH_FACE_MAX_SIZE, BleKeyFlag.READ)
    }

    override fun initView() {
        // The order matters: the watch face helper must exist before the element fragments and
        // frame editor read it.
        abhTitleCenter.setText(R.string.video_watchface)
        initWatchfaceView()
        initElementView()
        initEditFrameView()
    }

    override fun layoutId(): Int {
       return R.layout.activity_watchface_video
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        LogUtils.d("onActivityResult $requestCode $resultCode ${intent?.data}")
        when(requestCode){
            // Recorded and picked videos go to the trimmer with the face size and the chosen frame
            // count; a result without data does nothing.
            REQUEST_SELECT_VIDEO, REQUEST_RECORD_VIDEO -> {
                mSelectAvatarPopup?.dismiss()
                intent?.data?.let {
                    VideoTrimmerActivity.call(this, getPathFromUri(this, it),
                        mCustomWatchFace.width, mCustomWatchFace.height, mTotalCount)
                }
            }

            // frame images for the background and their play interval
            1 -> {
                mSelectAvatarPopup?.dismiss()
                intent?.let {
                    // A missing interval defaults to 0.
                    mPlayInterval = it.getIntExtra("interval", 0)
                }
                intent?.getStringArrayListExtra("urls")?.let {
                    BaseBleLogger.debug("$TAG onActivityResult: ${it.size}, $mPlayInterval")
                    // An empty list keeps whatever frames were already playing.
                    if (it.isNotEmpty()) {
                        mBgFiles.clear()
                        mBgFiles.addAll(it)
                        startBackgroundImagePlayback()
                    }
                }
            }
        }
    }

    fun onAddBg(view: View) {
        // Opens the camera/album picker.
        selectImagePopup()
    }

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // Stops the cycle so the main-thread handler holds no pending posts after the screen is
        // gone.
        stopBackgroundImagePlayback()
    }

    override fun onHandleBackPressed() {
        // Back is blocked while a sync popup exists, as with the title's left button.
        if (mProgressPop != null) {
            ToastUtils.showLong(R.string.syncing)
            return
        }
        super.onHandleBackPressed()
    }

    /**
     * Hides every element, resets the status icons and fragments, and drops the frames. The
     * setText below fires the watcher, which restores mTotalCount to the default.
     */
    fun onReset(view: View) {
        controlViewStep.visibility = View.GONE
        controlViewHr.visibility = View.GONE
        controlViewCa.visibility = View.GONE
        controlViewDis.visibility = View.GONE

        timeDigitalView.visibility = View.GONE
        timePointView.visibility = View.GONE
        timeScaleView.visibility = View.GONE

        controlElementFragment.dialSelectStatus0.setImageResource(R.drawable.ic_watchface_element_add)
        controlElementFragment.dialSelectStatus1.setImageResource(R.drawable.ic_watchface_element_add)
        controlElementFragment.dialSelectStatus2.setImageResource(R.drawable.ic_watchface_element_add)
        controlElementFragment.dialSelectStatus3.setImageResource(R.drawable.ic_watchface_element_add)

        releaseBackgroundImagePlayback()

        etFrameEdit.setText(mDefaultFrameCount.toString())

        pointerElementFragment.reset()
        timeElementFragment.reset()
        controlElementFragment.reset()
    }

    fun onSycn(view: View) {
        // A sync requires frames from the trimmer.
        if (mBgFiles.isEmpty()) {
            ToastUtils.showLong(R.string.select_file_tip)
            return
        }
        mCurSyncDevicePosition = 0
        // Always targets slot 0 with id 10000000, which the progress callback stores in mDialIds
        // and saveRecord embeds in the file names.
        mCurSyncDialId = 10000000
        syncWatchFace()
    }

    fun onTitleLeftClick(view: View) {
        // Leaving is blocked while a sync popup exists.
        if (mProgressPop != null) {
            ToastUtils.showLong(R.string.syncing)
            return
        }
        finish()
    }


}
