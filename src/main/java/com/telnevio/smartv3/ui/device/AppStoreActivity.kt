/*
 * Builds the watch app store screen by merging the apps the watch reports over BLE with the
 * store's file list, and shows the result in two pager tabs. The activity registers a BLE callback
 * in init and removes it in onDestroy. initView sends the app list and SD card read requests, and
 * the replies come back through that callback. checkAppStoreList then rebuilds the shared tool and
 * game lists and hands the same list object to both fragments. Install and stream progress events
 * go to the all-apps fragment. SD card replies update two storage strings.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BoolConverter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.ThemeManager
import kotlinx.coroutines.launch
import com.brinomex.androidbase.viewpager.BaseFragmentPagerActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.telnevio.smartv3.R
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.model.AppStoreDataItem
import com.telnevio.smartv3.model.AppStoreFileManager
import com.telnevio.smartv3.model.AppStoreItemList
import com.telnevio.smartv3.model.AppStoreItemType
import com.telnevio.smartv3.model.changAppStoreCurrentCategory
import com.telnevio.smartv3.model.getAppStoreIcon
import com.telnevio.smartv3.ui.device.fragment.AllAppStoreFragment
import com.telnevio.smartv3.ui.device.fragment.MyAppStoreFragment
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleAppInfo
import com.valrevia.smable3.entity.BleAppInfoList
import com.valrevia.smable3.entity.BleAppOp
import com.valrevia.smable3.entity.BleSDCardInfo

class AppStoreActivity : BaseFragmentPagerActivity() {
    private val TAG = "AppStoreActivity"
    /**
     * Looked up lazily, so the view is only found on first use, which must be after the layout has
     * been set.
     */
    val table: TabLayout by lazy { findViewById<TabLayout>(R.id.table) }
    /**
     * Each of these three lists is cleared and refilled on every checkAppStoreList run. The
     * fragments receive these same list objects rather than copies, so they see each rebuild.
     */
    val mAppStoreGameItem = mutableListOf<AppStoreDataItem>()
    val mAppStoreToolItem = mutableListOf<AppStoreDataItem>()
    val mAppStoreItemList = mutableListOf<AppStoreItemList>()
    /**
     * The BLE callbacks and checkAppStoreList use these lateinit fields directly, so they must be
     * assigned in initFragments before any BLE reply arrives.
     */
    lateinit var mAllAppStoreFragment : AllAppStoreFragment
    lateinit var mMyAppStoreFragment : MyAppStoreFragment
    /**
     * Filled only by watchFreeSpaceToText; each stays empty until an SD card size has been
     * handled.
     */
    var totalDeviceStorage: String = ""
    var freeSizeDeviceStorage: String = ""

    /**
     * The list order sets the tab order: the all-apps page comes first and my-apps second,
     * matching the titles from getTiTle.
     */
    override fun initFragments(): List<Fragment> {
        mAllAppStoreFragment = AllAppStoreFragment()
        mMyAppStoreFragment = MyAppStoreFragment()
        return listOf<Fragment>(mAllAppStoreFragment, mMyAppStoreFragment)
    }

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center).text =
            getString(R.string.item_app_store_title)
        table.setBackgroundColor(
            ThemeManager.getColor(
                this,
                R.color.view_page_tablayout_bg
            )
        )
        // The titles must be set before setupWithViewPager so the tabs pick them up. The two read
        // requests after this are answered asynchronously through mBleHandleCallback.
        mFragmentPagerAdapter.setTitles(getTiTle())
        table.setupWithViewPager(mViewPager)
        getAppStoreList()
        getSDCardInfo()
        // A cached SD card record is shown at once, so sizes appear before the fresh reply;
        // records with a total of zero or less are ignored, as in onReadSDCardInfo.
        val bleDeviceInfo = BleCache.getObject(BleKey.SDCARD_INFO, BleSDCardInfo::class.java)
        if (bleDeviceInfo != null) {
            if (bleDeviceInfo.mTotalSize > 0)
                watchFreeSpaceToText(bleDeviceInfo)
        }

    }

    override fun layoutId() = R.layout.activity_app_store

    override fun initEvent() = true

    /**
     * Back navigation is blocked with a toast while a BLE sync is running.
     */
    override fun onHandleBackPressed() {
        if (BleInitializer.isSyncing()) {
            ToastUtils.showLong(R.string.syncing)
            return
        }
        super.onHandleBackPressed()
    }

    /**
     * The title bar's left button goes through the same sync guard as the back key.
     */
    fun onTitleLeftClick(view: View) {
        onHandleBackPressed()
    }

    private fun getTiTle(): Array<CharSequence> {
        return arrayOf<CharSequence>(
            getString(R.string.app_store_all_fg_title),
            getString(R.string.app_store_my_fg_title)
        )
    }

    /**
     * A null list does nothing. Otherwise the store file list is fetched, and all the rebuilding
     * happens inside its callback, so the lists change only once that callback runs.
     */
    fun checkAppStoreList(appList: BleAppInfoList?) {
        appList ?: return

        AppStoreFileManager.getAppStoreFileList(
            "1",
            { it ->
                it?.let {
                    mAppStoreToolItem.clear()
                    mAppStoreGameItem.clear()
                    mAppStoreItemList.clear()

                    if (it.isNotEmpty()) {
                        BaseBleLogger.instance.debug("$TAG checkAppStoreList it.isNotEmpty()")
                        it.forEach { fl ->
                            fl.appx?.forEach { app ->
                                var bleAppInfo: BleAppInfo? = null
                                // Store apps are matched to watch apps by package name. With no
                                // match, the app is shown as not installed: mHide is 1, and the
                                // size is appSize times 1024 truncated to Int, so 1.5 becomes
                                // 1536.
                                val androidAppInfo =
                                    appList.mList.filter { it.mPackage == app.appPackName }
                                if (androidAppInfo.isEmpty()) {
                                    bleAppInfo = BleAppInfo(
                                        mPackage = app.appPackName.ifEmpty { "if-empty" },
                                        mName = app.appName,
                                        mSize = (app.appSize * 1024).toInt(),
                                        mHide = 1,
                                        mIsGame = BoolConverter.toInt(app.appGroupId != "app_group:2")
                                    )

                                    // In this code a store app in group "app_group:2" gets mIsGame
                                    // 0 and goes to the game list. The matched branch below
                                    // follows the same rule, sending mIsGame 0 to games.
                                    if (app.appGroupId == "app_group:2") {
                                        mAppStoreGameItem.add(
                                            AppStoreDataItem(
                                                bleAppInfo = bleAppInfo,
                                                appPreImg = app.appPreImg,
                                                binOnlinePath = getAppStoreBinOnlinePath(app.appPack),
                                                appNewFlag = app.appNewFlag
                                            )
                                        )
                                    } else {
                                        mAppStoreToolItem.add(
                                            AppStoreDataItem(
                                                bleAppInfo = bleAppInfo,
                                                appPreImg = app.appPreImg,
                                                binOnlinePath = getAppStoreBinOnlinePath(app.appPack),
                                                appNewFlag = app.appNewFlag
                                            )
                                        )
                                    }
                                } else {
                                    // Only the first match is used when several watch apps share a
                                    // package. The store name overwrites mName on that watch
                                    // object, so the change is seen wherever the object is shared.
                                    bleAppInfo = androidAppInfo.first()
                                    bleAppInfo.mName = app.appName

                                    if (bleAppInfo.mIsGame == 0) {
                                        mAppStoreGameItem.add(
                                            AppStoreDataItem(
                                                bleAppInfo = bleAppInfo,
                                                appPreImg = app.appPreImg,
                                                binOnlinePath = getAppStoreBinOnlinePath(app.appPack),
                                                appNewFlag = app.appNewFlag,
                                                itemType = getAppStoreItemType(bleAppInfo, app.appPackVersion)
                                            )
                                        )
                                    } else {
                                        mAppStoreToolItem.add(
                                            AppStoreDataItem(
                                                bleAppInfo = bleAppInfo,
                                                appPreImg = app.appPreImg,
                                                binOnlinePath = getAppStoreBinOnlinePath(app.appPack),
                                                appNewFlag = app.appNewFlag,
                                                itemType = getAppStoreItemType(bleAppInfo, app.appPackVersion)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty store list falls back to listing only the watch's own apps,
                        // using a local icon. A true mIsGame goes to tools here. The "" version
                        // makes getAppStoreItemType return the plain install state.
                        BaseBleLogger.instance.debug("$TAG checkAppStoreList it.isEmpty()")
                        appList.mList.forEach {
                            if (BoolConverter.toBoolean(it.mIsGame)) {
                                mAppStoreToolItem.add(
                                    AppStoreDataItem(
                                        bleAppInfo = it,
                                        icon = getAppStoreIcon(it.mPackage),
                                        itemType = getAppStoreItemType(it, "")
                                    )
                                )
                            } else {
                                mAppStoreGameItem.add(
                                    AppStoreDataItem(
                                        bleAppInfo = it,
                                        icon = getAppStoreIcon(it.mPackage),
                                        itemType = getAppStoreItemType(it, "")
                                    )
                                )
                            }
                        }
                    }

                    // Tools are always added before games, and both lists are added even when
                    // empty, so the fragments always get two sections in that order.
                    mAppStoreItemList.add(
                        AppStoreItemList(
                            getString(R.string.app_store_tool),
                            mAppStoreToolItem
                        )
                    )
                    mAppStoreItemList.add(
                        AppStoreItemList(
                            getString(R.string.app_store_game),
                            mAppStoreGameItem
                        )
                    )
                    mAllAppStoreFragment.upData(mAppStoreItemList)
                    mMyAppStoreFragment.upData(mAppStoreItemList)
                }
            }
        )
    }

    private val mBleHandleCallback = object : BleHandleCallback {
        // The app count is passed on before rebuilding, so it reflects this reply even if the
        // store fetch takes longer.
        override fun onReadAppInfoList(appInfoList: BleAppInfoList) {
            mAllAppStoreFragment.setMHaveAppNumber(appInfoList.mList.size)
            checkAppStoreList(appInfoList)
        }

        override fun onAppOpUpdate(appOp: BleAppOp) {
            BaseBleLogger.instance.debug("$TAG onAppOpUpdate $appOp")
            // Status 1: if the fragment was waiting on a download, this closes its progress at 100
            // of 100 and stops. Otherwise the category for the package is updated. Status 2 resets
            // progress and asks the watch for a fresh app list.
            if (appOp.mStatus == 1) {
                if (mAllAppStoreFragment.isNeedToDownloadFile()) {
                    mAllAppStoreFragment.setNeedToDownloadFile(false)
                    mAllAppStoreFragment.syncProgress(100f, 100f)
                    return
                }
                changAppStoreCurrentCategory(appOp.mPackage)
            } else if (appOp.mStatus == 2) {
                mAllAppStoreFragment.syncProgress(0f, 0f)
                lifecycleScope.launch {
                    getAppStoreList()
                }
            }
        }

        // Status 0 means success; progress is done out of total.
        override fun onStreamProgress(
            flag: Boolean,
            status: Int,
            total: Int,
            done: Int,
            bleKey: BleKey
        ) {
            // status 0 means success; progress is done out of total
            if (status == 0) {
                if (mAllAppStoreFragment.isSync()) {
                    // For example, 50 done of 200 gives 25. With total 0, done 0 gives NaN, which
                    // toInt turns into 0.
                    val speedPercent = ((done / total.toFloat()) * 100).toInt()
                    // Both branches report the same done/total pair, so progress is passed on
                    // whenever the fragment is syncing.
                    if (speedPercent < 99 && mAllAppStoreFragment.isNeedToDownloadFile()) {
                        mAllAppStoreFragment.syncProgress(
                            done.toFloat(),
                            total.toFloat()
                        )
                        return
                    }
                    mAllAppStoreFragment.syncProgress(
                        done.toFloat(),
                        total.toFloat()
                    )
                }

            } else {
                // Any non-zero status shows the install failure toast and resets the progress bar.
                ToastUtils.showLong(R.string.app_stfore_ailed_to_install)
                mAllAppStoreFragment.syncProgress(0f, 0f)
            }
        }

        override fun onReadSDCardInfo(sdCardInfo: BleSDCardInfo) {
            // Reads with no total size are skipped. Updates below are shown without that check.
            if (sdCardInfo.mTotalSize <= 0) return
            watchFreeSpaceToText(sdCardInfo)
        }

        override fun onSDCardInfoUpdate(sdCardInfo: BleSDCardInfo) {
            watchFreeSpaceToText(sdCardInfo)
        }

        override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, result: Boolean) {
            BaseBleLogger.instance.debug("$TAG onCommandReply $bleKey $bleKeyFlag -> $result")
        }

    }

    /**
     * A missing record or mHide 1 means the app can be installed; any other mHide means it is
     * already on the watch.
     */
    private fun getAppStoreInstallType(bleAppInfo: BleAppInfo?): Int {
        return if (bleAppInfo == null) {
            AppStoreItemType.INSTALL.type
        } else if (bleAppInfo.mHide == 1) {
            AppStoreItemType.INSTALL.type
        } else {
            AppStoreItemType.INSTALLED.type
        }
    }

    private fun versionListToLong(v: List<Long>) = (v[0] shl 24) + (v[1] shl 16) + (v[2] shl 8) + v[3]

    private fun versionToList(version: String): List<Long> {
        // A part that is not a plain integer, as in "1.2.x.4", gives an empty list, so the caller
        // falls back to the plain state. Empty strings are filtered out before this is called.
        return version.split(Regex("\\.")).map { it.toLongOrNull() ?: return emptyList() }
    }

    /**
     * Any null, empty or non-four-part version falls back to the plain install or installed state.
     * Only well-formed versions can yield NOT_RENEW or RENEW.
     */
    private fun getAppStoreItemType(
        bleAppInfo: BleAppInfo?,
        appPackVersion: String?
    ): Int {
        if (bleAppInfo == null || appPackVersion == null) {
            BaseBleLogger.instance.error("$TAG " + "bleAppInfo.isEmpty ${bleAppInfo == null} " + ", ${appPackVersion == null}")
            return getAppStoreInstallType(bleAppInfo)
        }
        val version = bleAppInfo.mVersion
        val mApiVersion = bleAppInfo.mApiVersion

        if (appPackVersion.isEmpty() || version.isEmpty() || mApiVersion.isEmpty()) {
            BaseBleLogger.instance.error("$TAG " + "version.isEmpty = ${appPackVersion.isEmpty()}, ${version.isEmpty()} , ${mApiVersion.isEmpty()}")
            return getAppStoreInstallType(bleAppInfo)
        } else {
            val remoteVersion = versionToList(appPackVersion)
            val appInfoVersion = versionToList(version)
            val apiVersion = versionToList(mApiVersion)

            return if (remoteVersion.size != 4 || appInfoVersion.size != 4 || apiVersion.size != 4)
                getAppStoreInstallType(bleAppInfo)
            else {
                val remoteRightVersion =
                    versionListToLong(remoteVersion)
                val appInfoRightVersion =
                    versionListToLong(appInfoVersion)
                val apiRightVersion =
                    versionListToLong(apiVersion)

                if (remoteVersion[0] > apiVersion[0]) {
                    AppStoreItemType.NOT_RENEW.type
                }else if (remoteRightVersion > appInfoRightVersion) {
                    AppStoreItemType.RENEW.type
                } else getAppStoreInstallType(bleAppInfo)
            }
        }
    }

    private val loadTimeOut = 0xFF
    /**
     * A null package path becomes an empty string, so AppStoreDataItem always gets a non-null
     * path.
     */
    private fun getAppStoreBinOnlinePath(appPack: String?): String {
        return appPack ?: ""
    }

    /**
     * When an "add_app_store_error" event arrives, the app list is read again so the screen
     * matches the watch.
     */
    @EventSubscribe(tag = "add_app_store_error")
    fun addAppStoreError(data: Any) {
        getAppStoreList()
    }

    /**
     * Only sends the request; the reply arrives later in onReadAppInfoList.
     */
    fun getAppStoreList() {
        BleConnector.sendData(BleKey.APP_OP, BleKeyFlag.READ)
    }

    /**
     * Watches without SD card support get no request, so the storage strings keep their last
     * values.
     */
    fun getSDCardInfo() {
        if (DeviceFeatures.isSDCardSupported()) {
            BleConnector.sendData(BleKey.SDCARD_INFO, BleKeyFlag.READ)
        }
    }

    fun watchFreeSpaceToText(bleSDCardInfo: BleSDCardInfo?) {
        // The free size is multiplied by 1024 before formatting, so the reported value is taken in
        // units of 1024 bytes. A null record gives 0.
        var mFreeSize: Long = bleSDCardInfo?.mFreeSize?.toLong() ?: 0L
        mFreeSize *= 1024

        var mTotalSize: Long = bleSDCardInfo?.mTotalSize?.toLong() ?: 0L
        val l = BoolTextFormatter.toGigabytes(
            mTotalSize
        )
        // The total is rebuilt from the gigabyte value l as whole bytes. For example, l = 4 gives
        // 4294967296 bytes, and the suffix becomes "(32Gb)", eight times l with no decimals.
        mTotalSize = (1024 * 1024 * 1024 * l).toLong()
        val totalMemorySize = ConvertUtils.byte2FitMemorySize(mTotalSize, 0)
        val gb = String.format("(%.0fGb)", l * 8)
        // Only the two fields are set here, and no view is updated, so whatever shows them must
        // read them afterwards.
        totalDeviceStorage = totalMemorySize + gb
        freeSizeDeviceStorage = ConvertUtils.byte2FitMemorySize(mFreeSize, 0)
    }
}
