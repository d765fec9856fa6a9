package com.telnevio.smartv3.ble

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.brinomex.androidbase.extension.toBoolean
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.otherdevice.charge.ChargeMainActivity
import com.telnevio.smartv3.util.MyPreference
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleDeviceInfo

// Device and product checks and lookups.
object ProductManager {
    // 去匹配页面
    fun toMatchSettingsActivity(context: Context) {
        // Targets are given as class-name strings, so a renamed activity is not caught at compile
        // time. Only the exact name "S1" gets the second page.
        if (BleCache.mBleName == "S1") {
            Intent().apply {
                setClassName(context, "com.telnevio.smartv3.ui.status.MatchSettings2Activity")
                context.startActivity(this)
            }
        } else {
            Intent().apply {
                setClassName(context, "com.telnevio.smartv3.ui.status.MatchSettingsActivity")
                context.startActivity(this)
            }
        }
    }

    // 是否是其它设备
    fun isOtherDevice(): Boolean {
        return BleCache.mPrototype == "X3" || BleCache.mPrototype == "X6"
    }

    // 去其它设备的页面
    fun toOtherDeviceActivity(activity: Activity) {
        if (BleCache.mPrototype == "X3" || BleCache.mPrototype == "X6") {
            activity.startActivity(Intent(activity, ChargeMainActivity::class.java))
            // The caller is finished only after switching screens. For other prototypes nothing
            // happens and the caller stays open.
            activity.finish()
        }
    }

    // 是否需要检查百度激活状态
    fun isNeedCheckBaiduActiveState(): Boolean {
        // Both the device name and the firmware flag must match exactly.
        return if (BleCache.mBleName == "KUMI KU7") {
            BleCache.mFirmwareFlag == "JL14_AM08_AM10A_V12_KUMI_KU7"
        } else {
            false
        }
    }

    // 离线表盘
    fun getOldWatchFaceInfo(): List<WatchFaceInfo> {
        try {
            val url = run {
                // Only these two exact base URLs select the test storage host. Every other value
                // uses the production host.
                val baseUrl = if (Api.BASE_URL == "https://staging.vendorapi.example/kotlinweb"
                    || Api.BASE_URL == "https://dev.devicecloud.example/kotlinweb") {
                    "https://test-oss.devicecloud.example"
                } else {
                    "https://api-oss.devicecloud.example"
                }
                "$baseUrl/watchFace/WatchFaceType"
            }
            // The "wft" asset is read as a map from watch face type to face count. A type missing
            // from the map gives a count of zero and an empty list. A read or parse failure is
            // caught below and also returns an empty list.
            val map = Gson().fromJson<HashMap<Int, Int>>(ResourceUtils.readAssets2String("wft"), object : TypeToken<HashMap<Int, Int>>() {}.type)
            val wf = BleCache.mWatchFaceType
            val total = map[wf] ?: 0
            val result = mutableListOf<WatchFaceInfo>()
            repeat(total) {
                val index = it + 1
                // Ids start at 101. For example, type 3 with a count of 2 gives ids 101 and 102,
                // previews dial_3_1.webp and dial_3_2.webp, and binaries dial_3/dial1.bin and
                // dial_3/dial2.bin.
                result.add(WatchFaceInfo(100 + index,
                    "$url/preview/dial_${wf}_${index}.webp",
                    "$url/bin/dial_${wf}/dial${index}.bin"))
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
    }

    fun getMWatchFaceTitle(): Int {
        return if (BleCache.mPrototype == "X3" || BleCache.mPrototype == "X6") {
            R.string.online_screensavers
        } else {
            R.string.dial
        }
    }

    fun isShowAllDaySleep(): Boolean {
        // Shown when the user preference is set or when GoMore settings are supported.
        return MyPreference.user.getBoolean("IS_SHOW_ALLDAYSLEEP", false) || isSupportGoMoreSet()
    }

    fun getMCutsomWatchFaceBgMax(): Int {
        return if (BleCache.mPlatform == "SIFLI") 5 else 1
    }

    fun isSupportWatchFaceFromServer(): Boolean {
        // A missing online config counts as unsupported.
        return getOnlineDeviceConfigInfo()?.let { it.supWf.toBoolean() } ?: false
    }

    // 设备图片
    fun getSecondDeviceImage(deviceInfo: BleDeviceInfo = BleCache.mDeviceInfo!!): Pair<Int, Int> {
        // Any name other than "X6" gets the X3 images.
        return if (deviceInfo.mBleName == "X6") {
            Pair(R.drawable.x6_1, R.drawable.x6_2)
        } else {
            Pair(R.drawable.x3_1, R.drawable.x3_2)
        }
    }

    fun getQrcodeTypeDeleteWechat(): Boolean {
        return BleCache.mBleName == "itel ISW-O43"
    }

    // 是否使用Openai的tts
    fun isUseOpenAiTts(): Boolean {
        val lc = Utils.getApp().resources.configuration.locale
        val l = lc.language
        // OpenAI TTS is used only when Baidu is not mandatory and the locale language is neither
        // Chinese nor English.
        return !this.isOnlyUseBaiduService() &&
                // 非中文且非英文  使用Openai语音服务
                !(l == "zh" || lc.language == "en")
    }

    // 是否支持一键连接
    fun isSupportOneClickConnection(): Boolean {
        // Both conditions must hold: classic Bluetooth is supported and the BLE address equals the
        // classic address.
        return isSupportClassicBluetooth() &&
                BleCache.mBleAddress == BleCache.mClassicAddress
    }

    // 是否支持耳机
    fun isSupportEarphone(): Boolean {
        return BleCache.mPrototype == "AM22"
    }

    // 支持显示特殊字符
    fun isSupportSpecialChar(): Boolean {
        return BleCache.mPlatform == "JL"
    }

    // 是否支持查找手机
    fun isSupportFindPhone(): Boolean {
        return if (BleCache.mBleName == "itel ISW-O43") {
            BleCache.mFirmwareFlag == "itel_ISW_O43"
        } else {
            false
        }
    }

    fun displaySpecialName(bleName: String): String {
        return bleName
    }

    fun getMNetworkAge(): Int {
        return 1
    }

    fun getMSportkeepTowDecimal(): Boolean {
        return false
    }

    fun getMVoiceItemIcon(): Int {
        return R.drawable.icon_voice
    }

    // 是否不支持平均值
    fun isNoSupportAverage(workoutMode: Int): Boolean {
        return when (workoutMode) {
            16, 18, 33, 49, 65, 68, 89, 102, 109 -> true
            else -> false
        }
    }

    // 是否任何内容的ai只能使用百度的接口
    fun isOnlyUseBaiduAigcService(): Boolean {
        return true
    }

    //是否显示自定义表盘拖动提示
    fun isShowCustomDialDragTip(): Boolean {
        return false
    }

    fun isSupportAIVoiceWatchface(): Boolean {
        return true
    }

    // 是否支持海拔
    fun isSupportAltitude(workoutMode: Int, hasGps: Boolean): Boolean {
        return when (workoutMode) {
            // These modes report altitude only when GPS is present. All other modes return false
            // regardless of GPS.
            9, 10, 13, 28, 33, 84, 89,
            21,
            22, 96, 97 -> return hasGps
            else -> {
                false
            }
        }
    }

    // 是否支持里程
    fun isSupportDistance(workoutMode: Int, hasGps: Boolean): Boolean {
        return when (workoutMode) {
            7, 8, 9, 10, 12, 13, 16, 17, 18, 19,
            22, 23, 33, 37, 40,
            49, 50, 51, 53, 61,
            63, 66, 86, 88, 89,
            91, 92, 96, 97, 98, 100, 101, 102, 103 -> {
                return true
            }
            // These modes have distance only with GPS. The first group always has distance.
            21, 28, 29, 30,
            65, 68, 81, 109 -> {
                return hasGps
            }
            else -> {
                return false
            }
        }
    }

    // 是否支持gps
    fun isSupportGps(workoutMode: Int): Boolean {
        return when (workoutMode) {
            7, 9, 10, 12, 13, 19, 28, 21, 29,
            30, 33, 50, 51, 63,
            65, 68, 81, 84, 86,
            89, 96, 97, 98, 100, 101, 109 -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun isSupportNotificationBar(): Boolean {
        return true
    }

    fun isSupportNotificationNewRule(): Boolean {
        return true
    }

    fun isSupportPressure(workoutMode: Int): Boolean {
        return workoutMode == 116
    }

    // 是否支持计步
    fun isSupportStep(workoutMode: Int): Boolean {
        return when (workoutMode) {
            7, 8, 9, 12, 13, 16, 17, 18, 19, 20,
            21, 23, 25, 26, 27,
            33, 34, 37, 39,
            40, 42, 43, 45, 46,
            49, 50, 51, 53, 61,
            66, 88, 91, 92, 102, 105, 106 -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    fun isUseAIService(): Boolean {
        return false
    }

    fun isUseBaiDuAIService(): Boolean {
        return true
    }

}
