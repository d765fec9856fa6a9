/*
 * Maps an Android package name to a pair holding an icon resource id and a display label, so a
 * caller can show an icon and name for an app it knows. A single `when` on the exact string picks
 * the pair. Most labels are fixed literals, while a few are read through getResString from string
 * resources. Any unmatched name falls back to the launcher mipmap with an empty label.
 */
package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getResString

/**
 * Stateless singleton with no fields, so callers use getIconAndLabel directly without creating or
 * setting up anything first.
 */
object PackageIconMapper {
    /**
     * Matching is exact and case-sensitive, with no trimming, so a name with a trailing space or
     * different casing falls through to the fallback branch. The first component is a drawable id
     * for matched names and a mipmap id for the fallback, and callers treat both as plain Int
     * resource ids. Several distinct package names share one drawable, and some also share a
     * literal label, so neither the icon nor the label identifies the package uniquely. Because
     * the expression is evaluated on each call, getResString runs only for the branch that
     * matched. Only the else branch yields a literal empty label.
     */
    fun getIconAndLabel(packageName: String): Pair<Int, String> = when (packageName) {
        "com.facebook.katana" -> R.drawable.default_icon_facebook to "Facebook"
        "com.facebook.lite" -> R.drawable.default_icon_facebook_lite to "Facebook Lite"
        "com.facebook.mlite" -> R.drawable.default_icon_facebook_lite to "Facebook Lite"
        "net.daum.android.cafe" -> R.drawable.default_icon_daum to "Daum Cafe"
        "kr.co.vcnc.android.couple" -> R.drawable.default_icon_between to "Between"
        "org.thoughtcrime.securesms" -> R.drawable.default_icon_securesms to "Signal Private Messenger"
        "org.telegram.messenger" -> R.drawable.default_icon_telegram to "Telegram"
        "com.instagram.android" -> R.drawable.default_icon_instagram to "Instagram"
        "com.sina.weibo" -> R.drawable.default_icon_sina_weibo to getResString(R.string.weibo)
        "com.alibaba.android.rimet" -> R.drawable.default_icon_ding_talk to getResString(R.string.dingding_item)
        "com.skype.raider" -> R.drawable.default_icon_skype to "Skype"
        "jp.naver.line.android" -> R.drawable.default_icon_line to "Line"
        "com.nhn.android.band" -> R.drawable.default_icon_band to "BAND"
        "com.towneers.www" -> R.drawable.default_icon_towneers to "Karrot"
        "Uxpp.UC" -> R.drawable.default_icon_nateon_uc to "NateOn UC"
        "com.linkedin.android" -> R.drawable.default_icon_linkedin to "LinkedIn"
        "com.whatsapp" -> R.drawable.default_icon_whats_app to "WhatsApp"
        "com.snapchat.android" -> R.drawable.default_icon_snapchat to "Snapchat"
        "com.viber.voip" -> R.drawable.default_icon_viber to "Rakuten Viber Messenger"
        "com.vkontakte.android" -> R.drawable.default_icon_vkontakte to "VK"
        "com.google.android.apps.tachyon" -> R.drawable.default_icon_google_meet to "Google Meet"
        "com.twitter.android" -> R.drawable.default_icon_twitter to "Twitter"
        "com.ss.android.ugc.trill" -> R.drawable.default_icon_tiktok to "TikTok"
        "com.netflix.mediaclient" -> R.drawable.default_icon_netflix to "netflix"
        "com.google.android.gm" -> R.drawable.default_icon_gmail to "Gmail"
        "com.yahoo.mobile.client.android.mail" -> R.drawable.default_icon_yahoo_mail to "Yahoo"
        "com.microsoft.office.outlook" -> R.drawable.default_icon_out_look to "Microsoft Outlook"
        "park.outlook.sign.in.client" -> R.drawable.default_icon_out_look2 to "Email App for Any Mail"
        "ru.sberbank.mobile" -> R.drawable.default_icon_sberbank_on_line to "sberbank online"
        "com.tencent.mobileqq" -> R.drawable.default_icon_qq to "QQ"
        "com.tencent.mm" -> R.drawable.default_icon_wechat to getResString(R.string.wechat)
        "ru.oneme.app" -> R.drawable.default_icon_oneme_q to "MAX: o\u0431\u0448e\u043d\u0438e \u043f\u043e\u043b\u0435\u0437\u043d\u044b\u0435 \u0441\u0435\u0440\u0432\u0438\u0441\u044b"
        "com.kakao.talk" -> R.drawable.default_icon_kakao to "Kakao"
        "com.google.android.youtube" -> R.drawable.default_icon_youtube to "YouTube"
        "com.nhn.android.search" -> R.drawable.default_icon_search to "NAVER"
        "com.nhn.android.navercafe" -> R.drawable.default_icon_naver_cafe to "naver cafe"
        "com.sankuai.meituan" -> R.drawable.default_icon_meituan to getResString(R.string.meituan_item)
        "com.sankuai.meituan.takeoutnew" -> R.drawable.default_icon_meituan to getResString(R.string.meituan_item2)
        "com.kiwoom.heromts" -> R.drawable.default_icon_kiwoom to getResString(R.string.Kiwoom_item)
        "ru.avito.android" -> R.drawable.default_icon_avito to "avito"
        "com.facebook.orca" -> R.drawable.default_icon_facebook_messenger to "Messenger"
        "ru.rostel" -> R.drawable.default_icon_gosuslugi to "gosuslugi"
        "ru.ozon.app.android" -> R.drawable.default_icon_ozon to "Ozon"
        "ru.beru.android" -> R.drawable.default_icon_yandex_market to "yandex market"
        "ru.yandex.taxi" -> R.drawable.default_icon_yandex_go to "yandex GO"
        "ru.yandex.yandexmaps" -> R.drawable.default_icon_yandexmaps to "yandexmaps"
        "com.wildberries.ru" -> R.drawable.default_icon_wildberrie to "Wildberries"
        "goldapple.ru.goldapple.customers" -> R.drawable.default_icon_gold to "GoldApple"
        else -> R.mipmap.ic_launcher to ""
    }
}
