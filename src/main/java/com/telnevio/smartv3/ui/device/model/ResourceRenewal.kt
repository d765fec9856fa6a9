package com.telnevio.smartv3.ui.device.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.dir
import com.blankj.utilcode.util.StringUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AppFileDetail
import com.telnevio.smartv3.model.AppStoreFileManager
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleConnector
import java.io.File

/**
 * The watch's resource files on the server, by group: resource id -1 lists the groups (a row each,
 * named by its group id), a group's index lists its files.
 */
class ResourceRenewal : ViewModel() {
    val renewalLiveData = MutableLiveData<List<AppFileDetail>>()

    fun getTitleString(resourceId: Int): String = StringUtils.getString(R.string.item_app_store_title)

    fun getLayoutId(resourceId: Int): Int =
        if (resourceId == -1) R.layout.item_resource_renewal_list else R.layout.item_quran_list

    fun getData(resourceId: Int) {
        AppStoreFileManager.getAppStoreFileList(RESOURCE_MODULE) { lists ->
            val groups = lists.orEmpty().flatMap { it.appx.orEmpty() }.groupBy { it.appGroupId }.values.toList()
            renewalLiveData.postValue(if (resourceId == -1) groups.map { it.first() } else groups.getOrNull(resourceId).orEmpty())
        }
    }

    /**
     * Downloads the file and sends it to the watch, which reports it (APP_OP) once it is in place.
     * A failed download calls [onFailed] on the main thread.
     */
    fun downloadFile(resourceId: Int, file: AppFileDetail, onFailed: () -> Unit) {
        NetWorkUtils.download(file.appPack, PathType.DOWNLOAD.dir, file.appPackName.ifEmpty { file.appName } + ".bin", object : NetWorkUtils.DownloadCallback {
            override fun onSuccess(file: File?) {
                file?.let { android.os.Handler(android.os.Looper.getMainLooper()).post { BleConnector.sendStream(BleKey.FILE_TRANSFER, it) } }
            }

            override fun onFailure(e: Exception?) {
                android.os.Handler(android.os.Looper.getMainLooper()).post { onFailed() }
            }

            override fun progress(progress: Int) {
            }
        })
    }

    companion object {
        /** The server's module of resource files (the store's apps are module "1"). */
        const val RESOURCE_MODULE = "2"
    }
}
