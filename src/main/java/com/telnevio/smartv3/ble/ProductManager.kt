/*
 * Answers product questions about the connected watch from values kept in BleCache: its BLE name,
 * prototype, platform and firmware flag, plus integer capability fields reported by the device.
 * Several getters first parse a DeviceConfigInfo saved as JSON in developer preferences, and use a
 * hard-coded local table only when nothing parses; for those getters a stored config overrides the
 * local answer. The local tables are Kotlin when expressions, keyed mostly by prototype and
 * refined by exact, case-sensitive name or firmware-flag strings, with an else branch as the
 * default. Other methods map the device to pairing images, backlight options, dial editor screens
 * and layouts, workout features and QR code choices, and a few of them start activities. Apart
 * from lazily built lists the object keeps no state of its own: each call reads BleCache and
 * preferences again, so results change as soon as those values change.
 */
package com.telnevio.smartv3.ble

import com.telnevio.smartv3.ui.device.dial.DialCustomize128Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize172_320Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize240Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize240_280Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize240_286Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize240_296Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize320Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize320_386Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize336_480Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize360_400Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize368_448Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize390Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize390_450Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize410_502Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize466Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize412Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize10Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize11Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize12Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize15Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize17Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize18Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize21Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize2Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize3Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize6Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize7Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize9Activity
import com.telnevio.smartv3.ui.device.watchface.WatchFaceCustomActivity
import com.telnevio.smartv3.otherdevice.charge.ChargeMainActivity
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.brinomex.androidbase.extension.toBoolean
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.R
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.model.DeviceConfigInfo
import com.telnevio.smartv3.model.DeviceOnlineInfo
import com.telnevio.smartv3.model.QrcodeTypeInfo
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.util.DateTimeFormat
import com.telnevio.smartv3.util.MyPreference
import com.telnevio.smartv3.util.isZh
import com.telnevio.smartv3.util.takeAddressLast4
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleCache.mBleName
import com.valrevia.smable3.component.BleCache.mFirmwareFlag
import com.valrevia.smable3.component.BleCache.mPlatform
import com.valrevia.smable3.component.BleCache.mPrototype
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleDeviceInfo

/**
 * Every value is held in this object. Most are private, so only the non-private ones can be read
 * from outside it.
 */
object ProductManager {//产品管理类

    const val F2R_SMARTR = "F2R_SMARTR"
    const val GEOZON_NEW = "Geozon_new"
    /**
     * Same text as the firmware flag that localRequireReadNoDisturb needs for the name R4 under
     * prototype SMA-R4, and that getLocalAlarmWithTag pairs with one name under R3Q. Those checks
     * compare a literal, not this constant, so changing this value does not change them.
     */
    const val E_LAND = "E_LAND"
    /**
     * Same text as the firmware flag that makes mSupportLanguageSelect return false for a device
     * named F6. That check compares a literal.
     */
    const val F6_V3_IGNITE_S3 = "F6_V3_64M_Ignite_S3"

    /**
     * Public status-key names. mSupportStatusFunction builds its result from these same strings
     * joined by commas, so code that splits that value can compare each part against these
     * constants.
     */
    const val BLOOD_PRESSURE = "blood_pressure"
    const val BLOOD_OXYGEN = "blood_oxygen"
    const val BLOOD_GLUCOSE = "blood_glucose"
    const val ECG = "ecg"

    /**
     * Private name constants. Almost every lookup below matches literal strings rather than these
     * constants. Only the two firmware-flag lists and the name-prefix set reference constants, so
     * changing a value here affects those three collections and nothing else in this object.
     */
    private const val AM01 = "AM01"
    private const val B9 = "B9"
    private const val B9C = "B9C"

    private const val B06 = "B06"
    private const val B8 = "B8"
    private const val BC_1 = "BC-1"

    private const val A80 = "A80"
    private const val C70 = "C70"

    private const val F24 = "F24"
    private const val F24_R5 = "F24 R5"


    private const val AIR5 = "Air5"
    private const val AIR3 = "Air3"
    private const val AIR4 = "Air4"
    private const val Air5PRO = "Air5PRO"

    private const val DCW_01 = "DCW-01"
    private const val DW01 = "DW01"
    private const val GF010 = "GF010"
    private const val DV05 = "DV05"
    private const val DV07 = "DV07"

    private const val F1 = "F1"
    private const val F2 = "F2"
    private const val F3 = "F3"
    private const val F5 = "F5"

    private const val GEN_9SE = "GEN 9SE"

    private const val GO_2 = "Go 2"
    private const val GO = "Go"
    private const val GL_3 = "GL-3"
    private const val C30 = "C30"

    private const val DW05 = "DW05"

    private const val A7 = "A7"
    private const val A8 = "A8"
    private const val A19 = "A19"


    private const val F2R = "F2R"
    private const val F3_LE = "F3_LE"
    private const val EXPLOR_LE = "Explor_LE"
    private const val EXPLORE_LE = "Explore_LE"
    private const val ACTIVE_LE = "Active_LE"

    private const val GT01_LE = "GT01_LE"
    private const val GT02 = "GT02"

    private const val GSW_1020 = "GSW-1020"
    private const val GEN_9X = "GEN 9X"
    private const val GF07 = "GF07"
    private const val GF07_01 = "GF07-01"

    private const val FT1 = "FT1"
    private const val FT1_1 = "FT1-1"

    private const val F3C = "F3C"


    private const val A8MINI = "A8mini"

    private const val DIZO_WATCH_R2 = "DIZO Watch R2"
    private const val BUZZ_WATCH_S1 = "buzz Watch S1"
    private const val BUZZ_WATCH_S2 = "buzz Watch S2"
    private const val CONEKT_RACE_1I = "CONEKT Race 1i"
    private const val F23 = "F23"
    private const val F23C = "F23C"
    private const val F29_PRO = "F29 Pro"
    private const val BOULT_WATCH_SD = "Boult Watch SD"
    private const val BOULT_WATCH_RI = "Boult Watch RI"
    private const val CORE_ULTRA = "Core Ultra"
    private const val FC1 = "FC1"

    private const val F6_PLUS = "F6 Plus"
    private const val F6_PRO = "F6 Pro"
    private const val ALT_GOAT_PHONE = "alt GOAT_ Phone"
    private const val GARETT_V10 = "GARETT_V10"
    private const val EDYSON = "Edyson"
    private const val EDYSON3 = "Edyson3"

    private const val GF08 = "GF08"
    private const val GF09 = "GF09"
    private const val GF09_01 = "GF09-01"

    private const val F2C = "F2C"
    private const val F2D = "F2D"
    private const val F2K = "F2K"

    private const val FIT_GO_R1 = "FIT GO R1"
    private const val FASTER_NERV_PRO = "Faster NERV Pro"
    private const val ENFIT_PRO = "ENFIT PRO"
    private const val G16 = "G16"
    private const val F1N = "F1N"

    private const val A8_PLUS_F5 = "A8 Plus F5"

    private const val EDYSON_3 = "Edyson 3"
    private const val ACEFIT = "AceFit"
    private const val Active_3_PRO = "Active 3 Pro"
    private const val G5_TALK = "G5 TALK"
    private const val APOLLO_W1 = "Apollo W1"

    private const val A8PLUS_A8 = "A8"


    private const val ALTSWAT1BLK = "ALTSWAT1BLK"
    private const val ALTSWAT2BLK = "ALTSWAT2BLK"
    private const val ALTSWATCALLBK = "ALTSWATCALLBK"
    private const val AUKEY_SW_1 = "AUKEY SW-1"
    private const val A8_PLUS2 = "A8 plus"
    private const val A8_Plus_ = "A8 Plus+"
    private const val AWSR10 = "AWSR10"
    private const val Elite_4 = "Elite 4"
    private const val ANUDHA = "ANUDHA"
    private const val BLACK_SHARK_S1_PRO = "Black Shark S1 Pro"
    private const val BLACK_SHARK_S1 = "Black Shark S1"
    private const val CH08 = "CH08"

    private const val GRCSTYLE = "GRC-STYLE"
    private const val GK_S30A = "GK-S30A"
    private const val AT803T = "AT803T"
    private const val CURV = "Curv"
    private const val CURVE = "Curve"
    private const val FITME_SPECTRE = "Fitme Spectre"
    private const val FLASHGEN2BT = "FLASHGEN2BT"
    private const val F12 = "F12"
    private const val FWA24 = "FWA24"
    private const val FC2 = "FC2"
    private const val FW53 = "FW53"
    private const val GRC_MAXX = "GRC_MAXX"
    private const val GRC_STYLE = "GRC_STYLE"
    private const val GRC_LIVE = "GRC_LIVE"
    private const val COSMIC_X = "Cosmic X"

    private const val AM08 = "AM08"
    private const val AM12 = "AM12"
    /**
     * FIVE and EIGHT equal the plain start values returned by getGetBackLightStartValue: 5 is the
     * default, and 8 is the start on the one platform checked after the prototype table.
     */
    const val FIVE = 5
    const val EIGHT = 8
    private const val ELEVATEPRO_ = "ELEVATEPRO_"
    private const val GENESISPRO_ = "GENESISPRO_"
    private const val GLORYPRO_ = "GLORYPRO_"
    private const val ALT_WOKE   = "alt Woke"
    private const val B1 = "B1"
    private const val BEATEXTREM   = "BeatExtrem"

    private const val F7 = "F7"

    private const val GB1    = "GreyBand Horizon"
    private const val F9    = "F9"
    private const val F10    = "F10"
    private const val FUT88 = "FUT88"

    private const val Fit_S = "Fit-S"

    private const val A8_ULTRA = "A8 ultra"
    private const val GT5 = "GT5"

    private const val BSW015 = "BSW015"

    private const val CGWATCH_CLASSIC    = "CGWatch Classic"
    private const val G3_PRO    = "G3 Pro"
    private const val FM_PRO_X = "FM PRO X"
    private const val G30    = "G30"
    private const val FM_SOUL    = "FM SOUL"
    private const val GT03    = "GT03"

    private const val ARMODD_SIL3GPS = "ARMODD Sil3GPS"
    private const val DW07 = "DW07"

    private const val ERA_DAY = "ERA DAY"

    private const val ERA_ONE_LITE = "ERA ONE LITE"

    private const val AM18    = "AM18"
    private const val AM06    = "AM06"

    private const val AW50    = "AW50"

    private const val ERA_DAY_LINE = "ERA DAY LINE"
    private const val AMOLED_SQUARE_VOICE = "Amoled Square Voice"

    private const val G4    = "G4"

    private const val FM_PRO_S    = "FM PRO S"

    private const val A8_ULTRA_R4    = "R4"
    private const val A8_ULTRA_PRO_R16    = "R16"
    private const val A8_ULTRA_PRO_A7    = "A7"
    private const val AIGO_GTS1 = "aigo GTS1"
    private const val AIGO_GTV2 = "aigo GTV2"
    private const val ECK0_TECH = "ECK0-TECH"

    private const val A8_PLUS    = "A8 Plus"
    private const val AMAZON_R3H    = "Amazon"
    private const val A10    = "A10"

    private const val AW28    = "AW28"
    private const val F13    = "F13"
    private const val F13A    = "F13A"
    private const val F13B    = "F13B"
    private const val F13B_R3    = "R3"
    private const val F13S    = "F13S"
    private const val FITSHOT_EASE = "FitShot Ease"

    private const val G5_MAX    = "G5 MAX"
    private const val G3    = "G3"

    private const val D3C    = "D3C"

    private const val D12C    = "D12C"

    private const val FWA11    = "FWA11"

    private const val ERAONE    = "EraOne"

    private const val F7C    = "F7C"

    private const val ACTIVE_PRO    = "Active Pro"

    private const val A8_ULTRA_PRO    = "A8 Ultra Pro"

    private const val DV06PRO    = "dv06Pro"

    private const val DOM_3    = "DOM 3"
    private const val G26    = "G26"
    private const val F17 = "F17"

    private const val F18PRO    = "F18Pro"
    private const val F18PLUS = "F18Plus"
    private const val F18    = "F18"


    private const val B2 = "B2"

    private const val FWA10    = "FWA10"

    private const val FXS_3    = "FXS 3"
    private const val FXS_2 = "FXS 2"
    private const val FXS_3S    = "FXS 3s"
    private const val FXS_2S    = "FXS 2s"

    private const val FW56    = "FW56"
    private const val D4PRO_AMOLED    = "D4PRO AMOLED"

    private const val F3R    = "F3R"
    private const val CURVE_9    = "CURVE 9"

    private const val AW12    = "AW12"

    private const val AM11    = "AM11"
    private const val F3B    = "F3B"

    private const val F11    = "F11"

    private const val FW37    = "FW37"
    private const val DSMART_A8U    = "DSMART A8U"

    private const val Black_Shark_GT3    = "Black Shark GT3"

    private const val F32    = "F32"
    private const val F25 = "F25"

    private const val G7_TALK_PRO  = "G7 Talk PRO"
    private const val G9_SIGNATURE  = "G9 Signature"
    private const val F30  = "F30"
    private const val AM07  = "AM07"

    private const val Black_Shark_GT3_Neo    = "Black Shark GT3 Neo"
    private const val DANX_DR10    = "DANX-DR10"
    private const val DANX_DR20 = "DANX-DR20"
    private const val DANX_DR40 = "DANX-DR40"
    private const val DANX_DR50 = "DANX-DR50"
    private const val DANX_DR30 = "DANX-DR30"
    private const val EON_ = "Eon+"

    private const val AMOLED_ACTION_VOICE    = "Amoled Action Voice"

    private const val G10_Professional    = "G10 Professional"

    private const val F33 = "F33"

    private const val DH_PRO = "DH PRO"

    private const val CJ08 = "CJ08"

    private const val AWSR13 = "AWSR13"
    private const val AWSAM05 = "AWSAM05"
    private const val AWSFR19 = "AWSFR19"
    private const val AWS115 = "AWS115"
    private const val AFTWS = "AFTWS-0521_LE"

    private const val FXR_2 = "FXR 2"
    private const val FXR_3 = "FXR 3"

    private const val BFIT = "bfit"

    private const val FIREBOLTT210 = "FireBoltt 210"

    private const val GRC_FENIX = "GRC_FENIX"
    private const val GRC_LIVE_G = "GRC_LIVE_G"

    private const val AW_S006 = "AW-S006"
    private const val GT04_LE = "GT04_LE"

    private const val AM19 = "AM19"

    private const val ERA_CLASS = "ERA CLASS"

    private const val A6 = "A6"
    private const val A8_ULTRA_ = "A8 Ultra"
    private const val ABYX_FIT_8 = "Abyx-Fit-8"
    private const val ACTIVE_1 = "ACTIVE 1"
    private const val ADYFHK_IS8_ULTRA = "ADYFHK IS8 ultra"
    private const val AEROSMART_F = "Aerosmart F"
    private const val AEROSMART_F_PRO = "Aerosmart F Pro"
    private const val AEROSMART_R = "Aerosmart R"
    private const val AFWG0720 = "AFWG0720"
    private const val AIGO_V2 = "aigo-V2"
    private const val AIGO_V6 = "aigo v6"
    private const val AIGO_V8 = "aigo v8"
    private const val AIR10 = "Air10"
    private const val AIR8 = "Air8"
    private const val AIRX = "AirX"
    private const val AIR_4 = "Air 4"
    private const val AK01 = "AK01"
    private const val ALPS_3 = "ALPS 3"
    private const val AM01J = "AM01J"
    private const val AM01S = "AM01S"
    private const val AM02CE = "AM02CE"
    private const val AM02J = "AM02J"
    private const val AM02S = "AM02S"
    private const val AM05 = "AM05"
    private const val AM05L = "AM05L"
    private const val AM05LE = "AM05LE"
    private const val AM05_POWER = "POWER"
    private const val AM05_R9 = "R9"
    private const val AM08_R21 = "R21"
    private const val AM08_R7 = "R7"
    private const val AM09 = "AM09"
    private const val AM10A = "AM10A"
    private const val AM10B = "AM10B"
    private const val AM13 = "AM13"
    private const val AMMO = "AMMO"
    private const val AMOLED_ROUND_VOICE = "Amoled Round Voice"
    private const val AMPM_215 = "AMPM-215"
    private const val AMPM_216 = "AMPM-216"
    private const val AMPM_217 = "AMPM-217"
    private const val AMPM_218 = "AMPM-218"
    private const val AT806 = "AT806"
    private const val AUKEY_LS02_PRO = "AUKEY LS02 PRO"
    private const val AW32 = "AW32"
    private const val AW37 = "AW37"
    private const val AW46 = "AW46"
    private const val AW47 = "AW47"
    private const val AW51 = "AW51"
    private const val AWEI_H27 = "AWEI H27"
    private const val AWEI_WATCH = "AWEI Watch"
    private const val AWSF13B = "AWSF13B"
    private const val AWSF25 = "AWSF25"
    private const val AWSF6 = "AWSF6"
    private const val BEATXP_FLARE = "BeatXP Flare"
    private const val BEATXP_FLUX = "BeatXP Flux"
    private const val BEATXP_MARV_ACE = "BeatXP Marv-Ace"
    private const val BEATXP_MARV_AURA = "beatXP Marv Aura"
    private const val BEATXP_MARV_ULTRA = "BeatXP Marv Ultra"
    private const val BEATXP_NUKE = "beatXP nuke"
    private const val BEATXP_RAZE = "beatXP Raze"
    private const val BEATXP_SIGMA = "beatXP Sigma"
    private const val BEATXP_TERRA = "BeatXP Terra"
    private const val BEATXP_UNBOUND_CURV = "BeatXP Unbound Curv"
    private const val BEATXP_UNBOUND_NEO = "beatXP Unbound Neo"
    private const val BEATXP_UNBOUND_NOVA = "BeatXP Unbound Nova"
    private const val BEATXP_VECTOR = "beatXP vector"
    private const val BEATXP_VEGA_NEO = "BeatXP Vega Neo"
    private const val BEATXP_VEGA_X = "beatXP Vega X"
    private const val BEAT_5 = "Beat 5"
    private const val BEFIT_WATCH_ULTRA_1 = "BeFit Watch Ultra 1"
    private const val BEFIT_WATCH_ULTRA_2 = "BeFit Watch Ultra 2"
    private const val BLACK_SHARK_S1_CLASSIC = "Black Shark S1 Classic"
    private const val BLACK_SHARK_S1_LITE = "Black Shark S1 Lite"
    private const val BOSS = "BOSS"
    private const val BSW013 = "BSW013"
    private const val BUZZ_WATCH_PRO = "buzz Watch PRO"
    private const val Black_Shark_GS3 = "Black Shark GS3"
    private const val CA07 = "CA07"
    private const val CALL_WATCH = "Call Watch"
    private const val CAPRI = "Capri"
    private const val CB_ATLAS = "CB-ATLAS"
    private const val CB_ORBIT = "CB-ORBIT"
    private const val CGWATCH_SPORT = "CGWatch Sport"
    private const val CGWatch_Round = "CGWatch Round"
    private const val COLORFIT_HEXA = "ColorFit Hexa"
    private const val CORN_RW5 = "CORN RW5"
    private const val CT_S2 = "CT-S2"
    private const val CURREN_R2S = "CURREN R2S"
    private const val CURREN_R3_PRO = "CURREN R3 PRO"
    private const val CURREN_S1 = "CURREN S1"
    private const val CY500 = "CY500"
    private const val DSMART_R16 = "DSMART R16"
    private const val DUBAI = "DUBAI"
    private const val DV06 = "DV06"
    private const val DV08 = "DV08"
    private const val D_CHAIN = "D-Chain"
    private const val D_SMART = "d:smart"
    private const val EDIARY_WATCH_1 = "eDiary Watch 1"
    private const val ERAFIT_BTC = "ERAFIT-BTC"
    private const val ERATACTIC_BTC = "ERATACTIC-BTC"
    private const val ERA_ARMY_EROS = "ERA ARMY EROS"
    private const val EXK_VIP = "Exk Vip"
    private const val F12PRO = "F12Pro"
    private const val F1R = "F1R"
    private const val F1RT = "F1RT"
    private const val F26 = "F26"
    private const val F27 = "F27"
    private const val F28 = "F28"
    private const val F2_PRO = "F2 Pro"
    private const val F34 = "F34"
    private const val F3D_LE = "F3D_LE"
    private const val F3_PLUS = "F3 Plus"
    private const val F3_PRO = "F3 Pro"
    private const val F6 = "F6"
    private const val F6J = "F6J"
    private const val F95 = "F95"
    private const val FIREBOLTT = "FireBoltt"
    private const val FIREBOLTT_094 = "FireBoltt 094"
    private const val FIREBOLTT_151 = "FireBoltt 151"
    private const val FIREBOLTT_174 = "FireBoltt 174"
    private const val FIREBOLTT_175 = "FireBoltt 175"
    private const val FIREBOLTT_179 = "FireBoltt 179"
    private const val FIREBOLTT_186 = "FireBoltt 186"
    private const val FIREBOLTT_187 = "FireBoltt 187"
    private const val FIREBOLTT_FBL08 = "FireBoltt FBL08"
    private const val FITRIST_ICON_2E = "FitRist Icon 2E"
    private const val FITSHOT_CURL = "FitShot Curl"
    private const val FITSHOT_ZEST = "FitShot Zest"

    // Option sets encoded as their values written one after another
    const val FIVE_0_5_10_15 = 51015
    /**
     * getGetBackLightStartValue returns this packed value for prototype F6 with its one listed
     * name. getMSupportBackLightTimeArrays gives the same device backlight_time_eight.
     */
    const val FIVE_10_15_20 = 101520
    /**
     * Returned by getGetBackLightStartValue for prototype F13A with one of its three listed names.
     * Other F13A names get the plain 5.
     */
    const val FIVE_5_10_15_20 = 5101520
    /**
     * Returned for prototypes AM05 and AM22 only when the name is HK85. Every other name under
     * those prototypes gets 5.
     */
    const val FIVE_5_10_15_20_30 = 510152030
    /**
     * Returned for prototype T78 when the name is one of its two listed names. Other T78 names
     * start at 5.
     */
    const val FIVE_5_8_10_15 = 581015

    private const val FM_ONE_MAX = "FM ONE MAX"
    private const val FM_SP_U = "FM SP U"
    private const val FM_SP_ULTRA = "FM SP ULTRA"
    private const val FM_U = "FM U"
    private const val FM_U_MAX = "FM U MAX"
    private const val FM_U_PLUS = "FM U PLUS"
    private const val FW47 = "FW47"
    private const val GARETT_V12 = "GARETT_V12"
    private const val GEKO_WATCH_R = "GEKO WATCH R"
    private const val GEKO_WATCH_S = "GEKO WATCH S"
    private const val GF03PRO = "GF03Pro"
    private const val GIZFIT_910_PRO = "GIZFIT 910 PRO"
    private const val GIZFIT_953 = "GIZFIT 953"
    private const val GIZFT_910_PRO = "GIZFT 910 PRO"
    private const val GIZMORE_934 = "Gizmore 934"
    private const val GIZMORE_953 = "Gizmore 953"
    private const val GIZMORE_966 = "Gizmore 966"
    private const val GIZMORE_PRIME = "Gizmore PRIME"
    private const val GIZMORE_VOGUE = "Gizmore Vogue"
    private const val GOALTAGE_SW03 = "GOALTAGE-SW03"
    private const val GRC_CLASSIC = "GRC_CLASSIC"
    private const val GRC_LITE = "GRC_LITE"
    private const val GRC_WAY = "GRC_WAY"
    private const val GT10PRO = "GT10PRO"
    private const val GT4MAX = "GT4MAX"

    /**
     * mExerciseCourseType yields only 1 (for prototype SMA-10G) or 0. Those are the values of
     * EXERCISE_COURSE_COACHING and EXERCISE_COURSE_NONE. EXERCISE_COURSE_EASY is never produced in
     * this object.
     */
    const val EXERCISE_COURSE_NONE = 0//无课程
    const val EXERCISE_COURSE_COACHING = 1//课程
    const val EXERCISE_COURSE_EASY = 2//easy
    

    private const val GT9 = "GT9"
    private const val GT_03 = "GT-03"
    private const val GT_M5 = "GT-M5"
    private const val GT_PLUS = "GT WATCH PLUS"
    private const val GT_S1 = "GT-S1"
    private const val GT_S4 = "GT-S4"
    private const val GT_V2H = "GT-V2H"
    private const val GT_WATCH_PLUS = "GT WATCH PLUS"
    private const val GW6 = "GW6"
    private const val GW60 = "GW60"
    private const val GX_2 = "GX-2"
    private const val G_FORCE_SMART = "G-FORCE SMART"
    private const val G_Stayer = "G-Stayer"
    private const val G_TALK_PRO = "G7 Talk PRO"
    private const val H03 = "H03"
    private const val H56 = "H56"
    private const val H9 = "H9"
    private const val HAMMER_LUXOR = "Hammer Luxor"
    private const val HAPIPOLA_CURVE = "Hapipola Curve"
    private const val HAYLOU_WATCH = "HAYLOU WATCH"
    private const val HAYLOU_WATCH_R8 = "HAYLOU Watch R8"
    private const val HAYLOU_WATCH_S8 = "HAYLOU Watch S8"
    private const val HAYLOU__WATCH_R8 = "HAYLOU  Watch R8"
    private const val HEARFIT_REX = "HearFit REX"
    /**
     * Also a status key. mSupportStatusFunction appends it first when the device's data keys
     * include the heart-rate key, and it leads the default string used when no keys are cached.
     */
    const val HEART_RATE = "heart_rate"
    private const val HI_MATE = "HiMate"
    private const val HI_WAVE = "HiWave"
    private const val HK21 = "HK21"
    private const val HK24 = "HK24"
    private const val HK26 = "HK26"
    private const val HK27 = "HK27"
    private const val HK39 = "HK39"
    private const val HK4 = "HK4"
    private const val HK40 = "HK40"
    private const val HK48 = "HK48"
    private const val HK85 = "HK85"
    private const val HK87K = "HK87K"
    private const val HK89 = "HK89"
    private const val HK8ULTRA = "HK8Ultra"
    private const val HK90 = "HK90"
    private const val HK95 = "HK95"
    private const val HK98 = "HK98"
    private const val HK9PRO = "HK9PRO"
    private const val HK__CSS = "HK--CSS"
    private const val HML_SNORE_STOPPER = "HML Snore Stopper"
    private const val HOCO_GA10 = "HOCO GA10"
    private const val HOCO_Y10_PRO = "HOCO Y10 Pro"
    private const val HOCO_Y15 = "HOCO Y15"
    private const val HONGKONG = "HONG KONG"
    private const val HORIZON = "HORIZON"
    /**
     * mSupportStatusFunction emits this only when the reported data keys include the HRV key. It
     * never appears in the default used for an empty key list.
     */
    const val HRV = "hrv"
    private const val HS2000 = "HS2000"
    private const val HS2001 = "HS2001"
    private const val HS2002 = "HS2002"
    private const val HS4_LE = "HS4_LE"
    private const val HT12 = "HT12"
    private const val HUFIT1 = "HUFit1"
    private const val HUFIT2 = "HUFit2"
    private const val HUFIT4 = "HUFit4"
    private const val HUFIT5 = "HUFit5"
    private const val HUFIT6 = "HUFit6"
    private const val HUFit3_LE = "HUFit3_LE"
    private const val HVT02 = "HVT02"
    private const val HW22P_LE = "HW22 Pro_LE"
    private const val HW33 = "HW33"
    private const val HX02_MINI = "HX02 mini"
    private const val HX03 = "HX03"
    private const val HX04 = "HX04"
    private const val HX05 = "HX05"
    private const val HX08 = "HX08"
    private const val HX08_S = "HX08-S"
    private const val HX09 = "HX09"
    private const val HX10 = "HX10"
    private const val HX12 = "HX12"
    private const val HX8 = "HX8"
    private const val HX8_ULTRA = "HX8 Ultra"
    private const val HX_4PRO = "HX 4Pro"
    private const val HX_H08 = "HX-H08"
    private const val HY_J05 = "HY-J05"
    private const val H_WATCH = "H-WATCH"
    private const val IGNITE_PRO = "IGNITE PRO"
    private const val IGNITE_S2 = "IGNITE-S2"
    private const val IGNITE_S3 = "Ignite S3"
    private const val IK_W55 = "IK-W55"
    private const val IK_WSBB9 = "IK-WSBB9"
    private const val IML = "IML"
    private const val IMS_754 = "IMS-754"
    private const val IMS_755 = "IMS-755"
    private const val IMS_756 = "IMS-756"
    private const val IMS_757 = "IMS-757"
    private const val IMS_758 = "IMS-758"
    private const val INFINITY = "infinity"
    private const val ION = "ION"
    private const val IS07 = "IS07"
    private const val IS08 = "IS08"
    private const val IS10 = "IS10"
    private const val ITECH_GLADIATOR_2 = "iTechGladiator2"
    private const val ITEL_ISW_043 = "itel ISW-O43"
    private const val ITIME = "ITIME"
    private const val ITIME_F3_PRO = "iTIME F3 pro"
    private const val ITOUCH_AIR_4 = "iTOUCH Air 4"
    private const val ITOUCH_SPORT_4 = "iTOUCH Sport 4"
    private const val ITOUCH_SPORT_4_SE = "iTOUCH Sport 4 SE"
    private const val IT_WATCH_WR01 = "IT Watch WR01"
    private const val I_WATCH_CLASSIC = "i-Watch Classic"
    private const val I_WATCH_S2 = "i-Watch S2"
    private const val I_WATCH_SPORT = "i-Watch Sport"
    private const val JETE_AM1 = "JETE-AM1"
    private const val JETE_AM2 = "JETE-AM2"
    private const val JETE_AM3 = "JETE-AM3"
    private const val JETE_AURA = "JETE-AURA"
    private const val JETE_FR11 = "JETE-FR11"
    private const val JETE_FR12 = "JETE-FR12"
    private const val JETE_FR21 = "JETE-FR21"
    private const val JETE_FR22 = "JETE-FR22"
    private const val JETE_MUSE = "JETE-MUSE"
    private const val JM_ITOUCH_AIR_4 = "JM iTOUCH Air 4"
    private const val JOVIAL = "JOVIAL"
    private const val JR_ = "JR-"
    private const val JR_FC1 = "JR-FC1"
    private const val JR_FC2 = "JR-FC2"
    private const val JR_FT1 = "JR-FT1"
    private const val JR_FT5 = "JR-FT5"
    private const val JR_FT6 = "JR-FT6"
    private const val JX520C = "JX520C"
    private const val JX521C = "JX521C"
    private const val JX621 = "JX621"
    private const val JX621D = "JX621D"
    private const val JX621D_S1 = "S1"
    private const val JX623 = "JX623"
    private const val JX624C = "JX624C"
    private const val JX624F = "JX624F"
    private const val JX627 = "JX627"
    private const val JX639C = "JX639C"
    private const val JX683 = "JX683"
    private const val JX695 = "JX695"
    private const val JX696 = "JX696"
    private const val JX943 = "JX943"
    private const val JX946C = "JX946C"
    private const val JX951C = "JX951C"
    private const val JXJS_AM01 = "JXJS-AM01"
    private const val K9 = "K9"
    private const val K900_Ultra = "K900 Ultra"
    private const val K96 = "K96"
    private const val K98 = "K98"
    private const val K99 = "K99"
    private const val KATA_AM10 = "Kata AM10"
    private const val KATA_AM10_GOLD = "Kata AM10_Gold"
    private const val KATA_AM20 = "Kata Smartwatch AM20"
    private const val KATA_SMARTWATCH_AM10 = "Kata Smartwatch AM10"
    private const val KESSARIS = "Kessaris"
    private const val KESSARIS2 = "KESSARIS"
    private const val KODAK201_2 = "KODAK201-2"
    private const val KODAK203 = "KODAK203"
    private const val KODAK204 = "KODAK204"
    private const val KODAK205 = "KODAK205"
    private const val KODAK209 = "KODAK209"
    private const val KODAK210 = "KODAK210"
    private const val KONKA_WB10 = "KONKA WB10"
    private const val KRONOS_ELITE = "KRONOS ELITE"
    private const val KRONOS_EVOLUTION = "KRONOS EVOLUTION"
    private const val KRONOS_OPTIMUM = "KRONOS OPTIMUM"
    private const val KRONOS_PRIME = "KRONOS PRIME"
    private const val KRONOS_SPORT = "KRONOS SPORT"
    private const val KRONOS_ULTIMATE = "KRONOS ULTIMATE"
    private const val KRONOS_X1 = "Kronos X1"
    private const val KRONOS_X2 = "Kronos X2"
    private const val KRONOS_X4 = "Kronos X4"
    private const val KSIX_CORE = "KSIX CORE"
    private const val KU1_PRO = "KU1 Pro"
    private const val KUBE = "KUBE"
    private const val KUBE_PRO = "KUBE Pro"
    private const val KUBE_V2 = "KUBE V2"
    private const val KUFONE_M80 = "Kufone M80"
    private const val KUMI_GW6 = "KUMI GW6"
    private const val KUMI_K17 = "KUMI K17"
    private const val KUMI_KU1 = "KUMI KU1"
    private const val KUMI_KU1PRO = "KUMI KU1PRO"
    private const val KUMI_KU1S = "KUMI KU1S"
    private const val KUMI_KU7 = "KUMI KU7"
    /**
     * Same text as the firmware flag that, together with one exact BLE name, makes
     * mFirmwareRepairUrls non-empty. That in turn makes mRequireFirmwareRepair true.
     */
    const val KUMI_NEWHRIC = "KUMI_NewHRIC"
    private const val L1 = "L1"
    private const val L2 = "L2"
    private const val L8_LE = "L8_LE"
    private const val L9_LE = "L9_LE"
    private const val LANE = "LANE"
    private const val LANE3 = "LANE3"
    private const val LCDLC_WATCH = "LCDLC WATCH"
    private const val LEADER = "LEADER"
    private const val LEMA = "Lema"
    private const val LG19 = "LG19"
    private const val LG19T = "LG19T"
    private const val LINSAY_EX_10L = "LINSAY EX-10L"
    private const val LINSAY_EX_11L = "LINSAY EX-11L"
    private const val LONDRA = "LONDRA"
    private const val LUNARCOMET_ = "LUNARCOMET_"
    private const val LUNARMIRAGE = "LUNARMIRAGE"
    private const val LUNARSEEK_ = "LUNARSEEK_"
    private const val LUNARSPACEBT = "LUNARSPACEBT"
    private const val LUNARVELOCITY_ = "LUNARVELOCITY_"
    private const val LUNARVISTA = "LUNARVISTA"
    private const val LUNAR_LINK = "Lunar Link"
    private const val LUNAR_PEAK = "Lunar Peak"
    private const val LUNAR_SPACE = "Lunar Space"
    private const val LUNAR_TIGON = "LUNAR TIGON"
    private const val M1 = "M1"
    private const val M3 = "M3"
    private const val M4_LE = "M4_LE"
    private const val M5 = "M5"
    private const val M5C_GPS = "M5C-GPS WATCH"
    private const val M5S_LE = "M5S_LE"
    private const val M5_LE = "M5_LE"
    private const val M6 = "M6"
    private const val M7_LE = "M7_LE"
    private const val M7_PRO = "M7 Pro"
    private const val M8_PRO = "M8 Pro"
    private const val M9014 = "M9014"
    private const val M9015 = "M9015"
    private const val M9016_LE = "M9016_LE"
    private const val M9016_PRO = "M9016 Pro"
    private const val M9019G = "M9019G"
    private const val M9030 = "M9030"
    private const val M9030_PRO = "M9030 Pro"
    private const val M9039 = "M9039"
    private const val MADVELL_TALON = "Madvell Talon"
    private const val MAGNUS = "magnus"
    private const val MANCITY = "ManCity"
    private const val MAREA_31 = "MAREA 31"
    private const val MAREA_32 = "MAREA 32"
    private const val MAREA_33 = "MAREA 33"
    private const val MAREA_34 = "MAREA 34"
    private const val MAREA_39 = "MAREA 39"
    private const val MAX11 = "MAX11"
    private const val MC11 = "MC11"
    private const val MC_GPS = "MC-GPSWATCH_LE"
    private const val MERCURY_ = "MERCURY_"
    private const val METANEBULAS = "MetaNebulas"
    private const val MH_75 = "MH 75"
    private const val MIAMI = "MIAMI"
    private const val MIBRO_ULTRA_8 = "mibro ultra 8"
    private const val MICHELIN_LE = "Michelin_LE"
    private const val MILANO = "MILANO"
    private const val MILANO_OLED = "MILANO OLED"
    private const val MIXX_S1 = "Mixx S1"
    private const val MI_10 = "MI 10"
    private const val MI_10_PRO = "MI 10 Pro"
    private const val MK09 = "MK09"
    private const val MOJUM8 = "MOJU M8"
    private const val MOJU_J12 = "MOJU J12"
    private const val MONSTER_ET1 = "Monster ET1"
    private const val MOTIVE_5PRO = "Motive 5pro"
    private const val MOTIVE_5T = "Motive 5T"
    private const val MOTIVE_5_PRO = "Motive 5 pro"
    private const val MOTIVE_5_PRO2 = "Motive 5 Pro"
    private const val MOTIVE_6C_PRO = "Motive 6C Pro"
    private const val MOTIVE_6_PRO = "Motive 6 Pro"
    private const val MOTIVE_7 = "Motive 7"
    private const val MOTIVE_7C = "Motive 7C"
    private const val MOTIVE_7E = "Motive 7E"
    private const val MOTIVE_7S = "Motive 7S"
    private const val MOTIVE_8 = "Motive 8"
    private const val MOTIVE_8_ULTRA = "Motive 8 Ultra"
    private const val MOTIVE_9 = "Motive 9"
    private const val MOTIVE_9_PRO = "Motive 9 Pro"
    private const val MOTIVO = "MOTIVO"
    private const val MS01 = "MS01"
    private const val MS02 = "MS02"
    private const val MS_GPS = "MS-GPSWATCH_LE"
    private const val MT05A_LE = "MT05A_LE"
    private const val MT37 = "MT37"
    private const val MTS028 = "MTS028_LE"
    private const val MUWATCH1 = "muWATCH1"
    private const val MYPHONE_WATCH_LS = "myPhone Watch LS"
    private const val M_GPS = "M-GPS WATCH"
    private const val M_WATCH = "M WATCH"
    private const val M_WATCH_C = "M-Watch C"
    private const val M_WATCH_S = "M-Watch S"
    private const val Motive_6_GT = "Motive 6 GT"
    private const val N61 = "N61"
    private const val NEO = "Neo"
    private const val NEWYORK = "NEW YORK"
    private const val NINJA_PRO = "NINJA PRO"
    private const val NK36 = "NK36"
    private const val NOISEFIT_BUZZ = "NoiseFit Buzz"
    private const val NOISE_FIT_DEFENDER = "Noise Fit Defender"
    private const val NWF18PRO = "NWF18PRO"
    private const val NWF5 = "NWF5"
    private const val NWF6 = "NWF6"
    private const val NY58 = "NY58"
    private const val OA300 = "OA300"
    private const val OA88 = "OA88"
    private const val OA88S = "OA88S"
    private const val OA89 = "OA89"
    private const val OLIKE_OW_W2 = "OLIKE OW-W2"
    private const val OLIKE_OW_W4 = "OLIKE OW-W4"
    private const val OMT_E_JOY_SE = "OMT E-Joy SE"
    private const val OPTIMA = "OPTIMA"
    private const val ORCHID = "ORCHID"
    private const val OT_F2 = "OT-F2"
    private const val OT_R3 = "OT-R3"
    private const val OT_R4 = "OT-R4"
    private const val OT_RL = "OT-RL"
    private const val OUTDOOR_WATCH = "Outdoor Watch"
    private const val P270 = "P270"
    private const val P280 = "P280"
    private const val P8_PRO_LE = "P8 Pro_LE"
    private const val P8_ULTRA = "P8 ULTRA"
    private const val PA87 = "PA87"
    private const val PA89 = "PA89"
    private const val PALL_S_ONE_PLUS = "PALL S ONE PLUS"
    private const val PARIGI = "PARIGI"
    /**
     * Same text as the firmware flag that getLocalAlarmWithTag pairs with the identical BLE name
     * under prototype R3Q. Both must match for that term to be true.
     */
    const val PARIGI_FLAG = "PARIGI"
    private const val PARLENT = "Parlent"
    private const val PBL_DARE = "PBL Dare"
    private const val PBL_Luxe_3 = "PBL Luxe 3"
    private const val PB_Z3 = "PB Z3"
    private const val PB_Z5 = "PB Z5"
    private const val PFB_DARE = "PFB Dare"
    private const val PHANTOM = "PHANTOM"
    private const val PHONEMAX_Watch1 = "Phonemax Watch1"
    private const val PLAYFIT_SW71 = "PLAYFIT SW71"
    private const val PLUTO_SW250 = "PLUTO SW250"
    private const val POLARTEC_POLS11 = "Polartec POLS11"
    private const val POLAR_SW300 = "POLAR SW300"
    private const val POLOYS01PRO = "POLO YS01PRO"
    private const val POLOYS02PRO = "POLO YS02PRO"
    private const val POLOYS04PRO = "POLOYS04PRO"
    private const val POLO_YS04PRO = "POLO YS04PRO"
    private const val POLO_YS10 = "POLO YS10"
    private const val POWER_G1 = "POWER G1"
    /**
     * Part of the fixed default status string. When keys are present, it is emitted only if the
     * pressure data key is among them.
     */
    const val PRESSURE = "pressure"
    private const val PRIMIACELESTIAL = "PRIMIACELESTIAL"
    private const val PRIMIA_ = "PRIMIA_"
    private const val PRO = "Pro"
    private const val PROWATCH_B18 = "ProWatch-B18"
    private const val PROWATCH_M18 = "ProWatch-M18"
    private const val PT1 = "PT1"
    private const val PT2 = "PT2"
    private const val PW12 = "PW12"
    private const val PW13 = "PW13"
    private const val PW16 = "PW16"
    private const val Q3 = "Q3"
    private const val QCY_WATCH_GT2 = "QCY Watch GT2"
    private const val QD36 = "QD36"
    private const val QOR9_TICKTALK = "QOR9 TICKTALK"
    private const val QUID_PLUS = "QUID Plus"
    private const val QUO_PLUS = "QUO Plus"
    private const val R1 = "R1"
    private const val R10 = "R10"
    private const val R10J = "R10J"
    private const val R10_PRO = "R10 Pro"
    private const val R11 = "R11"
    private const val R11S = "R11S"
    private const val R12 = "R12"
    private const val R13 = "R13"
    private const val R1301 = "R1301"
    private const val R1391 = "R1391"
    private const val R1431 = "R1431"
    private const val R15 = "R15"
    private const val R1501 = "R1501"
    private const val R1502 = "R1502"
    private const val R1521 = "R1521"
    private const val R1522 = "R1522"
    private const val R1523 = "R1523"
    private const val R16 = "R16"
    private const val R17 = "R17"
    private const val R18J = "R18J"
    private const val R1_MAX = "R1 MAX"
    private const val R1_PRO = "R1 pro"
    private const val R20 = "R20"
    private const val R21 = "R21"
    private const val R22 = "R22"
    private const val R23 = "R23"
    private const val R2_LE = "R2_LE"
    private const val R3 = "R3"
    private const val R3H = "R3H"
    private const val R3_PRO = "R3 Pro"
    private const val R4 = "R4"
    const val R4_DAEWOO = "R4_DAEWOO"
    private const val R4_T = "R4-T"
    const val R4_T_TCRD = "R4_T_TCRD"
    private const val R5 = "R5"
    private const val R5_PRO = "R6pro"
    private const val R5_T = "R5-T"
    private const val R6 = "R6"
    private const val R6_P = "R6 Pro"
    private const val R7 = "R7"
    private const val R7J = "R7J"
    private const val R8 = "R8"
    private const val R9 = "R9"
    private const val R9J = "R9J"
    private const val R9MAX = "R9max"
    private const val R9_AMOLED = "R9 AMOLED"
    const val R9_FLS_HR = "R9_FLS_HR"
    private const val R9_MAX = "R9 MAX"
    private const val R9_ULTRA_MAX = "R9 ultra max"
    private const val RADIANT_ = "Radiant_"
    private const val RC08 = "RC08"
    /**
     * The value is a BLE name, and mSupportLanguageSelect excludes that name. The prototype
     * literal elsewhere that is spelled like this constant's name is a different string, and the
     * two are unrelated in these checks.
     */
    private const val REALTEK_GTM5 = "AFWG0721"
    private const val REDLEMON_BT = "Redlemon BT"
    private const val REDLEMON_BT_LE = "Redlemon BT_LE"
    

    /**
     * Holds device name strings and name-based lookups. Every match here is case-sensitive, so each
     * constant must keep the exact casing and spacing it is written with.
     */
//产品管理类
    const val SMA_BP_PMC: String = "SMA_BP_6x_PMC"
    private const val SMART_WATCH: String = "Smart Watch"
    private const val SMAWATCH: String = "smawatch"
    /**
     * Same text as the firmware flag that getLocalAlarmWithTag pairs with the name R3 under
     * prototype R3Q. Flags that begin with this text and continue with an underscore suffix are
     * different strings and are compared separately elsewhere.
     */
    const val SMART_WATCH_FLAG: String = "SmartWatch"
    private const val TEMPUS_SW703: String = "TEMPUS SW70.3"
    private const val TIME: String = "TIME"
    /**
     * Added to the status string only when ProjectManager.isShowWeightStatus is true. The device's
     * data keys play no part in this, whether or not any were reported.
     */
    const val WEIGHT: String = "weight"
    /**
     * Emitted only when the reported data keys include the temperature key. An empty key list
     * never yields it, because that case returns the fixed default.
     */
    const val TEMPERATURE: String = "temperature"
    /**
     * Part of the default status string used when no data keys are cached. Otherwise it is emitted
     * only if the sleep key is present.
     */
    const val SLEEP: String = "sleep"
    private const val SMART_F3P: String = "DSMART F3P"
    private const val SPUNK: String = "SPUNK"
    private const val SPUNK_PRO: String = "SPUNK PRO"
    private const val SECTOR: String = "SECTOR S-01"
    private const val SECTOR_S_03_PRO: String = "SECTOR S-03 PRO"
    private const val _SPARK_WATCH: String = "Spark watch"
    private const val SPORTY_1: String = "SPORTY 1"
    private const val SKYFIT_ELEVATE: String = "Skyfit- Elevate"
    private const val _INFINITY: String = "Infinity"
    private const val WAVE_HYPE: String = "Wave Hype"
    private const val WAVEFURYBT: String = "WAVEFURYBT"
    private const val WGLORYBT: String = "WGLORYBT"
    private const val WGENESISBT: String = "WGENESISBT"
    private const val RIRO_W1PRO: String = "RIRO W1Pro"
    private const val WELEVATEBT: String = "WELEVATEBT"
    private const val WAVE_VIVID: String = "Wave Vivid"
    private const val RIRO_WATCH_W2_SE: String = "RIRO WATCH W2 SE"
    private const val RIRO_WATCH_W5: String = "RIRO WATCH W5"
    private const val SW_21V_PRO: String = "SW-21V PRO"
    private const val RIRO_WATCH_W1: String = "RIRO WATCH W1"
    private const val RIRO_WATCH_W1P: String = "RIRO WATCH W1P"
    private const val RIRO_WATCH_W1_SE: String = "RIRO WATCH W1 SE"
    private const val RIRO_WATCH_W2: String = "RIRO WATCH W2"
    private const val WAVE_VAST: String = "WAVE VAST"
    private const val TX_WA3V1_: String = "TX_WA3V1_"
    private const val RIRO_WATCH_W3: String = "RIRO WATCH W3"
    private const val TX_WA9V1_: String = "TX_WA9V1_"
    private const val TX_WA10V1_: String = "TX_WA10V1_"
    private const val SPACEFIT_: String = "SPACEFIT_"
    private const val SW01_ULTRA: String = "SW01 Ultra"
    private const val X2: String = "X2"
    private const val TYME_ELITE: String = "TYME ELITE"
    private const val TYME_JEWL: String = "TYME JEWL"
    private const val SW_SPORT: String = "SW SPORT"
    private const val SW_2_ULTRA: String = "SW-2 Ultra"
    private const val SW_2U: String = "SW-2U"
    private const val SW_2P: String = "SW-2P"
    private const val SW_2_PRO: String = "SW-2 PRO"
    private const val SW_03: String = "SW-03"
    private const val SW_700: String = "SW-700"
    private const val S02: String = "S02"
    private const val SW_WIA102_PRO: String = "SW-WIA102 PRO"
    private const val SW_GIA102_PRO: String = "SW-GIA102 PRO"
    private const val UBON_SW_81: String = "UBON SW 81"
    private const val SW_GTR9: String = "SW-GTR9"
    private const val SH23: String = "SH23"
    private const val SY05: String = "SY05"
    private const val SY04: String = "SY04"
    private const val TICK_R1A: String = "TICK-R1A"
    private const val ZEB_MAMBA: String = "Zeb-Mamba"
    private const val ZEB_WINTER: String = "Zeb-Winter"
    private const val ZEB_FORCE: String = "Zeb-Force"
    private const val ZEB_HYDRA: String = "Zeb-Hydra"
    private const val ULTRA_K8: String = "ultra k8"
    private const val URBAN_3_PRO: String = "Urban 3 pro"
    private const val URBAN3_PRO: String = "Urban3 pro"
    private const val URBAN_2X: String = "Urban 2X"
    private const val URBAN_6X: String = "Urban 6X"
    private const val URBAN_8X: String = "Urban 8X"
    private const val SMA_Q3: String = "SMA-Q3"
    private const val SMA_F1RT: String = "SMA-F1RT"
    private const val STORM_U: String = "STORM U"
    private const val SMA_F2: String = "SMA-F2"
    private const val SMA_R4: String = "SMA-R4"
    private const val SMA_R5: String = "SMA-R5"
    private const val H102: String = "H102"
    private const val E_1712: String = "E-1712"
    private const val QN200: String = "QN200"
    private const val URBAN_4X: String = "Urban 4X"
    private const val W17: String = "W17"
    private const val W9: String = "W9"
    private const val Z02_Pro: String = "Z02 Pro"
    private const val SSW_004: String = "SSW-004"
    private const val TK78G: String = "TK78G"
    private const val W35_PRO_MAX: String = "W35 Pro MAX"
    private const val ULTIMAVOGUE_: String = "ULTIMAVOGUE_"
    private const val SOUYIE_L1: String = "SOUYIE L1"
    private const val TGP78: String = "TGP78"
    private const val SYNJONES: String = "Synjones"
    private const val X29: String = "X29"
    private const val SENS5: String = "SENS5"
    private const val YH11: String = "YH11"
    private const val SB_305: String = "SB-305"
    private const val YS04PRO: String = "YS04PRO"
    private const val YS01PRO: String = "YS01PRO"
    private const val YS05PRO: String = "YS05PRO"
    private const val SONES_ISW_12U: String = "Sones ISW-12U"
    private const val SW37_LE: String = "SW37_LE"
    private const val T_ROUND2: String = "T-ROUND2"
    private const val YS09PRO: String = "YS09PRO"
    private const val W112_PLUS: String = "W112 Plus"
    private const val W68_ULTRA: String = "W68 ULTRA"
    private const val SEEKEN_GRAVITY_N: String = "SEEKEN GRAVITY N"
    private const val SEEKEN_GRAVITY: String = "Seeken Gravity"
    private const val SEEKEN_GRAVITY_2: String = "SEEKEN GRAVITY 2"
    private const val U8: String = "U8"
    private const val T97: String = "T97"
    private const val TT08: String = "TT08"
    private const val SX24_PRO_LE: String = "SX24 Pro_LE"
    private const val Tempo_4R: String = "Tempo 4R"
    private const val W_ROUND: String = "W-Round"
    private const val ZEST_FIT: String = "ZEST FIT"
    private const val ZEST_PRO: String = "ZEST PRO"
    private const val SALPIDO_SW_66: String = "Salpido SW-66"
    private const val RNCF11: String = "RNCF11"
    private const val RNCF10: String = "RNCF10"
    private const val ZERO_PRO: String = "ZERO PRO"
    private const val YF120: String = "YF120"
    private const val SWIM_40: String = "SWIM 40"
    private const val SWIM_50: String = "SWIM 50"
    private const val X_AGE_BUZZ: String = "X-AGE BUZZ"
    private const val W34_PRO_MAX: String = "W34 Pro MAX"
    private const val YH10: String = "YH10"
    private const val ZEWA_SW1: String = "Zewa SW1"
    private const val ZEWA: String = "Zewa AT3"
    private const val SBT_1: String = "SBT-1"
    private const val SBT_X: String = "SBT-X"
    private const val SBT_2: String = "SBT-2"
    private const val SPETRA_ARC: String = "SPETRA Arc"
    private const val RIZTO_R10: String = "Rizto R10"
    private const val RIZTO_R15: String = "Rizto R15"
    /**
     * Firmware flag that localSupportGirlCare pairs with the name F1 under prototype SMA-F1RT. The
     * name alone is not enough for that term.
     */
    const val SMARTR_PHY: String = "SmartR_Phy"
    private const val Y1: String = "Y1"
    private const val Y2: String = "Y2"
    private const val Y3: String = "Y3"
    private const val THULL_TW1: String = "Thull TW1"
    private const val THULL_TW2: String = "Thull TW2"
    private const val THULL_TW3: String = "Thull TW3"
    private const val SIA_WOOH1: String = "SIA-WOOH1"
    private const val VERYFIT_V1_ULTRA: String = "Veryfit V1 Ultra"
    private const val ULTRA_PRO_MAX: String = "Ultra Pro Max"
    private const val WATCH4_PRO: String = "Watch4pro"
    private const val WATCH4_MINI: String = "Watch4 mini"
    private const val WATCH5_PRO: String = "Watch5 Pro"
    private const val WATCH5_PRO_V2: String = "WATCH5 PRO"
    private const val WATCH3_PRO: String = "Watch3 Pro"
    private const val WATCH_ULTRA: String = "Watch Ultra"
    private const val WATCH_4: String = "Watch 4"
    private const val WATCH_10: String = "watch 10"
    private const val WATCH_11: String = "watch 11"
    private const val WATCH_13: String = "WATCH 13"
    private const val WATCH_A1: String = "Watch A1"
    private const val TAI8PROMAX: String = "Tai8promax"
    private const val RS_9188: String = "RS-9188"
    private const val S55: String = "S55"
    private const val X700: String = "X700"
    private const val SW07C: String = "SW07C"
    private const val TOUCHMATE_500: String = "TOUCHMATE_500"
    private const val TRAIL_FORCE_WATCH: String = "Trail Force Watch"
    private const val Y809PRO: String = "Y809PRO"
    private const val ST_R11: String = "ST R11"
    private const val ST_AM05: String = "ST AM05"
    private const val RIZTO_R20: String = "Rizto_R20"
    private const val RIZTO_R11: String = "RIZTO R11"
    private const val RIZTO_R19: String = "Rizto R19"
    private const val WS001: String = "WS001"
    private const val SPORTALAND_X1: String = "sportaland-X1"
    private const val TCRD_TBW1: String = "TCRD_TBW1"
    private const val TCRD_TGW1: String = "TCRD_TGW1_LE"
    private const val UP_SMART_ACTIVE: String = "UP! Smart Active"
    private const val UP_SMART_CONNECT_LE: String = "UP! Smart Connect_LE"
    private const val T8P_LE: String = "T88 Pro_LE"
    private const val UP__SLIM: String = "UP! S. Slim"
    private const val ZBOANK_R4: String = "Zboank-R4"
    private const val SD_2: String = "SD-2"
    private const val SPECTRE_AMO: String = "SPECTRE AMO"
    private const val Y96: String = "Y96"
    private const val TRXF_001: String = "TRXF-001"
    private const val TRXF_002: String = "TRXF-002"
    private const val X83: String = "X83"
    private const val THORTON_GENI: String = "THORTON #Geni"
    private const val THORTON__KLOK: String = "THORTON #Klok"
    private const val W112: String = "W112"
    private const val ZEUS_2_PRO: String = "ZEUS 2 PRO"
    private const val S99: String = "S99"
    private const val TM09: String = "TM09"
    private const val T95_PRO: String = "T95 Pro"
    private const val W111: String = "W111"
    private const val W16: String = "W16"
    private const val SSW001: String = "SSW001"
    private const val SSW002: String = "SSW002"
    private const val V8_: String = "v8"
    private const val S1961A: String = "S1961A"
    private const val S2012: String = "S2012"
    private const val S1836A: String = "S1836A"
    private const val S1912A: String = "S1912A"
    private const val S1835: String = "S1835"
    private const val S1833: String = "S1833"
    private const val S1916: String = "S1916"
    private const val S2011: String = "S2011"
    private const val S2011A: String = "S2011A"
    private const val S2016: String = "S2016"
    private const val SW250: String = "SW250"
    private const val V6: String = "v6"
    private const val V6H: String = "V6H"
    private const val SW300: String = "SW300"
    private const val TC002: String = "TC002"
    private const val TM10: String = "TM10"
    private const val ULTRA_MAX: String = "ULTRA MAX"
    private const val S3_PRO: String = "S3 PRO"
    private const val SW203: String = "SW203"
    private const val RTER: String = "RTER"
    private const val ZH02: String = "ZH02"
    /**
     * The constant named V8 holds the _LE name. The bare uppercase name is held by _V8 and the
     * lowercase one by V8_. Checks below compare exact literals, so each spelling is a separate
     * device name.
     */
    private const val V8: String = "V8_LE"
    private const val W37_PRO_MAX: String = "W37 Pro MAX"
    private const val V1: String = "V1"
    private const val V2: String = "V2"
    private const val RHINE_1: String = "Rhine 1"
    private const val S1836: String = "S1836"
    private const val S1968: String = "S1968"
    private const val _R5_PRO: String = "R5"
    private const val V62: String = "V62"
    private const val TICK_WSWE: String = "TICK-WSWE"
    private const val TICK_WSWD: String = "TICK-WSWD"
    private const val ROCK_31: String = "ROCK 31"
    private const val ROAM_4: String = "Roam 4"
    private const val S5: String = "S5"
    private const val S5_PRO: String = "S5 PRO"
    private const val _V8: String = "V8"
    private const val ROMA: String = "ROMA"
    private const val ROMANCE: String = "Romance"
    private const val _24_7_EVO: String = "24-7 EVO"
    private const val SYSKA_PROXIMA_SW350: String = "SYSKA PROXIMA SW350"
    private const val W15: String = "W15"
    private const val V92: String = "V92"
    private const val V8_PRO: String = "V8 Pro"
    private const val _86: String = "86"
    private const val SK29: String = "SK29"
    private const val SK24: String = "SK24"
    private const val SK30: String = "SK30"
    private const val SK4MAX: String = "SK4Max"
    private const val W102: String = "W102"
    private const val SHAAIMU_EVOLVE: String = "Shaaimu Evolve"
    private const val W113_PRO: String = "W113 PRO"
    private const val W77_Pro_MAX: String = "W77 Pro MAX"
    private const val YH03: String = "YH03"
    private const val YH04: String = "YH04"
    private const val YH08: String = "YH08"
    private const val YH12: String = "YH12"
    private const val YH15: String = "YH15"
    private const val TWHITE_ONE: String = "twhite one"
    private const val W01: String = "W-01"
    private const val W113: String = "W113"
    private const val X6: String = "X6"
    private const val X7: String = "X7"
    private const val X3: String = "X3"
    private const val T80_LE: String = "T80_LE"
    private const val V63: String = "V63"
    private const val V61: String = "V61"
    private const val V61_DR: String = "V61_DR"
    private const val V61_GF03PRO: String = "GF03Pro"
    private const val V61_M3: String = "M3"
    private const val SMART_TIME: String = "smart time"
    private const val T9: String = "T9"
    private const val T68: String = "T68"
    private const val T78: String = "T78"
    private const val SF_LITE: String = "SF Lite"
    private const val RONIN_WATCH_R_012: String = "RONIN WATCH R-012"
    private const val X_AGE_ARC: String = "X-AGE ARC"
    private const val SENTURON: String = "Senturon"
    private const val X_LEVEL_X_WEARSMART: String = "X-Level X-WearSmart"
    private const val UP_SLIM: String = "UP! S.Slim"
    private const val T88_LE: String = "T88_LE"
    private const val T_FIT_400_C: String = "T-fit 400 C"
    private const val T30_K: String = "T30_K"
    private const val T18_K: String = "T18_K"
    private const val SPARK_WATCH_V1: String = "Spark Watch V1"
    private const val X_AGE_CLICK: String = "X-AGE CLICK"
    private const val S12_ULTRA_MAX: String = "S12 Ultra MAX"
    private const val S13_ULTRA_MAX: String = "S13 Ultra MAX"
    private const val S14_ULTRA_MAX: String = "S14 Ultra MAX"
    private const val X_LEVEL_X_WEARULTRA: String = "X-Level X-WearUltra"
    private const val RELOJ_M9014: String = "Reloj M9014"
    private const val S1: String = "S1"
    private const val S1_PRO: String = "S1 Pro"
    private const val S2: String = "S2"
    private const val S2_LE: String = "S2_LE"
    private const val S3: String = "S3"
    private const val S35P: String = "S35P"
    private const val S59MAX: String = "S59MAX"
    private const val S59MAX_WATCH: String = "S59MAX Watch"
    private const val S80K: String = "S80K"
    private const val S80_PRO: String = "S80 PRO"
    private const val S82_LE: String = "S82_LE"
    private const val SmartX03: String = "SmartX03"
    private const val SmartX_Mini: String = "SmartX Mini"
    private const val THE_OUTDOOR_WATCH: String = "The Outdoor Watch"
    private const val UM88: String = "UM88"
    private const val VIDIVE_SW1603: String = "VIDIVE-SW1603"
    private const val VIDVIE_SW1603: String = "VIDVIE-SW1603"
    private const val XO_J5: String = "XO-J5"
    private const val XO_J6: String = "XO-J6"
    private const val XO_J8: String = "XO-J8"
    private const val XO_J9: String = "XO-J9"
    const val THREE: Int = 3
    const val ZERO: Int = 0

    /**
     * Holds firmware flags, although its entries reuse constants that are spelled like BLE names.
     * isShowLanguageSetPop returns true exactly when BleCache.mFirmwareFlag equals one of these
     * seven entries. The list is built once on first access and shared after that.
     */
    private val noShowLanguageSelectPopFirmwareFlag: ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            this.add(H102)
            this.add(E_1712)
            this.add(SMA_R5)
            this.add(SMA_Q3)
            this.add(SMA_R4)
            this.add(SMA_F2)
            this.add(QN200)
        }
    }
    /**
     * Firmware flags that veto only the platform branch of mSupportLanguageSelect. A device whose
     * prototype is listed in that check is not affected by this list.
     */
    private val noShowLanguageSelectFirmwareFlag: ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            this.add(ULTIMAVOGUE_)
        }
    }
    /**
     * Prefixes for device names that carry a variable suffix. setOf keeps insertion order, so
     * getSupportDeviceNamePrefix returns the first listed prefix that matches. No entry is a
     * prefix of another, so reordering does not change any result. The last entry is a literal
     * with the same text as RADIANT_.
     */
    val SUPPORT_DEVICE_NAME_PREFIXS: Set<String> = setOf(
        TX_WA3V1_,
        MERCURY_,
        TX_WA9V1_,
        PRIMIA_,
        TX_WA10V1_,
        SPACEFIT_,
        WGENESISBT,
        WGLORYBT,
        ELEVATEPRO_,
        GENESISPRO_,
        GLORYPRO_,
        ULTIMAVOGUE_,
        LUNARCOMET_,
        LUNARSEEK_,
        LUNARVELOCITY_,
        HORIZON,
        "Radiant_"
    )

    /**
     * Exposed as a read-only List over an empty ArrayList, and nothing in this object adds to it.
     * Reads in this object therefore see it empty.
     */
    val SUPPORT_DEVICES: List<String> by lazy {
        arrayListOf<String>()
    }

    /**
     * Realtek上的设备
     */
    val REALTE_DEVICES: ArrayList<String> by lazy {
        // A mutable list created empty on first access. This object never adds to it, so any
        // contents must come through this public reference.
        arrayListOf<String>()
    }

    /**
     * Realtek上的设备
     */
    val REALTE_SMA_DEVICES: ArrayList<String> by lazy {
        // Created empty on first access. This object itself never adds entries.
        arrayListOf<String>()
    }

    /**
     * get Goodix_Devices
     */
    val GOODIX_DEVICES: ArrayList<String> by lazy {
        // Created empty on first access. This object itself never adds entries.
        arrayListOf<String>()
    }

    /**
     * Nordic上的设备
     */
    val NORDIC_DEVICES: ArrayList<String> by lazy {
        // Created empty on first access. This object itself never adds entries.
        arrayListOf<String>()
    }

    /**
     * JL上的设备
     */
    val JL_DEVICES: ArrayList<String> by lazy {
        // Created empty on first access. This object itself never adds entries.
        arrayListOf<String>()
    }

    /**
     * Fixed cap returned by getMStockMax. It is not read from the device, unlike the contact cap
     * in getMContactMax.
     */
    private val mStockMax = 5
    /**
     * Fixed cap returned by getMSMSQuickReplyMax, independent of anything in BleCache.
     */
    private val mSMSQuickReplyMax = 5

    /**
     * Returns the first prefix in SUPPORT_DEVICE_NAME_PREFIXS that the name starts with, or null
     * if none does. A null name never matches, because name?.startsWith yields null, which is not
     * true. Example: TX_WA9V1_12 returns TX_WA9V1_, and a name equal to a prefix returns that
     * prefix itself.
     */
    fun getSupportDeviceNamePrefix(name: String?): String? {
        // The early return inside forEach leaves the whole function, because forEach is inline.
        // The first matching prefix in set order therefore wins.
        SUPPORT_DEVICE_NAME_PREFIXS.forEach {
            if (name?.startsWith(it) == true) {
                return it
            }
        }
        // No prefix matched. getConfirmBindImage treats this null as a request for the generic
        // pairing image.
        return null
    }

    /**
     * Non-null variant that shortens a suffixed name to its registered prefix. Any other name is
     * returned unchanged. Example: PRIMIA_A1 becomes PRIMIA_, while R9 stays R9, so the result is
     * never null.
     */
    fun getDeviceNameIfHasSupportPrefix(name: String): String {
        SUPPORT_DEVICE_NAME_PREFIXS.forEach {
            if (name.startsWith(it)) {
                return it
            }
        }
        return name
    }

    /**
     * Stateless holder for the pairing-confirmation image lookup. The only outside state it reads is
     * BleCache.mPrototype, and only for the "F10" name, so every other result depends on the name
     * alone.
     */
    // Maps a device name to its pairing-confirmation image, falling back to a lookup by name prefix.
    fun getConfirmBindImage(name: String?): Int {
        // An exact, case-sensitive match on the full name comes first. Every branch returns, so
        // reaching the statement after this when means there was no exact match. A null name, or
        // one with extra suffix text, matches no branch. A name equal to a prefix, such as
        // TX_WA10V1_, is handled here. TX_WA10V1_7 is not, and it ends at the generic image
        // because the prefix table below has no entry for that prefix.
        when (name) {
            "FitShot Ease", "FitShot Zest", "QUO Plus" -> return R.drawable.f6_pair

            "GRC_WAY" -> return R.drawable.f6_pair
            "Urban 3 pro" -> return R.drawable.f6_pair
            "F3 Pro" -> return R.drawable.f6_pair
            "NEW YORK" -> return R.drawable.f6_pair
            "Kronos X1" -> return R.drawable.f6_pair
            "KRONOS OPTIMUM" -> return R.drawable.a8_pair
            "DIZO Watch R2" -> return R.drawable.r9_pair

            "Motive 6 Pro" -> return R.drawable.a8_pair
            "ZEUS 2 PRO", "SPECTRE AMO", "Watch 4" -> return R.drawable.r9_pair
            "ultra k8", "Edyson" -> return R.drawable.f13b_pair
            "CGWatch Sport" -> return R.drawable.a8_pair
            "W35 Pro MAX" -> return R.drawable.r9_pair
            "MI 10 Pro" -> return R.drawable.r9_pair
            "Ultra Pro Max" -> return R.drawable.a8_pair
            "F6 Pro" -> return R.drawable.f13b_pair
            "beatXP Vega X" -> return R.drawable.r9_pair
            "UP! Smart Connect_LE" -> return R.drawable.m4_pair
            "HK--CSS" -> return R.drawable.f6_pair
            "P8 ULTRA" -> return R.drawable.a8_pair
            "TICK-R1A" -> return R.drawable.r9_pair
            "beatXP nuke" -> return R.drawable.r9_pair
            "beatXP Marv Aura" -> return R.drawable.a8_pair
            "Kronos X4" -> return R.drawable.f13b_pair
            "Kronos X2" -> return R.drawable.v1_pair

            "M8 Pro" -> return R.drawable.r9_pair
            "MAX11" -> return R.drawable.r9_pair
            "S99", "S80 PRO" -> return R.drawable.a8_pair
            "SK4Max" -> return R.drawable.r9_pair
            "ELEVATEPRO_" -> return R.drawable.a8_pair
            "RONIN WATCH R-012" -> return R.drawable.r9_pair
            "Go" -> return R.drawable.r9_pair
            "W16" -> return R.drawable.v2_pair
            "Hammer Luxor" -> return R.drawable.r9_pair
            "LUNAR TIGON" -> return R.drawable.r9_pair
            "NINJA PRO" -> return R.drawable.a8_pair
            "KESSARIS" -> return R.drawable.f3_pair
            "Edyson 3" -> return R.drawable.f6_pair
            "GT-V2H" -> return R.drawable.r9_pair
            "myPhone Watch LS" -> return R.drawable.a8_pair
            "GF03Pro" -> return R.drawable.r9_pair
            "Faster NERV Pro" -> return R.drawable.v2_pair

            "RIRO W1Pro", "RIRO WATCH W1 SE", "RIRO WATCH W1" -> return R.drawable.a8_pair_3
            "AM02CE", "U8" -> return R.drawable.v2_pair
            "AMPM-218" -> return R.drawable.r3h_pair
            "F18Pro" -> return R.drawable.f12pro_pair
            "KODAK204" -> return R.drawable.f13b_pair
            "KODAK203" -> return R.drawable.f13b_pair
            "VIDVIE-SW1603" -> return R.drawable.f6_pair
            "SW-WIA102 PRO" -> return R.drawable.r9_pair
            "ALTSWAT1BLK" -> return R.drawable.f3_pair
            "DSMART F3P" -> return R.drawable.a8_pair
            "KRONOS PRIME" -> return R.drawable.a8_pair
            "F10" -> {
                // This is the only branch that reads BleCache.mPrototype: prototype V61 gives
                // a8_pair, and any other value gives f6_pair. The same name can therefore show
                // different images, so BleCache should already hold the prototype when this is
                // called during pairing.
                return if ("V61" == BleCache.mPrototype) {
                    R.drawable.a8_pair
                } else {
                    R.drawable.f6_pair
                }
            }

            "IGNITE-S2" -> return R.drawable.f3_pair
            "VIDIVE-SW1603" -> return R.drawable.f6_pair
            "M-Watch C" -> return R.drawable.r9_pair
            "MTS028_LE" -> return R.drawable.mts028_pair

            "IT Watch WR01" -> {
                return R.drawable.a8_pair
            }

            "KODAK210" -> return R.drawable.a8_pair
            "ENFIT PRO" -> {
                return R.drawable.f6_pair
            }

            "SMA-F1RT" -> return R.drawable.sma_f2_pair
            "CGWatch Round" -> return R.drawable.r9_pair
            "Lunar Peak" -> return R.drawable.r9_pair
            "SPETRA Arc" -> return R.drawable.a8_pair
            "ULTRA MAX" -> {
                return R.drawable.a8_pair_3
            }

            "Spark Watch V1" -> return R.drawable.r9_pair
            "NK36" -> return R.drawable.a8_pair
            "JR-FT1" -> return R.drawable.sma_f2_pair

            "BeatXP Unbound Curv" -> return R.drawable.a8_pair
            "M7 Pro" -> return R.drawable.r9_pair
            "alt GOAT_ Phone" -> return R.drawable.v2_pair
            "PLUTO SW250" -> {
                return R.drawable.f6_pair
            }

            "YF120" -> {
                return R.drawable.f12pro_pair
            }

            "GOALTAGE-SW03" -> return R.drawable.r9_pair

            "KODAK209" -> {
                return R.drawable.f17_pair
            }

            "SW-21V PRO" -> {
                return R.drawable.a8_pair
            }

            "PHANTOM" -> return R.drawable.a8_pair

            "ERAFIT-BTC" -> return R.drawable.v2_pair

            "JETE-AM2" -> return R.drawable.r9_pair
            "MOJU M8" -> return R.drawable.r9_pair

            "IK-W55" -> return R.drawable.f6_pair

            "SEEKEN GRAVITY N" -> return R.drawable.a8_pair

            "JX639C" -> return R.drawable.r9_pair

            "watch 11" -> return R.drawable.a8_pair

            "JETE-AM1" -> return R.drawable.v2_pair

            "beatXP Raze" -> {
                return R.drawable.f13b_pair
            }

            "watch 10" -> return R.drawable.r9_pair

            "IMS-755" -> return R.drawable.r9_pair

            "AFTWS-0521_LE" -> return R.drawable.f3_pair

            "X-Level X-WearSmart", "X-Level X-WearUltra" -> return R.drawable.a8_pair

            "ZERO PRO" -> {
                return R.drawable.a8_pair
            }

            "OPTIMA" -> return R.drawable.b5c_long_pair

            "V8 Pro" -> return R.drawable.am08_pair

            "W34 Pro MAX" -> return R.drawable.r9_pair
            "Aerosmart F" -> return R.drawable.f6_pair

            "HK8Ultra" -> return R.drawable.f13b_pair
            "smawatch" -> return R.drawable.r9_pair

            "Gizmore 953" -> return R.drawable.a8_pair
            "RNCF10", "RNCF11" -> return R.drawable.r9_pair
            "FM SP ULTRA" -> return R.drawable.r9_pair
            "Rhine 1" -> return R.drawable.b9_pair
            "Rizto R15" -> {
                return R.drawable.am08_pair
            }

            "Rizto R10" -> {
                return R.drawable.a8_pair_3
            }

            "KU1 Pro" -> {
                return R.drawable.f6_pair
            }

            "JXJS-AM01" -> return R.drawable.v2_pair

            "BSW015" -> return R.drawable.f6_pair
            "S55", "BeatXP Marv-Ace" -> return R.drawable.f13b_pair
            "Sones ISW-12U" -> return R.drawable.a8_pair
            "IS10" -> return R.drawable.a8_pair
            "Urban 6X" -> return R.drawable.v2_pair

            "SW01 Ultra" -> {
                return R.drawable.a8_pair
            }

            "PARIGI" -> return R.drawable.r3h_pair

            "CY500" -> {
                return R.drawable.r9_pair
            }

            "FW53" -> return R.drawable.b9_pair
            "AM05LE" -> return R.drawable.r9_pair

            "KUMI GW6" -> return R.drawable.r9_pair

            "Shaaimu Evolve" -> return R.drawable.a8_pair
            "SMA-F2" -> return R.drawable.sma_f2_pair
            "Urban 2X" -> return R.drawable.v1_pair

            "SPUNK PRO" -> {
                return R.drawable.r9_pair
            }

            "CT-S2" -> return R.drawable.sma_f2_pair_2
            "i-Watch S2" -> return R.drawable.a8_pair
            "BSW013" -> {
                return R.drawable.r9_pair
            }

            "DOM 3" -> {
                return R.drawable.r9_pair
            }

            "IML" -> return R.drawable.sma_f2_pair
            "Elite 4" -> return R.drawable.r9_pair

            "SENS5" -> return R.drawable.f6_pair

            "HAYLOU  Watch R8" -> return R.drawable.r9_pair

            "AWSF6" -> return R.drawable.f6_pair

            "KRONOS ULTIMATE" -> return R.drawable.v2_pair

            "MT05A_LE" -> return R.drawable.m4_pair

            "G7 Talk PRO" -> return R.drawable.a8_pair
            "F23" -> return R.drawable.a8_pair
            "Rizto_R20" -> return R.drawable.r9_pair
            "AWS115" -> return R.drawable.b5c_pair
            "BeatXP Terra" -> return R.drawable.r9_pair
            "HX 4Pro" -> return R.drawable.r9_pair

            "CGWatch Classic", "muWATCH1" -> return R.drawable.r9_pair

            "NWF5" -> return R.drawable.f6_pair
            "QD36" -> return R.drawable.r9_pair
            "W68 ULTRA" -> return R.drawable.a8_pair
            "Urban3 pro" -> return R.drawable.f6_pair

            "ARMODD Sil3GPS" -> {
                return R.drawable.b9_pair
            }

            "HX12", "HX8 Ultra" -> return R.drawable.a8_pair_3

            "K900 Ultra" -> return R.drawable.f13b_pair

            "Kata Smartwatch AM10" -> return R.drawable.a8_pair
            "W113 PRO" -> return R.drawable.r9_pair
            "M-GPS WATCH" -> return R.drawable.m7_pair
            "Hapipola Curve" -> return R.drawable.a8_pair
            "F29 Pro" -> return R.drawable.a8_pair_3
            "Motive 8 Ultra" -> return R.drawable.a8_pair
            "Motive 6C Pro" -> return R.drawable.r9_pair
            "Motive 9" -> return R.drawable.am08_pair
            "Kata AM10_Gold" -> return R.drawable.a8_pair
            "Air5PRO" -> return R.drawable.r9_pair
            "ERA CLASS" -> return R.drawable.r9_pair
            "Eon+" -> return R.drawable.a8_pair
            "Veryfit V1 Ultra" -> return R.drawable.f13b_pair
            "Thull TW1", "Thull TW2" -> return R.drawable.a8_pair
            "IMS-756" -> return R.drawable.a8_pair

            "JETE-FR22" -> return R.drawable.a8_pair_3

            "W37 Pro MAX" -> return R.drawable.r9_pair

            "PBL Dare" -> {
                return R.drawable.a8_pair
            }

            "POWER G1" -> {
                return R.drawable.power_g1_pair
            }

            "WGENESISBT" -> return R.drawable.a8_pair
            "Wave Vivid" -> return R.drawable.a8_pair
            "K9", "ION" -> return R.drawable.f13b_pair
            "X29" -> return R.drawable.nd08_pair
            "SW SPORT" -> return R.drawable.sma_f2_pair
            "FM U" -> return R.drawable.a8_pair
            "F24 R5" -> return R.drawable.a8_pair

            "KUBE Pro", "KUBE" -> return R.drawable.f6_pair
            "X-AGE ARC" -> {
                return R.drawable.am08_pair
            }

            "W113" -> return R.drawable.r9_pair
            "Kessaris" -> return R.drawable.sma_f2_pair
            "IGNITE PRO" -> {
                return R.drawable.f6_pair
            }

            "WATCH 13" -> return R.drawable.a8_pair
            "aigo GTV2" -> return R.drawable.r9_pair
            "BeatXP Unbound Nova" -> return R.drawable.am08_pair
            "W112 Plus" -> return R.drawable.v2_pair
            "Monster ET1" -> return R.drawable.r9_pair
            "HW22 Pro_LE" -> return R.drawable.f3_pair
            "HK27" -> return R.drawable.v2_pair

            "Infinity" -> return R.drawable.a8_pair_2
            "WAVE VAST" -> return R.drawable.a8_pair

            "DSMART R16" -> return R.drawable.r9_pair
            "ITIME" -> return R.drawable.sma_f2_pair

            "PB Z3" -> return R.drawable.fc_pair

            "ADYFHK IS8 ultra" -> return R.drawable.a8_pair

            "GSW-1020" -> return R.drawable.a8_pair

            "AceFit" -> return R.drawable.f6_pair

            "AT806" -> return R.drawable.b9_pair
            "Zewa SW1" -> return R.drawable.f6_pair

            "HY-J05" -> return R.drawable.a8_pair

            "FireBoltt 179" -> return R.drawable.r9_pair
            "FireBoltt 186", "FireBoltt 187" -> return R.drawable.a8_pair
            "FireBoltt 210" -> return R.drawable.r9_pair

            "SIA-WOOH1" -> return R.drawable.r9_pair

            "Active 3 Pro" -> return R.drawable.a8_pair
            "BeatXP Marv Ultra" -> return R.drawable.a8_pair
            "SX24 Pro_LE" -> return R.drawable.f3_pair
            "FM ONE MAX" -> return R.drawable.r9_pair
            "D-Chain" -> return R.drawable.sma_f2_pair
            "CB-ATLAS" -> return R.drawable.f6_pair
            "L9_LE" -> return R.drawable.m4_pair
            "S2_LE" -> return R.drawable.f3_pair
            "A8 Ultra" -> return R.drawable.a8_pair
            "SW-2P" -> return R.drawable.r9_pair
            "MAREA 31" -> return R.drawable.f6_pair
            "MAREA 33" -> return R.drawable.a8_pair
            "MAREA 34" -> return R.drawable.a8_pair
            "MAREA 39" -> return R.drawable.a8_pair

            "beatXP Unbound Neo" -> return R.drawable.r9_pair
            "GRC_LITE" -> return R.drawable.a8_pair_3
            "i-Watch Sport" -> return R.drawable.f13b_pair
            "Kata AM10" -> return R.drawable.fc_pair
            "SECTOR S-03 PRO" -> return R.drawable.f6_pair
            "SW-2U" -> return R.drawable.r9_pair
            "KRONOS ELITE" -> {
                return R.drawable.am08_pair
            }

            "Spark watch" -> return R.drawable.r9_pair
            "FitRist Icon 2E" -> return R.drawable.f13b_pair
            "S1833", "S1835" -> return R.drawable.a8_pair
            "S82_LE" -> return R.drawable.m4_pair
            "S3 PRO" -> return R.drawable.a8_pair
            "GEKO WATCH R" -> return R.drawable.r9_pair
            "GEKO WATCH S" -> return R.drawable.a8_pair
            "LINSAY EX-10L" -> return R.drawable.pic_pair_confirm_2
            "LINSAY EX-11L" -> return R.drawable.pic_pair_confirm_2
            "BeatXP Vega Neo" -> {
                return R.drawable.r9_pair
            }

            "CH08" -> return R.drawable.r9_pair

            "Black Shark S1 Classic", "Black Shark S1 Lite", "Black Shark S1 Pro" -> return R.drawable.r9_pair
            "Black Shark S1" -> return R.drawable.r9_pair
            "G5 TALK" -> return R.drawable.f6_pair
            "SW-GIA102 PRO" -> return R.drawable.f13b_pair
            "ERA DAY LINE" -> return R.drawable.a8_pair
            "HS4_LE" -> return R.drawable.f3_pair
            "Black Shark GS3" -> {
                return R.drawable.r9_pair
            }

            "Black Shark GT3 Neo" -> {
                return R.drawable.f3_pair
            }

            "Mixx S1" -> return R.drawable.sma_f2_pair
            "TICK-WSWE" -> return R.drawable.f6_pair
            "A8 Plus+" -> return R.drawable.a8_pair_3
            "AWEI H27" -> return R.drawable.r9_pair
            "ProWatch-M18" -> return R.drawable.v2_pair
            "ProWatch-B18" -> return R.drawable.f6_pair

            "F30" -> return R.drawable.a8_pair_3
            "Abyx-Fit-8" -> return R.drawable.v2_pair

            "DANX-DR10" -> return R.drawable.am08_pair
            "DANX-DR20" -> return R.drawable.r9_pair
            "DANX-DR30" -> return R.drawable.r9_pair
            "OA300" -> return R.drawable.r9_pair
            "T9" -> return R.drawable.f6_pair
            "Skyfit- Elevate" -> return R.drawable.a8_pair
            "iTOUCH Sport 4", "iTOUCH Sport 4 SE" -> return R.drawable.pic_pair_confirm

            "R1501" -> return R.drawable.r1_fc1

            "Active_LE" -> return R.drawable.m7_pair
            "Explor_LE" -> return R.drawable.m7_pair
            "Redlemon BT_LE" -> return R.drawable.m4_pair
            "KUMI KU1PRO" -> return R.drawable.f3_pair
            "GRC_CLASSIC" -> return R.drawable.v2_pair

            "SK24" -> return R.drawable.r9_pair
            "SK29" -> return R.drawable.r9_pair

            "Edyson3" -> return R.drawable.f6_pair

            "JETE-FR12" -> return R.drawable.a8_pair

            "KUMI KU7" -> return R.drawable.a8_pair

            "R9 ultra max" -> return R.drawable.a8_pair

            "OMT E-Joy SE" -> return R.drawable.f6_pair_2
            "ALTSWATCALLBK" -> return R.drawable.a8_pair

            "KONKA WB10" -> return R.drawable.r9_pair

            "F3" -> return R.drawable.f3_pair

            "PT2" -> return R.drawable.r3h_pair
            "Gizmore 934" -> return R.drawable.f13b_pair
            "TOUCHMATE_500" -> return R.drawable.a8_pair
            "F2" -> return R.drawable.sma_f2_pair
            "S1" -> return R.drawable.f3_pair
            "Wave Hype" -> return R.drawable.f13b_pair
            "SYSKA PROXIMA SW350" -> return R.drawable.a8_pair_3
            "W112" -> return R.drawable.a8_pair_3

            "KSIX CORE" -> return R.drawable.r9_pair

            "R9 MAX" -> return R.drawable.a8_pair_3
            "R1391" -> return R.drawable.r9_pair
            "R1431" -> return R.drawable.r9_pair
            "OT-R3" -> return R.drawable.r3h_pair

            "HK40" -> return R.drawable.a8_pair
            "SBT-2" -> return R.drawable.v2_pair
            "F5" -> return R.drawable.f6_pair
            "SW-2 Ultra" -> return R.drawable.r9_pair
            "LCDLC WATCH" -> return R.drawable.a8_pair_3
            "ROMA" -> return R.drawable.f6_pair

            "YH04" -> return R.drawable.f6_pair
            "YH11" -> return R.drawable.a8_pair
            "HOCO GA10" -> return R.drawable.sma_f2_pair
            "IMS-757" -> return R.drawable.r9_pair
            "Black Shark GT3" -> return R.drawable.am08_pair
            "i-Watch Classic" -> return R.drawable.r9_pair

            "F13S" -> return R.drawable.sma_f2_pair
            "CURREN S1" -> return R.drawable.f6_pair

            "OA88S" -> return R.drawable.a8_pair_3

            "MS-GPSWATCH_LE" -> return R.drawable.m7_pair
            "GT04_LE" -> return R.drawable.m7_pair

            "IS08" -> return R.drawable.a8_pair
            "K96" -> return R.drawable.a8_pair
            "Air8" -> return R.drawable.a8_pair

            "F24" -> return R.drawable.f13b_pair
            "G9 Signature" -> return R.drawable.a8_pair
            "R21" -> return R.drawable.a8_pair

            "M3" -> return R.drawable.power_g1_pair
            "Lema" -> return R.drawable.r9_pair
            "F18Plus" -> return R.drawable.r9_pair

            "ERA DAY" -> return R.drawable.a8_pair

            "Tai8promax" -> return R.drawable.f13b_pair
            "Madvell Talon" -> return R.drawable.r9_pair

            "AWSAM05" -> return R.drawable.r9_pair
            "JM iTOUCH Air 4" -> return R.drawable.s4_pair
            "OT-F2" -> return R.drawable.sma_f2_pair
            "AW-S006" -> return R.drawable.a8_pair

            "SW07C" -> return R.drawable.sma_f2_pair

            "SW250" -> return R.drawable.f6_pair

            "infinity" -> return R.drawable.f6_pair

            "AM11" -> {
                return R.drawable.v2_pair
            }

            "HiMate" -> return R.drawable.r3h_pair
            "GARETT_V10" -> return R.drawable.r9_pair
            "GARETT_V12" -> return R.drawable.r9_pair
            "PALL S ONE PLUS" -> return R.drawable.f12pro_pair
            "JOVIAL" -> return R.drawable.r9_pair
            "JR-FC1" -> return R.drawable.fc_pair
            "JR-FC2" -> return R.drawable.fc_pair
            "JR-FT5" -> return R.drawable.f6_pair
            "JR-FT6" -> return R.drawable.f12pro_pair
            "JX621D" -> return R.drawable.a8_pair
            "JX624C" -> return R.drawable.a8_pair
            "JX624F" -> return R.drawable.a8_pair
            "JX946C" -> return R.drawable.r9_pair
            "JX951C" -> return R.drawable.r9_pair
            "HOCO Y10 Pro" -> return R.drawable.r9_pair
            "MetaNebulas" -> return R.drawable.v2_pair
            "GIZFIT 953" -> return R.drawable.a8_pair
            "LEADER" -> return R.drawable.a8_pair
            "TCRD_TGW1_LE" -> return R.drawable.m7_pair
            "M5S_LE" -> return R.drawable.m7_pair
            "KUMI KU1" -> return R.drawable.f3_pair
            "MILANO" -> return R.drawable.sma_f2_pair
            "Ignite S3" -> return R.drawable.f6_pair
            "MOTIVO" -> return R.drawable.f6_pair
            "eDiary Watch 1" -> return R.drawable.f6_pair_2
            "BeFit Watch Ultra 1" -> return R.drawable.a8_pair
            "BeFit Watch Ultra 2" -> return R.drawable.a8_pair
            "FM PRO S" -> return R.drawable.f6_pair_2
            "FM PRO X" -> return R.drawable.f12pro_pair
            "FM U MAX" -> return R.drawable.f13b_pair
            "AUKEY SW-1" -> return R.drawable.f6_pair
            "X-AGE BUZZ" -> return R.drawable.f13b_pair
            "GRC-STYLE" -> return R.drawable.f17_pair
            "R6 Pro" -> return R.drawable.r6_pair
            "HAYLOU Watch R8" -> return R.drawable.r9_pair
            "HAYLOU Watch S8" -> return R.drawable.a8_pair
            "Motive 5pro" -> return R.drawable.a8_pair
            "S1836A" -> return R.drawable.f13b_pair
            "S1912A" -> return R.drawable.a8_pair
            "S1961A" -> return R.drawable.a8_pair
            "S2011A" -> return R.drawable.a8_pair
            "S5 PRO" -> return R.drawable.a8_pair
            "smart time" -> return R.drawable.f13b_pair
            "SMA-Q3" -> return R.drawable.sma_q3_pair
            "SSW001" -> return R.drawable.a8_pair
            "SSW002" -> return R.drawable.r9_pair
            "T80_LE" -> return R.drawable.m4_pair
            "T88_LE" -> return R.drawable.f3_pair
            "ManCity" -> return R.drawable.r9_pair
            "Core Ultra" -> return R.drawable.a8_pair
            "GRC_LIVE_G" -> return R.drawable.b9_pair
            "IMS-754" -> return R.drawable.r9_pair
            "SF Lite" -> return R.drawable.sma_f2_pair
            "TRXF-001" -> return R.drawable.a8_pair
            "TRXF-002" -> return R.drawable.r9_pair
            "WELEVATEBT" -> return R.drawable.a8_pair
            "THORTON #Geni" -> return R.drawable.a8_pair
            "THORTON #Klok" -> return R.drawable.a8_pair
            "OLIKE OW-W2" -> return R.drawable.f6_pair
            "OLIKE OW-W4" -> return R.drawable.f6_pair
            "T-fit 400 C" -> return R.drawable.a8_pair
            "Zeb-Force" -> return R.drawable.f13b_pair
            "R9 AMOLED" -> return R.drawable.a8_pair
            "JETE-FR11" -> return R.drawable.a8_pair
            "JETE-FR21" -> return R.drawable.f13b_pair
            "JETE-MUSE" -> return R.drawable.a8_pair
            "mibro ultra 8" -> return R.drawable.a8_pair
            "G-Stayer" -> return R.drawable.sma_f2_pair
            "Tempo 4R" -> return R.drawable.r9_pair
            "AUKEY LS02 PRO" -> return R.drawable.a8_pair
            "ST AM05" -> return R.drawable.r9_pair
            "A8 Plus F5" -> return R.drawable.a8_pair
            "SSW-004" -> return R.drawable.a8_pair
            "MC-GPSWATCH_LE" -> return R.drawable.m7_pair
            "STORM U" -> return R.drawable.a8_pair
            "AWEI Watch" -> return R.drawable.f6_pair
            "SW-GTR9" -> return R.drawable.r9_pair
            "SW37_LE" -> return R.drawable.m7_pair
            "SWIM 40" -> return R.drawable.a8_pair
            "SWIM 50" -> return R.drawable.a8_pair
            "magnus" -> return R.drawable.f6_pair
            "T95 Pro" -> return R.drawable.f13b_pair
            "aigo-V2" -> return R.drawable.r9_pair
            "HAYLOU WATCH" -> return R.drawable.am08_pair
            "G-FORCE SMART" -> return R.drawable.a8_pair
            "Apollo W1" -> return R.drawable.a8_pair_3
            "S13 Ultra MAX" -> return R.drawable.a8_pair_3
            "F3 Plus" -> return R.drawable.a8_pair
            "A8 Plus" -> return R.drawable.f13b_pair
            "A8 plus" -> return R.drawable.a8_pair
            "aigo GTS1" -> return R.drawable.r9_pair
            "F6 Plus" -> return R.drawable.a8_pair
            "AMPM-215" -> return R.drawable.b9_pair
            "AMPM-217" -> return R.drawable.f6_pair
            "GLORYPRO_" -> return R.drawable.a8_pair
            "HML Snore Stopper" -> return R.drawable.r9_pair
            "JETE-AM3" -> return R.drawable.a8_pair
            "A8 Ultra Pro" -> return R.drawable.a8_pair_3
            "HearFit REX" -> return R.drawable.a8_pair
            "GRC_FENIX" -> return R.drawable.am08_pair
            "GRC_STYLE" -> return R.drawable.f17_pair
            "RIRO WATCH W1P" -> return R.drawable.a8_pair_3
            "Cosmic X" -> return R.drawable.f13b_pair
            "iTOUCH Air 4" -> return R.drawable.s4_pair
            "Gizmore Vogue" -> return R.drawable.a8_pair
            "Smart Watch" -> return R.drawable.pic_pair_confirm_2
            "Active Pro" -> return R.drawable.a8_pair
            "GENESISPRO_" -> return R.drawable.a8_pair
            "FM U PLUS" -> return R.drawable.f17_pair
            "Motive 7" -> return R.drawable.a8_pair
            "Motive 8" -> return R.drawable.a8_pair
            "M9016 Pro" -> return R.drawable.f6_pair
            "FM SP U" -> return R.drawable.v2_pair
            "FM SOUL" -> return R.drawable.fc_pair
            "M9030 Pro" -> return R.drawable.r9_pair
            "A6" -> return R.drawable.f17_pair
            "A7" -> return R.drawable.f13b_pair
            "A8" -> return R.drawable.a8_pair
            "B1" -> return R.drawable.sma_f2_pair
            "B2" -> return R.drawable.sma_f2_pair
            "B8" -> return R.drawable.b5c_pair
            "B9" -> return R.drawable.b9_pair
            "F1" -> return R.drawable.sma_f2_pair
            "F6" -> return R.drawable.f6_pair
            "F7" -> return R.drawable.f6_pair
            "F9" -> return R.drawable.f6_pair
            "G3" -> return R.drawable.f6_pair
            "H9" -> return R.drawable.a8_pair
            "L2" -> return R.drawable.f6_pair
            "M1" -> return R.drawable.f3_pair
            "M5" -> return R.drawable.a8_pair
            "M6" -> return R.drawable.a8_pair
            "Q3" -> return R.drawable.sma_q3_pair
            "R3" -> return R.drawable.r3h_pair
            "R4" -> return R.drawable.a8_pair_3
            "R5" -> return R.drawable.r9_pair
            "R6" -> return R.drawable.r6_pair
            "R7" -> return R.drawable.a8_pair
            "R9" -> return R.drawable.r9_pair
            "S2" -> return R.drawable.a8_pair
            "S3" -> return R.drawable.r9_pair
            "S5" -> return R.drawable.a8_pair
            "V1" -> return R.drawable.v1_pair
            "V2" -> return R.drawable.v2_pair
            "X7" -> return R.drawable.a8_pair
            "A10" -> return R.drawable.a8_pair
            "A19" -> return R.drawable.am08_pair
            "A80" -> return R.drawable.a8_pair
            "B06" -> return R.drawable.a8_pair
            "B9C" -> return R.drawable.b9_pair
            "C70" -> return R.drawable.r9_pair
            "D3C" -> return R.drawable.a8_pair
            "F11" -> return R.drawable.f3_pair
            "F12" -> return R.drawable.v2_pair
            "F13" -> return R.drawable.sma_f2_pair
            "F17" -> return R.drawable.f17_pair
            "F18" -> return R.drawable.r9_pair
            "F1N" -> return R.drawable.sma_f2_pair
            "F1R" -> return R.drawable.sma_f2_pair
            "F25" -> return R.drawable.a8_pair
            "F26" -> return R.drawable.a8_pair_3
            "F27" -> return R.drawable.a8_pair
            "F28" -> return R.drawable.a8_pair
            "F2C" -> return R.drawable.sma_f2_pair
            "F2D" -> return R.drawable.sma_f2_pair
            "F2K" -> return R.drawable.sma_f2_pair
            "F32" -> return R.drawable.f13b_pair
            "F2R" -> return R.drawable.sma_f2_pair
            "F33" -> return R.drawable.f13b_pair
            "F34" -> return R.drawable.a8_pair
            "F3B" -> return R.drawable.f3_pair
            "F3C" -> return R.drawable.f3_pair
            "F3R" -> return R.drawable.f3_pair
            "F6J" -> return R.drawable.f6_pair
            "F7C" -> return R.drawable.f6_pair
            "F95" -> return R.drawable.f13b_pair
            "FC1" -> return R.drawable.fc_pair
            "FC2" -> return R.drawable.fc_pair
            "G16" -> return R.drawable.sma_f2_pair
            "G30" -> return R.drawable.r9_pair
            "GT5" -> return R.drawable.r9_pair
            "H56" -> return R.drawable.sma_f2_pair
            "HX8" -> return R.drawable.a8_pair_3
            "JR-" -> return R.drawable.sma_f2_pair
            "K98" -> return R.drawable.a8_pair
            "K99" -> return R.drawable.f13b_pair
            "N61" -> return R.drawable.sma_f2_pair
            "Neo" -> return R.drawable.sma_f2_pair
            "R16" -> return R.drawable.r9_pair
            "R23" -> return R.drawable.fc_pair
            "R3H" -> return R.drawable.r3h_pair
            "Pro" -> return R.drawable.r9_pair
            "R9J" -> return R.drawable.r9_pair
            "T68" -> return R.drawable.pic_pair_confirm_3
            "T78" -> return R.drawable.f6_pair
            "T97" -> return R.drawable.a8_pair
            "V63" -> return R.drawable.r9_pair
            "V92" -> return R.drawable.am08_pair
            "W17" -> return R.drawable.r9_pair
            "Y96" -> return R.drawable.f13b_pair
            "AK01" -> return R.drawable.r9_pair
            "AM01" -> return R.drawable.v2_pair
            "AM05" -> return R.drawable.r9_pair
            "AM06" -> return R.drawable.r9_pair
            "AM07" -> return R.drawable.r9_pair
            "AM08" -> return R.drawable.am08_pair
            "AM09" -> return R.drawable.am08_pair
            "AM12" -> return R.drawable.r9_pair
            "AM13" -> return R.drawable.r9_pair
            "AM18" -> return R.drawable.r9_pair
            "AM19" -> return R.drawable.a8_pair
            "AMMO" -> return R.drawable.r9_pair
            "AW32" -> return R.drawable.r9_pair
            "AW46" -> return R.drawable.r9_pair
            "AW47" -> return R.drawable.r9_pair
            "AW51" -> return R.drawable.r9_pair
            "BC-1" -> return R.drawable.r9_pair
            "Air3" -> return R.drawable.a8_pair
            "Air4" -> return R.drawable.s4_pair
            "AirX" -> return R.drawable.r9_pair
            "CA07" -> return R.drawable.r9_pair
            "DV05" -> return R.drawable.r9_pair
            "DV07" -> return R.drawable.r9_pair
            "DV08" -> return R.drawable.r9_pair
            "DW01" -> return R.drawable.v2_pair
            "DW05" -> return R.drawable.r9_pair
            "DW07" -> return R.drawable.r9_pair
            "Curv" -> return R.drawable.a8_pair
            "F13A" -> return R.drawable.f6_pair
            "F13B" -> return R.drawable.f13b_pair
            "F23C" -> return R.drawable.a8_pair_3
            "F1RT" -> return R.drawable.sma_f2_pair
            "FW37" -> return R.drawable.m7_pair
            "FW56" -> return R.drawable.a8_pair
            "GL-3" -> return R.drawable.r9_pair
            "GT02" -> return R.drawable.sma_f2_pair
            "HK21" -> return R.drawable.a8_pair
            "HK26" -> return R.drawable.v2_pair
            "HK85" -> return R.drawable.r9_pair
            "HK89" -> return R.drawable.r9_pair
            "HK95" -> return R.drawable.am08_pair
            "HK98" -> return R.drawable.r9_pair
            "Go 2" -> return R.drawable.a8_pair
            "HT12" -> return R.drawable.r9_pair
            "HW33" -> return R.drawable.sma_f2_pair
            "HX03" -> return R.drawable.r9_pair
            "HX04" -> return R.drawable.r9_pair
            "HX08" -> return R.drawable.r9_pair
            "HX09" -> return R.drawable.r9_pair
            "HX10" -> return R.drawable.r9_pair
            "LANE" -> return R.drawable.sma_f2_pair
            "LG19" -> return R.drawable.lg19t_pair
            "MS01" -> return R.drawable.a8_pair
            "MS02" -> return R.drawable.a8_pair
            "NWF6" -> return R.drawable.f6_pair
            "NY58" -> return R.drawable.sma_f2_pair
            "OA88" -> return R.drawable.am08_pair
            "OA89" -> return R.drawable.am08_pair
            "P270" -> return R.drawable.f6_pair
            "PA87" -> return R.drawable.f6_pair
            "PW12" -> return R.drawable.f6_pair
            "PW13" -> return R.drawable.r9_pair
            "R18J" -> return R.drawable.fc_pair
            "RC08" -> return R.drawable.f6_pair
            "S35P" -> return R.drawable.a8_pair
            "RTER" -> return R.drawable.r9_pair
            "S80K" -> return R.drawable.a8_pair
            "SD-2" -> return R.drawable.nd08_pair
            "SH23" -> return R.drawable.r9_pair
            "SY04" -> return R.drawable.r9_pair
            "SY05" -> return R.drawable.a8_pair
            "TT08" -> return R.drawable.a8_pair
            "UM88" -> return R.drawable.um88_pair
            "W-01" -> return R.drawable.sma_f2_pair
            "W102" -> return R.drawable.f13b_pair
            "W111" -> return R.drawable.a8_pair
            "X700" -> return R.drawable.r9_pair
            "YH03" -> return R.drawable.f6_pair
            "YH08" -> return R.drawable.a8_pair
            "YH10" -> return R.drawable.a8_pair
            "YH12" -> return R.drawable.a8_pair
            "YH15" -> return R.drawable.pic_pair_confirm_3
            "bfit" -> return R.drawable.sma_f2_pair
            "HOCO Y15" -> return R.drawable.r9_pair
            "CONEKT Race 1i" -> return R.drawable.v1_pair
            "Aerosmart F Pro" -> return R.drawable.f13b_pair
            "AM01J" -> return R.drawable.v2_pair
            "AM01S" -> return R.drawable.v2_pair
            "AM02J" -> return R.drawable.v2_pair
            "AM02S" -> return R.drawable.v2_pair
            "AM05L" -> return R.drawable.r9_pair
            "AM10A" -> return R.drawable.am08_pair
            "AM10B" -> return R.drawable.a8_pair
            "Air 4" -> return R.drawable.s4_pair
            "Capri" -> return R.drawable.b9_pair
            "Curve" -> return R.drawable.a8_pair
            "F3_LE" -> return R.drawable.f3_pair
            "FUT88" -> return R.drawable.a8_pair_3
            "FWA10" -> return R.drawable.a8_pair
            "FWA11" -> return R.drawable.v2_pair
            "FWA24" -> return R.drawable.f13b_pair
            "FXR 3" -> return R.drawable.r9_pair
            "FXS 3" -> return R.drawable.f13b_pair
            "Fit-S" -> return R.drawable.v2_pair
            "GT-S4" -> return R.drawable.a8_pair
            "HK87K" -> return R.drawable.r9_pair
            "HVT02" -> return R.drawable.f6_pair
            "JX621" -> return R.drawable.a8_pair
            "JX627" -> return R.drawable.a8_pair
            "JX683" -> return R.drawable.a8_pair
            "JX695" -> return R.drawable.a8_pair
            "JX696" -> return R.drawable.f12pro_pair
            "JX943" -> return R.drawable.r9_pair
            "L8_LE" -> return R.drawable.m4_pair
            "LG19T" -> return R.drawable.lg19t_pair
            "M4_LE" -> return R.drawable.m4_pair
            "M5_LE" -> return R.drawable.m7_pair
            "M7_LE" -> return R.drawable.m7_pair
            "M9030" -> return R.drawable.r9_pair
            "M9039" -> return R.drawable.r9_pair
            "MH 75" -> return R.drawable.a8_pair
            "MI 10" -> return R.drawable.r9_pair
            "MIAMI" -> return R.drawable.f13b_pair
            "R1502" -> return R.drawable.r1_fc1
            "R2_LE" -> return R.drawable.m4_pair
            "R9max" -> return R.drawable.a8_pair_3
            "S1836" -> return R.drawable.a8_pair
            "S1916" -> return R.drawable.a8_pair
            "S1968" -> return R.drawable.am08_pair
            "S2011" -> return R.drawable.a8_pair
            "S2012" -> return R.drawable.a8_pair
            "S2016" -> return R.drawable.a8_pair
            "SBT-1" -> return R.drawable.f6_pair
            "SBT-X" -> return R.drawable.s4_pair
            "T18_K" -> return R.drawable.fc_pair
            "T30_K" -> return R.drawable.r9_pair
            "SW-03" -> return R.drawable.a8_pair
            "SW203" -> return R.drawable.r3h_pair
            "TC002" -> return R.drawable.a8_pair
            "TGP78" -> return R.drawable.sma_f2_pair
            "TK78G" -> return R.drawable.sma_f2_pair
            "V8_LE" -> return R.drawable.m7_pair
            "XO-J5" -> return R.drawable.r9_pair
            "XO-J6" -> return R.drawable.r9_pair
            "XO-J8" -> return R.drawable.v2_pair
            "XO-J9" -> return R.drawable.a8_pair
            "AWSF13B" -> return R.drawable.a8_pair
            "buzz Watch PRO" -> return R.drawable.r9_pair
            "Zeb-Winter" -> return R.drawable.v2_pair
            "X-AGE CLICK" -> return R.drawable.f6_pair_2
            "KUBE V2" -> return R.drawable.a8_pair
            "ALTSWAT2BLK" -> return R.drawable.f3_pair
            "QOR9 TICKTALK" -> return R.drawable.a8_pair
            "TX_WA10V1_" -> return R.drawable.v2_pair
            "NWF18PRO" -> return R.drawable.f12pro_pair
            "Trail Force Watch" -> return R.drawable.r10_tf_pair
            "Michelin_LE" -> return R.drawable.m7_pair
            "Watch A1" -> return R.drawable.f3_pair
            "G10 Professional" -> return R.drawable.a8_pair
            "QCY Watch GT2" -> return R.drawable.r9_pair
            "A8 ultra" -> return R.drawable.a8_pair
            "H-WATCH" -> return R.drawable.a8_pair
            "DSMART A8U" -> return R.drawable.a8_pair_3
            "Zewa AT3" -> return R.drawable.b5c_pair
            "M5C-GPS WATCH" -> return R.drawable.m7_pair
            "GRC_LIVE" -> return R.drawable.b9_pair
            "GRC_MAXX" -> return R.drawable.v2_pair
            "S12 Ultra MAX" -> return R.drawable.a8_pair_3
            "P8 Pro_LE" -> return R.drawable.f3_pair
            "GIZFT 910 PRO" -> return R.drawable.f6_pair
            "MAREA 32" -> return R.drawable.f13b_pair
            "Watch Ultra" -> return R.drawable.a8_pair
            "GT01_LE" -> return R.drawable.m4_pair
            "BeatExtrem" -> return R.drawable.a8_pair
            "SOUYIE L1" -> return R.drawable.a8_pair
            "WAVEFURYBT" -> return R.drawable.a8_pair
            "twhite one" -> return R.drawable.a8_pair_3
            "Senturon" -> return R.drawable.sma_f2_pair
            "Motive 5T" -> return R.drawable.a8_pair
            "Motive 7C" -> return R.drawable.r9_pair
            "Motive 7E" -> return R.drawable.a8_pair
            "Motive 7S" -> return R.drawable.a8_pair
            "KUMI KU1S" -> return R.drawable.sma_f2_pair
            "24-7 EVO" -> return R.drawable.a8_pair
            "Boult Watch RI" -> return R.drawable.r9_pair
            "Boult Watch SD" -> return R.drawable.a8_pair
            "M9016_LE" -> return R.drawable.f3_pair
            "HONG KONG" -> return R.drawable.b5c_pair
            "Motive 5 Pro" -> return R.drawable.a8_pair
            "Motive 5 pro" -> return R.drawable.a8_pair
            "iTIME F3 pro" -> return R.drawable.f6_pair
            "Motive 9 Pro" -> return R.drawable.r9_pair
            "GT WATCH PLUS" -> return R.drawable.sma_f2_pair
            "PFB Dare" -> return R.drawable.f13b_pair
            "sportaland-X1" -> return R.drawable.r9_pair
            "S14 Ultra MAX" -> return R.drawable.a8_pair
            "ColorFit Hexa" -> return R.drawable.a8_pair
            "Phonemax Watch1" -> return R.drawable.r9_pair
            "Kufone M80" -> return R.drawable.r9_pair
            "HORIZON" -> return R.drawable.a8_pair
            "CURVE 9" -> return R.drawable.a8_pair
            "FireBoltt 094" -> return R.drawable.r9_pair
            "IK-WSBB9" -> return R.drawable.b9_pair
            "Synjones" -> return R.drawable.b5c_long_pair
            "A8mini" -> return R.drawable.a8_pair
            "ANUDHA" -> return R.drawable.a8_pair
            "AT803T" -> return R.drawable.sma_f2_pair
            "AWSF25" -> return R.drawable.a8_pair
            "Amazon" -> return R.drawable.r3h_pair
            "ULTIMAVOGUE_" -> return R.drawable.a8_pair
            "Beat 5" -> return R.drawable.f13b_pair
            "DCW-01" -> return R.drawable.f12pro_pair
            "DH PRO" -> return R.drawable.r9_pair
            "DANX-DR40" -> return R.drawable.a8_pair
            "DANX-DR50" -> return R.drawable.am08_pair
            "F12Pro" -> return R.drawable.f12pro_pair
            "F2 Pro" -> return R.drawable.f3_pair
            "F3D_LE" -> return R.drawable.f3_pair
            "GIZFIT 910 PRO" -> return R.drawable.f6_pair
            "T88 Pro_LE" -> return R.drawable.f3_pair
            "ROCK 31" -> return R.drawable.r9_pair
            "MILANO OLED" -> return R.drawable.r9_pair
            "GEN 9X" -> return R.drawable.r9_pair
            "Salpido SW-66" -> return R.drawable.r9_pair
            "HK9PRO" -> return R.drawable.a8_pair
            "HS2000" -> return R.drawable.f6_pair
            "HS2001" -> return R.drawable.f13b_pair
            "HS2002" -> return R.drawable.a8_pair
            "WGLORYBT" -> return R.drawable.a8_pair
            "HUFit1" -> return R.drawable.sma_f2_pair
            "HUFit4" -> return R.drawable.f6_pair_2
            "HUFit5" -> return R.drawable.f13b_pair
            "HX08-S" -> return R.drawable.r9_pair
        }
        // Second stage: shorten the name to a registered prefix. With no prefix, the generic
        // pic_pair_confirm image is returned at once. Example: PRIMIA_X gives PRIMIA_, which maps
        // to r9_pair below.
        val namePrefix = getSupportDeviceNamePrefix(name) ?: return R.drawable.pic_pair_confirm
        when (namePrefix) {
            "PRIMIA_" -> return R.drawable.r9_pair
            "MERCURY_" -> return R.drawable.sma_f2_pair
            "TX_WA9V1_" -> return R.drawable.v1_pair
            "TX_WA3V1_" -> return R.drawable.sma_f2_pair
            "SPACEFIT_" -> return R.drawable.sma_f2_pair
        }
        // Registered prefixes that have no branch in the table above also end here. LUNARSEEK_
        // with a suffix, or WGLORYBT with a suffix, gets the generic image.
        return R.drawable.pic_pair_confirm
    }

    /**
     * 获取检测状态方式，
     * 如 "heart_rate", "ecg", "hrv", "blood_pressure", "blood_oxygen", "sleep",
     * "temperature", "pressure","blood_glucose", "weight"
     * */
    val mSupportStatusFunction: String
        get() {
            // The cached data-key list is read once, so each containment test below uses the same
            // snapshot.
            val dataKeys = BleCache.mDataKeys
            // With no data keys cached, the device's capabilities are unknown, so a fixed default
            // is returned. That default is heart_rate,sleep,pressure, with ,weight added when
            // ProjectManager.isShowWeightStatus is true.
            return if (dataKeys.isEmpty()) {
                if (ProjectManager.isShowWeightStatus) {
                    "heart_rate,sleep,pressure,weight"
                } else {
                    "heart_rate,sleep,pressure"
                }
            } else {
                // Entries are appended in a fixed order, and that is the order callers see in the
                // joined string. Most entries depend on a BleKey data key. ecg goes through
                // getMSupportEcgSettings, which checks the same list, while blood_pressure and
                // weight depend only on ProjectManager flags.
                val list: MutableList<String> = ArrayList()
                if (dataKeys.contains(BleKey.HEART_RATE.mKey)) {
                    list.add("heart_rate")
                }
                // getMSupportEcgSettings reads BleCache.mDataKeys again instead of using the local
                // snapshot. Both reads agree unless the cache changes between them.
                if (getMSupportEcgSettings()) {
                    list.add("ecg")
                }
                if (dataKeys.contains(BleKey.HRV.mKey)) {
                    list.add("hrv")
                }
                // Blood pressure follows a project-wide flag, not the device's data keys. A device
                // without a pressure data key can therefore still list blood_pressure.
                if (ProjectManager.isShowBloodPressureStatus) {
                    list.add("blood_pressure")
                }
                if (dataKeys.contains(BleKey.BLOOD_OXYGEN.mKey)) {
                    list.add("blood_oxygen")
                }
                if (dataKeys.contains(BleKey.SLEEP.mKey)) {
                    list.add("sleep")
                }
                if (dataKeys.contains(BleKey.TEMPERATURE.mKey)) {
                    list.add("temperature")
                }
                if (dataKeys.contains(BleKey.PRESSURE.mKey)) {
                    list.add("pressure")
                }
                if (dataKeys.contains(BleKey.BLOOD_GLUCOSE.mKey)) {
                    list.add("blood_glucose")
                }
                if (ProjectManager.isShowWeightStatus) {
                    list.add("weight")
                }
                // Joined with commas and no spaces. Example: keys for heart rate and sleep only,
                // with both project flags off, give heart_rate,sleep.
                list.joinToString(separator = ",")
            }
        }

    /**
     * 提醒次数 默认5次
     * */
    val mScheduleMax: Int
        get() {
            // A stored DeviceConfigInfo takes priority: if one parses, its scheduleMax is returned
            // even when the local table gives something else.
            getOnlineDeviceConfigInfo()?.also { return it.scheduleMax }
            // No stored config parsed, so the prototype and name table below decides.
            return localScheduleMax
        }
    /**
     * Local schedule limit, either 0 or 5. It is chosen by prototype and, for several prototypes,
     * narrowed by the exact BLE name.
     */
    private val localScheduleMax: Int
        get() {
            // The prototype selects a default, and the nested name checks carve out exceptions.
            // Depending on the prototype, an exception can move a device toward 0 or toward 5.
            return when (BleCache.mPrototype) {
                "REALTEK_GTM5", "JX621D", "Sport4", "R6_PRO_DK", "SMA-F1N",
                "A8_Ultra_Pro", "A7", "A8", "M3", "M4", "M6", "M7", "R2", "S4",
                "F17", "FC1", "FC2", "FT5", "GB1", "K18", "K30", "M4C", "M4S",
                "M5C", "M6C", "M7C", "R16", "R9J", "V61", "AM05", "AM11", "AM22",
                "AW37", "F13B", "HW01", "AM02J", "SMA-GTM5", "SMA-ND08",
                "SMA-B5CRT", "Match_S1", "F12Pro" -> {
                    // These prototypes always get 0, whatever the name.
                    0
                }
                "SMA-R5" -> {
                    // SMA-R5 defaults to 5, and the thirteen listed names get 0. Example:
                    // prototype SMA-R5 named R6 gives 0, and any unlisted name gives 5.
                    // getLocalSupportPeriodicHeartRateMonitoring keeps exactly these thirteen
                    // names.
                    when (BleCache.mBleName) {
                        "R6", "R6 Pro", "KUMI K17", "M9015", "FT1", "R8", "ZH02",
                        "FT1-1", "HX-H08", "OT-RL", "TYME JEWL", "SB-305", "AMPM-216" -> 0
                        else -> 5
                    }
                }
                "SMA-F3C" -> {
                    // SMA-F3C has two names that get 0; every other name gets 5.
                    when (BleCache.mBleName) {
                        "F3B", "Watch A1" -> 0
                        else -> 5
                    }
                }
                "F3" -> {
                    // F3 gives 0 to eight _LE names. Other names, including F3_LE, get 5.
                    when (BleCache.mBleName) {
                        "F3D_LE", "L9_LE", "L8_LE", "T80_LE", "P8 Pro_LE",
                        "AFTWS-0521_LE", "M9016_LE", "SX24 Pro_LE" -> 0
                        else -> 5
                    }
                }
                "F7" -> {
                    // F7 sets a single name to 0; the rest keep 5.
                    when (BleCache.mBleName) {
                        "eDiary Watch 1" -> 0
                        else -> 5
                    }
                }
                "R9" -> {
                    // R9 is 5 except for one listed name.
                    when (BleCache.mBleName) {
                        "Monster ET1" -> 0
                        else -> 5
                    }
                }
                "M7S" -> {
                    // M7S is 5 except for one _LE name.
                    when (BleCache.mBleName) {
                        "MS-GPSWATCH_LE" -> 0
                        else -> 5
                    }
                }
                "T78" -> {
                    // T78 gives 0 to two names; the rest get 5.
                    when (BleCache.mBleName) {
                        "AceFit", "F7" -> 0
                        else -> 5
                    }
                }
                "AM08" -> {
                    // AM08 is the reverse of most branches: 0 by default and 5 only for one listed
                    // name. A new AM08 name therefore gets 0 unless it is added here.
                    when (BleCache.mBleName) {
                        "ColorFit Hexa" -> 5
                        else -> 0
                    }
                }
                "AM01J" -> {
                    // AM01J follows the same shape as AM08: 0 unless the name is the single listed
                    // one.
                    when (BleCache.mBleName) {
                        "ProWatch-M18" -> 5
                        else -> 0
                    }
                }
                "SMA-F1RT" -> {
                    // SMA-F1RT is 5 except for one name.
                    when (BleCache.mBleName) {
                        "D-Chain" -> 0
                        else -> 5
                    }
                }
                "SMA-SW01" -> {
                    // SMA-SW01 is 5 except for one name.
                    when (BleCache.mBleName) {
                        "OPTIMA" -> 0
                        else -> 5
                    }
                }
                else -> {
                    // Any prototype not named above gets 5, including an unknown or unset
                    // prototype string.
                    5
                }
            }
        }

    /**
     * 是否需要先读取勿扰
     * */
    val mRequireReadNoDisturb: Boolean
        get() {
            // As with the other overridden getters, a parsed stored config wins. Its
            // requireReadNoDisturb field is converted with the toBoolean extension imported from
            // the base library.
            getOnlineDeviceConfigInfo()?.also {
                return it.requireReadNoDisturb.toBoolean()
            }
            // No stored config, so the local prototype table below decides.
            return localRequireReadNoDisturb
        }
    /**
     * Local answer to whether the no-disturb setting must be read from the device first. It is
     * true for a long list of prototypes. Five prototypes refine the answer by name or firmware
     * flag, and everything else is false.
     */
    private val localRequireReadNoDisturb: Boolean
        get() {
            return when (BleCache.mPrototype) {
                "REALTEK_GTM5", "JX621D", "R10Pro", "Explorer", "SMA-R5", "SMA-R7",
                "SMA-V1", "Sport4", "SMA-F13", "SMA-F3R", "SMA_S03", "A8_Ultra_Pro",
                "A7", "A8", "F5", "F6", "R9", "S4", "V2", "V3", "V5", "W9", "Y1",
                "Y2", "Y3", "F11", "F12", "F17", "FC1", "FC2", "FT5", "K18", "K30",
                "R11", "R16", "R3H", "R3Q", "R9J", "T78", "V61", "AM01", "AM05",
                "AM08", "AM11", "AM22", "AW37", "F13A", "F13B", "F13J", "HW01",
                "R11S", "AM01J", "AM02J", "F3-LH", "F2Pro", "R3Pro", "SMA-ND08",
                "SMA-ND09", "SMA-SW01", "SMA-B5CRT", "SMA-LG19T", "Match_S1",
                "SMA_FA_86", "SMA_MC_11", "F12Pro" -> {
                    // Listed prototypes always need the read, whatever the name or flag.
                    true
                }
                "SMA-F1" -> {
                    // SMA-F1 needs the read only for the names F1 and V1.
                    when (BleCache.mBleName) {
                        "F1", "V1" -> true
                        else -> false
                    }
                }
                "SMA-R4" -> {
                    // SMA-R4 needs a second key for one name. R4 qualifies only with a specific
                    // firmware flag, while two other names qualify on their own.
                    when (BleCache.mBleName) {
                        "GT03", "OT-R4" -> {
                            true
                        }
                        "R4" -> {
                            // Example: prototype SMA-R4, name R4 and flag E_LAND give true; the
                            // same device with any other flag gives false.
                            when (BleCache.mFirmwareFlag) {
                                "E_LAND" -> true
                                else -> false
                            }
                        }
                        else -> {
                            false
                        }
                    }
                }
                "SMA-F2R" -> {
                    // SMA-F2R is a deny list: nine names are false and every other name is true.
                    // getLocalRequireReadAlarm and mSupportWeatherForecast exclude the same nine
                    // names. Two entries are registered prefixes, but the match is exact, so a
                    // suffixed name such as MERCURY_1 is not excluded.
                    when (BleCache.mBleName) {
                        "OT-F2", "MERCURY_", "GT WATCH PLUS",
                        "Redlemon BT", "B2", "Senturon",
                        "KUMI KU1S", "SPACEFIT_", "SW SPORT" -> {
                            false
                        }
                        else -> {
                            true
                        }
                    }
                }
                "F7" -> {
                    // F7 needs the read for every name except one.
                    when (BleCache.mBleName) {
                        "eDiary Watch 1" -> false
                        else -> true
                    }
                }
                "R10" -> {
                    // R10 is decided by firmware flag rather than name: one flag gives false, and
                    // any other flag gives true.
                    when (BleCache.mFirmwareFlag) {
                        "noisefit_r10j_8080a" -> {
                            false
                        }
                        else -> {
                            true
                        }
                    }
                }
                else -> {
                    // Prototypes not listed do not require the read.
                    false
                }
            }
        }

    /**
     * Whether alarms must be read from the device first. A stored config is used when present,
     * otherwise getLocalRequireReadAlarm.
     */
    val mRequireReadAlarm: Boolean
        get() {
            val info = getOnlineDeviceConfigInfo()
            if (info != null) {
                return info.requireReadAlarm.toBoolean()
            }
            return getLocalRequireReadAlarm()
        }

    /**
     * 5 for every prototype, because the when has only its else branch.
     */
    val mAlarmMax: Int
        get() = when (BleCache.mPrototype) {
            else -> 5
        }

    /**
     * 9 for every prototype, because the when has only its else branch.
     */
    val mMedicationAlarmMax: Int
        get() = when (BleCache.mPrototype) {
            else -> 9
        }

    /**
     * 5 for every prototype, because the when has only its else branch.
     */
    val mWorldClockMax: Int
        get() = when (BleCache.mPrototype) {
            else -> 5
        }

    /**
     * Taken directly from the size the device reports. isSupportReceiptCode2 treats any value
     * above 0 as support.
     */
    val mReceiptCodeMax: Int
        get() = BleCache.mSupportReceiptCodeSize

    /**
     * Taken directly from the reported size. isSupportMyCard2 treats any value above 0 as support.
     */
    val mMyCardCodeMax: Int
        get() = BleCache.mSupportMyCardCodeSize

    /**
     * Whether alarms carry a tag. The stored config is used first, then getLocalAlarmWithTag.
     */
    val mAlarmWithTag: Boolean
        get() {
            val info = getOnlineDeviceConfigInfo()
            if (info != null) {
                return info.alarmWithTag.toBoolean()
            }
            return getLocalAlarmWithTag()
        }

    /**
     * NFC has no local table, so without a stored config the answer is always false.
     */
    val mSupportNFC: Boolean
        get() {
            val info = getOnlineDeviceConfigInfo()
            if (info != null) {
                return info.supportNFC.toBoolean()
            }
            return false
        }

    /**
     * Uses the stored config first, then the local allow list in
     * getLocalSupportPeriodicHeartRateMonitoring.
     */
    val mSupportPeriodicHeartRateMonitoring: Boolean
        get() {
            val info = getOnlineDeviceConfigInfo()
            if (info != null) {
                return info.supportPeriodicHeartRateMonitoring.toBoolean()
            }
            return getLocalSupportPeriodicHeartRateMonitoring()
        }

    /**
     * Keyed by name, not prototype. Sixteen names are always supported, and one name depends on
     * three firmware flags. Every other name falls back to the device-reported
     * isSupportNoDisturbSet flag. Example: name R4 is true even when the device reports
     * mSupportNoDisturbSet as 0.
     */
    fun isSupportNoDisturbTimeSettings(): Boolean = when (BleCache.mBleName) {
        "AWEI Watch",
        "L1",
        "L2",
        "R4",
        "RIZTO R11",
        "AM02S",
        "OT-F2",
        "OT-R3",
        "OT-R4",
        "OT-RL",
        "A8 Plus",
        "ENFIT PRO",
        "Trail Force Watch",
        "VIDIVE-SW1603",
        "TCRD_TBW1",
        "VIDVIE-SW1603" -> true
        "Smart Watch" -> BleCache.mFirmwareFlag == "SmartWatch_LC201_64M" || BleCache.mFirmwareFlag == "SmartWatch_lc302" || BleCache.mFirmwareFlag == "SmartWatch_LC201_64M_NOCALL"
        else -> isSupportNoDisturbSet
    }

    /**
     * Local alarm-read rule. SMA-F1, SMA-R4 and SMA-R5 are true only for listed names, SMA-F2R and
     * F3 are true except for listed names, and unlisted prototypes are false. Example: prototype
     * F3 named F3_LE gives false, while F3 with an unlisted name gives true.
     */
    private fun getLocalRequireReadAlarm(): Boolean = when (BleCache.mPrototype) {
        "REALTEK_GTM5",
        "JX621D",
        "R10Pro",
        "Explorer",
        "SMA-V1",
        "Sport4",
        "SMA-10G",
        "SMA-F13",
        "SMA_S03",
        "A8_Ultra_Pro",
        "A7",
        "A8",
        "B9",
        "F5",
        "F6",
        "F7",
        "M3",
        "M4",
        "M6",
        "M7",
        "R9",
        "S2",
        "S4",
        "V2",
        "V3",
        "V5",
        "W9",
        "Y1",
        "Y2",
        "Y3",
        "F11",
        "F12",
        "F17",
        "F2K",
        "FC1",
        "FC2",
        "FT5",
        "K18",
        "K30",
        "M4C",
        "M4S",
        "M5C",
        "M6C",
        "M7C",
        "R10",
        "R11",
        "R16",
        "R3H",
        "R3Q",
        "R9J",
        "T78",
        "V61",
        "AM01",
        "AM05",
        "AM08",
        "AM11",
        "AM22",
        "AW37",
        "F13A",
        "F13B",
        "F13J",
        "HW01",
        "NY58",
        "R11S",
        "AM01J",
        "AM02J",
        "F3-LH",
        "F2Pro",
        "R3Pro",
        "SMA-ND08",
        "SMA-ND09",
        "SMA-SW01",
        "SMA-B5CRT",
        "Match_S1",
        "SMA_FA_86",
        "SMA_MC_11",
        "F12Pro" -> true
        "SMA-F1" -> BleCache.mBleName == "F1" || BleCache.mBleName == "V1"
        "SMA-R4" -> BleCache.mBleName == "OT-R4" || BleCache.mBleName == "R4" || BleCache.mBleName == "d:smart"
        "SMA-R5" -> BleCache.mBleName == "SMA-R5" || BleCache.mBleName == "R6" || BleCache.mBleName == "LONDRA"
        "SMA-F2R" -> BleCache.mBleName != "OT-F2" && BleCache.mBleName != "MERCURY_" && BleCache.mBleName != "GT WATCH PLUS" && BleCache.mBleName != "Redlemon BT" && BleCache.mBleName != "B2" && BleCache.mBleName != "Senturon" && BleCache.mBleName != "KUMI KU1S" && BleCache.mBleName != "SPACEFIT_" && BleCache.mBleName != "SW SPORT"
        "F3" -> BleCache.mBleName != "F3_LE" && BleCache.mBleName != "F3D_LE" && BleCache.mBleName != "M9016_LE"
        else -> false
    }

    /**
     * Local alarm-tag rule: a prototype allow list, plus R3Q. Under R3Q, three names qualify only
     * with their own firmware flag and two names qualify on their own. Every other prototype is
     * false.
     */
    private fun getLocalAlarmWithTag(): Boolean = when (BleCache.mPrototype) {
        "JX621D",
        "A8_Ultra_Pro",
        "A7",
        "A8",
        "B9",
        "V2",
        "F11",
        "F12",
        "F17",
        "FC1",
        "FC2",
        "FT5",
        "K18",
        "K30",
        "R16",
        "V61",
        "AM01",
        "AM05",
        "AM08",
        "AM11",
        "AM22",
        "AW37",
        "F13A",
        "F13B",
        "HW01",
        "AM01J",
        "AM02J",
        "SMA-B5CRT",
        "F12Pro" -> true
        "R3Q" -> {
            (BleCache.mFirmwareFlag == "E_LAND" && BleCache.mBleName == "OT-R3")
                    || (BleCache.mFirmwareFlag == "SmartWatch" && BleCache.mBleName == "R3")
                    || (BleCache.mFirmwareFlag == "PARIGI" && BleCache.mBleName == "PARIGI")
                    || BleCache.mBleName == "SW203"
                    || BleCache.mBleName == "AMPM-218"
        }
        else -> false
    }

    /**
     * Allow list of prototypes. A listed prototype whose branch does not return reaches the final
     * true, and any prototype missing from the when returns false. Five prototypes refine by name:
     * SMA-R5, SMA-R4, SMA-R7 and F6 keep only listed names, while F7 drops two names.
     */
    private fun getLocalSupportPeriodicHeartRateMonitoring(): Boolean {
        // Empty branches fall through to the final return true. Deleting one would send that
        // prototype to else and make it false.
        when (BleCache.mPrototype) {
            "SMA-R5" -> {
                // SMA-R5 returns false unless the name is one of thirteen. These are the same
                // thirteen names that localScheduleMax maps to 0.
                if (BleCache.mBleName != "R6" && BleCache.mBleName != "R6 Pro" && BleCache.mBleName != "KUMI K17" && BleCache.mBleName != "M9015" && BleCache.mBleName != "FT1" && BleCache.mBleName != "R8" && BleCache.mBleName != "ZH02"
                    && BleCache.mBleName != "FT1-1" && BleCache.mBleName != "HX-H08" && BleCache.mBleName != "OT-RL" && BleCache.mBleName != "TYME JEWL" && BleCache.mBleName != "SB-305" && BleCache.mBleName != "AMPM-216"
                ) {
                    // Example: prototype SMA-R5 named R6 skips this return and ends at true; an
                    // unlisted name returns false here.
                    return false
                }
            }
            "SMA-R4" -> {
                // SMA-R4 continues to true only for four names.
                if (BleCache.mBleName != "Zboank-R4" && BleCache.mBleName != "R5-T" && BleCache.mBleName != "R4-T" && BleCache.mBleName != "TCRD_TBW1") {
                    return false
                }
            }
            "SMA-R7" -> {
                // SMA-R7 continues to true only for three names.
                if (BleCache.mBleName != "MK09" && BleCache.mBleName != "TIME" && BleCache.mBleName != "M WATCH") {
                    return false
                }
            }
            "F6" -> {
                // F6 continues to true only for eighteen names; all other F6 names are false.
                if (BleCache.mBleName != "T9" && BleCache.mBleName != "ROMA" && BleCache.mBleName != "UBON SW 81" && BleCache.mBleName != "Smart Watch" && BleCache.mBleName != "F9" && BleCache.mBleName != "Call Watch"
                    && BleCache.mBleName != "ZEST PRO" && BleCache.mBleName != "FXS 2" && BleCache.mBleName != "GIZFIT 910 PRO" && BleCache.mBleName != "VIDIVE-SW1603" && BleCache.mBleName != "GIZFT 910 PRO"
                    && BleCache.mBleName != "VIDVIE-SW1603" && BleCache.mBleName != "KUBE" && BleCache.mBleName != "YH03" && BleCache.mBleName != "ENFIT PRO" && BleCache.mBleName != "YH04"
                    && BleCache.mBleName != "P270" && BleCache.mBleName != "AWEI Watch"
                ) {
                    return false
                }
            }
            "F7" -> {
                // F7 has the opposite shape: only the two listed names are rejected, and every
                // other F7 name is true.
                if (BleCache.mBleName == "HK--CSS" || BleCache.mBleName == "eDiary Watch 1") {
                    return false
                }
            }
            "SMA-GTM5" -> {
            }
            "SMA-F1RT" -> {
            }
            "SMA-B5CRT" -> {
            }
            "F2Pro" -> {
            }
            "F12Pro" -> {
            }
            "SMA_FA_86" -> {
            }
            "SMA_MC_11" -> {
            }
            "JX621D" -> {
            }
            "Match_S1" -> {
            }
            "F5" -> {
            }
            "FT5" -> {
            }
            "K30" -> {
            }
            "R9" -> {
            }
            "R16" -> {
            }
            "R3Q" -> {
            }
            "R3H" -> {
            }
            "S2" -> {
            }
            "F13J" -> {
            }
            "SMA-V1" -> {
            }
            "SMA-F1N" -> {
            }
            "SMA-F1" -> {
            }
            "SMA-F3R" -> {
            }
            "SMA-F2R" -> {
            }
            "SMA-F2D" -> {
            }
            "SMA-F13" -> {
            }
            "SMA-F3C" -> {
            }
            "SMA-F2" -> {
            }
            "A7" -> {
            }
            "T78" -> {
            }
            "W9" -> {
            }
            "A8" -> {
            }
            "F1" -> {
            }
            "B9" -> {
            }
            "M3" -> {
            }
            "M4" -> {
            }
            "M6" -> {
            }
            "M7" -> {
            }
            "R2" -> {
            }
            "R11" -> {
            }
            "R11S" -> {
            }
            "Y1" -> {
            }
            "Y2" -> {
            }
            "V2" -> {
            }
            "V3" -> {
            }
            "V61" -> {
            }
            "A8_Ultra_Pro" -> {
            }
            "AM01" -> {
            }
            "AM05" -> {
            }
            "AM11" -> {
            }
            "AM22" -> {
            }
            "AM08" -> {
            }
            "AM02J" -> {
            }
            "AM01J" -> {
            }
            "F3" -> {
            }
            "F3-LH" -> {
            }
            "F12" -> {
            }
            "F17" -> {
            }
            "F2R" -> {
            }
            "FC1" -> {
            }
            "FC2" -> {
            }
            "F2K" -> {
            }
            "K18" -> {
            }
            "Explorer" -> {
            }
            "HW01" -> {
            }
            "AW37" -> {
            }
            "R6_PRO_DK" -> {
            }
            "M7C" -> {
            }
            "M7S" -> {
            }
            "M6C" -> {
            }
            "M5C" -> {
            }
            "M4S" -> {
            }
            "M4C" -> {
            }
            "V5" -> {
            }
            "NY58" -> {
            }
            "F13A" -> {
            }
            "F13B" -> {
            }
            else -> return false
        }
        // Reached for every listed prototype whose name check did not return false.
        return true
    }

    fun getDefHeartRateMonitoringSwitch(): Boolean {
        // The chain is null-safe: a missing stored config, or a null field in it, falls through ?:
        // to the local default.
        return getOnlineDeviceConfigInfo()?.defHeartRateMonitoringSwitch?.toBoolean() ?: getLocalDefHeartRateMonitoringSwitch()
    }

    /**
     * Local default for the heart-rate monitoring switch. It is on unless a listed name or
     * firmware flag turns it off, and unlisted prototypes are on.
     */
    private fun getLocalDefHeartRateMonitoringSwitch(): Boolean {
        return when (BleCache.mPrototype) {
            "A8" -> {
                // A8 defaults to off for two names.
                when (BleCache.mBleName) {
                    "IS08" -> false
                    "IS10" -> false
                    else -> true
                }
            }
            "K18" -> {
                // K18 decides by firmware flag: two flags default to off.
                when (BleCache.mFirmwareFlag) {
                    "SmartWatch_AW12_W3_HR3301" -> false
                    "AW12_W3_FireBoltt" -> false
                    else -> true
                }
            }
            "F13B" -> {
                // F13B defaults to off for one name.
                when (BleCache.mBleName) {
                    "GSW-1020" -> false
                    else -> true
                }
            }
            else -> return true
        }
    }

    /**
     * Periodic temperature monitoring first requires the temperature data key. After that, only
     * two names can return true, and each needs a firmware flag other than its listed one.
     */
    fun getMSupportPeriodicTemperatureMonitoring(): Boolean {
        // Without the key, the answer is false for every name.
        if (!BleCache.mDataKeys.contains(BleKey.TEMPERATURE.mKey)) {
            return false
        }
        // Starts false. Any name not handled below, including the three listed with empty
        // branches, returns false.
        var canSupport = false
        when (BleCache.mBleName) {
            "F7C" -> {
                // Example: name F7C with flag F7C_notemperature stays false, while F7C with any
                // other flag becomes true.
                if (BleCache.mFirmwareFlag != "F7C_notemperature") {
                    canSupport = true
                }
            }
            "Gizmore 953" -> {
                // The same pattern as above: this name is supported unless its firmware flag is
                // the one listed.
                if (BleCache.mFirmwareFlag != "GIZFIT_953") {
                    canSupport = true
                }
            }
            "OLIKE OW-W2" -> {
            }
            "OLIKE OW-W4" -> {
            }
            "IK-W55" -> {
            }
        }
        return canSupport
    }

    fun getMSupportGirlCare(): Boolean {
        // Uses the stored config first, then localSupportGirlCare.
        return getOnlineDeviceConfigInfo()?.supportGirlCare?.toBoolean() ?: localSupportGirlCare
    }

    /**
     * 本地判断是否支持女性健康
     *
     * 按原型判断, 部分原型再按蓝牙名或固件标识排除或限定
     */
    private val localSupportGirlCare: Boolean
        get() {
            // The prototype decides, and about a dozen prototypes narrow the result by name or
            // firmware flag. Most narrowings exclude one or two names. SMA-F3C and SMA-F1RT are
            // allow lists that accept only the names spelled out.
            return when (BleCache.mPrototype) {
                "JX621D", "R10Pro", "Explorer" -> true

                "SMA-F1" -> BleCache.mBleName != "F1R" && BleCache.mBleName != "LANE"

                "SMA-F2" -> BleCache.mBleName != "W-01" && BleCache.mBleName != "TX_WA3V1_"

                "SMA-R4" -> true

                "SMA-R5" -> BleCache.mBleName != "AMPM-216"

                "SMA-R7" -> BleCache.mBleName != "SECTOR S-01" && BleCache.mBleName != "GX-2"

                "SMA-V1", "Sport4", "R6_PRO_DK", "SF15GUC", "SMA-F13", "SMA-F2D", "SMA-F2R" -> true

                "SMA-F3C" -> BleCache.mBleName == "F3C" || BleCache.mBleName == "KUMI KU1"

                "SMA-F3R" -> true

                "SMA_S03" -> BleCache.mBleName != "SECTOR S-03 PRO"

                "A8_Ultra_Pro", "A7", "A8" -> true

                "B9" -> BleCache.mBleName != "AMPM-215"

                "F1", "F5" -> true

                "F6" -> BleCache.mBleName != "AMPM-217"

                "F7" -> BleCache.mBleName != "eDiary Watch 1"

                "R9" -> true

                "S4" -> {
                    // S4 is false for the name Air3 on any firmware, and for Air4 only when the
                    // flag is Air_SmartWatch. Every other S4 name is true.
                    val mBleName = BleCache.mBleName
                    !(mBleName == "Air3"
                            || (mBleName == "Air4" && BleCache.mFirmwareFlag == "Air_SmartWatch"))
                }

                "V2", "V3", "V5", "Y1", "Y2", "Y3", "F11", "F12", "F17", "F2R", "FC1", "FC2",
                "FT5", "K18", "K30", "R10" -> true

                "R11" -> BleCache.mBleName != "SW-700"

                "R16", "R3H", "R3Q", "R9J" -> true

                "T78" -> BleCache.mBleName != "AceFit" && BleCache.mBleName != "F7"

                "V61", "AM01", "AM05", "AM08", "AM11", "AM22", "AM25", "AW37", "F13A", "F13B",
                "F13J", "HW01", "R11S", "AM01J", "AM02J", "F3-LH", "F2Pro" -> true

                "R3Pro" -> BleCache.mBleName != "AMPM-218"

                "WS001" -> true

                "SMA-F1RT" -> BleCache.mBleName == "B1"
                        || (BleCache.mFirmwareFlag == "SMA_BP_6x_PMC" && BleCache.mBleName == "F1R")
                        || (BleCache.mFirmwareFlag == "SmartR_Phy" && BleCache.mBleName == "F1")
                        || BleCache.mBleName == "MILANO"
                        || BleCache.mBleName == "V1"
                        || BleCache.mBleName == "GT02"

                "SMA-ND09", "SMA-LG19T", "A9mini", "F12Pro" -> true

                else -> false
            }
        }

    /**
     * 支持OTA
     */
    val mSupportOTA: Boolean
        get() {
            // OTA is assumed for every prototype except F3 and R2, including unknown prototypes.
            return when (BleCache.mPrototype) {
                "F3", "R2" -> false

                else -> true
            }
        }

    /**
     * 支持实时天气
     */
    val mSupportWeatherRealtime: Boolean
        get() {
            // Realtime weather defaults to true. SMA-R5 excludes nine names, which are its
            // schedule-limit names minus four. F7 excludes one name, and three prototypes are
            // always false.
            return when (BleCache.mPrototype) {
                "SMA-R5" -> when (BleCache.mBleName) {
                    "R6", "R6 Pro", "KUMI K17", "M9015", "R8", "OT-RL", "TYME JEWL", "SB-305",
                    "AMPM-216" -> false

                    else -> true
                }

                "R6_PRO_DK" -> false

                "F7" -> BleCache.mBleName != "eDiary Watch 1"

                "GB1", "SMA-GTM5" -> false

                else -> true
            }
        }

    /**
     * 支持天气预报
     */
    val mSupportWeatherForecast: Boolean
        get() {
            // Forecast defaults to true. Seven prototypes are always false, and SMA-R5, SMA-V1,
            // SMA-F2R and F3 exclude listed names. Because mSupportWeather ORs this with the
            // realtime check, an R3H device is false here but still reports weather support.
            return when (BleCache.mPrototype) {
                "SMA-F2" -> false

                "SMA-R5" -> when (BleCache.mBleName) {
                    "R6", "R6 Pro", "KUMI K17", "M9015", "R8", "OT-RL", "TYME JEWL", "SB-305",
                    "AMPM-216" -> false

                    else -> true
                }

                "SMA-V1" -> when (BleCache.mBleName) {
                    "TX_WA9V1_", "Kronos X2", "CONEKT Race 1i", "Urban 2X" -> false

                    else -> true
                }

                "R6_PRO_DK", "SMA-F2D" -> false

                "SMA-F2R" -> when (BleCache.mBleName) {
                    "OT-F2", "MERCURY_", "GT WATCH PLUS", "Redlemon BT", "B2", "Senturon",
                    "KUMI KU1S", "SPACEFIT_", "SW SPORT" -> false

                    else -> true
                }

                "F3" -> when (BleCache.mBleName) {
                    "MTS028_LE", "T88_LE", "T88 Pro_LE", "HW22 Pro_LE", "HS4_LE", "S2_LE" -> false

                    else -> true
                }

                "GB1", "R3H", "R3Q", "SMA-GTM5" -> false

                else -> true
            }
        }

    /**
     * 支持天气 (实时或预报)
     */
    val mSupportWeather: Boolean
        get() = mSupportWeatherRealtime || mSupportWeatherForecast

    /**
     * 需要固件修复
     */
    val mRequireFirmwareRepair: Boolean
        get() = BleCache.mPlatform == "Nordic"
                || BleCache.mPrototype == "R3Q"
                || mFirmwareRepairUrls.isNotEmpty()
                || BleCache.mPlatform == "JL"
                || BleCache.mPlatform == "SIFLI"

    /**
     * 固件修复地址
     */
    val mFirmwareRepairUrls: List<String>
        get() = if (BleCache.mBleName == "KUMI KU1S") {
            // Repair files exist only for this exact name with this exact firmware flag. The same
            // name with another flag gets an empty list.
            if (BleCache.mFirmwareFlag == "KUMI_NewHRIC") {
                // Two entries in a fixed order, and callers receive them in that order.
                listOf(
                    "https://firmware.example/firmwareVersion/f2_KUMI_NewHRIC_MP_repair_0.0.0.7.bin",
                    "https://firmware.example/firmwareVersion/f2_SLW_KUMI_NewHRIC_MP_repair_0.0.0.8.bin"
                )
            } else {
                // An empty list leaves mRequireFirmwareRepair to its platform and prototype
                // checks.
                emptyList()
            }
        } else {
            // Every other name has no repair files.
            emptyList()
        }

    // Some devices of a supported prototype or platform are excluded by their BLE name.
    val mSupportLanguageSelect get() = ((BleCache.mPlatform == "Realtek" && !noShowLanguageSelectFirmwareFlag.contains(BleCache.mFirmwareFlag))
            || BleCache.mPrototype == "R10"
            || BleCache.mPrototype == "REALTEK_GTM5"
            || BleCache.mPrototype == "F6"
            || BleCache.mPrototype == "F7"
            || BleCache.mPrototype == "SMA-ND08"
            || BleCache.mPrototype == "SMA-ND09"
            || BleCache.mPrototype == "F3-LH"
            || BleCache.mPrototype == "Y3"
            || BleCache.mPrototype == "R10Pro"
            || BleCache.mPrototype == "R11"
            || BleCache.mPrototype == "R11S"
            || BleCache.mPrototype == "SMA_S03")
            && when (BleCache.mBleName) {
                "Rhine 1", "NY58", "RC08", "Trail Force Watch", "AFWG0721", "BSW015" -> false
                "F6" -> BleCache.mFirmwareFlag != "F6_V3_64M_Ignite_S3"
                else -> true
            }

    /**
     * Sleep-quality support: a prototype allow list, plus F3 for eight listed _LE names and M7 for
     * every name except six listed ones. The name lists are rebuilt on each read, and in tests by
     * equals, so case and spacing must match exactly.
     */
    val mSupportSleepQuality
        get() = when (BleCache.mPrototype) {
            "REALTEK_GTM5", "SMA-F1", "SMA-F2", "SMA-R4", "SMA-R5", "SMA-R7", "SMA-V1", "SMA-F13",
            "SMA-F1N", "SMA-F2D", "SMA-F2R", "SMA-F3C", "SMA-F3R", "SMA_S03", "F5", "F6", "F7",
            "M3", "M4", "R2", "R9", "M4C", "M5C", "M6C", "M7C", "R3H", "R3Q", "T78", "SMA-F1RT",
            "SMA-GTM5", "SMA-ND08", "SMA-ND09", "SMA-B5CRT", "SMA-LG19T" -> true
            "F3" -> BleCache.mBleName in arrayListOf(
                "F3D_LE",
                "MTS028_LE",
                "P8 Pro_LE",
                "AFTWS-0521_LE",
                "T88_LE",
                "T88 Pro_LE",
                "M9016_LE",
                "SX24 Pro_LE"
            )
            "M7" -> BleCache.mBleName !in arrayListOf(
                "MC-GPSWATCH_LE",
                "TCRD_TGW1_LE",
                "V8_LE",
                "Michelin_LE",
                "Explore_LE",
                "HUFit3_LE"
            )
            else -> false
        }

    /**
     * Uses the stored config first, then localSupportMusic.
     */
    val mSupportMusic: Boolean
        get() {
            // with binds the nullable config to this, so the null test below decides which source
            // answers.
            with(getOnlineDeviceConfigInfo()) {
                return if (this != null) this.supportMusic.toBoolean()
                else localSupportMusic
            }
        }

    /**
     * Music support: a long prototype allow list, SMA-R5 minus eleven names, and SMA-GTM5 minus
     * one name. All other prototypes are false. The SMA-R5 exclusions are the schedule-limit names
     * without R8 and ZH02.
     */
    private val localSupportMusic
        get() = when (BleCache.mPrototype) {
            "REALTEK_GTM5", "JX621D", "R10Pro", "Explorer", "SMA-F1", "SMA-F2", "SMA-R4", "SMA-R7", "SMA-V1", "Sport4", "SMA-10G",
            "SMA-F13", "SMA-F1N", "SMA-F2D", "SMA-F2R", "SMA-F3C", "SMA-F3R", "SMA_S03", "A8_Ultra_Pro", "A7", "A8", "B9", "F1", "F3", "F5", "F6", "F7", "M3", "M4", "M6", "M7",
            "R2", "R9", "S4", "V2", "V3", "V5", "W9", "Y1", "Y2", "Y3", "F11", "F12", "F17", "F2R", "FC1", "FC2", "FT5", "K18", "K30",
            "M4C", "M4S", "M5C", "M6C", "M7C", "M7S", "R10", "R11", "R16", "R3H", "R3Q", "R9J", "T78", "V61", "AM01", "AM05", "AM08", "AM11",
            "AM22", "AW37", "F13A", "F13B", "F13J", "HW01", "R11S", "AM01J", "AM02J", "F3-LH", "F2Pro", "R3Pro", "SMA-F1RT", "SMA-ND08", "SMA-ND09", "SMA-LG19T",
            "SMA_FA_86", "SMA_MC_11", "F12Pro" -> true
            "SMA-R5" -> BleCache.mBleName !in arrayListOf("R6", "R6 Pro", "KUMI K17", "M9015", "FT1", "FT1-1", "HX-H08", "OT-RL", "TYME JEWL", "SB-305", "AMPM-216")
            "SMA-GTM5" -> BleCache.mBleName != "S1 Pro"
            else -> false
        }

    /**
     * 1 only for prototype SMA-10G, otherwise 0. These equal EXERCISE_COURSE_COACHING and
     * EXERCISE_COURSE_NONE.
     */
    val mExerciseCourseType get() = if (BleCache.mPrototype == "SMA-10G") 1 else 0

    /**
     * 12 for every prototype, because only the else branch exists.
     */
    val mCoachingMax
        get() = when (BleCache.mPrototype) {
            else -> 12
        }

    /**
     * 6 for every prototype, because only the else branch exists.
     */
    val mCoachingSegmentMax
        get() = when (BleCache.mPrototype) {
            else -> 6
        }

    /******** 背光设置 ********/
    /**********背光时间显示效果适配 start******/
    fun getMSupportBackLightTimeArrays(): Int {
        // A matched prototype always returns, even when its name check fails, so the platform test
        // after this when runs only for unlisted prototypes. Example: an F6 device with an
        // unlisted name returns backlight_time_secondary here and never gets the platform array.
        when (BleCache.mPrototype) {
            "F13J" -> return R.array.backlight_time_four
            "F6" -> {
                // Only one F6 name gets the eight-entry array; its start value is the packed
                // FIVE_10_15_20.
                return if (BleCache.mBleName == "G5 TALK")
                    R.array.backlight_time_eight
                else
                    R.array.backlight_time_secondary
            }
            "F13A" -> {
                // These three F13A names share the seven-entry array and the packed
                // FIVE_5_10_15_20 start.
                return if (BleCache.mBleName == "Edyson 3" || BleCache.mBleName == "Edyson3" || BleCache.mBleName == "SENS5")
                    R.array.backlight_time_seven
                else
                    R.array.backlight_time_secondary
            }
            "T78" -> {
                // These two T78 names get the six-entry array and the packed FIVE_5_8_10_15 start.
                return if (BleCache.mBleName == "AceFit" || BleCache.mBleName == "F7")
                    R.array.backlight_time_six
                else
                    R.array.backlight_time_secondary
            }
            "S2" -> {
                // S2 picks its array by firmware flag, not name: two flags get
                // backlight_time_five.
                if (BleCache.mFirmwareFlag == "S2_Girl" || BleCache.mFirmwareFlag == "S2_V2") {
                    return R.array.backlight_time_five
                }
                return R.array.backlight_time_secondary
            }
            //如果再要有适配背光需求，则往这里接着添加
            "AM05", "AM22" -> {
                // AM05 and AM22 share one rule: two names get backlight_time_ten.
                return if (BleCache.mBleName == "HK85" || BleCache.mBleName == "Madvell Talon")
                    R.array.backlight_time_ten
                else
                    R.array.backlight_time_secondary
            }
            "SMA-10G" -> return R.array.backlight_time
            "SMA-F13" -> return R.array.backlight_time_four
        }
        // Only unlisted prototypes reach here. On this platform they get their own three-entry
        // array.
        if (BleCache.mPlatform == "MTK") {
            return R.array.backlight_time_three
        }
        // Default array for all other devices.
        return R.array.backlight_time_secondary
    }

    fun getBackLightMaxTime(): Int {
        // 30 for three listed names, 20 for every other name.
        return if (BleCache.mBleName == "Black Shark S1" || BleCache.mBleName == "Black Shark S1 Classic" || BleCache.mBleName == "R1502") 30 else 20
    }

    /**
     * 获取关闭时显示的文字
     */
    fun getGetZeroText(): String {
        // Only prototype S2 labels the zero option with the backlight_never string. Every other
        // device uses the generic off string.
        return if (BleCache.mPrototype == "S2") {
            Utils.getApp().getString(R.string.backlight_never)
        } else {
            Utils.getApp().getString(R.string.off)
        }
    }

    /**
     * 起始值，单位秒，间隔
     */
    fun getGetBackLightStartValue(): Int {
        // Returns either a plain start value or an option set packed as decimal digits, as the
        // FIVE_* constants describe; each packed value here equals one constant. The prototype
        // table is checked first and returns whenever it matches, so the platform start of 8
        // applies only to unlisted prototypes.
        when (BleCache.mPrototype) {
            "F13J" -> return 3
            "SMA-10G" -> return 0
            "SMA-F13" -> return 3
            "F6" -> {
                return if (BleCache.mBleName == "G5 TALK") {
                    // Packed value equal to FIVE_10_15_20; other F6 names start at 5.
                    101520
                } else {
                    5
                }
            }
            "T78" -> {
                return if (BleCache.mBleName == "AceFit" || BleCache.mBleName == "F7") {
                    // Equal to FIVE_5_8_10_15.
                    581015
                } else {
                    5
                }
            }
            "AM05", "AM22" -> {
                return if (BleCache.mBleName == "HK85") {
                    // Equal to FIVE_5_10_15_20_30. Other AM05 and AM22 names return 5.
                    510152030
                } else {
                    5
                }
            }
            "F13A" -> {
                if (BleCache.mBleName == "Edyson 3" || BleCache.mBleName == "Edyson3" || BleCache.mBleName == "SENS5") {
                    // Equal to FIVE_5_10_15_20.
                    return 5101520
                }
                return 5
            }
            "S2" -> {
                if (BleCache.mFirmwareFlag == "S2_Girl" || BleCache.mFirmwareFlag == "S2_V2") {
                    // Equal to FIVE_0_5_10_15. An Int cannot keep the leading 0 of the digit run,
                    // so 51015 stands for that set. S2 is also the prototype that getGetZeroText
                    // labels with backlight_never.
                    return 51015
                }
                return 5
            }
        }
        if (BleCache.mPlatform == "MTK") {
            // Same value as the public EIGHT constant.
            return 8  //8s 起步
        }
        // Same value as the public FIVE constant.
        return 5  //默认5s 起步
    }

    /**
     * 背光状态改变值
     */
    fun getGetBackLightStatusChange(): Int {
        // 5 on the one platform named, and 0 on every other platform.
        when (BleCache.mPlatform) {
            "MTK" ->
                return 5
        }
        return 0
    }

    /**
     * 获取设备默认背光显示时间
     */
    fun getGetBackLightDefaultTime(): Int {
        // The platform check runs before the name table, so a listed name on that platform still
        // gets 3.
        when (BleCache.mPlatform) {
            "MTK" -> return 3
        }
        // Per-name defaults of 8, 10 or 15, matched exactly. POWER here has the same text as the
        // AM05_POWER constant.
        when (BleCache.mBleName) {
            "Elite 4" -> return 15
            "Apollo W1" -> return 15
            "DOM 3" -> return 15
            "A6" -> return 10
            "R5" -> return 10
            "A10" -> return 10
            "Romance" -> return 10
            "G10 Professional" -> return 15
            "G9 Signature" -> return 15
            "ALPS 3" -> return 15
            "HK9PRO" -> return 10
            "S5 PRO" -> return 10
            "WATCH5 PRO" -> return 10
            "Watch 4" -> return 10
            "HK24" -> return 10
            "HK85" -> return 10
            "TOUCHMATE_500" -> return 8
            "POWER" -> return 10
            "G5 TALK" -> return 15
            "G7 Talk PRO" -> return 15
        }
        // Any other name defaults to 5.
        return 5
    }

    /**
     * 是否显示电量百分比
     */
    fun isShowPowerNum(): Boolean {
        // The percentage is shown unless the name is one of six listed, or the device reports
        // mHideDigitalPower as anything other than 0.
        return (BleCache.mBleName != "AFWG0720" && BleCache.mBleName != "FW47" && BleCache.mBleName != "S1 Pro" && BleCache.mBleName != "GT-M5"
                && BleCache.mBleName != "TEMPUS SW70.3" && BleCache.mBleName != "Urban 8X" && BleCache.mHideDigitalPower == 0)
    }


    fun isShowAntiLost(): Boolean {
        // These flag getters read integer fields from BleCache and treat exactly 1 as support; 0,
        // 2 or any other value means no support.
        return  BleCache.mShowAntiLostSwitch == 1
    }

    fun isSupportDateFormat(): Boolean {
        // True only when the reported date-format flag equals 1.
        return  BleCache.mSupportDateFormatSet == 1
    }

    fun isShowFindWatchItem(): Boolean {
        // True only when the reported find-watch flag equals 1.
        return BleCache.mSupportFindWatch == 1
    }

    /**
     * 是否支持经典蓝牙状态变化
     */
    fun isSupportChangeClassicBluetoothState(): Boolean {
        // True only when the reported flag equals 1.
        return BleCache.mSupportChangeClassicBluetoothState == 1
    }

    /**
     * 是否支持app sport
     */
    fun isSupportAppSport(): Boolean {
        // True only when the reported flag equals 1.
        return BleCache.mSupportAppSport == 1
    }

    /**
     * 是否支持温度单位设置
     */
    fun isSupportTemperatureUnit(): Boolean {
        // True only when the reported flag equals 1. getSetTemperatureUnit reads the stored unit
        // separately.
        return BleCache.mSupportTemperatureUnitSet == 1
    }

    /**
     * 是否支持喝水设置
     */
    fun isSupportDrinkWaterSet(): Boolean {
        // True only when the reported flag equals 1.
        return BleCache.mSupportDrinkWaterSet == 1
    }

    /**
     * 是否支持洗手设置
     */
    fun isSupportWashSet(): Boolean {
        // True only when the reported flag equals 1.
        return BleCache.mSupportWashSet == 1
    }

    /**
     * 是否支持游戏设置
     */
    fun isSupportGameSet(): Boolean {
        // Games are tied to one name and one firmware flag together; neither is enough alone.
        return  BleCache.mBleName == "CT-S2" && BleCache.mFirmwareFlag == "S2_V2"
    }

    /**
     * 是否支持实时天气请求
     */
    fun getMSupportRequestRealtimeWeather(): Boolean {
        // True only when the reported flag equals 1.
        return BleCache.mSupportRequestRealtimeWeather == 1
    }

    /**
     * 获取产品温度设置
     */
    fun getSetTemperatureUnit(): Int {
        // One name is forced to unit 1. Every other name reads the stored TEMPERATURE_UNIT value
        // through BleCache.getInt.
        return when (BleCache.mBleName) {
            "UM88" ->
                1
            else -> {
                BleCache.getInt(BleKey.TEMPERATURE_UNIT)
            }
        }
    }

    /**
     * 是否支持血氧
     */
    fun isSupportBloodOxyGenSet(): Boolean {
        // True only when the reported flag equals 1.
        return  BleCache.mSupportBloodOxyGenSet == 1
    }

    fun isSupportHID(): Boolean {
        // True only when the reported flag equals 1.
        return BleCache.mSupportHID == 1
    }


    fun isSupportIBeaconSet(): Boolean {
        // True only when the reported flag equals 1.
        return BleCache.mSupportIBeaconSet == 1
    }


    fun isSupportWatchFaceId(): Boolean {
        // True only when the reported flag equals 1.
        return BleCache.mSupportWatchFaceId == 1
    }


    fun isSupportJLTransport(): Boolean {
        // True only when the reported flag equals 1.
        return BleCache.mSupportJLTransport == 1
    }

    fun isShowLanguageSetPop(): Boolean {
        // True when the firmware flag is in noShowLanguageSelectPopFirmwareFlag. The entries are
        // compared against the flag, not the BLE name.
        val needPopFirmware: ArrayList<String> = noShowLanguageSelectPopFirmwareFlag
        return needPopFirmware.contains(BleCache.mFirmwareFlag)
    }

    fun isSupportMacQrcode(): Boolean {
        // Only one exact name supports the MAC QR code.
        return BleCache.mBleName == "HK--CSS"
    }

    fun getMSupportEcgSettings(): Boolean {
        // ECG settings follow the ECG data key reported by the device. mSupportStatusFunction
        // calls this to decide whether to add ecg.
        return BleCache.mDataKeys.contains(BleKey.ECG.mKey)
    }

    /**
     * 是否支持字库修复
     */
    fun getMSupportFontRepair(): Boolean {
        // True for the name LANE on any prototype, or for any listed prototype.
        // mFontRepairFileName and mFontRepairType give LANE its own file and type.
        return (BleCache.mBleName == "LANE" || BleCache.mPrototype == "R10" || BleCache.mPrototype == "REALTEK_GTM5"
                || BleCache.mPrototype == "SMA-ND08" || BleCache.mPrototype == "R9" || BleCache.mPrototype == "F7"
                || BleCache.mPrototype == "F6" || BleCache.mPrototype == "SMA-ND09" || BleCache.mPrototype == "Y1"
                || BleCache.mPrototype == "F3-LH" || BleCache.mPrototype == "V2" || BleCache.mPrototype == "T78"
                || BleCache.mPrototype == "R3Pro" || BleCache.mPrototype == "R10Pro" || BleCache.mPrototype == "Y2"
                || BleCache.mPrototype == "F2Pro" || BleCache.mPrototype == "B9" || BleCache.mPrototype == "F13J"
                || BleCache.mPrototype == "R11" || BleCache.mPrototype == "V5" || BleCache.mPrototype == "V3"
                || BleCache.mPrototype == "Match_S1" || BleCache.mPrototype == "SMA_FA_86" || BleCache.mPrototype == "SMA_S03"
                || BleCache.mPrototype == "Y3" || BleCache.mPrototype == "W9" || BleCache.mPrototype == "R11S"
                || BleCache.mPrototype == "Explorer" || BleCache.mPrototype == "F12" || BleCache.mPrototype == "F2K"
                || BleCache.mPrototype == "F11" || BleCache.mPrototype == "F13A" || BleCache.mPrototype == "F13B"
                || BleCache.mPrototype == "R9J" || BleCache.mPrototype == "AM01" || BleCache.mPrototype == "A7"
                || BleCache.mPrototype == "A8" || BleCache.mPrototype == "AM01J" || BleCache.mPrototype == "F17"
                || BleCache.mPrototype == "S4" || BleCache.mPrototype == "AM02J" || BleCache.mPrototype == "S2"
                || BleCache.mPrototype == "HW01" || BleCache.mPrototype == "F12Pro" || BleCache.mPrototype == "K18"
                || BleCache.mPrototype == "AM05" || BleCache.mPrototype == "AM22" || BleCache.mPrototype == "K30"
                || BleCache.mPrototype == "FC1" || BleCache.mPrototype == "FC2" || BleCache.mPrototype == "FT5"
                || BleCache.mPrototype == "R16" || BleCache.mPrototype == "A8_Ultra_Pro" || BleCache.mPrototype == "Sport4"
                || BleCache.mPrototype == "JX621D" || BleCache.mPrototype == "AM08" || BleCache.mPrototype == "V61"
                || BleCache.mPrototype == "AM11" || BleCache.mPrototype == "AW37" || BleCache.mPrototype == "X3"
                || BleCache.mPrototype == "X6")
    }

    /** 设备是否支持联系人同步，判断顺序
     * 1.设备在线配置
     * 2.本地配置
     */
    fun getMSupportSyncContact(): Boolean {
        // Uses the stored config first, then localSupportSyncContact.
        val onlineDeviceConfigInfo: DeviceConfigInfo? = getOnlineDeviceConfigInfo()
        return if(onlineDeviceConfigInfo!=null)
            onlineDeviceConfigInfo.supportSyncContact.toBoolean()
        else localSupportSyncContact

    }

    /**
     * Feature checks that decide which items and voice options a connected product
     * supports, based on the BLE name, prototype, platform and firmware flag.
     */
    private val localSupportSyncContact: Boolean
        get() {
            // A chain of early returns: each matching if returns true, and only the final
            // expression can return false. Name and prototype tests are mixed freely, so a device
            // qualifies if either its name or its prototype appears anywhere below.
            if (mBleName == "F3R" || mBleName == "KUMI KU1PRO" || mBleName == "IGNITE-S2" || mBleName == "R7") {
                return true
            }
            if (mBleName == "G26" || mBleName == "CB-ORBIT" || mBleName == "MK09" || mBleName == "TIME" || mBleName == "M WATCH") {
                return true
            }
            // && binds tighter than ||, so the F6 test is one group. Prototype F6 qualifies unless
            // the name is YH04 or the flag is SmartWatch_LC201_64M_NOCALL, while the four name
            // tests before it stand alone.
            if (mBleName == "R10" || mBleName == "SECTOR S-01" || mBleName == "L1" || mBleName == "DUBAI" || mPrototype == "F6" && mBleName != "YH04" && mFirmwareFlag != "SmartWatch_LC201_64M_NOCALL") {
                return true
            }
            // A prototype test sits beside name tests, so every T78 device qualifies.
            if (mBleName == "R9" || mBleName == "PRIMIA_" || mBleName == "F13S" || mPrototype == "T78") {
                return true
            }
            if (mBleName == "LG19T" || mBleName == "ACTIVE 1" || mBleName == "HUFit2" || mBleName == "PA89") {
                return true
            }
            if (mBleName == "R7J" || mBleName == "Fitme Spectre" || mBleName == "FIT GO R1" || mBleName == "SPORTY 1") {
                return true
            }
            // Any V2 prototype qualifies, whatever its name.
            if (mBleName == "NoiseFit Buzz" || mBleName == "AWSR10" || mBleName == "Y1" || mBleName == "Exk Vip" || mPrototype == "V2") {
                return true
            }
            // Four prototypes qualify here outright, next to four exact names.
            if (mBleName == "Y3" || mBleName == "R10 Pro" || mBleName == "BSW013" || mBleName == "SW37_LE" || mPrototype == "R11" || mPrototype == "R11S" || mPrototype == "V5" || mPrototype == "V3") {
                return true
            }
            // This name counts here only with prototype SMA-R7. With another prototype it must
            // match a later test.
            if (mBleName == "d:smart" && mPrototype == "SMA-R7") {
                return true
            }
            if (mBleName == "R15" || mBleName == "UP! Smart Active" || mBleName == "MS-GPSWATCH_LE" || mBleName == "SECTOR S-03 PRO" || mBleName == "KUBE Pro" || mBleName == "HS2000" || mBleName == "M7_LE") {
                return true
            }
            // This name qualifies unless its firmware flag is the same NOCALL variant that blocks
            // F6 above.
            if (mBleName == "Smart Watch" && mFirmwareFlag != "SmartWatch_LC201_64M_NOCALL") {
                return true
            }
            if (mBleName == "ZEST FIT" || mBleName == "Seeken Gravity" || mBleName == "EraOne") {
                return true
            }
            // Any F12 prototype qualifies here.
            if (mBleName == "PW13" || mBleName == "FXR 2" || mPrototype == "F12") {
                return true
            }
            // R9J and F13A prototypes qualify, together with several exact names.
            if (mBleName == "M9030" || mPrototype == "R9J" || mBleName == "SPECTRE AMO" || mBleName == "CB-ATLAS" || mBleName == "TRXF-002" || mPrototype == "F13A" || mBleName == "GX-2" || mBleName == "G3") {
                return true
            }
            // Final allow list. F13B qualifies unless one of four names or one firmware flag
            // excludes it, and A8 qualifies unless it has one listed name. Every other term is a
            // plain prototype or name match. Example: prototype F13B with flag JL08_F27 returns
            // false here unless an earlier test already returned true.
            return (mPrototype == "F13B" && mBleName != "HS2001" && mBleName != "AUKEY LS02 PRO" && mBleName != "F24" && mFirmwareFlag != "JL08_F27" && mBleName != "MAREA 33") || (mPrototype == "A8" && mBleName != "Motive 5 Pro") || mPrototype == "AM01" || mBleName == "TICK-R1A" || mPrototype == "A7" || mPrototype == "AM01J" || mPrototype == "AM02J" || mPrototype == "F17" || mBleName == "Spark Watch V1" || mBleName == "GT5" || mPrototype == "HW01" || mPrototype == "F12Pro" || mPrototype == "K18" || mPrototype == "AM05" || mPrototype == "K30" || mPrototype == "AM22" || mPrototype == "FC1" || mPrototype == "FC2" || mBleName == "ManCity" || mPrototype == "FT5" || mPrototype == "R16" || mBleName == "The Outdoor Watch" || mBleName == "Outdoor Watch" || mBleName == "i-Watch Classic" || mBleName == "CGWatch Classic" || mBleName == "CGWatch Round" || mBleName == "GARETT_V10" || mPrototype == "A8_Ultra_Pro" || mBleName == "G4" || mPrototype == "AM08" || mPrototype == "JX621D" || mBleName == "M-Watch C" || mBleName == "Trail Force Watch" || mPrototype == "V61" || mPrototype == "AM11" || mPrototype == "AW37" || mPrototype == "B9"
        }

    /**
     * Only one exact name supports syncing recordings.
     */
    val mSupportSyncRecording: Boolean
        get() = mBleName == "OPTIMA"

    /**
     * T78 and R10 each need one specific name, and five prototypes qualify whatever their name.
     */
    val mSupportShowAllDataByCycling: Boolean
        get() = when (mPrototype) {
            "T78" -> mBleName == "AceFit"
            "R10" -> mBleName == "Smart Watch"
            "F3", "R2", "Y3", "R3H", "R3Q" -> true
            else -> false
        }

    // The Goodix platform reports the monitoring flag inverted.
    fun isHrMonitoringStatue(enabled: Int): Boolean = if (mPlatform == "Goodix") enabled == 0 else enabled != 0

    /**
     * The camera item is shown for every name except six listed ones.
     */
    val mSupportCameraItem: Boolean
        get() = when (mBleName) {
            "S1", "F2K", "F3B", "NY58", "CT-S2", "Watch A1" -> false
            else -> true
        }

    /**
     * Only the name R6 Pro is conditional: it needs firmware flag R8_r6_pro_EBOHR. Every other
     * name shows the dial item.
     */
    val mSupportDialItem: Boolean
        get() = if (mBleName == "R6 Pro") mFirmwareFlag == "R8_r6_pro_EBOHR" else true

    /**
     * Conditions are tried top to bottom, so the first one that matches sets the title.
     */
    val mVoiceItemTitle: String
        get() = when {
            // Prototype, name and firmware flag must all match for this title.
            mPrototype == "JX621D" && mBleName == "Air10" && mFirmwareFlag == "JX621D_Air10" -> Utils.getApp().getString(R.string.chatgpt)
            // Either of two firmware flags picks one of two titles, depending on whether the app
            // language is Chinese according to the isZh extension.
            mFirmwareFlag == "AM07_RIRO" || mFirmwareFlag == "AM10B_RIRO" -> if (Utils.getApp().isZh) Utils.getApp().getString(R.string.wenxinyiyan) else Utils.getApp().getString(R.string.chatgpt)
            else -> Utils.getApp().getString(R.string.voice_assistant)
        }

    /**
     * Title by firmware flag. Some groups get a fixed English literal, others a localized resource
     * string, and one group switches on the app language. Unlisted flags get the same literal as
     * the first group.
     */
    val mSharkWearVoiceItemTitle: String
        get() = when (mFirmwareFlag) {
            "BS_GT3_NEO_KV", "S1_PRO_OVERSEAS_V2", "S1_PRO_OVERSEAS_V5", "BS_S3_PRO_OVERSEAS_CC1165W", "F34_BS_GT3_NEO", "BS_S3_PRO_KOREAN_CC1165W", "BLACK_SHARK_GT3_V101", "BLACK_SHARK_GT3" -> "Shark GPT"
            "BS_S1_PRO_LOCKFACE", "BLACK_SHARK_S1_PRO", "BS_S3_PRO", "BS_S1_PRO_VC30FS" -> Utils.getApp().getString(R.string.wenxinyiyan)
            "BS_S3_PRO_CC1165W", "S1_LITE_V6" -> if (Utils.getApp().isZh) Utils.getApp().getString(R.string.wenxinyiyan) else "Ernie Bot"
            "S1_PRO_OVERSEAS_KR", "S1_PRO_OVERSEAS" -> Utils.getApp().getString(R.string.chatgpt)
            else -> "Shark GPT"
        }

    /**
     * Icon by firmware flag. The last explicit group returns the same icon as else, so only the
     * first two groups differ from the default.
     */
    val mSharkWearVoiceItemIcon: Int
        get() = when (mFirmwareFlag) {
            "BS_S1_PRO_LOCKFACE", "BLACK_SHARK_S1_PRO", "BS_S3_PRO", "BS_S3_PRO_CC1165W", "BS_S1_PRO_VC30FS", "S1_LITE_V6" -> R.drawable.icon_voice_bd
            "BS_GT3_NEO_KV", "S1_PRO_OVERSEAS_V2", "S1_PRO_OVERSEAS_V5", "BS_S3_PRO_OVERSEAS_CC1165W", "F34_BS_GT3_NEO", "BS_S3_PRO_KOREAN_CC1165W", "BLACK_SHARK_GT3_V101", "BLACK_SHARK_GT3" -> R.drawable.icon_voice_gpt_2
            "S1_PRO_OVERSEAS_KR", "S1_PRO_OVERSEAS" -> R.drawable.icon_voice_gpt
            else -> R.drawable.icon_voice_gpt
        }

    /**
     * Only two flags return false. The explicit branch for S1_PRO_OVERSEAS_V2 gives the same true
     * as else.
     */
    val isSharkWearVoiceOnlyBaidu: Boolean
        get() = when (mFirmwareFlag) {
            "BS_S1_PRO_LOCKFACE", "BLACK_SHARK_S1_PRO", "BS_S3_PRO", "BS_S1_PRO_VC30FS", "BS_S3_PRO_CC1165W", "S1_LITE_V6" -> true
            "S1_PRO_OVERSEAS_KR", "S1_PRO_OVERSEAS" -> false
            "S1_PRO_OVERSEAS_V2" -> true
            else -> true
        }

    /**
     * The FAQ is hidden only for two exact names.
     */
    val mShowFaq: Boolean
        get() {
            val mBleName: String = BleCache.mBleName
            // The nested if yields true for OT-F2 and otherwise the result of the OT-R3 test. The
            // negation is therefore false for just those two names.
            return !(if (mBleName == "OT-F2") true else mBleName == "OT-R3")
        }

    /**
     * Watch face type with two name-specific remaps. Code that reads BleCache.mWatchFaceType
     * directly does not see them.
     */
    val mUseFixWatchFaceType: Int
        get() {
            val mBleName: String = BleCache.mBleName
            // Example: name F13 with reported type 10 gives 19, and name F13S with type 10 gives
            // 20. Any other type or name passes through unchanged. toCustomizeDialActivity reads
            // the raw type, not this property, and opens the same editor for 10, 19 and 20.
            return if (mBleName == "F13") if (BleCache.mWatchFaceType == 10) 19 else BleCache.mWatchFaceType
                else if (mBleName == "F13S") if (BleCache.mWatchFaceType == 10) 20 else BleCache.mWatchFaceType
                else BleCache.mWatchFaceType
        }

    /**
     * SMS and call notifications. With a usable classic Bluetooth address the platform decides.
     * Without one, three prototypes are excluded and all others are allowed.
     */
    val mSupportSMSAndCallNotification: Boolean
        get() {
            val supportClassicBluetooth = isSupportClassicBluetooth()
            val fallback = false
            if (supportClassicBluetooth) {
                // On the first platform only two names continue to true. Three other platforms are
                // allowed as a group, and any other platform returns false.
                when (BleCache.mPlatform) {
                    "MTK" -> if (BleCache.mBleName != "Michelin_LE" && BleCache.mBleName != "V8_LE") return fallback
                    "Realtek", "JL", "SIFLI" -> {}
                    else -> return fallback
                }
            } else {
                // Without classic Bluetooth, S2, NY58 and F2K are the only prototypes refused.
                // mSupportMessagePush, isShowShockItem and mSupportSedentariness use the same
                // three.
                when (BleCache.mPrototype) {
                    "S2", "NY58", "F2K" -> return fallback
                }
            }
            return true
        }

    val mSupportMessagePush: Boolean
        get() {
            // Message push is refused only for the same three prototypes.
            return when (BleCache.mPrototype) {
                "S2", "NY58", "F2K" -> false
                else -> true
            }
        }

    fun isShowShockItem(): Boolean {
        // The shock item is hidden only for the same three prototypes.
        return when (BleCache.mPrototype) {
            "S2", "NY58", "F2K" -> false
            else -> true
        }
    }

    val mSupportSedentariness: Boolean
        get() {
            // Sedentary reminders are refused only for the same three prototypes.
            return when (BleCache.mPrototype) {
                "S2", "NY58", "F2K" -> false
                else -> true
            }
        }

    val mAntiLostStatus: Int
        get() {
            val mBleName: String = BleCache.mBleName
            // Always 0, for every device.
            return 0
        }

    // Gesture wake is disabled (0) on the listed devices and enabled (1) elsewhere.
    val mGestureWakeEnable: Int
        get() {
            // Worked trace: name T88 Pro_LE makes the inner value 1, so the comparison is false
            // and 0 is returned. Any unlisted name gives inner 0 and returns 1.
            return if ((if (BleCache.mBleName == "T88 Pro_LE") 1 else if (BleCache.mBleName == "HW22 Pro_LE") 1 else 0) != 1) 1 else 0
        }

    val getClassicNotePopupDefaultContent: Int
        get() {
            BleCache.mPrototype
            // Always this string resource, whatever the prototype.
            return R.string.classic_note_content_middle
        }

    /**
     * LANE uses its own font file, and every other device uses the general one.
     * getMSupportFontRepair decides whether repair is offered at all.
     */
    val mFontRepairFileName: String
        get() = if (BleCache.mBleName == "LANE") "korean_lane.bin" else "arialuni_U24.bin"

    /**
     * Type 0 for LANE and 1 otherwise, matching the file choice above.
     */
    val mFontRepairType: Int
        get() = if (BleCache.mBleName == "LANE") 0 else 1

    /**
     * The hash codes act as a switch over three platform strings. Each branch confirms with equals
     * on a literal, so only an exact platform string selects its result, and any other platform
     * yields false.
     */
    val mSupportReadUiAndLanguageVersion: Boolean
        get() {
            val mPlatform = BleCache.mPlatform
            val hashCode = mPlatform.hashCode()
            // The hash is not the first constant, so the platform is either the second string (any
            // prototype is true) or the third (confirmed by its exact name). Any other platform is
            // false.
            if (hashCode != -1955887059) {
                return if (hashCode != -1549651556) {
                    hashCode == 2370 && mPlatform.equals("JL")
                } else {
                    mPlatform.equals("Realtek")
                }
            }
            // First hash constant: the platform must also equal the literal, and then only four
            // prototypes support reading the UI and language versions.
            return mPlatform.equals("Nordic") && (BleCache.mPrototype == "SMA-ND09" || BleCache.mPrototype == "SMA-ND08" || BleCache.mPrototype == "SMA_FA_86" || BleCache.mPrototype == "SMA_MC_11")
        }

    /**
     * UI repair is offered for every prototype except NY58.
     */
    val mSupportUIRepair: Boolean
        get() = BleCache.mPrototype != "NY58"

    /**
     * Repair UI type 0, 1 or 2 from the platform, with one platform also split by prototype. A
     * platform matching none of the three hash branches gives 2.
     */
    val mRepairUiType: Int
        get() {
            val mPlatform = BleCache.mPlatform
            val hashCode = mPlatform.hashCode()
            if (hashCode != -1955887059) {
                return if (hashCode != -1549651556) {
                    // Third platform: 1. A different string with a colliding hash gives 2.
                    if (hashCode == 2370 && mPlatform.equals("JL")) {
                        1
                    } else 2
                } else if (mPlatform.equals("Realtek")) {
                    // On this platform, listed prototypes use type 1 and all others 0. This is the
                    // only path that yields 0.
                    if (BleCache.mPrototype == "R9" || BleCache.mPrototype == "R10" || BleCache.mPrototype == "REALTEK_GTM5" || BleCache.mPrototype == "F7" || BleCache.mPrototype == "F6" || BleCache.mPrototype == "F5" || BleCache.mPrototype == "Y1" || BleCache.mPrototype == "F3-LH" || BleCache.mPrototype == "Y3" || BleCache.mPrototype == "V2" || BleCache.mPrototype == "T78" || BleCache.mPrototype == "SMA_S03" || BleCache.mPrototype == "R10Pro" || BleCache.mPrototype == "Y2" || BleCache.mPrototype == "F2Pro" || BleCache.mPrototype == "S2" || BleCache.mPrototype == "B9" || BleCache.mPrototype == "F13J" || BleCache.mPrototype == "R11" || BleCache.mPrototype == "V5" || BleCache.mPrototype == "V3" || BleCache.mPrototype == "Match_S1" || BleCache.mPrototype == "F2K" || BleCache.mPrototype == "W9" || BleCache.mPrototype == "R11S" || BleCache.mPrototype == "Explorer" || BleCache.mPrototype == "R3Pro" || BleCache.mPrototype == "NY58" || BleCache.mPrototype == "F12" || BleCache.mPrototype == "F11" || BleCache.mPrototype == "F13A" || BleCache.mPrototype == "AM01" || BleCache.mPrototype == "F2R" || BleCache.mPrototype == "F1" || BleCache.mPrototype == "S4" || BleCache.mPrototype == "R6_PRO_DK" || BleCache.mPrototype == "Sport4") {
                        1
                    } else 0
                } else 2
            }
            // First hash constant: 1 when the string really matches, 2 otherwise.
            return if (mPlatform.equals("Nordic")) {
                1
            } else 2
        }

    /**
     * && binds tighter than ||, so this is false only when the platform equals the literal and the
     * prototype is one of the eight listed. On every other platform it is always true.
     */
    val mSupportUpdateLanguage: Boolean
        get() = BleCache.mPlatform != "Realtek" || BleCache.mPrototype != "R10" && BleCache.mPrototype != "F7" && BleCache.mPrototype != "F5" && BleCache.mPrototype != "R9" && BleCache.mPrototype != "R10Pro" && BleCache.mPrototype != "R11" && BleCache.mPrototype != "R11S" && BleCache.mPrototype != "F6"

    /**
     * Groups of prototypes that all return true, split across lines only for layout. Anything
     * unlisted is false.
     */
    val mRealtekUpgradeType: Boolean
        get() = when (BleCache.mPrototype) {
            "SMA_S03","B9","R10","R9" -> true
            "REALTEK_GTM5","Sport4" -> true
            "Y1","Y2","F1","Y3" -> true
            "V2","V3","V5","Match_S1" -> true
            "AM01","F6","F7" -> true
            "F5","S4" -> true
            "F2Pro","F2K","F11" -> true
            "F12","F13J","W9" -> true
            "F3-LH","S2" -> true
            "R10Pro","R11","R11S","NY58" -> true
            "T78","R3Pro","R6_PRO_DK" -> true
            "F2R","Explorer"-> true
            "F13A" -> true
            else -> false
        }

    // Dial resource variant for the connected device.
    val mDialPath: String
        get() {
            // The prototype is checked first, then the name. Several fallbacks call
            // isSupport2DAcceleration, which is true when the device-reported
            // mSupport2DAcceleration flag equals 1.
            return when (BleCache.mPrototype) {
                "K18" -> when (BleCache.mBleName) {
                    "AW28", "FireBoltt 151" -> {
                        "notched_screen"
                    }

                    else -> {
                        // K18 names other than the two notched-screen ones choose 2d or default
                        // from the acceleration flag.
                        if (isSupport2DAcceleration()) "2d" else "default"
                    }
                }

                "A8" -> when (BleCache.mBleName) {
                    "HK40" -> {
                        "HK40"
                    }

                    else -> {
                        // A8 names other than HK40 follow the acceleration flag in the same way.
                        if (isSupport2DAcceleration()) "2d" else "default"
                    }
                }

                "FC1" -> if (isSupport2DAcceleration()) "2d" else "default"
                "FC2" -> if (isSupport2DAcceleration()) "2d" else "default"
                "A8_Ultra_Pro" -> when (BleCache.mBleName) {
                    "FXS 3" -> {
                        "FTWX"
                    }

                    else -> {
                        "default"
                    }
                }

                "AM01J" -> when (BleCache.mBleName) {
                    "KRONOS ULTIMATE" -> {
                        "2d"
                    }

                    else -> {
                        // One named exception is forced to 2d whatever the flag; every other AM01J
                        // name follows the flag.
                        if (isSupport2DAcceleration()) "2d" else "default"
                    }
                }

                "AM02J" -> when (BleCache.mBleName) {
                    "SEEKEN GRAVITY 2" -> {
                        "2d"
                    }

                    else -> {
                        // The same pattern as AM01J: one name is forced to 2d and the rest follow
                        // the flag.
                        if (isSupport2DAcceleration()) "2d" else "default"
                    }
                }

                "AM08" -> when (BleCache.mBleName) {
                    "HAYLOU Watch S8" -> {
                        "HAYLOU"
                    }

                    "IT Watch WR01" -> {
                        "it avtive wr01"
                    }

                    "Kata Smartwatch AM10" -> {
                        "kata"
                    }

                    "LANE3" -> {
                        "RTER"
                    }

                    else -> {
                        "default"
                    }
                }

                "AM05", "AM22" -> when (BleCache.mBleName) {
                    "HAYLOU Watch R8", "HAYLOU  Watch R8", "HAYLOU WATCH" -> {
                        "HAYLOU"
                    }

                    "RTER" -> {
                        "RTER"
                    }

                    "FireBoltt 094" -> {
                        // This name inverts the usual mapping: with 2D acceleration it gets
                        // default, and without it a name-specific folder.
                        if (isSupport2DAcceleration()) "default" else "FireBoltt"
                    }

                    else -> {
                        "default"
                    }
                }

                "V61" -> when (BleCache.mBleName) {
                    "POLOYS04PRO", "POLO YS01PRO", "POLO YS02PRO", "Watch4 mini", "Watch4pro", "H03", "GT10PRO", "GT4MAX", "GT5", "YS01PRO", "YS04PRO", "YS05PRO", "YS09PRO" -> {
                        "default_2_peng"
                    }

                    "S02", "POLO YS04PRO", "POLO YS10", "Z02 Pro" -> {
                        "default_1"
                    }

                    "aigo v8" -> {
                        "aigo v8"
                    }

                    "ORCHID" -> {
                        "default_1"
                    }

                    else -> {
                        "default"
                    }
                }

                "F13B" -> when (BleCache.mBleName) {
                    "Boult Watch SD" -> {
                        "JX683"
                    }

                    "Motive 8 Ultra" -> {
                        "2d"
                    }

                    else -> {
                        // Two F13B names have fixed folders; the rest follow the acceleration
                        // flag.
                        if (isSupport2DAcceleration()) "2d" else "default"
                    }
                }

                "R16" -> when (BleCache.mBleName) {
                    "aigo GTV2", "UM88" -> {
                        "GTV2"
                    }

                    else -> {
                        "default"
                    }
                }

                "F12Pro" -> if (isSupport2DAcceleration()) "default" else "n2d"
                "SMA-F13" -> when (BleCache.mBleName) {
                    "F13S" -> {
                        "F13S"
                    }

                    else -> {
                        "default"
                    }
                }

                "SMA-R5" -> when (BleCache.mBleName) {
                    "AMPM-216" -> {
                        "AMPM"
                    }

                    "R8", "R6" -> {
                        "half_screen"
                    }

                    "SB-305" -> {
                        "half_screen"
                    }

                    else -> {
                        "default"
                    }
                }

                else -> {
                    "default"
                }
            }
        }

    /**
     * Incoming-call update support, decided by exact name only; the prototype is not consulted.
     */
    val mUpdateInComingCall: Boolean
        get() {
            // Several names here are registered prefixes, but the match is exact, so a suffixed
            // name such as MERCURY_1 does not qualify.
            when (BleCache.mBleName) {
                "BSW013" -> return true
                "MERCURY_", "PRIMIA_" -> return true
                "SPACEFIT_", "Kronos X2", "M9030" -> return true
                "CONEKT Race 1i", "PW13", "F13S" -> return true
                "Monster ET1", "R9" -> return true
                "R10 Pro", "Urban 2X", "TICK-R1A" -> return true
                "SPECTRE AMO" -> return true
                "TRXF-002" -> return true
                "TX_WA9V1_" -> return true
                "Spark Watch V1" -> return true
            }
            // Every name not listed above.
            return false
        }

    /**
     * Whether custom dials are offered, by the reported watch face type. Type 99 defers to a
     * prototype list.
     */
    fun getMSupportCustomizeDial(): Boolean {
        return when (BleCache.mWatchFaceType) {
            // Types accepted outright. Types 2 and 13 are accepted here but have no dedicated
            // branch in toCustomizeDialActivity, so they open DialCustomize2Activity there.
            2, 3, 6, 7, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21 -> true
            // Watch face type 99 is resolved per device prototype
            99 -> when (BleCache.mPrototype) {
                "JX621D",
                "SF15GUC",
                "A8_Ultra_Pro",
                "A7",
                "A8",
                "B9",
                "F1",
                "S2",
                "S4",
                "V2",
                "W9",
                "F12",
                "F17",
                "F2K",
                "F2R",
                "FC1",
                "FC2",
                "FT5",
                "K18",
                "R16",
                "V61",
                "AM01",
                "AM05",
                "AM08",
                "AM11",
                "AM22",
                "AM25",
                "AW37",
                "F13A",
                "F13B",
                "HW01",
                "NY58",
                "AM01J",
                "AM02J",
                "WS001",
                "A9mini",
                "B9C_JL",
                "F12Pro",
                -> true
                else -> false
            }
            else -> false
        }
    }

    /**
     * Opens the dial editor for the cached watch face type and copies any bundle extras. Type 99
     * picks an activity by prototype. For a prototype without a branch it shows a toast and starts
     * nothing.
     */
    fun toCustomizeDialActivity(activity: Activity, bundle: Bundle? = null) {
        // Every branch except the unknown-prototype one yields a non-null Intent.
        val intent: Intent? = when (BleCache.mWatchFaceType) {
            3 -> Intent(activity, DialCustomize3Activity::class.java)
            6 -> Intent(activity, DialCustomize6Activity::class.java)
            7 -> Intent(activity, DialCustomize7Activity::class.java)
            9 -> Intent(activity, DialCustomize9Activity::class.java)
            // Four types share one editor. 19 and 20 are also the values that mUseFixWatchFaceType
            // produces from 10.
            10, 16, 19, 20 -> Intent(activity, DialCustomize10Activity::class.java)
            11 -> Intent(activity, DialCustomize11Activity::class.java)
            12 -> Intent(activity, DialCustomize12Activity::class.java)
            15 -> Intent(activity, DialCustomize15Activity::class.java)
            17 -> Intent(activity, DialCustomize17Activity::class.java)
            18 -> Intent(activity, DialCustomize18Activity::class.java)
            21 -> Intent(activity, DialCustomize21Activity::class.java)
            // Prototypes that share a screen size share an activity. A prototype without a branch
            // here reaches the toast below.
            99 -> when (BleCache.mPrototype) {
                "JX621D" -> Intent(activity, DialCustomize240_296Activity::class.java)
                "SF15GUC" -> Intent(activity, WatchFaceCustomActivity::class.java)
                "A8_Ultra_Pro" -> Intent(activity, DialCustomize320_386Activity::class.java)
                "A7" -> Intent(activity, DialCustomize240_286Activity::class.java)
                "A8" -> Intent(activity, DialCustomize240_286Activity::class.java)
                "B9" -> Intent(activity, DialCustomize172_320Activity::class.java)
                "F1" -> Intent(activity, DialCustomize240Activity::class.java)
                "S2" -> Intent(activity, DialCustomize128Activity::class.java)
                "S4" -> Intent(activity, DialCustomize240_280Activity::class.java)
                "V2" -> Intent(activity, DialCustomize360_400Activity::class.java)
                "W9" -> Intent(activity, DialCustomize240Activity::class.java)
                "F12" -> Intent(activity, DialCustomize368_448Activity::class.java)
                "F17" -> Intent(activity, DialCustomize360_400Activity::class.java)
                "F2K" -> Intent(activity, DialCustomize128Activity::class.java)
                "F2R" -> Intent(activity, DialCustomize240Activity::class.java)
                "FC1" -> Intent(activity, DialCustomize18Activity::class.java)
                "FC2" -> Intent(activity, DialCustomize15Activity::class.java)
                "FT5" -> Intent(activity, DialCustomize240_286Activity::class.java)
                "K18" -> Intent(activity, DialCustomize320Activity::class.java)
                "R16" -> Intent(activity, DialCustomize412Activity::class.java)
                "V61" -> Intent(activity, DialCustomize15Activity::class.java)
                "AM01" -> Intent(activity, DialCustomize368_448Activity::class.java)
                "AM05" -> Intent(activity, DialCustomize466Activity::class.java)
                "AM08" -> Intent(activity, DialCustomize410_502Activity::class.java)
                "AM11" -> Intent(activity, DialCustomize336_480Activity::class.java)
                "AM22" -> Intent(activity, DialCustomize466Activity::class.java)
                "AM25" -> Intent(activity, DialCustomize390Activity::class.java)
                "AW37" -> Intent(activity, DialCustomize240Activity::class.java)
                "F13A" -> Intent(activity, DialCustomize240_286Activity::class.java)
                "F13B" -> Intent(activity, DialCustomize240_286Activity::class.java)
                "HW01" -> Intent(activity, DialCustomize15Activity::class.java)
                "NY58" -> Intent(activity, DialCustomize240Activity::class.java)
                "AM01J" -> Intent(activity, DialCustomize368_448Activity::class.java)
                "AM02J" -> Intent(activity, DialCustomize368_448Activity::class.java)
                "A9mini" -> Intent(activity, DialCustomize390_450Activity::class.java)
                "F12Pro" -> Intent(activity, DialCustomize320_386Activity::class.java)
                "B9C_JL" -> Intent(activity, DialCustomize172_320Activity::class.java)

                else -> {
                    // Unknown prototype: the user is told, and null is returned so that nothing is
                    // started.
                    ToastUtils.showLong(R.string.stay_tuned)
                    null
                }
            }
            else -> Intent(activity, DialCustomize2Activity::class.java)
        }
        // Only a non-null Intent is started. Extras are copied before startActivity, because
        // extras added after the call would not reach the new activity.
        intent?.let {
            bundle?.let {
                intent.putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Preview layout for the dial editor, chosen by watch face type and, for 99, by prototype.
     * Unmatched cases use pop_dial_bg_2.
     */
    fun getMCustomizeDialLayoutResId(): Int {
        return when (BleCache.mWatchFaceType) {
            3 -> R.layout.pop_dial_bg_3
            6 -> R.layout.pop_dial_bg_6
            10 -> R.layout.pop_dial_bg_10
            // Type 12 shares the layout of type 3.
            12 -> R.layout.pop_dial_bg_3
            // For type 99, prototypes not listed here, such as R16 or V61, fall to pop_dial_bg_2.
            99 -> when (BleCache.mPrototype) {
                "JX621D",
                "A8_Ultra_Pro",
                "A7",
                "A8",
                "S4",
                "V2",
                "F12",
                "F17",
                "FT5",
                "AM01",
                "AM08",
                "AM11",
                "F13A",
                "F13B",
                "AM01J",
                "AM02J",
                "A9mini",
                "F12Pro",
                -> R.layout.pop_dial_bg_10
                "S2",
                "F2K"
                ,
                -> R.layout.pop_dial_bg_128
                "B9",
                "B9C_JL",
                -> R.layout.pop_dial_bg_172
                "F1",
                "W9",
                "F2R",
                "AW37",
                "NY58",
                -> R.layout.pop_dial_bg_3
                else -> R.layout.pop_dial_bg_2
            }
            // Types 16, 19, 20 and 21 share the type-10 layout.
            16, 19, 20, 21 -> R.layout.pop_dial_bg_10

            else -> R.layout.pop_dial_bg_2
        }
    }


    fun isNotificationPushLimit(): Boolean {
        // Notification pushes are limited for every name except one.
        return BleCache.mBleName != "AceFit"
    }

    fun isNeedPairClassic(): Boolean {
        // Classic pairing is needed whenever a classic address is usable, except for prototype
        // AM22.
        return if (BleCache.mPrototype == "AM22") false else isSupportClassicBluetooth()
    }

    fun isSupportClassicBluetooth(): Boolean {
        // A classic address counts only when it is non-empty and differs from both fixed addresses
        // compared here.
        return BleCache.mClassicAddress.isNotEmpty() && BleCache.mClassicAddress != "FF:FF:FF:FF:FF:FF" && BleCache.mClassicAddress != "00:00:00:00:00:00"
    }

    /**
     * Looks up, at runtime, a string resource named workout plus the mode number. Example: mode 12
     * looks for workout12. A mode with no such resource, or any exception, gives the workout9
     * string.
     */
    fun getWorkoutName(workoutMode: Int): String {
        return try {
            val id = Utils.getApp().resources.getIdentifier(
                "workout$workoutMode", "string", Utils.getApp().packageName
            )
            // getIdentifier returns 0 when no resource of that name and type exists.
            if (id == 0) {
                Utils.getApp().getString(R.string.workout9)
            } else {
                Utils.getApp().getString(id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.getApp().getString(R.string.workout9)
        }
    }


    /**
     * Stock support is the device flag equal to 1. The cap comes separately from the fixed
     * mStockMax.
     */
    val isSupportStock: Boolean
        get() = BleCache.mSupportStock == 1
    /**
     * SMS quick reply needs both SEND_SMS in the list from PermissionUtils.getPermissions() and
     * the device flag equal to 1.
     */
    val isSupportSMSQuickReply: Boolean
        get() = PermissionUtils.getPermissions()
            .contains(Manifest.permission.SEND_SMS) && BleCache.mSupportSMSQuickReply == 1
    /**
     * Also the fallback used by isSupportNoDisturbTimeSettings for unlisted names.
     */
    val isSupportNoDisturbSet: Boolean
        get() = BleCache.mSupportNoDisturbSet == 1
    val isSupportSetWatchPassword: Boolean
        get() = BleCache.mSupportSetWatchPassword == 1
    val isSupportRealTimeMeasurement: Boolean
        get() = BleCache.mSupportRealTimeMeasurement == 1
    val isSupportBloodPressureCalibration: Boolean
        get() = BleCache.mSupportBloodPressureCalibration == 1
    val isSupportOTAFile: Boolean
        get() = BleCache.mSupportOTAFile == 1
    val isSupportGPSFirmwareFile: Boolean
        get() = BleCache.mSupportGPSFirmwareFile == 1

    /**
     * Each of these one-line getters is true only when its BleCache field equals 1.
     */
    fun isSupportNetwork() = BleCache.mSupportNetwork == 1
    fun isSupportGoMoreSet() = BleCache.mSupportGoMoreSet == 1
    fun isSupportPowerSaveMode() = BleCache.mSupportPowerSaveMode == 1
    fun isSupportLoveTap() = BleCache.mSupportLoveTap == 1
    fun isSupportNewsfeed() = BleCache.mSupportNewsfeed == 1
    fun isSupportMedicationReminder() = BleCache.mSupportMedicationReminder == 1
    fun isSupportContactSprt() = BleCache.mSupportContactSort == 1
    fun isSupportQrcode() = BleCache.mSupportQrcode == 1
    /**
     * Five names are refused outright; every other name follows isSupportQrcode.
     */
    fun isSupportReceiptCode(): Boolean =

        when (BleCache.mBleName) {
            "Noise Fit Defender" -> false
            "THORTON #Geni" -> false
            "TOUCHMATE_500" -> false
            "UM88" -> false
            "alt Woke" -> false
            else -> isSupportQrcode()
        }

    /**
     * Unlike the flag getters, these two use reported sizes, so any positive size means support.
     */
    fun isSupportMyCard2() = BleCache.mSupportMyCardCodeSize > 0
    fun isSupportReceiptCode2() = BleCache.mSupportReceiptCodeSize > 0
    fun isSupportWeather2() = BleCache.mSupportWeather2 == 1
    fun isSupportStandbySet() = BleCache.mSupportStandbySet == 1
    /**
     * Used by mDialPath and isSupportConvertPng.
     */
    fun isSupport2DAcceleration() = BleCache.mSupport2DAcceleration == 1
    /**
     * PNG conversion is needed with 2D acceleration, or on one platform whatever the flag.
     */
    fun isSupportConvertPng() = isSupport2DAcceleration() || (BleCache.mPlatform == "SIFLI")
    fun isSupportMedicationAlarm() = BleCache.mSupportMedicationAlarm == 1
    fun isSupportReadPackageStatus() = BleCache.mSupportReadPackageStatus == 1
    /**
     * One exact firmware flag, angle brackets included, disables this whatever the device flag
     * says.
     */
    fun isSupportAlipay(): Boolean {
        return when {
            BleCache.mFirmwareFlag == "AM07_HK89<>HK85" -> false
            else -> BleCache.mSupportAlipay == 1
        }
    }

    fun isSupportWorldClock() = BleCache.mSupportWorldClock == 1
    fun isSupportVoice() = BleCache.mSupportVoice == 1
    fun isSupportNavigation() = BleCache.mSupportNavigation == 1
    fun isSupportWalkAndBike() = BleCache.mSupportWalkAndBike == 1
    fun isSupportConnectReminder() = BleCache.mSupportConnectReminder == 1
    fun isSupportSDCardInfo() = BleCache.mSupportSDCardInfo == 1
    fun isSupportIncomingCallRing() = BleCache.mSupportIncomingCallRing == 1
    fun isSupportRingVibrationSet() = BleCache.mSupportRingVibrationSet == 1
    fun isSupportHrWarnSet() = BleCache.mSupportHrWarnSet == 1
    fun isSupportMusicTransfer() = BleCache.mSupportMusicTransfer == 1
    fun isSupportNoDisturbSet2() = BleCache.mSupportNoDisturbSet2 == 1
    fun isSupportGameTimeReminder() = BleCache.mSupportGameTimeReminder == 1
    fun isSupportEbookTransfer() = BleCache.mSupportEbookTransfer == 1
    fun isSupportSOSTransfer() = BleCache.mSupportSOSSet2 == 1
    fun isSupportFallTransfer() = BleCache.mSupportFallSet == 1
    fun isSupportDoubleScreen() = BleCache.mSupportDoubleScreen == 1
    fun isSupportCustomLogo() = BleCache.mSupportCustomLogo == 1
    fun isSupportmPressureTimingMeasurement() = BleCache.mSupportPressureTimingMeasurement == 1
    fun isSupportTimerStandbySet() = BleCache.mSupportTimerStandbySet == 1
    fun isSupportNotificationLightScreen() = BleCache.mSupportNotificationLightScreenSet == 1
    /**
     * Always false.
     */
    fun isSupportBacCalibration(): Boolean = false

    /**
     * Display name decided first by firmware flag, then by custom name, then by BLE name.
     */
    fun getDisplayBleName(): String {
        return when (BleCache.mFirmwareFlag) {
            "SENS5" -> "SENS5"
            "AM24_Radiant" -> "${BleCache.mBleName}${takeAddressLast4(BleCache.mBleAddress)}"
            else -> {
                // A non-empty custom name wins over the advertised name. TextUtils.isEmpty treats
                // null and empty alike.
                val bleName = if (!TextUtils.isEmpty(BleCache.mBleCustomName)) BleCache.mBleCustomName else BleCache.mBleName
                // displaySpecialName returns its argument unchanged, so this is the chosen name as
                // it is.
                displaySpecialName(bleName)
            }
        }
    }

    fun getHealthCareTitle(): String {
        // One firmware flag gets a fixed English title; all others use the localized health_care
        // string.
        return if (BleCache.mFirmwareFlag == "SENS5") "Woman Health Tracker" else Utils.getApp().getString(R.string.health_care)
    }

    fun getMContactMax(): Int {
        val bleName = BleCache.mBleName
        // Two names get a fixed cap of 100, whatever the device reports.
        if (bleName == "LINSAY EX-10L" || bleName == "LINSAY EX-11L") {
            return 100
        }
        return BleCache.mSupportContactSize.let {
            // A reported 0 is replaced by 20, and any other value is used as it is. Example: a
            // reported 50 gives 50, and 0 gives 20.
            if (it == 0) 20 else it
        }
    }

    fun getMStockMax(): Int {
        return mStockMax
    }

    fun isPowerSavePowerMode(): Boolean {
        // Power-save mode counts as on only when the stored value equals 1.
        return BleCache.getInt(BleKey.POWER_SAVE_MODE) == 1
    }

    /**
     * Only enables stream logging, and only for prototype HW01. This method never sets the flag
     * back to true, so other devices do not turn logging off here.
     */
    fun tryEnableStreamLog() {
        if (BleCache.mPrototype == "HW01") {
            BleConnector.disableStreamLog = false
        }
    }

    fun getMSMSQuickReplyMax(): Int {
        return mSMSQuickReplyMax
    }

    /**
     * The default argument is read when the call is made, so calls without a name use the BLE name
     * cached at that moment.
     */
    fun isSupportAutoBind(name: String? = BleCache.mBleName): Boolean {
        // The first online device entry with an equal bleName decides. A missing entry, a null
        // flag or a false result leaves ret false.
        val ret = getOnlineDevices().find {
            it.bleName == name
        }?.supportAutoBinding?.toBoolean() ?: false
        // A true from the online list wins, but a false does not override the local list below: a
        // locally listed name stays true.
        if (ret) return true
        // Local allow list. Any other name, or null, is false.
        return when (name) {
            "M8 Pro" -> true
            "BeFit Watch Ultra 1" -> true
            "BeFit Watch Ultra 2" -> true
            "PBL Luxe 3" -> true
            "RNCF11" -> true
            "S5 PRO" -> true
            "SK4Max" -> true
            "IMS-754" -> true
            "IMS-755" -> true
            "IMS-756" -> true
            "IMS-757" -> true
            "IMS-758" -> true
            "T-fit 400 C" -> true
            "R9 AMOLED" -> true
            "mibro ultra 8" -> true
            "Lunar Peak" -> true
            "aigo v8" -> true
            "G-FORCE SMART" -> true
            "KSIX CORE" -> true
            "HML Snore Stopper" -> true
            "JETE-AM3" -> true
            "KONKA WB10" -> true
            "R1" -> true
            "S5" -> true
            "A19" -> true
            "HK4" -> true
            "V92"->true
            "AW32" ->true
            "AirX" ->true
            "GF07" -> true
            "GF09" -> true
            "HK27" -> true
            "HK40" -> true
            "HK85" -> true
            "HK89" -> true
            "HK90" -> true
            "HK95" -> true
            "HK98" -> true
            "HX05" -> true
            "SK30" -> true
            "HOCO Y15" -> true
            "GF010" -> true
            "HK87K" -> true
            "JX943" -> true
            "MAX11" -> true
            "MH 75" -> true
            "R1431" -> true
            "GOALTAGE-SW03" -> true
            "XO-J5" -> true
            "XO-J6" -> true
            "XO-J8" -> true
            "XO-J9" -> true
            "MOJU J12" -> true
            "HK8Ultra" -> true
            "watch 10" -> true
            "Kata Smartwatch AM10" -> true
            "Kata Smartwatch AM20" -> true
            "Wave Vivid" -> true
            "PLAYFIT SW71" -> true
            "D4PRO AMOLED" -> true
            "Kata AM10_Gold" -> true
            "Motive 9 Pro" -> true
            "ColorFit Hexa" -> true
            "Phonemax Watch1" -> true
            "Kata AM10" -> true
            "ANUDHA" -> true
            "SPETRA Arc" -> true
            "Salpido SW-66" -> true
            else -> false
        }
    }

    fun isUseBacklightWheel(): Boolean {
        // One platform uses the wheel except for one name; every other platform uses it except for
        // a different name.
        return when (BleCache.mPlatform) {
            "JL" -> BleCache.mBleName != "HK85"
            else -> BleCache.mBleName != "R1502"
        }
    }

    fun isSupportMatchRecord2(): Boolean {
        // Supported when the MATCH_RECORD2 key is among the reported data keys.
        return BleKey.MATCH_RECORD2.mKey in BleCache.mDataKeys
    }

    fun getDefaultDateFormat(): DateTimeFormat {
        // Four names default to day-month-year; all others default to month-day-year.
        return when (BleCache.mBleName) {
            "Amoled Action Voice", "Amoled Round Voice",  "Amoled Square Voice",
            "TOUCHMATE_500" -> DateTimeFormat.ddMMyyyy
            else -> DateTimeFormat.MMddyyyy
        }
    }

    fun isSupportAigc(): Boolean {
        // Tied directly to custom dial support.
        return getMSupportCustomizeDial()
    }

    /**
     * Parses the saved online device list. Any failure, such as a missing or malformed value,
     * gives an empty list instead of an exception.
     */
    fun getOnlineDevices(): List<DeviceOnlineInfo> {
        val prefs = MyPreference.user
        try {
            // asJsonArray throws when the stored JSON is not an array, and the catch below absorbs
            // that.
            val jsonArray = JsonParser.parseString(prefs.getString("ONLINE_DEVICE_LIST_OBJECT")).asJsonArray
            // A new Gson is created for each element, and each element becomes one
            // DeviceOnlineInfo.
            return jsonArray.map { Gson().fromJson(it, DeviceOnlineInfo::class.java) }
        } catch (e: Exception) {
        }
        return listOf()
    }

    /**
     * Reads the stored DeviceConfigInfo JSON from developer preferences on every call. Nothing is
     * cached, so every overridden getter sees a new value at once.
     */
    fun getOnlineDeviceConfigInfo(): DeviceConfigInfo? {
        val prefs = MyPreference.developer
        // The preference key is the class's fully qualified name, so renaming or moving
        // DeviceConfigInfo changes the key and leaves any stored value unread.
        val json = prefs.getString(DeviceConfigInfo::class.java.name)
        // Gson returns null for a null or empty string, and callers treat that as no stored
        // config. Unlike getOnlineDevices there is no catch, so malformed JSON raises an exception
        // to the caller.
        return Gson().fromJson(json, DeviceConfigInfo::class.java)
    }

    /**
     * Builds the QR code choices for a stream type. Types other than 1 and 2 give an empty list.
     */
    fun getQrcodeTypeInfo(context: Context, qrcodeStreamType: Int): List<QrcodeTypeInfo> {
        val qrcodeTypes = arrayListOf<QrcodeTypeInfo>()
        when (qrcodeStreamType) {
            1 -> {
                // On the one name flagged by getQrcodeTypeDeleteWechat, type 1 offers only the id
                // 11 entry; otherwise it offers ids 2, 3, 10 and 11.
                if (getQrcodeTypeDeleteWechat()) {
                    qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 11, R.drawable.icon_app_paypal, "Paypal"))
                } else {
                    qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 2, R.drawable.icon_app_wechat, context.getString(R.string.wechat)))
                    qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 3, R.drawable.icon_app_qq, context.getString(R.string.qq)))
                    // This label is a fixed literal rather than a resource, so it is not
                    // localized.
                    qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 10, R.drawable.icon_app_alipay, "支付宝"))
                    qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 11, R.drawable.icon_app_paypal, "Paypal"))
                }
            }
            2 -> {
                // Type 2 offers ids 2 to 9 in order. Ids 2 and 3 use localized labels, and the
                // rest use fixed literals.
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 2, R.drawable.icon_app_wechat, context.getString(R.string.wechat)))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 3, R.drawable.icon_app_qq, context.getString(R.string.qq)))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 4, R.drawable.icon_app_skype, "Skype"))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 5, R.drawable.icon_app_facebook, "Facebook"))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 6, R.drawable.icon_app_twitter, "Twitter"))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 7, R.drawable.icon_app_whatapp, "Whatsapp"))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 8, R.drawable.icon_app_line, "Line"))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 9, R.drawable.icon_app_ins, "Instagram"))
            }
        }
        return qrcodeTypes
    }

    fun isShowAIkeySet(): Boolean {
        // Hidden when isOnlyUseBaiduService is true; otherwise follows isSupportVoice.
        if (ProductManager.isOnlyUseBaiduService()) return false
        return isSupportVoice()
    }

    /**
     * Reads the stored key string from user preferences as it is.
     */
    fun getAiKey() = MyPreference.user.getString("OPENAI_KEY")

    fun isOnlyUseBaiduService(): Boolean {
        // Default true. Seven names return false only with their listed firmware flag, and for two
        // of them that flag further depends on the app language. Example: name S2012 with its
        // listed flag gives false, and with any other flag true.
        return when (BleCache.mBleName) {
            "RIRO WATCH W3" -> if (BleCache.mFirmwareFlag == "AM10B_RIRO") Utils.getApp().isZh() else true
            "RIRO WATCH W5" -> if (BleCache.mFirmwareFlag == "AM07_RIRO") Utils.getApp().isZh() else true
            "W77 Pro MAX" -> BleCache.mFirmwareFlag != "AM13 BASIKE"
            "BOSS" -> BleCache.mFirmwareFlag != "AM24_BOSS"
            "Air10" -> BleCache.mFirmwareFlag != "JX621D_Air10"
            "CORN RW5" -> BleCache.mFirmwareFlag != "W114_CORN_RW5"
            "S2012" -> BleCache.mFirmwareFlag != "S2012_chatgpt"

            else -> true
        }
    }

    // 去匹配页面
    fun toMatchSettingsActivity(context: Context) {
        // S1 opens a second match-settings screen, and every other name opens the default one.
        // Classes are named by string, so a renamed activity is not caught at compile time.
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
        // X3 and X6 prototypes are treated as other devices.
        return BleCache.mPrototype == "X3" || BleCache.mPrototype == "X6"
    }

    // 去其它设备的页面
    fun toOtherDeviceActivity(activity: Activity) {
        // For those two prototypes the charge screen is opened and the calling activity finished,
        // so the caller should not use the activity afterwards. Other prototypes leave it
        // untouched.
        if (BleCache.mPrototype == "X3" || BleCache.mPrototype == "X6") {
            activity.startActivity(Intent(activity, ChargeMainActivity::class.java))
            activity.finish()
        }
    }

    // 是否需要检查百度激活状态
    fun isNeedCheckBaiduActiveState(): Boolean {
        // Only one name with one firmware flag needs the activation check; every other device is
        // false.
        return if (BleCache.mBleName == "KUMI KU7") {
            BleCache.mFirmwareFlag == "JL14_AM08_AM10A_V12_KUMI_KU7"
        } else {
            false
        }
    }

    // 离线表盘
    fun getOldWatchFaceInfo(): List<WatchFaceInfo> {
        // Builds the offline dial list from the wft asset, which maps a watch face type to a dial
        // count. Any exception returns an empty list.
        try {
            val url = run {
                // One of two hosts is chosen by comparing Api.BASE_URL with two fixed values.
                val baseUrl = if (Api.BASE_URL == "https://staging.vendorapi.example/kotlinweb"
                    || Api.BASE_URL == "https://dev.devicecloud.example/kotlinweb") {
                    "https://test-oss.devicecloud.example"
                } else {
                    "https://api-oss.devicecloud.example"
                }
                "$baseUrl/watchFace/WatchFaceType"
            }
            // The TypeToken makes Gson parse the JSON object keys as Int.
            val map = Gson().fromJson<HashMap<Int, Int>>(ResourceUtils.readAssets2String("wft"), object : TypeToken<HashMap<Int, Int>>() {}.type)
            val watchFaceType = BleCache.mWatchFaceType
            // A type missing from the map gives 0 dials and so an empty list.
            val total = map[watchFaceType] ?: 0
            val result = mutableListOf<WatchFaceInfo>()
            // Example: type 3 with a count of 2 gives ids 101 and 102, preview files dial_3_1 and
            // dial_3_2, and binaries dial1 and dial2 under dial_3.
            repeat(total) {
                val index = it + 1
                result.add(WatchFaceInfo(100 + index,
                    "$url/preview/dial_${watchFaceType}_${index}.webp",
                    "$url/bin/dial_${watchFaceType}/dial${index}.bin"))
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
    }

    fun getMWatchFaceTitle(): Int {
        // X3 and X6 title the screen as screensavers; everything else as dial.
        return if (BleCache.mPrototype == "X3" || BleCache.mPrototype == "X6") {
            R.string.online_screensavers
        } else {
            R.string.dial
        }
    }

    fun isShowAllDaySleep(): Boolean {
        // Shown if the user preference is set, or if the device supports the GoMore setting.
        return MyPreference.user.getBoolean("IS_SHOW_ALLDAYSLEEP", false) || isSupportGoMoreSet()
    }

    fun getMCutsomWatchFaceBgMax(): Int {
        // Up to 5 custom backgrounds on one platform, and 1 everywhere else.
        return if (BleCache.mPlatform == "SIFLI") 5 else 1
    }

    fun isSupportWatchFaceFromServer(): Boolean {
        // Comes from the stored config only; without one the answer is false.
        return getOnlineDeviceConfigInfo()?.let { it.supWf.toBoolean() } ?: false
    }

    // 设备图片
    fun getSecondDeviceImage(deviceInfo: BleDeviceInfo = BleCache.mDeviceInfo!!): Pair<Int, Int> {
        // Called without an argument, the default reads BleCache.mDeviceInfo with !!, so it throws
        // if no device info is cached. Name X6 gets the x6 pair, and every other name gets the x3
        // pair.
        return if (deviceInfo.mBleName == "X6") {
            Pair(R.drawable.x6_1, R.drawable.x6_2)
        } else {
            Pair(R.drawable.x3_1, R.drawable.x3_2)
        }
    }

    fun getQrcodeTypeDeleteWechat(): Boolean {
        // The one name whose type-1 QR list drops every entry but one.
        return BleCache.mBleName == "itel ISW-O43"
    }

    // 是否使用Openai的tts
    fun isUseOpenAiTts(): Boolean {
        // The language comes from the configuration's locale.
        val locale = Utils.getApp().resources.configuration.locale
        val language = locale.language
        // True only when isOnlyUseBaiduService is false and the language is neither zh nor en.
        return !this.isOnlyUseBaiduService() &&
                // 非中文且非英文  使用Openai语音服务
                !(language == "zh" || locale.language == "en")
    }

    // 是否支持一键连接
    fun isSupportOneClickConnection(): Boolean {
        // One-click connection needs a usable classic address that equals the BLE address.
        return isSupportClassicBluetooth() &&
                BleCache.mBleAddress == BleCache.mClassicAddress
    }

    // 是否支持耳机
    fun isSupportEarphone(): Boolean {
        // Only prototype AM22 supports earphones. It is also the one prototype excluded from
        // isNeedPairClassic.
        return BleCache.mPrototype == "AM22"
    }

    // 支持显示特殊字符
    fun isSupportSpecialChar(): Boolean {
        // Special characters are supported on one platform only.
        return BleCache.mPlatform == "JL"
    }

    // 是否支持查找手机
    fun isSupportFindPhone(): Boolean {
        // Find phone works only for one name and firmware flag pair; every other device is false.
        return if (BleCache.mBleName == "itel ISW-O43") {
            BleCache.mFirmwareFlag == "itel_ISW_O43"
        } else {
            false
        }
    }

    fun displaySpecialName(bleName: String): String {
        // Identity: the name is returned unchanged.
        return bleName
    }

    fun getMNetworkAge(): Int {
        // Always 1.
        return 1
    }

    fun getMSportkeepTowDecimal(): Boolean {
        // Always false.
        return false
    }

    fun getMVoiceItemIcon(): Int {
        // Always the same icon.
        return R.drawable.icon_voice
    }

    // 是否不支持平均值
    fun isNoSupportAverage(workoutMode: Int): Boolean {
        // Workout modes without averages, matched by exact mode number. All other modes have
        // averages.
        return when (workoutMode) {
            16, 18, 33, 49, 65, 68, 89, 102, 109 -> true
            else -> false
        }
    }

    // 是否任何内容的ai只能使用百度的接口
    fun isOnlyUseBaiduAigcService(): Boolean {
        // Always true.
        return true
    }

    //是否显示自定义表盘拖动提示
    fun isShowCustomDialDragTip(): Boolean {
        // Always false.
        return false
    }

    fun isSupportAIVoiceWatchface(): Boolean {
        // Always true.
        return true
    }

    // 是否支持海拔
    fun isSupportAltitude(workoutMode: Int, hasGps: Boolean): Boolean {
        // Altitude only for the listed modes, and only with GPS; unlisted modes are false even
        // with GPS. Example: mode 22 with GPS is true here, although isSupportGps returns false
        // for 22.
        return when (workoutMode) {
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
        // Three outcomes: the first list always counts distance, the second counts it only with
        // GPS, and all other modes never do.
        return when (workoutMode) {
            7, 8, 9, 10, 12, 13, 16, 17, 18, 19,
            22, 23, 33, 37, 40,
            49, 50, 51, 53, 61,
            63, 66, 86, 88, 89,
            91, 92, 96, 97, 98, 100, 101, 102, 103 -> {
                return true
            }
            21, 28, 29, 30,
            65, 68, 81, 109 -> {
                // Example: mode 21 with hasGps false gives false, while mode 22 gives true
                // whatever hasGps is.
                return hasGps
            }
            else -> {
                return false
            }
        }
    }

    // 是否支持gps
    fun isSupportGps(workoutMode: Int): Boolean {
        // Modes that use GPS. The hasGps argument callers pass to the two checks above is separate
        // from this list.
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
        // Always true.
        return true
    }

    fun isSupportNotificationNewRule(): Boolean {
        // Always true.
        return true
    }

    fun isSupportPressure(workoutMode: Int): Boolean {
        // Only mode 116.
        return workoutMode == 116
    }

    // 是否支持计步
    fun isSupportStep(workoutMode: Int): Boolean {
        // Step counting, matched by exact mode number; every unlisted mode is false.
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
        // Always false.
        return false
    }

    fun isUseBaiDuAIService(): Boolean {
        // Always true.
        return true
    }
}
