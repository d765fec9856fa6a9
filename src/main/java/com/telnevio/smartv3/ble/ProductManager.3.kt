package com.telnevio.smartv3.ble

/**
 * Holds device name strings and name-based lookups. Every match here is case-sensitive, so each
 * constant must keep the exact casing and spacing it is written with.
 */
object ProductManager {//产品管理类
    /**
     * Public, unlike most entries, so it can be referenced from outside this object.
     */
    const val SMA_BP_PMC: String = "SMA_BP_6x_PMC"
    private const val SMART_WATCH: String = "Smart Watch"
    private const val SMAWATCH: String = "smawatch"
    /**
     * Differs from SMART_WATCH ("Smart Watch") and SMAWATCH ("smawatch") only by space and case.
     * The three never match each other under exact or prefix comparison.
     */
    const val SMART_WATCH_FLAG: String = "SmartWatch"
    private const val TEMPUS_SW703: String = "TEMPUS SW70.3"
    private const val TIME: String = "TIME"
    /**
     * WEIGHT, TEMPERATURE and SLEEP are lower-case keys rather than device names. Their exact text
     * must stay as is wherever it is compared.
     */
    const val WEIGHT: String = "weight"
    const val TEMPERATURE: String = "temperature"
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
    /**
     * "v8", "V8" and "V8_LE" are three distinct strings, and "V8 Pro" is a fourth. Under
     * startsWith, "V8" would also match "V8_LE" and "V8 Pro", so the order of any prefix list
     * holding them matters.
     */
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
    /**
     * "v6" is lower case, so it never equals "V6H" or any name starting with "V6".
     */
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
    /**
     * Both spellings are kept, so a name in either form has its own constant.
     */
    private const val VIDIVE_SW1603: String = "VIDIVE-SW1603"
    private const val VIDVIE_SW1603: String = "VIDVIE-SW1603"
    private const val XO_J5: String = "XO-J5"
    private const val XO_J6: String = "XO-J6"
    private const val XO_J8: String = "XO-J8"
    private const val XO_J9: String = "XO-J9"
    /**
     * Public named numbers whose value matches their name. Giving either a different value would
     * make every use read wrongly.
     */
    const val THREE: Int = 3
    const val ZERO: Int = 0

    /**
     * Built once on first access to hold the names listed below. Later reads share that same
     * mutable list, so an add or remove anywhere is seen by every caller.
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
     * Kept apart from noShowLanguageSelectPopFirmwareFlag, so a name can sit in one list without
     * the other. ULTIMAVOGUE_ is also a prefix in SUPPORT_DEVICE_NAME_PREFIXS, so a full
     * advertised name differs from this entry unless it is first reduced by
     * getDeviceNameIfHasSupportPrefix.
     */
    private val noShowLanguageSelectFirmwareFlag: ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            this.add(ULTIMAVOGUE_)
        }
    }
    /**
     * setOf keeps insertion order, so both lookups below try these prefixes top to bottom. Entries
     * ending in "_" match only names with that underscore directly after the stem. "TX_WA10V1_"
     * cannot catch "TX_WA1..." names, for example.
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
     * Starts empty. The declared type is a read-only List, so callers outside this object cannot
     * add through it even though an ArrayList backs it.
     */
    val SUPPORT_DEVICES: List<String> by lazy {
        arrayListOf<String>()
    }

    /**
     * Realtek上的设备
     */
    val REALTE_DEVICES: ArrayList<String> by lazy {
        // Starts empty and is exposed as a mutable ArrayList, so every entry comes from callers
        // adding to it. lazy only makes creation of the list synchronized, not later adds.
        arrayListOf<String>()
    }

    /**
     * Realtek上的设备
     */
    val REALTE_SMA_DEVICES: ArrayList<String> by lazy {
        // Separate from REALTE_DEVICES. A name added to one list is not seen in the other.
        arrayListOf<String>()
    }

    /**
     * get Goodix_Devices
     */
    val GOODIX_DEVICES: ArrayList<String> by lazy {
        // Starts empty and is filled by callers. Like the other lists here, it is created on first
        // access and then shared.
        arrayListOf<String>()
    }

    /**
     * Nordic上的设备
     */
    val NORDIC_DEVICES: ArrayList<String> by lazy {
        // Starts empty and is filled by callers. Membership is by exact string, so casing and
        // spacing must match the stored name.
        arrayListOf<String>()
    }

    /**
     * JL上的设备
     */
    val JL_DEVICES: ArrayList<String> by lazy {
        // Starts empty and is filled by callers. Membership is by exact string, so casing and
        // spacing must match the stored name.
        arrayListOf<String>()
    }

    /**
     * Both limits are five and are separate values, so changing one does not change the other.
     */
    private val mStockMax = 5
    private val mSMSQuickReplyMax = 5

    /**
     * Returns the first entry of SUPPORT_DEVICE_NAME_PREFIXS that the name starts with, or null
     * when none does. A null name always gives null, because the safe call yields null and null ==
     * true is false. For example, "SPACEFIT_8A21" gives "SPACEFIT_", while "Watch 4" gives null.
     */
    fun getSupportDeviceNamePrefix(name: String?): String? {
        SUPPORT_DEVICE_NAME_PREFIXS.forEach {
            // The comparison is case-sensitive and checks only the start of the name. A name that
            // merely contains a prefix further in does not match.
            if (name?.startsWith(it) == true) {
                return it
            }
        }
        return null
    }

    /**
     * Same lookup as getSupportDeviceNamePrefix, but for a non-null name. When no prefix matches
     * it returns the name itself, never null. "TX_WA9V1_0F3C" gives "TX_WA9V1_", while "SW-700"
     * comes back unchanged as "SW-700".
     */
    fun getDeviceNameIfHasSupportPrefix(name: String): String {
        SUPPORT_DEVICE_NAME_PREFIXS.forEach {
            // The first match in set order wins. If one prefix ever begins another, the one listed
            // earlier is returned.
            if (name.startsWith(it)) {
                return it
            }
        }
        return name
    }

}
