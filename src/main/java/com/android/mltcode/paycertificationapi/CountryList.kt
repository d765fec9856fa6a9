/*
 * Supplies a fixed catalog of four regions and of countries, where each country carries one of
 * those region codes and a display name looked up through java.util.Locale. allCountries passes
 * each country code and region code to createCountry, which calls getCountryDisplayName to fill in
 * the name. No state is kept between calls: both lists are built fresh on every access. Because of
 * that, names follow whatever default locale is in effect when the list is read. Utils must
 * already be initialized before getCountryDisplayName is given TW, HK or MO.
 */
package com.android.mltcode.paycertificationapi

import android.app.Application

import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.util.isChinese

import java.util.Locale

/**
 * A stateless singleton, so its members can be called from any point after class loading without
 * setup.
 */
object CountryList {

/**
 * Each read of this getter returns a new mutable list, so a caller may change its copy without
 * affecting later reads.
 */
val regions: MutableList<RegionInfo>
    get() {
        val ret = mutableListOf<RegionInfo>()

        // The first string of each entry is the same region code used as the second argument in
        // allCountries, so the two lists must keep those four codes in step.
        ret.add(RegionInfo("CN", "chinaMainland"))
        ret.add(RegionInfo("AP", "asiaPacific"))
        ret.add(RegionInfo("EU", "europe"))
        ret.add(RegionInfo("AM", "america"))

        return ret
    }

/**
 * Builds a localized country name from a code; empty input takes a fallback path instead of the
 * country lookup.
 */
fun getCountryDisplayName(countryCode: String): String {
    val country: String
    if (countryCode.isNotEmpty()) {
        // Uppercasing with Locale.ROOT keeps the result independent of the device language, so
        // "hk" becomes "HK" and matches the branch below.
        val code = countryCode.uppercase(Locale.ROOT)
        // displayCountry renders the name in the current default locale, so the same code can give
        // different text on devices set to different languages.
        country = Locale("", countryCode.uppercase(Locale.ROOT)).displayCountry
        when (code) {
            // Taiwan, Hong Kong and Macao are shown with a "(China)" suffix
            "TW" , "HK" , "MO" -> {
                // Only these three codes reach Utils.getApp, so callers that never pass them never
                // depend on Utils being initialized.
                val app: Application = Utils.getApp()
                // If displayCountry gave "Hong Kong" and the app is not Chinese, this returns
                // "Hong Kong(China)" with no space before the parenthesis.
                return country + "(" + (if (isChinese(app)) "中国" else "China") + ")"
            }
        }
    } else {
        // For empty input, the uppercased "en" becomes "EN" and is used as the country of the
        // locale, so the result is whatever displayCountry reports for that code.
        country = Locale("", "en".uppercase(Locale.ROOT)).displayCountry
    }
    return country
}

/**
 * Rebuilds about two hundred entries on each access, and each one runs a Locale name lookup, so
 * callers reading it repeatedly should keep the result.
 */
val allCountries: MutableList<CountryInfo>
    get() {

        // Entries stay in the order they are added below, and callers see that order unchanged.
        val ret = mutableListOf<CountryInfo>()

        // Every call here passes only a country code and one of the four region codes from
        // regions, so auths takes its default value of false for every entry.
        ret.add(createCountry("AF", "AP"))
        ret.add(createCountry("AL", "EU"))
        ret.add(createCountry("DZ", "AP"))
        ret.add(createCountry("AD", "EU"))
        ret.add(createCountry("AO", "AP"))
        ret.add(createCountry("AG", "AM"))
        ret.add(createCountry("AR", "AM"))
        // The country code "AM" here is a separate value from the region code "AM" used as the
        // second argument elsewhere, so lookups must not mix the country field with the region
        // field.
        ret.add(createCountry("AM", "AP"))
        ret.add(createCountry("AU", "AP"))
        ret.add(createCountry("AT", "EU"))
        ret.add(createCountry("AZ", "AP"))
        ret.add(createCountry("BS", "AM"))
        ret.add(createCountry("BH", "AP"))
        ret.add(createCountry("BD", "AP"))
        ret.add(createCountry("BB", "AM"))
        ret.add(createCountry("BY", "EU"))
        ret.add(createCountry("BE", "EU"))
        ret.add(createCountry("BZ", "AM"))
        ret.add(createCountry("BJ", "AP"))
        ret.add(createCountry("BT", "AP"))
        ret.add(createCountry("BO", "AM"))
        ret.add(createCountry("BA", "EU"))
        ret.add(createCountry("BW", "AP"))
        ret.add(createCountry("BR", "AM"))
        ret.add(createCountry("BN", "AP"))
        ret.add(createCountry("BG", "EU"))
        ret.add(createCountry("BF", "AP"))
        ret.add(createCountry("BI", "AP"))
        ret.add(createCountry("CV", "AP"))
        ret.add(createCountry("KH", "AP"))
        ret.add(createCountry("CM", "AP"))
        ret.add(createCountry("CA", "AM"))
        ret.add(createCountry("CF", "AP"))
        ret.add(createCountry("TD", "AP"))
        ret.add(createCountry("CL", "AM"))
        // This is the only entry whose region code is "CN"; every other country is assigned AP, EU
        // or AM.
        ret.add(createCountry("CN", "CN"))
        ret.add(createCountry("CO", "AM"))
        ret.add(createCountry("KM", "AP"))
        ret.add(createCountry("CD", "AP"))
        ret.add(createCountry("CG", "AP"))
        ret.add(createCountry("CR", "AM"))
        ret.add(createCountry("CI", "AP"))
        ret.add(createCountry("HR", "EU"))
        ret.add(createCountry("CU", "AM"))
        ret.add(createCountry("CY", "EU"))
        ret.add(createCountry("CZ", "EU"))
        ret.add(createCountry("DK", "EU"))
        ret.add(createCountry("DJ", "AP"))
        ret.add(createCountry("DM", "AM"))
        ret.add(createCountry("DO", "AM"))
        ret.add(createCountry("EC", "AM"))
        ret.add(createCountry("EG", "AP"))
        ret.add(createCountry("SV", "AM"))
        ret.add(createCountry("GQ", "AP"))
        ret.add(createCountry("ER", "AP"))
        ret.add(createCountry("EE", "EU"))
        ret.add(createCountry("SZ", "AP"))
        ret.add(createCountry("ET", "AP"))
        ret.add(createCountry("FJ", "AP"))
        ret.add(createCountry("FI", "EU"))
        ret.add(createCountry("FR", "EU"))
        ret.add(createCountry("GA", "AP"))
        ret.add(createCountry("GM", "AP"))
        ret.add(createCountry("GE", "AP"))
        ret.add(createCountry("DE", "EU"))
        ret.add(createCountry("GH", "AP"))
        ret.add(createCountry("GR", "EU"))
        ret.add(createCountry("GD", "AM"))
        ret.add(createCountry("GT", "AM"))
        ret.add(createCountry("GN", "AP"))
        ret.add(createCountry("GW", "AP"))
        ret.add(createCountry("GY", "AM"))
        ret.add(createCountry("HT", "AM"))
        ret.add(createCountry("HN", "AM"))
        ret.add(createCountry("HU", "EU"))
        ret.add(createCountry("IS", "EU"))
        ret.add(createCountry("IN", "AP"))
        ret.add(createCountry("ID", "AP"))
        ret.add(createCountry("IR", "AP"))
        ret.add(createCountry("IQ", "AP"))
        ret.add(createCountry("IE", "EU"))
        ret.add(createCountry("IL", "AP"))
        ret.add(createCountry("IT", "EU"))
        ret.add(createCountry("JM", "AM"))
        ret.add(createCountry("JP", "AP"))
        ret.add(createCountry("JO", "AP"))
        ret.add(createCountry("KZ", "AP"))
        ret.add(createCountry("KE", "AP"))
        ret.add(createCountry("KI", "AP"))
        ret.add(createCountry("KP", "AP"))
        ret.add(createCountry("KR", "AP"))
        ret.add(createCountry("KW", "AP"))
        ret.add(createCountry("KG", "AP"))
        ret.add(createCountry("LA", "AP"))
        ret.add(createCountry("LV", "EU"))
        ret.add(createCountry("LB", "AP"))
        ret.add(createCountry("LS", "AP"))
        ret.add(createCountry("LR", "AP"))
        ret.add(createCountry("LY", "AP"))
        ret.add(createCountry("LI", "EU"))
        ret.add(createCountry("LT", "EU"))
        ret.add(createCountry("LU", "EU"))
        ret.add(createCountry("MG", "AP"))
        ret.add(createCountry("MW", "AP"))
        ret.add(createCountry("MY", "AP"))
        ret.add(createCountry("MV", "AP"))
        ret.add(createCountry("ML", "AP"))
        ret.add(createCountry("MT", "EU"))
        ret.add(createCountry("MH", "AP"))
        ret.add(createCountry("MR", "AP"))
        ret.add(createCountry("MU", "AP"))
        ret.add(createCountry("MX", "AM"))
        ret.add(createCountry("FM", "AP"))
        ret.add(createCountry("MD", "EU"))
        ret.add(createCountry("MC", "EU"))
        ret.add(createCountry("MN", "AP"))
        ret.add(createCountry("ME", "EU"))
        ret.add(createCountry("MA", "AP"))
        ret.add(createCountry("MZ", "AP"))
        ret.add(createCountry("MM", "AP"))
        ret.add(createCountry("NA", "AP"))
        ret.add(createCountry("NR", "AP"))
        ret.add(createCountry("NP", "AP"))
        ret.add(createCountry("NL", "EU"))
        ret.add(createCountry("NZ", "AP"))
        ret.add(createCountry("NI", "AM"))
        ret.add(createCountry("NE", "AP"))
        ret.add(createCountry("NG", "AP"))
        ret.add(createCountry("MK", "EU"))
        ret.add(createCountry("NO", "EU"))
        ret.add(createCountry("OM", "AP"))
        ret.add(createCountry("PK", "AP"))
        ret.add(createCountry("PW", "AP"))
        ret.add(createCountry("PS", "AP"))
        ret.add(createCountry("PA", "AM"))
        ret.add(createCountry("PG", "AP"))
        ret.add(createCountry("PY", "AM"))
        ret.add(createCountry("PE", "AM"))
        ret.add(createCountry("PH", "AP"))
        ret.add(createCountry("PL", "EU"))
        ret.add(createCountry("PT", "EU"))
        ret.add(createCountry("QA", "AP"))
        ret.add(createCountry("RO", "EU"))
        ret.add(createCountry("RU", "EU"))
        ret.add(createCountry("RW", "AP"))
        ret.add(createCountry("KN", "AM"))
        ret.add(createCountry("LC", "AM"))
        ret.add(createCountry("VC", "AM"))
        ret.add(createCountry("WS", "AP"))
        ret.add(createCountry("SM", "EU"))
        ret.add(createCountry("ST", "AP"))
        ret.add(createCountry("SA", "AP"))
        ret.add(createCountry("SN", "AP"))
        ret.add(createCountry("RS", "EU"))
        ret.add(createCountry("SC", "AP"))
        ret.add(createCountry("SL", "AP"))
        ret.add(createCountry("SG", "AP"))
        ret.add(createCountry("SK", "EU"))
        ret.add(createCountry("SI", "EU"))
        ret.add(createCountry("SB", "AP"))
        ret.add(createCountry("SO", "AP"))
        ret.add(createCountry("ZA", "AP"))
        ret.add(createCountry("SS", "AP"))
        ret.add(createCountry("ES", "EU"))
        ret.add(createCountry("LK", "AP"))
        ret.add(createCountry("SD", "AP"))
        ret.add(createCountry("SR", "AM"))
        ret.add(createCountry("SE", "EU"))
        ret.add(createCountry("CH", "EU"))
        ret.add(createCountry("SY", "AP"))
        ret.add(createCountry("TJ", "AP"))
        ret.add(createCountry("TZ", "AP"))
        ret.add(createCountry("TH", "AP"))
        ret.add(createCountry("TL", "AP"))
        ret.add(createCountry("TG", "AP"))
        ret.add(createCountry("TO", "AP"))
        ret.add(createCountry("TT", "AM"))
        ret.add(createCountry("TN", "AP"))
        ret.add(createCountry("TR", "EU"))
        ret.add(createCountry("TM", "AP"))
        ret.add(createCountry("TV", "AP"))
        ret.add(createCountry("UG", "AP"))
        ret.add(createCountry("UA", "EU"))
        ret.add(createCountry("AE", "AP"))
        ret.add(createCountry("GB", "EU"))
        // None of the codes in this list is TW, HK or MO, so building it never takes the suffix
        // branch in getCountryDisplayName.
        ret.add(createCountry("US", "AM"))
        ret.add(createCountry("UY", "AM"))
        ret.add(createCountry("UZ", "AP"))
        ret.add(createCountry("VU", "AP"))
        ret.add(createCountry("VE", "AM"))
        ret.add(createCountry("VN", "AP"))
        ret.add(createCountry("YE", "AP"))
        ret.add(createCountry("ZM", "AP"))
        ret.add(createCountry("ZW", "AP"))

        // Returns a fresh mutable list; edits made by a caller are lost on the next access,
        // because the getter rebuilds the list.
        return ret
    }


/**
 * Builds one CountryInfo from the country code, the region code ct, the localized name and the
 * auths flag, in that order.
 */
fun createCountry(code: String, ct: String, auths: Boolean = false): CountryInfo {
    // The display name is computed once here, so it keeps the locale that was in effect when the
    // entry was made, even if the locale changes later.
    return CountryInfo(code, ct, getCountryDisplayName(code), auths)
}
}
