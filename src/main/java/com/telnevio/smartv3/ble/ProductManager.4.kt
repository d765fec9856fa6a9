package com.telnevio.smartv3.ble

import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleCache

/**
 * Stateless holder for the pairing-confirmation image lookup. The only outside state it reads is
 * BleCache.mPrototype, and only for the "F10" name, so every other result depends on the name
 * alone.
 */
object ProductManager {
    // Maps a device name to its pairing-confirmation image, falling back to a lookup by name prefix.
    fun getConfirmBindImage(name: String?): Int {
        // Matching is exact and case-sensitive, and the first equal label wins. Every branch
        // returns, so a name listed here never reaches the prefix lookup below. Spelling, case,
        // spacing and suffixes such as "_LE" must match the advertised name exactly, so variants
        // each need their own label. "A8 Plus" and "A8 plus", for example, are separate entries
        // with different images. A null name equals no string label, so it falls through to the
        // prefix lookup.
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
                // "F10" is the only entry whose image depends on more than the name: the same name
                // maps to two images depending on the cached prototype. The result can therefore
                // change between calls if BleCache.mPrototype changes.
                return if ("V61" == BleCache.mPrototype) {
                    // Chosen only when the cached prototype is exactly "V61", case included.
                    R.drawable.a8_pair
                } else {
                    // Any other prototype value selects this image. Kotlin's == treats null as not
                    // equal rather than throwing, so a null prototype also lands here.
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
                // Exact matching keeps this apart from "Ultra Pro Max", which maps to a different
                // image.
                return R.drawable.a8_pair_3
            }

            "Spark Watch V1" -> return R.drawable.r9_pair
            "NK36" -> return R.drawable.a8_pair
            "JR-FT1" -> return R.drawable.sma_f2_pair

            "BeatXP Unbound Curv" -> return R.drawable.a8_pair
            "M7 Pro" -> return R.drawable.r9_pair
            "alt GOAT_ Phone" -> return R.drawable.v2_pair
            "PLUTO SW250" -> {
                // Same image as the bare "SW250" entry, but both labels are needed because
                // matching is exact, not by substring.
                return R.drawable.f6_pair
            }

            "YF120" -> {
                // This image is shared with "F18Pro", "JX696", "F12Pro" and other names, so a
                // change to that drawable affects all of them.
                return R.drawable.f12pro_pair
            }

            "GOALTAGE-SW03" -> return R.drawable.r9_pair

            "KODAK209" -> {
                // The KODAK names do not share one image. "KODAK203" and "KODAK204" use f13b_pair,
                // "KODAK210" uses a8_pair, and this one uses f17_pair. Each model needs its own
                // label.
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
                // The brand appears as both "beatXP" and "BeatXP" across this table. Because
                // matching is case-sensitive, each spelling must be listed as the device
                // advertises it.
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
                // The Rizto names differ per model and in separators: "Rizto R15", "Rizto R10" and
                // "Rizto_R20" each map separately.
                return R.drawable.am08_pair
            }

            "Rizto R10" -> {
                // Differs from "Rizto R15" just above, so one Rizto entry cannot stand for the
                // others.
                return R.drawable.a8_pair_3
            }

            "KU1 Pro" -> {
                // "KUMI KU1PRO" is listed separately with f3_pair, so a name that merely contains
                // "KU1 Pro" is not covered by this label.
                return R.drawable.f6_pair
            }

            "JXJS-AM01" -> return R.drawable.v2_pair

            "BSW015" -> return R.drawable.f6_pair
            "S55", "BeatXP Marv-Ace" -> return R.drawable.f13b_pair
            "Sones ISW-12U" -> return R.drawable.a8_pair
            "IS10" -> return R.drawable.a8_pair
            "Urban 6X" -> return R.drawable.v2_pair

            "SW01 Ultra" -> {
                // Only this exact spelling matches. Other "SW" names such as "SW-03" or "SW01"
                // without the suffix are separate or unlisted.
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
                // Shares b9_pair with names such as "Rhine 1", "FW53" and "B9". Those entries stay
                // independent, so changing one does not move the others.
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
                // "PFB Dare" is a separate label with a different image (f13b_pair). Keep both if
                // either is edited.
                return R.drawable.a8_pair
            }

            "POWER G1" -> {
                // power_g1_pair is also returned for "M3", so replacing this drawable changes that
                // device's image too.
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
                // The X-AGE names each map differently: "X-AGE BUZZ" to f13b_pair and "X-AGE
                // CLICK" to f6_pair_2.
                return R.drawable.am08_pair
            }

            "W113" -> return R.drawable.r9_pair
            "Kessaris" -> return R.drawable.sma_f2_pair
            "IGNITE PRO" -> {
                // "IGNITE-S2" (f3_pair) and "Ignite S3" (f6_pair) are separate labels. Matching is
                // exact, so none of them covers the others.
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
                // The Kronos names span several images and both cases are in use. "Kronos X1"
                // gives f6_pair, "Kronos X2" v1_pair, "Kronos X4" f13b_pair, "KRONOS OPTIMUM" and
                // "KRONOS PRIME" a8_pair, and "KRONOS ULTIMATE" v2_pair.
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
                // "beatXP Vega X" maps to the same image but with a lowercase "b". Both labels are
                // needed because matching is case-sensitive.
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
                // The Black Shark entries are per model. "Black Shark GT3" maps to am08_pair and
                // "Black Shark GT3 Neo" to f3_pair, so a shared prefix implies nothing.
                return R.drawable.r9_pair
            }

            "Black Shark GT3 Neo" -> {
                // Exact matching keeps this from colliding with "Black Shark GT3", which maps to a
                // different image.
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
                // Neighbouring AM names differ: "AM10A" gives am08_pair, "AM10B" a8_pair and
                // "AM12" r9_pair. Each code needs its own entry.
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
        // Reached only when no exact label matched, including when name is null. A null result
        // from the prefix helper returns the default image at once, so the table below sees only
        // non-null prefixes.
        val name1 = getSupportDeviceNamePrefix(name) ?: return R.drawable.pic_pair_confirm
        // Each label here ends in an underscore and is compared exactly against the helper's
        // result. Exact names in the first table, such as "TX_WA10V1_", are matched there first
        // and never get here.
        when (name1) {
            "PRIMIA_" -> return R.drawable.r9_pair
            "MERCURY_" -> return R.drawable.sma_f2_pair
            "TX_WA9V1_" -> return R.drawable.v1_pair
            "TX_WA3V1_" -> return R.drawable.sma_f2_pair
            "SPACEFIT_" -> return R.drawable.sma_f2_pair
        }
        // A non-null prefix missing from the table above gets the same default as a null prefix.
        // The exact entries "iTOUCH Sport 4" and "iTOUCH Sport 4 SE" also return this image, so
        // this value alone does not show that the name was unknown.
        return R.drawable.pic_pair_confirm
    }
}
