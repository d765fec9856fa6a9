package com.telnevio.smartv3.model

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.network.AppStoreFileListSearch
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleAppInfo

/** A file the server offers for the watch: an app of the store or a resource (size in KB). */
class AppFileDetail(
    val appName: String = "",
    val appPackName: String = "",
    val appGroupId: String = "",
    val appSize: Double = 0.0,
    val appPreImg: String = "",
    val appPack: String? = null,
    val appPackVersion: String? = null,
    val appNewFlag: Int = 0
)

/** One entry of the server's store list: the files it holds. */
class AppStoreFileList(val appx: List<AppFileDetail>? = null)

/** A row of the store: the watch's app, with the server's picture and file when it has them. */
class AppStoreDataItem(
    val bleAppInfo: BleAppInfo,
    val appPreImg: String = "",
    val binOnlinePath: String = "",
    val appNewFlag: Int = 0,
    val icon: Int = 0,
    val itemType: Int = AppStoreItemType.INSTALL.type
)

/** A titled group of the store's rows (tools, games). */
class AppStoreItemList(val title: String, val list: MutableList<AppStoreDataItem>)

object AppStoreFileManager {
    /** Asks the server for the files of [appModuleId] for the bound watch; [onResult] gets null when it fails. */
    fun getAppStoreFileList(appModuleId: String, onResult: (List<AppStoreFileList>?) -> Unit) {
        val params = mapOf(AppStoreFileListSearch.BLE_NAME to BleCache.mBleName, AppStoreFileListSearch.APP_MODULE_ID to appModuleId)
        NetWorkUtils.post(AppStoreFileListSearch.URL, params, object : ResponseHandler<List<AppStoreFileList>> {
            override fun handleResponse(data: List<AppStoreFileList>?) = onResult(data ?: emptyList())

            override fun handleError(error: String) = onResult(null)
        })
    }
}

/** The picture of a watch app that the server does not describe. */
fun getAppStoreIcon(appPackage: String): Int = R.drawable.default_game
