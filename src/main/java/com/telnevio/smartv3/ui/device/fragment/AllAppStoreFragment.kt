package com.telnevio.smartv3.ui.device.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.ProgressPopup
import com.android.mltcode.paycertificationapi.dir
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseFragment
import com.bumptech.glide.Glide
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.FragmentAllAppStoreBinding
import com.telnevio.smartv3.databinding.ItemAppStoreBinding
import com.telnevio.smartv3.databinding.ItemAppStoreTitleNameBinding
import com.telnevio.smartv3.model.AppStoreDataItem
import com.telnevio.smartv3.model.AppStoreItemList
import com.telnevio.smartv3.model.AppStoreItemType
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.ui.device.AppStoreActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleConnector
import java.io.File

/** The store's page of every app, by group: the watch's apps and the server's, each with its state; one installs here. */
class AllAppStoreFragment : BaseFragment() {
    private lateinit var binding: FragmentAllAppStoreBinding
    private val adapter = DslAdapter()
    private var mHaveAppNumber = 0
    private var needToDownloadFile = false
    private var sync = false
    private var mProgressPop: ProgressPopup? = null

    override fun layoutId() = R.layout.fragment_all_app_store

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding = FragmentAllAppStoreBinding.bind(mView)
        binding.rv.layoutManager = LinearLayoutManager(mActivity)
        binding.rv.adapter = adapter
    }

    /** The number of apps the watch holds. */
    fun setMHaveAppNumber(number: Int) {
        mHaveAppNumber = number
    }

    fun upData(groups: List<AppStoreItemList>) {
        showStorage(binding.storageDevice, mActivity as AppStoreActivity)
        adapter.render {
            clearItems()
            groups.forEach { group ->
                dslItem(R.layout.item_app_store_title_name) {
                    itemBindOverride = { holder, _, _, _ -> ItemAppStoreTitleNameBinding.bind(holder.itemView).tvName.text = group.title }
                }
                group.list.forEach { item ->
                    dslItem(R.layout.item_app_store) {
                        itemBindOverride = { holder, _, _, _ -> bindAppStoreRow(holder, item) { install(item) } }
                    }
                }
            }
        }
    }

    /** Downloads the app's file and sends it to the watch, which reports the install (APP_OP) when it is done. */
    private fun install(item: AppStoreDataItem) {
        if (sync) return
        if (item.binOnlinePath.isEmpty()) {
            ToastUtils.showLong(R.string.no_exit_file_doload)
            return
        }
        sync = true
        needToDownloadFile = true
        mProgressPop = ProgressPopup(mActivity).apply {
            setTitleRes(R.string.app_store_install_title)
            setCancelable(false)
            showAtContent()
        }
        NetWorkUtils.download(item.binOnlinePath, PathType.DOWNLOAD.dir, item.bleAppInfo.mPackage + ".bin", object : NetWorkUtils.DownloadCallback {
            override fun onSuccess(file: File?) {
                mActivity.runOnUiThread { if (file == null || !BleConnector.sendStream(BleKey.FILE_TRANSFER, file)) syncProgress(0f, 0f) }
            }

            override fun onFailure(e: Exception?) {
                mActivity.runOnUiThread { syncProgress(0f, 0f) }
            }

            override fun progress(progress: Int) {
            }
        })
    }

    fun isNeedToDownloadFile() = needToDownloadFile

    fun setNeedToDownloadFile(need: Boolean) {
        needToDownloadFile = need
    }

    fun isSync() = sync

    /**
     * The install's progress, [done] of [total]; the sending is over when they are equal. 0 of 0: it failed, and no
     * install report is awaited.
     */
    fun syncProgress(done: Float, total: Float) {
        mProgressPop?.setProgress(if (total > 0) (done / total * 100).toInt() else 0)
        if (done == total) {
            mProgressPop?.dismiss()
            mProgressPop = null
            sync = false
            if (total == 0f) needToDownloadFile = false
        }
    }
}

/** The watch's storage (total and free) above a store page. */
internal fun showStorage(view: android.widget.TextView, activity: AppStoreActivity) {
    view.text = activity.getString(R.string.app_store_title_tip_2, activity.totalDeviceStorage, activity.freeSizeDeviceStorage)
}

/** A store row: picture, name, size and the state button ([onInstall] for an app that can be installed or updated). */
internal fun bindAppStoreRow(holder: DslViewHolder, item: AppStoreDataItem, onInstall: () -> Unit) {
    val row = ItemAppStoreBinding.bind(holder.itemView)
    if (item.appPreImg.isNotEmpty()) Glide.with(row.iv).load(item.appPreImg).into(row.iv) else row.iv.setImageResource(item.icon)
    row.ivNewIcon.visibility = if (item.appNewFlag == 1) View.VISIBLE else View.GONE
    row.tvName.text = item.bleAppInfo.mName
    row.tvSize.text = ConvertUtils.byte2FitMemorySize(item.bleAppInfo.mSize.toLong(), 1)
    row.tvBtn.setText(
        when (item.itemType) {
            AppStoreItemType.INSTALLED.type -> R.string.app_store_installed
            AppStoreItemType.RENEW.type -> R.string.app_store_renew
            AppStoreItemType.NOT_RENEW.type -> R.string.app_store_not_renew
            else -> R.string.app_store_install
        }
    )
    row.tvBtn.setOnClickListener {
        if (item.itemType == AppStoreItemType.INSTALL.type || item.itemType == AppStoreItemType.RENEW.type) onInstall()
    }
}
