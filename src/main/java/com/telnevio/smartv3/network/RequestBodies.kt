package com.telnevio.smartv3.network

import com.android.mltcode.paycertificationapi.AppPreferences
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.telnevio.smartv3.model.AppUser
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache

/** The signed-in user's identity, or "" before a sign-in. */
private fun userIdentity(): String =
    (Gson().fromJson(AppPreferences.userPrefs().getString(AppUser::class.java.name), AppUser::class.java) ?: AppUser()).identity

private val projectId: String get() = Api.DEFAULT_PROJECT_ID.toString()

/** Form fields of StockList: the user's chosen stocks. */
fun getStockListBody(identity: String): Map<String, String> = mapOf(
    StockList.IDENTITY to identity,
    StockList.PROJECT_ID to projectId,
)

fun getDeviceStateBody(): Map<String, String> = mapOf(
    GetDeviceState.MAC_ADDRESS to BleCache.mBleAddress,
    GetDeviceState.BLE_NAME to BleCache.mBleName,
    GetDeviceState.FLAG to BleCache.mFirmwareFlag,
)

fun getChangeDeviceStateBody(state: Int): Map<String, String> = mapOf(
    ChangeDeviceState.BLE_NAME to BleCache.mBleName,
    ChangeDeviceState.MAC_ADDRESS to BleCache.mBleAddress,
    ChangeDeviceState.FLAG to BleCache.mFirmwareFlag,
    ChangeDeviceState.STATE to state.toString(),
)

fun getPayMacAddressBody(): Map<String, String> = mapOf(
    GetPayMacAddress.BLE_NAME to BleCache.mBleName,
    GetPayMacAddress.FLAG to BleCache.mFirmwareFlag,
    GetPayMacAddress.VERSION to BleCache.getString(BleKey.FIRMWARE_VERSION),
    GetPayMacAddress.APP_VERSION to AppUtils.getAppVersionName(),
    GetPayMacAddress.OLD_MAC_ADDRESS to BleCache.mBleAddress,
)

fun aigcCreateJobBody(query: String, style: String, source: Int): Map<String, String> = mapOf(
    AigcCreateJob.BLE_NAME to BleCache.mBleName,
    AigcCreateJob.QUERY to query,
    AigcCreateJob.STYLE to style,
    AigcCreateJob.IMAGE_COUNT to source.toString(),
    AigcCreateJob.PROJECT_ID to projectId,
)

fun aigcCreateJobBodyV2(query: String, model: Any?, extra: Any): Map<String, Any?> = mapOf(
    AICreateJobV2.PROJECT_ID to projectId,
    AICreateJobV2.QUERY to query,
    AICreateJobV2.AI_MODEL to model,
    AICreateJobV2.AI_EXTRA to extra,
)

fun aigcFindJobBody(jobId: String): Map<String, String> = mapOf(
    AigcFindJob.BLE_NAME to BleCache.mBleName,
    AigcFindJob.JOBID to jobId,
    AigcFindJob.PROJECT_ID to projectId,
)

fun getAddUserWatchDownloadRecordBody(identity: String, watchFaceId: String): Map<String, String> = mapOf(
    AddUserWatchDownloadRecord.IDENTITY to identity,
    AddUserWatchDownloadRecord.WID to watchFaceId,
)

fun getCheckFirmwareVersionBody(valid: String): Map<String, String> = mapOf(
    FirmwareVersionLatest.PROJECT_ID to projectId,
    FirmwareVersionLatest.VERSION to BleCache.getString(BleKey.FIRMWARE_VERSION),
    FirmwareVersionLatest.APP_VERSION to AppUtils.getAppVersionName(),
    FirmwareVersionLatest.BLE_NAME to BleCache.mBleName,
    FirmwareVersionLatest.MAC_ADDRESS to BleCache.mBleAddress,
    FirmwareVersionLatest.FLAG to BleCache.mFirmwareFlag,
    FirmwareVersionLatest.VALID to valid,
)

private fun watchFaceListBody(extra: Pair<String, String>): Map<String, String> = mapOf(
    GetOnLinWatchFaceListV2.IDENTITY to userIdentity(),
    GetOnLinWatchFaceListV2.BLE_NAME to BleCache.mBleName,
    GetOnLinWatchFaceListV2.FLAG to BleCache.mFirmwareFlag,
    GetOnLinWatchFaceListV2.PAGE_NUM to Api.DEFAULT_PAGE.toString(),
    GetOnLinWatchFaceListV2.PAGE_SIZE to Api.DEFALUT_LIMIT.toString(),
    extra,
)

fun getOnLinWatchFace(): Map<String, String> = mapOf(
    GetOnLinWatchFaceList.IDENTITY to userIdentity(),
    GetOnLinWatchFaceList.BLE_NAME to BleCache.mBleName,
    GetOnLinWatchFaceList.FLAG to BleCache.mFirmwareFlag,
    GetOnLinWatchFaceList.TYP_GROUP_FLAG to "1",
)

fun getOnLinWatchFaceV2(retails: Boolean): Map<String, String> =
    watchFaceListBody(GetOnLinWatchFaceListV2.TYP_GROUP_FLAG to if (retails) "1" else "0")

fun getOnLinWatchFaceMoveV2(dialType: String): Map<String, String> =
    watchFaceListBody(GetOnLinWatchFaceListV2.DIAL_TYPE to dialType)

fun getPurchaseHistoryWatchFace(): Map<String, String> = mapOf(GetPurchaseHistoryList.IDENTITY to userIdentity())

fun getUserPointsMemberBody(identity: String): Map<String, String> = mapOf(GetUserPoints.IDENTITY to identity)

fun getWatchFaceBannerBody(): Map<String, String> = mapOf(
    GetWatchFaceBanner.BLE_NAME to BleCache.mBleName,
    GetWatchFaceBanner.FIRMWARE_FLAG to BleCache.mFirmwareFlag,
)

fun getWatchFaceDetails(identity: String, watchFaceId: String): Map<String, String> = mapOf(
    GetWatchFaceDetail.ID to watchFaceId,
    GetWatchFaceDetail.IDENTITY to identity,
)

fun getWatchFaceDetailsClick(watchFaceId: String): Map<String, String> = mapOf(AddWatchFaceClick.WID to watchFaceId)

fun getWatchFaceDetailsList(identity: String, watchFaceId: String): Map<String, String> = mapOf(
    GetWatchFaceDetailList.ID to watchFaceId,
    GetWatchFaceDetailList.IDENTITY to identity,
    GetWatchFaceDetailList.BLE_NAME to BleCache.mBleName,
    GetWatchFaceDetailList.FIRMWARE_FLAG to BleCache.mFirmwareFlag,
)

/** Fields of a third-party sign-in: the platform's open id and what it tells about the user. */
fun getThirdPartyBody(openId: Any?, unionId: Any?, platform: Any?, nickName: Any?, avatar: Any?, gender: Any?): Map<String, String> = mapOf(
    ThirdPartyLogin.OPEN_ID to (openId?.toString() ?: ""),
    ThirdPartyLogin.ACCESS_TOKEN to (unionId?.toString() ?: ""),
    ThirdPartyLogin.PLATFORM to (platform?.toString() ?: ""),
    ThirdPartyLogin.NICK_NAME to (nickName?.toString() ?: ""),
    ThirdPartyLogin.PROJECT_ID to projectId,
    ThirdPartyLogin.EXT_INFO to Gson().toJson(mapOf(Api.AVATAR to avatar, Api.GENDER to gender)),
)

val sparkAuthorizeBody: Map<String, String>
    get() = mapOf(
        GetSparkAuthorize.MAC_ADDRESS to BleCache.mBleAddress,
        GetSparkAuthorize.BLE_NAME to BleCache.mBleName,
        GetSparkAuthorize.FLAG to BleCache.mFirmwareFlag,
    )
