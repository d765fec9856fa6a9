package com.telnevio.smartv3.ble

/**
 * Every value is held in the companion object. Most are private, so only the non-private ones can
 * be read from outside this class.
 */
class ProductManager {

    companion object {

        /**
         * These four public names are the only device name strings visible outside the class. The
         * private "F2R" below is a prefix of F2R_SMARTR, so a startsWith test on "F2R" would also
         * accept this name.
         */
        const val F2R_SMARTR = "F2R_SMARTR"
        const val GEOZON_NEW = "Geozon_new"
        const val E_LAND = "E_LAND"
        const val F6_V3_IGNITE_S3 = "F6_V3_64M_Ignite_S3"

        /**
         * These are lowercase keys for measurement types, separate from the device names.
         */
        const val BLOOD_PRESSURE = "blood_pressure"
        const val BLOOD_OXYGEN = "blood_oxygen"
        const val BLOOD_GLUCOSE = "blood_glucose"
        const val ECG = "ecg"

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

        /**
         * A8_ULTRA_PRO_A7 holds the same "A7". Comparing strings can never tell these two names
         * apart.
         */
        private const val A7 = "A7"
        /**
         * A8PLUS_A8 holds the same "A8", so a match on either value is a match on both.
         */
        private const val A8 = "A8"
        private const val A19 = "A19"


        /**
         * Kotlin string equality is case- and punctuation-sensitive. "Explor_LE" and "Explore_LE"
         * below are two distinct values, and so are many near-twins in this list.
         */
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
        /**
         * The lowercase "buzz" is part of the value. "Buzz Watch S1" would not be equal to it.
         */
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
        /**
         * The value keeps its odd spacing and underscore exactly, because any equality check needs
         * the exact string.
         */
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

        /**
         * "Edyson 3" with a space and "Edyson3" above are different strings.
         */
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
        /**
         * "A8 plus", "A8 Plus", "A8 Plus+" and "A8" are four separate values that differ only by
         * case or suffix. Only exact equality keeps them apart.
         */
        private const val A8_PLUS2 = "A8 plus"
        private const val A8_Plus_ = "A8 Plus+"
        private const val AWSR10 = "AWSR10"
        private const val Elite_4 = "Elite 4"
        private const val ANUDHA = "ANUDHA"
        private const val BLACK_SHARK_S1_PRO = "Black Shark S1 Pro"
        private const val BLACK_SHARK_S1 = "Black Shark S1"
        private const val CH08 = "CH08"

        /**
         * "GRC-STYLE" uses a hyphen and GRC_STYLE uses an underscore, so they are not equal.
         */
        private const val GRCSTYLE = "GRC-STYLE"
        private const val GK_S30A = "GK-S30A"
        private const val AT803T = "AT803T"
        /**
         * "Curv" is a prefix of "Curve". A startsWith test on CURV would also accept CURVE and
         * "CURVE 9" only if the case matched, so that prefix check matches "Curve" but not "CURVE
         * 9".
         */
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
        const val FIVE = 5
        const val EIGHT = 8
        /**
         * The trailing underscore is part of each of these three values.
         */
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

        /**
         * These values hold only the short suffix, such as "R4" or "R16". The longer constant name
         * is not part of the string.
         */
        private const val A8_ULTRA_R4    = "R4"
        private const val A8_ULTRA_PRO_R16    = "R16"
        private const val A8_ULTRA_PRO_A7    = "A7"
        private const val AIGO_GTS1 = "aigo GTS1"
        private const val AIGO_GTV2 = "aigo GTV2"
        /**
         * The fourth character is the digit zero, not the letter O.
         */
        private const val ECK0_TECH = "ECK0-TECH"

        private const val A8_PLUS    = "A8 Plus"
        /**
         * The value is just "Amazon". The rest of the constant name does not appear in the string.
         */
        private const val AMAZON_R3H    = "Amazon"
        private const val A10    = "A10"

        private const val AW28    = "AW28"
        /**
         * "F13" is a prefix of "F13A", "F13B" and "F13S". A startsWith test on it would accept all
         * three, so longer names would need to be checked first.
         */
        private const val F13    = "F13"
        private const val F13A    = "F13A"
        private const val F13B    = "F13B"
        /**
         * The value is "R3" only, as with the other suffix-only constants.
         */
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
        /**
         * "A8 Ultra" differs from A8_ULTRA ("A8 ultra") only by case, so the two are not equal.
         */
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
        /**
         * "Air 4" with a space and "Air4" above are two separate values.
         */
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
        /**
         * The values here are bare suffixes such as "POWER", "R9", "R21" and "R7", without the
         * AM05 or AM08 part of the name.
         */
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
        /**
         * "FireBoltt" is a prefix of every "FireBoltt ..." name around it, including "FireBoltt
         * 210" above.
         */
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
         * Each set is written as its decimal values run together. The 0 in the set above is lost
         * as a leading zero, so 0,5,10,15 gives 51015, the same number 5,10,15 would give. Values
         * of mixed width also make splitting back ambiguous: 51015 could be read as 5,10,15 or as
         * 51,0,15. Treat these numbers as identifiers, not as something to parse back into values.
         */
        const val FIVE_10_15_20 = 101520
        const val FIVE_5_10_15_20 = 5101520
        /**
         * 510152030 is the largest of these and still fits an Int (max 2147483647). Appending one
         * more two-digit value, for example 5101520305, would pass that limit.
         */
        const val FIVE_5_10_15_20_30 = 510152030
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

        const val EXERCISE_COURSE_NONE = 0//无课程
        const val EXERCISE_COURSE_COACHING = 1//课程
        const val EXERCISE_COURSE_EASY = 2//easy
    }
}
