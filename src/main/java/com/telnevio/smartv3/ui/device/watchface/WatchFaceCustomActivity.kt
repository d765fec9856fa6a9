package com.telnevio.smartv3.ui.device.watchface

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.AvatarPickerDialog
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ElementSelectListener
import com.android.mltcode.paycertificationapi.ErrorMessages
import com.android.mltcode.paycertificationapi.FragmentPageProvider
import com.android.mltcode.paycertificationapi.ImageCropper
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.PermissionRequester
import com.android.mltcode.paycertificationapi.PointerSelectListener
import com.android.mltcode.paycertificationapi.ProgressPopup
import com.android.mltcode.paycertificationapi.getDir
import com.android.mltcode.paycertificationapi.postEvent
import com.angcyo.dsladapter.setWidthHeight
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.viewpager.BaseFragmentPagerAdapter
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.ItemWatchfaceBgBinding
import com.telnevio.smartv3.model.getWatchFaceElementColors
import com.telnevio.smartv3.model.getWatchFaceElementDigitalTimes
import com.telnevio.smartv3.model.getWatchFaceElementPointers
import com.telnevio.smartv3.model.getWatchFaceElementScales
import com.telnevio.smartv3.ui.device.watchface.fragment.ControlElementFragment
import com.telnevio.smartv3.ui.device.watchface.fragment.PointerElementFragment
import com.telnevio.smartv3.ui.device.watchface.fragment.TimeElementFragment
import com.telnevio.smartv3.view.ImageViewRound
import com.telnevio.smartv3.view.NoScollViewPager
import com.telnevio.smartv3.view.dial.DialElementView
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import java.io.File

/**
 * The photo face editor of the SF15GUC: a picture taken or picked is cropped to the face's shape
 * and kept among the backgrounds (rv_bg); the background chosen there, with the hands, time and
 * controls chosen on the element pages, is built into a face and sent to the watch.
 */
class WatchFaceCustomActivity : BaseActivity() {

    private val REQUEST_CAMERA = 1001
    private val REQUEST_ALBUM = 1002
    private val WATCHFACEVIEW_HEIGHT: Float = 260f

    private val watchfaceView: CardView by lazy { findViewById(R.id.watchface_view) }
    private val customizeDialBg: ImageViewRound by lazy { findViewById(R.id.customizeDialBg) }
    private val controlViews: List<DialElementView> by lazy {
        listOf(R.id.controlViewStep, R.id.controlViewHr, R.id.controlViewCa, R.id.controlViewDis).map { findViewById(it) }
    }
    private val timeDigitalView: DialElementView by lazy { findViewById(R.id.timeDigitalView) }
    private val timePointView: ImageView by lazy { findViewById(R.id.timePointView) }
    private val timeScaleView: ImageView by lazy { findViewById(R.id.timeScaleView) }
    private val rvBg: RecyclerView by lazy { findViewById(R.id.rv_bg) }
    private val table: TabLayout by lazy { findViewById(R.id.table) }
    private val mViewPager: NoScollViewPager by lazy { findViewById(R.id.view_pager) }

    private lateinit var mCustomWatchFace: WatchFaceViewBinder
    private lateinit var pointerElementFragment: PointerElementFragment
    private lateinit var timeElementFragment: TimeElementFragment

    var mSelectAvatarPopup: AvatarPickerDialog? = null
    /** The cropped backgrounds kept, oldest first. */
    val mBgFiles: MutableList<String> = ArrayList()
    /** The background of the face, -1 for the built-in one. */
    private var mBgIndex = -1
    private var mProgressPop: ProgressPopup? = null
    private var mCurSyncDialId = 0
    private lateinit var mCurSendBytes: ByteArray

    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onSessionStateChange(connected: Boolean) {
            if (!connected && mProgressPop != null) syncFailed()
        }

        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            if (bleKey == BleKey.WATCH_FACE) syncFailed()
        }

        override fun onStreamProgress(success: Boolean, errorCode: Int, total: Int, current: Int, bleKey: BleKey) {
            if (!success) {
                syncFailed(errorCode)
                return
            }
            mProgressPop?.setProgress(((current.toFloat() / total) * 100f).toInt())
            if (total == current) {
                mProgressPop?.dismiss()
                mProgressPop = null
                ToastUtils.showLong(R.string.dial_sync_done)
                AppPreferences.store.put("syncId", 0)
                saveRecord()
            }
        }
    }

    /** Where the cropped backgrounds are kept between visits. */
    fun customBgDir(): File = File(PathUtils2.getDir(PathType.IMAGE), "watch_face_bg").apply { mkdirs() }

    /** A cropped picture in the face's shape: a circle on round faces, else rounded corners. */
    fun toRound(bitmap: Bitmap): Bitmap =
        if (mCustomWatchFace.isRangeCircle) ImageUtils.toRound(bitmap)
        else ImageUtils.toRoundCorner(bitmap, mCustomWatchFace.radius)

    /** Lists the backgrounds again and puts the newest on the face. */
    fun showRvBg() {
        if (mBgFiles.isNotEmpty()) selectBg(mBgFiles.size - 1)
        rvBg.adapter?.notifyDataSetChanged()
    }

    private fun selectBg(index: Int) {
        mBgIndex = index
        mCustomWatchFace.setBackgroundBitmap(ImageUtils.getBitmap(mBgFiles[index]))
        rvBg.adapter?.notifyDataSetChanged()
    }

    override fun layoutId(): Int = R.layout.activity_watchface_custom

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        mCustomWatchFace = WatchFaceViewBinder(this, Utils.getApp())
        (controlViews + timeDigitalView).forEach { it.setIsRangeCircle(mCustomWatchFace.isRangeCircle) }
        val ratio: Float = mCustomWatchFace.width.toFloat() / mCustomWatchFace.height
        watchfaceView.setWidthHeight(SizeUtils.dp2px(WATCHFACEVIEW_HEIGHT * ratio), SizeUtils.dp2px(WATCHFACEVIEW_HEIGHT))
        customizeDialBg.setRadius(SizeUtils.dp2px(mCustomWatchFace.radius))
        customizeDialBg.setType(if (mCustomWatchFace.isRangeCircle) 0 else 1)
        initElementView()
        customBgDir().listFiles()?.sortedBy { it.name }?.forEach { mBgFiles.add(it.path) }
        rvBg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvBg.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = mBgFiles.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemWatchfaceBgBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemWatchfaceBgBinding.bind(holder.itemView)
                item.iv.setImageBitmap(ImageUtils.getBitmap(mBgFiles[position]))
                item.ivStatus.visibility = if (position == mBgIndex) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener { selectBg(holder.bindingAdapterPosition) }
            }
        }
    }

    private fun initElementView() {
        val info = BleCache.mDeviceInfo!!
        val pointers = info.getWatchFaceElementPointers()
        val scales = info.getWatchFaceElementScales(mCustomWatchFace.isRangeCircle)
        val colors = getWatchFaceElementColors(this)
        val digitalTimes = getWatchFaceElementDigitalTimes()
        pointerElementFragment = PointerElementFragment(pointers, scales, mCustomWatchFace.isRangeCircle,
            object : PointerSelectListener<Int> {
                override fun onPointerSelected(selectIndex: Int, visible: Boolean) {
                    timeDigitalView.visibility = View.GONE
                    timePointView.setImageResource(pointers[selectIndex].resId)
                    mCustomWatchFace.setPointerIndex(selectIndex)
                    timePointView.visibility = if (visible) View.VISIBLE else View.GONE
                    timeElementFragment.reset()
                }

                override fun onScaleSelected(selectIndex: Int, visible: Boolean) {
                    timeDigitalView.visibility = View.GONE
                    timeScaleView.setImageResource(scales[selectIndex].resId)
                    mCustomWatchFace.setScaleIndex(selectIndex)
                    timeScaleView.visibility = if (visible) View.VISIBLE else View.GONE
                    timeElementFragment.reset()
                }
            })
        timeElementFragment = TimeElementFragment(colors, mCustomWatchFace.isRangeCircle,
            object : ElementSelectListener<Int> {
                override fun onSelected(selectIndex: Int, visible: Boolean) {
                    timeDigitalView.visibility = if (visible) View.VISIBLE else View.GONE
                    timePointView.visibility = View.GONE
                    timeScaleView.visibility = View.GONE
                    timeDigitalView.setImageRes(digitalTimes[selectIndex].resId)
                    mCustomWatchFace.setDigitalIndex(selectIndex)
                    pointerElementFragment.reset()
                }
            })
        val controlElementFragment = ControlElementFragment(colors, mCustomWatchFace.isRangeCircle,
            object : ElementSelectListener<Int> {
                override fun onSelected(selectIndex: Int, visible: Boolean) {
                    controlViews.forEach { it.setTextColor(colors[selectIndex].secondaryId) }
                    mCustomWatchFace.setColorIndex(selectIndex)
                }
            })
        controlElementFragment.setOnViewClickListener {
            val index = listOf(R.id.dialSelect0, R.id.dialSelect1, R.id.dialSelect2, R.id.dialSelect3).indexOf(it.id)
            val status = listOf(controlElementFragment.dialSelectStatus0, controlElementFragment.dialSelectStatus1,
                controlElementFragment.dialSelectStatus2, controlElementFragment.dialSelectStatus3)
            if (index >= 0) {
                val shown = controlViews[index].visibility != View.VISIBLE
                controlViews[index].visibility = if (shown) View.VISIBLE else View.GONE
                status[index].setImageResource(if (shown) R.drawable.ic_watchface_element_del else R.drawable.ic_watchface_element_add)
            }
        }
        BaseFragmentPagerAdapter(object : FragmentPageProvider {
            override fun initFragments(): List<Fragment> = listOf(pointerElementFragment, timeElementFragment, controlElementFragment)

            override fun provideFragmentManager(): FragmentManager = supportFragmentManager
        }).apply {
            setTitles(getString(R.string.pointer) + "&" + getString(R.string.scale), getString(R.string.time), getString(R.string.control))
            mViewPager.adapter = this
            mViewPager.offscreenPageLimit = count
        }
        table.setupWithViewPager(mViewPager)
        mViewPager.canScoll = false
    }

    fun onAddBg(view: View) {
        if (mSelectAvatarPopup == null) {
            mSelectAvatarPopup = AvatarPickerDialog(this).apply {
                onCameraClick = {
                    PermissionRequester.DEFAULT.requestCamera(context) { granted ->
                        if (granted) {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, PathType.getUri(PathUtils2.sourceFile(PathType.IMAGE)))
                            if (intent.resolveActivity(packageManager) != null) startActivityForResult(intent, REQUEST_CAMERA)
                        }
                    }
                }
                onAlbumClick = {
                    PermissionRequester.DEFAULT.requestStorage(mContext) { granted ->
                        if (granted) startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM)
                    }
                }
            }
        }
        mSelectAvatarPopup?.showAtContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled photo or pick crops nothing; the picker stays open for another try.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_CAMERA -> crop()
            REQUEST_ALBUM -> intent?.data?.let { picked ->
                contentResolver.openInputStream(picked)?.use { FileIOUtils.writeFileFromIS(PathUtils2.sourceFile(PathType.IMAGE), it) }
                crop()
            }
        }
    }

    private fun crop() {
        ImageCropper.crop(this, ImageCropCallback(this), mCustomWatchFace.width, mCustomWatchFace.height)
    }

    fun onSycn(view: View) {
        if (mProgressPop != null) return
        mCurSyncDialId = 10000000
        mProgressPop = ProgressPopup(this).apply {
            setTitleRes(R.string.dial_generated_sync)
            setProgress(0)
            showAtContent()
        }
        // Building the face's bytes runs off the main thread.
        Thread {
            val bytes = mCustomWatchFace.watchFaceBytes
            mCurSendBytes = bytes
            BaseBleLogger.debug("Custom WatchFace bytes size ${bytes.size}")
            BleConnector.sendStream(BleKey.WATCH_FACE, bytes, 0)
        }.start()
    }

    private fun saveRecord() {
        val prefixName = BleCache.mPrototype + "/" + BleCache.mBleName + '_' + mCurSyncDialId + '_' + System.currentTimeMillis()
        FileIOUtils.writeFileFromBytesByStream(File(getDir(PathType.CUSTOM_WATCH_FACE), "$prefixName.png"), mCustomWatchFace.pngBytes)
        FileIOUtils.writeFileFromBytesByStream(File(getDir(PathType.CUSTOM_WATCH_FACE), prefixName), mCurSendBytes)
        postEvent("sync_dial")
    }

    private fun syncFailed(errorCode: Int = 0) {
        mProgressPop?.dismiss()
        mProgressPop = null
        ToastUtils.showLong(ErrorMessages.getStreamMessage(errorCode))
    }

    override fun onHandleBackPressed() {
        if (mProgressPop != null) {
            ToastUtils.showLong(R.string.syncing)
            return
        }
        super.onHandleBackPressed()
    }

    fun onTitleLeftClick(view: View) = onHandleBackPressed()

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }
}
