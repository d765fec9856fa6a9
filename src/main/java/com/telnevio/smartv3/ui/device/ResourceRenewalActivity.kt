/*
 * Lists downloadable resource files for one resource id and streams a chosen file to a
 * BLE-connected device while a progress popup tracks the transfer. The id comes from the mArg0
 * extra, defaults to -1, and is passed to the view model to pick the title, the item layout and
 * the data to load. LiveData results are copied into renewalList and rendered by showList after a
 * short delay. Tapping an item's renew button opens a non-cancelable popup and starts the
 * download, after which the registered BLE callback drives syncProgress or syncFailed. A null
 * mProgressPop means no transfer popup is open.
 */
package com.telnevio.smartv3.ui.device

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ErrorMessages
import com.android.mltcode.paycertificationapi.ProgressPopup
import com.android.mltcode.paycertificationapi.postEvent
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.model.AppFileDetail
import com.telnevio.smartv3.ui.device.model.ResourceRenewal
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleAppOp
import com.valrevia.smable3.entity.BleWatchFaceId

class ResourceRenewalActivity : BaseDSLRecyclerActivity() {

    /**
     * Gates onAppOpUpdate: only while true does a finished app operation complete the progress,
     * and it is reset to false after the first such completion.
     */
    var isNeedToDownloadFile: Boolean = false
    var mProgressPop: ProgressPopup? = null
    private val mEmptyImg by lazy {findViewById<View>(R.id.iv_reports_generation)}
    private val mEmptyTv by lazy {findViewById<View>(R.id.tv_reports_generation)}
    private val titleCenter by lazy {findViewById<PFMedium>(R.id.abh_title_center)}
    private val mSwipeRefreshLayout by lazy {findViewById<SwipeRefreshLayout>(R.id.srf)}
    /**
     * Built with NewInstanceFactory, so each activity object creates its own ResourceRenewal
     * instance.
     */
    private val viewModel = ViewModelProvider.NewInstanceFactory().create(ResourceRenewal::class.java)

    override fun recyclerViewId() = R.id.rv

    override fun refreshLayoutId() = R.id.srf

    override fun layoutId(): Int {
        return R.layout.activity_resource_renewal
    }

    /**
     * -1 means no id was passed; items then show only their group id, with no size or renew
     * button.
     */
    private var mResourceId: Int = -1
    /**
     * Cleared before each refill, so successive LiveData emissions replace the list instead of
     * appending to it.
     */
    val renewalList = ArrayList<AppFileDetail>()

    override fun init(savedInstanceState: Bundle?) {
        mResourceId = mArg0?.toInt() ?: -1
        LogUtils.i("savedInstanceState size${mResourceId}")
        // Registered here and removed in onDestroy, so stream and app-op events reach this screen
        // only between those calls.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        titleCenter.text = viewModel.getTitleString(mResourceId)
        // Pull-to-refresh is off; the list changes only through the LiveData observer below.
        mSwipeRefreshLayout.isEnabled = false
        viewModel.renewalLiveData.observe(this) {
            renewalList.clear()
            renewalList.addAll(it)
            LogUtils.i("renewalList.size${renewalList.size}")
            showList(renewalList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    override fun onInitBaseLayoutAfter() {
        super.onInitBaseLayoutAfter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Results arrive through the observer registered in initView.
        viewModel.getData(mResourceId)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        super.onRefresh()
        dslAdapter.notifyDataSetChanged()
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun findData(list: ArrayList<AppFileDetail>) {
        // Each entry becomes one DSL item whose layout is chosen by mResourceId.
        list.withIndex().forEach { (index, value) ->
            dslAdapter.dslItem(viewModel.getLayoutId(mResourceId)) {
                itemIsHover = false
                itemBindOverride = { itemHolder, _, _, _ ->
                    val tvRenew = itemHolder.tv(R.id.item_quran_title)
                    val sizeRenew = itemHolder.tv(R.id.item_quran_size)
                    tvRenew?.text = value.appGroupId
                    if (mResourceId != -1) {
                        // Overwrites the group id with a one-based numbered name, e.g. index 0 and
                        // name "A" give "1.A".
                        tvRenew?.text = "${index + 1}." + value.appName
                        // Truncating conversion: appSize 2.5 gives 2550 and shows "2550kb", and
                        // 0.0012 gives 1.
                        val size = (value.appSize * 1020).toInt()
                        sizeRenew?.text = size.toString() + "kb"
                        val tvReset = itemHolder.tv(R.id.tv_renew)
                        tvReset?.visibility = View.VISIBLE
                        tvReset?.setOnClickListener {
                            onTvRenew(value)
                        }
                    }
                }
                // The index is zero-based, so the first item opens a screen with id 0.
                itemClick = {
                    // Reopen this screen with the clicked position as the resource id
                    val bundle = Bundle()
                    bundle.putString("mArg0", index.toString())
                    bundle.putParcelable("mArg2", null)
                    bundle.putSerializable("mArg3", null)
                    val intent = Intent(this@ResourceRenewalActivity, ResourceRenewalActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
        dslAdapter.notifyDataSetChanged()
    }

    private fun onTvRenew(value: AppFileDetail) {
        // Entries without a package only show a toast and open no popup.
        if (value.appPack != null) {
            syncData()
            // The popup is opened first, so progress events that arrive early already have a popup
            // to update; a download failure reports error code 1.
            viewModel.downloadFile(mResourceId, value) { syncFailed(1) }
        } else {
            ToastUtils.showLong(R.string.no_exit_file_doload)
        }
    }

    private fun showList(list: ArrayList<AppFileDetail>) {
        renderAdapter {
            // The second render pass runs 300 ms after the first.
            dslViewHolder.postDelay(300) {
                renderAdapter {
                    setAdapterStatus(0)
                    // An empty list hides the RecyclerView and shows the empty image and text
                    // instead.
                    if (list.isEmpty()) {
                        recyclerView.visibility = View.GONE
                        mEmptyImg.visibility = View.VISIBLE
                        mEmptyTv.visibility = View.VISIBLE
                    } else {
                        recyclerView.visibility = View.VISIBLE
                        mEmptyImg.visibility = View.GONE
                        mEmptyTv.visibility = View.GONE
                        findData(list)
                    }
                }
            }
        }
    }


    private fun syncData() {
        // If a popup is already open, no new one is shown and its progress is not reset, but
        // onTvRenew still starts the download.
        if (mProgressPop == null) {
            mProgressPop = ProgressPopup(this).apply {
                setTitleRes(R.string.app_store_install_title)
                setProgress(0)
            }
            mProgressPop?.setCancelable(false)
            mProgressPop?.showAtContent()
            // Called with the defaults (0 of 100), it sets the bar to 0% without reaching the
            // completion branch.
            syncProgress()
        }
    }

    var isSync = false
    /**
     * Clearing the reference lets the next renew tap open a fresh popup; the error code defaults
     * to 0 when none is given.
     */
    fun syncFailed(errorCode : Int = 0) {
        mProgressPop?.dismiss()
        mProgressPop = null
        ToastUtils.showLong(ErrorMessages.fromCode(errorCode))
    }

    fun syncProgress(progress: Float = 0f, total: Float = 100f) {
        // Example: 50 of 200 gives 25; 0 of 0 yields NaN, which toInt turns into 0.
        mProgressPop?.setProgress((progress / total * 100).toInt())
        // Exact float equality, so completion happens only when completed equals total.
        if (total == progress) {
            mProgressPop?.dismiss()
            mProgressPop = null
            BleInitializer.setSyncing(false)
            isSync = false
            // Both zero means nothing was transferred, so no success event
            if (progress != 0f || total != 0f) {
                postEvent("add_app_store_success")
            }
        }
    }


    private val mBleHandleCallback = object : BleHandleCallback{
        override fun onSessionStateChange(connected: Boolean) {
            LogUtils.d("prog error onSessionStateChange $connected")
        }

        override fun onWatchFaceIdUpdate(change: Boolean) {
        }

        override fun onReadWatchFaceId(watchFaceId: BleWatchFaceId) {
        }

        override fun onAppOpUpdate(appOp: BleAppOp) {
            BaseBleLogger.instance.debug("AppStoreActivity onAppOpUpdate $appOp")
            // Status 1 is taken as a finished operation.
            val isFinish = (appOp.mStatus == 1)
            if (isFinish && isNeedToDownloadFile) {
                isNeedToDownloadFile = false
                syncProgress(100F, 100F)
            }
        }

        // A timeout only closes the popup; it shows no toast and leaves the syncing flags
        // untouched.
        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            mProgressPop?.dismiss()
            mProgressPop = null
        }

        override fun onStreamProgress(status: Boolean, errorCode: Int, total: Int, completed: Int, bleKey: BleKey) {
            // A failed chunk closes the popup and shows the device's error code.
            if (!status) {
                syncFailed(errorCode)
                return
            }
            // The counts are converted to floats so that syncProgress divides without integer
            // truncation.
            syncProgress(completed.toFloat(), total.toFloat())
        }
    }
}
