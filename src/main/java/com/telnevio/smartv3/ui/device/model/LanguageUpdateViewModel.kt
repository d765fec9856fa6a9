/*
 * Reads the device's installed languages over BLE and the server's language packages, then
 * downloads chosen packages and streams each one to the device while a progress popup is updated.
 * refreshData joins the two sources by code into two lists and then posts uiType. bottomClick
 * picks items based on the current uiType and passes them to updateLanguage. updateLanguage
 * downloads and transfers each item in turn, then refreshes the lists and shows a toast with the
 * counts. The popup always holds one State object, which is changed in place and posted again.
 */
package com.telnevio.smartv3.ui.device.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.BaseLanguagesItem
import com.android.mltcode.paycertificationapi.DeviceLanguagesItem
import kotlinx.coroutines.Dispatchers
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ServiceLanguagesListItem
import com.android.mltcode.paycertificationapi.UpdateProgressPopup.State
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleDeviceLanguages2
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LanguageUpdateViewModel : ViewModel() {
    private val TAG: String = "LanguageUpdateViewModel"
    var uiType: MutableLiveData<LanguageUiType> = MutableLiveData()
    /**
     * Every update changes this same State instance and posts it again, so observers always
     * receive one shared object.
     */
    var popup: MutableLiveData<State> = MutableLiveData<State>(State(false, "", "", "", "", 0))
    /**
     * This is the device's own limit on languages, taken from mSize; ADD mode checks selections
     * against it.
     */
    var mLanguagesMaxCount: Int = 0
    val mDevLanguageData: MutableList<DeviceLanguagesItem> = ArrayList()
    val mServiceLanguageData: MutableList<ServiceLanguagesListItem> = ArrayList()
    /**
     * The device is read first and the server second, in sequence on IO. Entries are matched by
     * mCode == type. Example: device codes [1,2] and server types [2,3] give device items (1,no
     * package) and (2,package 2), and service items (2,on device) and (3,not on device).
     */
    fun refreshData(type: LanguageUiType = LanguageUiType.NORMAL) {
        viewModelScope.launch(Dispatchers.IO) {
            val bleDeviceLanguages = getBleDevicesLanguageData()
            val serverList = getServerLanguageList()

            mLanguagesMaxCount = bleDeviceLanguages.mSize
            mDevLanguageData.clear()
            mDevLanguageData += bleDeviceLanguages.mList.map { bleItem ->
                val extraData = serverList?.find { it.type == bleItem.mCode }
                DeviceLanguagesItem(bleItem, extraData)
            }
            mServiceLanguageData.clear()
            serverList?.forEach { serverItem ->
                val bleItem = bleDeviceLanguages.mList.find { it.mCode == serverItem.type }
                mServiceLanguageData += ServiceLanguagesListItem(bleItem, serverItem)
            }
            // This is posted only after both lists are rebuilt, so observers read finished data.
            // Meanwhile the lists themselves are changed from the IO thread.
            uiType.postValue(type)
        }
    }

    fun bottomClick() {
        // When uiType has no value yet, nothing happens.
        when (uiType.value) {
            LanguageUiType.NORMAL -> {
                val listItem =
                    mDevLanguageData.filter { it.isChecked && it.serviceLanguages != null }
                updateLanguage(listItem)
            }


            LanguageUiType.ADD -> {
                // 添加
                val availableCount =
                    mServiceLanguageData.count { it.state == 1 || it.state == 2 || it.hasBleLanguagesItem() }
                if (availableCount <= mLanguagesMaxCount) {
                    // Only state 1 items are sent, even though state 2 is counted toward the
                    // limit.
                    val listItem = mServiceLanguageData.filter { it.state == 1 }
                    updateLanguage(listItem)
                } else {
                    ToastUtils.showLong(R.string.language_update2__tip_language_quantity_overflow)
                }
            }

            else -> {}
        }
    }

    fun updateLanguage(listItem: List<BaseLanguagesItem>) {
        // An empty selection returns before the popup is shown, so no toast appears.
        if (listItem.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // 初始化弹窗
            popup.value?.let {
                it.isShow = true
                it.tv_progress_tip = Utils.getApp().getString(R.string.tera_box_music_downloading)
                popup.postValue(it)
            }
            // Items run strictly one after another. Each item waits for its download, and then for
            // its transfer.
            listItem.forEachIndexed { index, item ->
                popup.value?.let {
                    it.tv_name = item.title
                    it.tv_total_progress = (index + 1).toString() + "/" + listItem.size
                    popup.postValue(it)
                }
                // A failed download skips the transfer for that item, and the loop moves on to the
                // next one.
                if (getLanguageBinData(item)) {
                    binFileToDevice(item)
                }
            }
            popup.value?.let {
                it.isShow = false
                popup.postValue(it)
            }
            // refreshData starts its own coroutine, so the reload runs alongside the result toast.
            uiType.value?.let {
                refreshData(it)
            }
            val successCount = listItem.count { it.updateSuccess }
            val failCount = listItem.count { !it.updateSuccess }
            // Example: with 3 items of which 2 succeeded, tip2 is shown with "1" failed and "2"
            // succeeded.
            if (successCount == listItem.size) {
                ToastUtils.showLong(
                    Utils.getApp()
                        .getString(R.string.language_update2__action_update_end_tip1, successCount.toString())
                )
            } else {
                ToastUtils.showLong(
                    Utils.getApp()
                        .getString(
                            R.string.language_update2__action_update_end_tip2,
                            failCount.toString(),
                            successCount.toString()
                        )
                )
            }
        }
    }

    /**
     * 获取设备端的数据
     */
    private suspend fun getBleDevicesLanguageData(): BleDeviceLanguages2 =
        suspendCancellableCoroutine { cont ->
            val readCallback = DeviceLanguagesReadCallback(cont)
            // The callback is registered before the read command is sent, so the reply always has
            // a handler waiting for it.
            BleConnector.addHandleCallback(readCallback)
            BleConnector.sendData(BleKey.DEVICE_LANGUAGES2, BleKeyFlag.READ)
            // If the coroutine is cancelled, the registered read callback is removed.
            cont.invokeOnCancellation(DeviceLanguagesReadCallbackRemover(readCallback))
        }

    /**
     * 获取服务端的数据
     */
    private suspend fun getServerLanguageList(): List<ExtraPackageData>? =
        suspendCoroutine { cont ->
            DeviceInfoChecker.getExtraPackages(ExtraPackageResultCallback(cont))
        }

    /**
     * 下载语言数据到本地
     */
    private suspend fun getLanguageBinData(languagesItem: BaseLanguagesItem): Boolean =
        suspendCoroutine { cont ->
            NetWorkUtils.download(
                languagesItem.serviceLanguages!!.fileUrl,
                PathUtils2.getDirPath(PathType.LANGUAGE),
                languagesItem.serviceLanguages!!.fileName,
                object : HttpProgressCallback<String>() {
                    // The download percentage goes into the shared popup State and is posted
                    // again.
                    override fun handleProgress(percent: Int) {
                        Log.d(TAG, "handleProgress: Progress = $percent")
                        popup.value?.let {
                            it.progress = percent
                            popup.postValue(it)
                        }
                    }

                    // On success the tip switches to transferring and progress resets to 0, ready
                    // for the BLE transfer, and then the caller resumes with true.
                    override fun handleResponse(response: String?) {
                        LogUtils.d("upgrade")
                        popup.value?.let {
                            it.tv_progress_tip =
                                Utils.getApp().getString(R.string.language_update2__pop_title_transferring)
                            it.progress = 0
                            popup.postValue(it)
                        }
                        cont.resume(true)
                    }

                    override fun handleError(error: String) {
                        // Resuming with false tells updateLanguage to skip this item's transfer.
                        cont.resume(false)
                    }
                }
            )
        }

    /**
     * 传输语言文件到设备
     */
    private suspend fun binFileToDevice(languagesItem: BaseLanguagesItem): Boolean =
        suspendCancellableCoroutine { cont ->
            val updateFontCallback = LanguageFileCallback(this, languagesItem, cont)
            // The callback receives this ViewModel, the item and the continuation, and it is
            // registered before the stream starts.
            BleConnector.addHandleCallback(updateFontCallback)
            BleConnector.sendStream(
                BleKey.LANGUAGE_FILE, File(
                    PathUtils2.getDir(PathType.LANGUAGE),
                    languagesItem.serviceLanguages!!.fileName
                )
            )
            // On cancellation the transfer callback is unregistered so it does not outlive the
            // request.
            cont.invokeOnCancellation(RemoveHandleCallbackOnFailure(updateFontCallback))
        }

    /**
     * index must be valid for mDevLanguageData, or removeAt throws. The removed item must also
     * have a bleLanguagesItem, or the !! throws.
     */
    fun removeDeviceLanguagesByIndex(index: Int) {
        // 界面上删除
        val removeAt = mDevLanguageData.removeAt(index)
        // The delete command is sent without waiting for the device to reply.
        BleConnector.sendInt8(BleKey.LANGUAGE_FILE, BleKeyFlag.DELETE, removeAt.bleLanguagesItem!!.mCode)
        // 解除服务端列表中对应语言与设备的关联
        val find =
            mServiceLanguageData.find { it.serviceLanguages?.type == removeAt.bleLanguagesItem!!.mCode }
        // The server entry stays in the list and only its link to the device is cleared. If no
        // entry matches, nothing changes.
        find?.bleLanguagesItem = null
    }
}
