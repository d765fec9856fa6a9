/*
 * Connects the game SDK client with the BLE device and the app's screens. init picks an app key
 * and name, registers a BLE callback, and installs SDK listeners for game item clicks, VIP payment
 * and the G-sensor. release unregisters that callback and clears the flags. GSensorListener sets
 * the shared sessionActive and playerId fields when the SDK opens the G-sensor. bleCallback reads
 * them to forward device motion to that player and to resend a control state after a reconnect.
 * The other methods open activities or build member web URLs from Api.BASE_URL, the user's state
 * and the cached BLE address.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.OrderManager
import com.telnevio.smartv3.model.UserMember
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.ui.device.GameCalibrationActivity
import com.telnevio.smartv3.ui.device.GameDetailActivity
import com.telnevio.smartv3.ui.device.GameMemberActivity
import com.telnevio.smartv3.ui.device.GameStoreActivity
import com.telnevio.smartv3.ui.me.WebViewActivity
import com.telnevio.smartv3.util.getResString
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleGameControl
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.entity.SMIconListParent
import com.brinotor.smlibrary.utils.KLog
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.listener.IGameGSensor
import com.brinotor.smlibrary.listener.IIconCallback


object GameStoreManager {

    const val LOG_TAG = "GameStoreManager"
    /**
     * True from the SDK opening the G-sensor until it closes the game, or until release. It gates
     * the resend in onSessionStateChange.
     */
    @JvmStatic
    var sessionActive = false
    /**
     * The player that motion updates move. It starts at 1 and is replaced each time the SDK opens
     * the G-sensor.
     */
    @JvmStatic
    var playerId = 1
    /**
     * Set at the end of init. release clears it, and so does getAppKeyAndName when it picks a
     * different key, which lets init run again.
     */
    @JvmField
    var initialized = false
    /**
     * Four fixed app keys; getAppKeyAndName picks one by ring device and by development server.
     */
    const val encodedUrlSeedA = "GVXdNVmRqUlhSWVZrVkthRnBFUmxwbFJtUlpXa1UxVkZJeWFGcFdiVEUwVXpGU1I"
    const val encodedUrlSeedB = "pzYkRSV01qVkhWbTFLU0dGSE9WVldiV2hFV2xaYVlXTldSblJrUmxKT1lYcFZkMVpyWkRCaE1rWkhVMjVXVW1KSGFGZFphMXBMVjBaYWMxZHRkRmhTTURWSFYydGFhMVJ0U2taalJXaFhVak5vYUZkV"
    const val encodedUrlSeedC = "1J5WkVkMFUwMVdjRXRYVkVKaFpERlplRmRZWkU1VFIyaFpWbTE0UzFSR1ZqWlNhe"
    const val encodedUrlSeedD = "ndWVmRXV2xabFJsbDRWMjVHVm1KSGFHOVVWbWhEWlZaYWNWRnRkRlJOYXpVd1ZrZDBhMkZHU25WUmJHaFdZa1pLV0Zac1dtdFhSMDVHV2taa1RtSkZjRWhXUjNoaFdWW5WFJVcFhXV3hvYjAxc2NFVl"
    /**
     * The key returned by the last getAppKeyAndName call. It stays empty until that first call and
     * is compared to detect a key change.
     */
    @JvmField
    var currentUrlSeed = ""

    /**
     * Registered with BleConnector in init and removed in release; it carries device events into
     * the game SDK.
     */
    val bleCallback = object : BleHandleCallback {

        override fun onSessionStateChange(connected: Boolean) {
            // Sends only on a reconnect while a G-sensor session is open; otherwise nothing is
            // sent.
            if (connected && sessionActive) {
                BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, BleGameControl(2))
            }
        }

        override fun onGameControlUpdate(gameControl: BleGameControl) {
            // Updates with any other mState are ignored; the coordinates are converted to Float
            // for the SDK.
            if (gameControl.mState == 1) {
                SMGameClient.getInstance().movePlayer(playerId, gameControl.mX.toFloat(), gameControl.mY.toFloat(), gameControl.mZ.toFloat())
            }
        }
    }

    fun init(app: Application) {
        // Computed before the initialized check because it may clear initialized when the key
        // changed, so a key change makes this call initialise again instead of returning.
        val pair = getAppKeyAndName()
        AppLogger.log("GameStoreManager init -> $initialized")
        if (initialized) {
            return
        }
        BleConnector.addHandleCallback(bleCallback)
        SMGameClient.init(app, pair.first, pair.second)
        // The language code of the app's current configuration locale is passed on to the SDK.
        val language = app.resources.configuration.locale.language
        setLanguage(language)
        SMGameClient.getInstance().setGameGSensorListener(GSensorListener())
        SMGameClient.getInstance().setGameListItemClickListener { activity, info ->
            AppLogger.log("GameStoreManager gameListItemClickListener -> $info")
            startGameDetail(activity!!, info!!)
        }
        SMGameClient.getInstance().setIVipPayClickListener { activity ->
            AppLogger.log("GameStoreManager IVipPayClickListener -> \u652f\u4ed8\u754c\u9762")
            openMemberPay(activity!!)
        }
        KLog.init(false)
        // Set last, so an exception in any earlier step leaves initialized false.
        initialized = true
    }

    fun release() {
        initialized = false
        sessionActive = false
        BleConnector.removeHandleCallback(bleCallback)
    }

    /**
     * Chooses one of four keys by two tests: whether this is a ring device, and whether
     * Api.BASE_URL equals the development server address. For example, a ring device against any
     * other server gets encodedUrlSeedB. The app name also depends only on the ring test.
     */
    fun getAppKeyAndName(): Pair<String, String> {
        val appName: String
        val appKey: String
        if (DeviceFeatures.isRingDevice()) {
            val isDev = Api.BASE_URL == "https://dev.gameserver.example/kotlinweb"
            appName = "SampleBrand\u2014\u6212\u6307"
            appKey = if (isDev) {
                encodedUrlSeedD
            } else {
                encodedUrlSeedB
            }
        } else {
            val isDev = Api.BASE_URL == "https://dev.gameserver.example/kotlinweb"
            appName = "SampleBrand"
            appKey = if (isDev) {
                encodedUrlSeedC
            } else {
                encodedUrlSeedA
            }
        }
        // A changed key requires the game SDK to be initialised again
        if (initialized && currentUrlSeed != appKey) {
            initialized = false
        }
        // Stored after the comparison above, so the next call compares against this key.
        currentUrlSeed = appKey
        return Pair(appKey, appName)
    }

    fun setLanguage(languages: String) {
        SMGameClient.getInstance().setLanguage(languages)
    }

    fun setUserInfo(userID: String, userName: String, userHeadImg: String) {
        SMGameClient.getInstance().setUserInfo(userID, userName, userHeadImg)
    }

    fun refreshUserInfo(userID: String, userName: String, userHeadImg: String) {
        SMGameClient.getInstance().refreshUserInfo(userID, userName, userHeadImg)
    }

    fun getIconLists(callBack: ResponseHandler<List<SMIconListParent>>) {
        SMGameClient.getInstance().getIconLists(IconListCallback(callBack))
    }

    fun openIconGameList(info: SMIconListParent, activity: Activity) {
        val parent = SMGameListParent()
        parent.gameList = info.gameList
        parent.tagId = info.iconId
        parent.tagName = info.iconName
        SMGameClient.getInstance().startGameListSub(parent, activity)
    }

    /**
     * The device is sent control state 0 before the SDK starts the game.
     */
    fun startGame(gameInfo: SMGameInfo, activity: Activity) {
        BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, BleGameControl(0))
        SMGameClient.getInstance().startGame(gameInfo, activity)
    }

    /**
     * Reached from the SDK list item click listener set in init. It passes the game under mArg2,
     * with mArg0 and mArg3 put as null.
     */
    fun startGameDetail(activity: Activity, gameInfo: SMGameInfo) {
        val bundle = Bundle()
        bundle.putString("mArg0", null)
        bundle.putParcelable("mArg2", gameInfo)
        bundle.putSerializable("mArg3", null)
        val intent = Intent(activity, GameDetailActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * Ring devices go to GameCalibrationActivity instead of the store, and the return keeps both
     * screens from opening.
     */
    fun openGameStore(activity: Activity) {
        if (DeviceFeatures.isRingDevice()) {
            activity.startActivity(Intent(activity, GameCalibrationActivity::class.java))
            return
        }
        activity.startActivity(Intent(activity, GameStoreActivity::class.java))
    }

    /**
     * A logged-out user gets a login-required toast and no screen.
     */
    fun openGameMember(activity: Activity) {
        if (UserManager.isLoggedIn()) {
            activity.startActivity(Intent(activity, GameMemberActivity::class.java))
            return
        }
        ToastUtils.showLong(getResString(R.string.login_required_tip))
    }

    /**
     * Reached from the SDK's VIP pay click. It opens the getMemberUrl page in WebViewActivity with
     * mArg1 set to 2; a logged-out user only sees the login toast.
     */
    fun openMemberPay(activity: Activity) {
        if (UserManager.isLoggedIn()) {
            val url = getMemberUrl()
            // Both branches build the same bundle and open the same web page screen.
            if (UserManager.isGoogleChannel()) {
                val bundle = Bundle()
                bundle.putString("mArg0", url)
                bundle.putInt("mArg1", 2)
                bundle.putParcelable("mArg2", null)
                bundle.putSerializable("mArg3", null)
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                return
            }
            val bundle = Bundle()
            bundle.putString("mArg0", url)
            bundle.putInt("mArg1", 2)
            bundle.putParcelable("mArg2", null)
            bundle.putSerializable("mArg3", null)
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            return
        }
        ToastUtils.showLong(getResString(R.string.login_required_tip))
    }

    /**
     * True only if both timestamps are positive, server time is strictly before the membership end
     * time, and the user is logged in. For example, latest 1000 with server 900 gives true, but
     * server 1000 gives false.
     */
    fun isGameMember(mUserMember: UserMember): Boolean {
        return mUserMember.latestGameMemberDateTime > 0L && mUserMember.serverDateTime > 0L &&
            mUserMember.serverDateTime < mUserMember.latestGameMemberDateTime && UserManager.isLoggedIn()
    }

    /**
     * Removes every occurrence of kotlinweb, so a base of host/kotlinweb becomes host/ and the
     * member paths are appended to it directly.
     */
    fun getBaseUrl(): String {
        return Api.BASE_URL.replace("kotlinweb", "")
    }

    /**
     * Overseas users get the English page variant; getMemberDetailPath follows the same rule.
     */
    fun getSelectMemberPath(): String {
        if (UserManager.isOverseas()) {
            return "orderMember/#/selectMemberEn"
        }
        return "orderMember/#/selectMember"
    }

    fun getMemberDetailPath(): String {
        if (UserManager.isOverseas()) {
            return "orderMember/#/memberDetailEn"
        }
        return "orderMember/#/memberDetail"
    }

    /**
     * Joins the base, the selection path and the query parameters. The BLE address loses its
     * colons, so AA:BB:CC:DD:EE:FF is sent as AABBCCDDEEFF.
     */
    fun getMemberUrl(): String {
        return getBaseUrl() + getSelectMemberPath() + "?identity=" + UserManager.getIdentity() + "&mac=" +
            BleCache.mBleAddress.replace(":", "") + "&supCreate=" +
            DeviceConfig.getSupCreate() + "&pid=8&orderType=GameMember"
    }

    /**
     * Appends the result parameter, 2 by default, to the member URL; trim strips whitespace from
     * both ends of the whole URL.
     */
    fun getPayResultUrl(result: String = "2"): String {
        return (getMemberUrl() + "&result=" + result).trim()
    }

    /**
     * Delegates to OrderManager with the order base URL and the locale-specific member detail
     * path.
     */
    fun getOrderDetailUrl(orderNum: String): String {
        return OrderManager.buildOrderUrl(orderNum, OrderManager.getOrderBaseUrl(), getMemberDetailPath())
    }

    fun getSupportedIds(): List<Int> {
        return listOf(148, 1014, 1021, 151, 156)
    }

    /**
     * Adapts the SDK icon callback to ResponseHandler. A null error message becomes "null error",
     * while a null list is passed on as it is.
     */
    class IconListCallback(private val handler: ResponseHandler<List<SMIconListParent>>) : IIconCallback {
        override fun onError(msg: String?) {
            BaseBleLogger.debug("GameStoreManager getIconLists -> onError = $msg")
            handler.handleError(msg ?: "null error")
        }

        override fun onSuccessFul(list: MutableList<SMIconListParent>?) {
            BaseBleLogger.debug("GameStoreManager getIconLists -> list = ${list?.size}")
            handler.handleResponse(list)
        }
    }

    /**
     * Installed in init; it forwards SDK G-sensor events to the device as game control states.
     */
    class GSensorListener : IGameGSensor {
        override fun closeGSensor(playerId: Int) {
            BaseBleLogger.debug("GameStoreManager closeGSensor -> $playerId")
            val flag: BleGameControl =
                BleGameControl(6)
            BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, flag)
        }

        override fun closeGame() {
            BaseBleLogger.debug("GameStoreManager closeGame")
            // Cleared before sending, so bleCallback stops resending after a reconnect.
            sessionActive = false
            val flag: BleGameControl =
                BleGameControl(4)
            BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, flag)
        }

        /**
         * Only logged; no device message is sent for virtual keys.
         */
        override fun jsVirtualKeys(key: Int) {
            BaseBleLogger.debug("GameStoreManager jsVirtualKeys -> $key")
        }

        override fun openGSensor(playerId: Int) {
            BaseBleLogger.debug("GameStoreManager openGSensor -> $playerId")
            // Set before sending, so motion updates that arrive right after are already routed to
            // this player.
            sessionActive = true
            // Qualified because the parameter shadows the object's field, and assigning to a
            // parameter would not compile.
            GameStoreManager.playerId = playerId
            val flag: BleGameControl =
                BleGameControl(5)
            BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, flag)
        }

    }
}
