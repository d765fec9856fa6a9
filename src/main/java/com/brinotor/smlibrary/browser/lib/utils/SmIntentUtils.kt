/*
 * Routes taps on banners, icons, ads and game items to the screen they should open: a game, a game
 * list, a web page, the VIP game list or the motion center browser. smartJump picks a handler by
 * the item's runtime type, and several handlers end in jumpMotionCenter. jumpMotionCenter shows a
 * loading dialog and requests the current VIP time, and its callback opens the guide, the browser,
 * or a sign dialog that can lead on to a congratulations dialog. The dialogs live in fields of
 * this object, so each new call first dismisses the one still showing before it makes a new one.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brinotor.smlibrary.activity.SMVipGameListActivity
import com.brinotor.smlibrary.base.SMGameConstants
import com.brinotor.smlibrary.browser.lib.ac.SmBrowserAc
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.dia.DiaSignCongratulations
import com.brinotor.smlibrary.browser.lib.dia.SmSignDia
import com.brinotor.smlibrary.browser.lib.guide.UseGuideAc
import com.brinotor.smlibrary.browser.lib.utils.intent.withArguments
import com.brinotor.smlibrary.entity.SMADBean
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListBannerParent
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.entity.SMIconListParent
import com.brinotor.smlibrary.listener.ILockListener
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.event.EventConstants
import com.brinotor.smlibrary.widget.LoadDia
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object SmIntentUtils {

    /**
     * Shared by all jumpMotionCenter calls; each call replaces it, and the success callback sets
     * it back to null.
     */
    private var loading: LoadDia? = null
    /**
     * Kept here so the unlock listener, the sign callback or a later call can dismiss the dialog
     * that is open.
     */
    internal var smSignDia: SmSignDia? = null
    internal var diaSignCongratulations: DiaSignCongratulations? = null

    /**
     * Through JvmOverloads, Java code can call this with two, three or four arguments; showGuide
     * defaults to false and entrySource to an empty string.
     */
    @JvmStatic
    @JvmOverloads
    fun jumpMotionCenter(activity: Activity, url: String?, showGuide: Boolean = false, entrySource: String = "") {
        // The literal text "null" counts as a missing URL (the comparison is case sensitive), and
        // then the stored home URLs keep their earlier values.
        if (!url.isNullOrBlank() && !url.equals("null", false)) {
            WebPageHelper.setHomeUrl(url)
            WebPageHelper.setHomeSearchUrl(url)
        }
        // Both reports go out on every call, before the VIP request, whatever it returns.
        PostDataUtils.reportTodayFirstInCenter()
        PostDataUtils.reportInCenter()
        activity.runOnUiThread {
            try {
                // Closes any loading dialog from an earlier call before the new one is made, so
                // the old one is not left on screen with no reference to it.
                if (loading?.isShowing == true) loading?.dismiss()
            } catch (e: Throwable) {}
            loading = LoadDia(activity)
            loading?.show()
        }
        PostDataUtils.refreshVipTime(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
            override fun onSuccess(bean: SmVipTimeBean) {
                activity.runOnUiThread {
                    try {
                        if (loading?.isShowing == true) {
                            loading?.dismiss()
                            loading = null
                        }
                    } catch (e: Throwable) {}
                }
                
                // The guide wins only when the caller asks for it and the server says it is not
                // finished. Otherwise an unlocked client or remaining time opens the browser. For
                // example, haveTime false with isUnLockMotionCenter true still opens the browser.
                if (!bean.alreadyFinishGuide && showGuide) {
                    val intent = Intent(activity, UseGuideAc::class.java).apply {
                        withArguments("isFirstIn" to true)
                    }
                    activity.startActivity(intent)
                } else if (SMGameClient.getInstance().isUnLockMotionCenter) {
                    val intent = Intent(activity, SmBrowserAc::class.java).apply {
                        withArguments("entrySource" to entrySource)
                    }
                    activity.startActivity(intent)
                } else if (bean.haveTime) {
                    val intent = Intent(activity, SmBrowserAc::class.java).apply {
                        withArguments("entrySource" to entrySource)
                    }
                    activity.startActivity(intent)
                } else {
                    // No remaining time: offer signing in or buying VIP
                    activity.runOnUiThread {
                        try {
                            if (smSignDia?.isShowing == true) {
                                smSignDia?.dismiss()
                                smSignDia = null
                            }
                        } catch (e: Throwable) {}
                        smSignDia = SmSignDia(activity)
                        smSignDia?.apply {
                            setEntry(entrySource)
                            setData(bean)
                            // The listener is set on the shared client singleton. When it reports
                            // an unlock, it opens the browser and closes this sign dialog.
                            SMGameClient.getInstance().setILockListener(object : ILockListener {
                                override fun isUnLockMotionCenter(unLock: Boolean) {
                                    if (unLock) {
                                        val intent2 = Intent(activity, SmBrowserAc::class.java).apply {
                                            withArguments("entrySource" to entrySource)
                                        }
                                        activity.startActivity(intent2)
                                        try {
                                            if (smSignDia?.isShowing == true) {
                                                smSignDia?.dismiss()
                                                smSignDia = null
                                            }
                                        } catch (e: Throwable) {}
                                    }
                                }
                            })
                            // Clears the listener when the dialog goes away, so a later unlock
                            // event cannot start the browser from a dialog that is already gone.
                            setOnDismissListener {
                                SMGameClient.getInstance().setILockListener(null)
                            }
                            vipAction = {
                                // If the client was unlocked while the dialog was open, this goes
                                // straight to the browser. Otherwise it reports the click and
                                // hands payment to the host's listener; the safe call does nothing
                                // when no listener is set.
                                if (SMGameClient.getInstance().isUnLockMotionCenter) {
                                    val intent2 = Intent(activity, SmBrowserAc::class.java).apply {
                                        withArguments("entrySource" to entrySource)
                                    }
                                    activity.startActivity(intent2)
                                } else {
                                    PostDataUtils.reportOpenVip()
                                    SMGameClient.getInstance().iVipPayClickListener?.startVipPay(activity)
                                }
                            }
                            signAction = {
                                // A failed sign request is ignored and leaves the sign dialog
                                // open. A successful one shows the congratulations dialog with the
                                // new time and then closes the sign dialog.
                                PostDataUtils.sign(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                                    override fun onSuccess(b: SmVipTimeBean) {
                                        activity.runOnUiThread {
                                            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
                                            try {
                                                if (diaSignCongratulations?.isShowing == true) {
                                                    diaSignCongratulations?.dismiss()
                                                    diaSignCongratulations = null
                                                }
                                            } catch (e: Throwable) {}
                                            diaSignCongratulations = DiaSignCongratulations(activity)
                                            diaSignCongratulations?.apply {
                                                setData(b)
                                                // The action receives the dialog as it, so it closes
                                                // that exact dialog after opening the browser.
                                                getAction = {
                                                    val intent2 = Intent(activity, SmBrowserAc::class.java).apply {
                                                        withArguments("entrySource" to entrySource)
                                                    }
                                                    activity.startActivity(intent2)
                                                    try {
                                                        it.dismiss()
                                                        diaSignCongratulations = null
                                                    } catch (e: Throwable) {}
                                                }
                                                show()
                                            }
                                            // The sign dialog is closed only after the
                                            // congratulations dialog is shown, so something stays
                                            // on screen the whole time.
                                            try {
                                                if (smSignDia?.isShowing == true) {
                                                    smSignDia?.dismiss()
                                                    smSignDia = null
                                                }
                                            } catch (e: Throwable) {}
                                        }
                                    }
                                    override fun onError(error: String?) {}
                                })
                            }
                            show()
                        }
                    }
                }
            }

            // On failure only the loading dialog is closed. No screen opens, and the field still
            // points to the dismissed dialog until the next call replaces it.
            override fun onError(error: String?) {
                activity.runOnUiThread {
                    try { loading?.dismiss() } catch (e: Throwable) {}
                }
            }
        })
    }

    /**
     * redirectType 1 starts the game, 2 opens the tag's game list, 3 follows the attached icon and
     * 4 opens redirectUrl in the web activity. A null bean or any other type does nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun adJump(activity: Activity, bean: SMADBean?) {
        bean?.let {
            if (it.redirectType == 1) {
                gameClick(activity, it.game)
            } else if (it.redirectType == 2) {
                SMGameClient.getInstance().startGameListSub(it.tag, activity)
            } else if (it.redirectType == 3) {
                // Follows the same rules as iconListJump, but for the motion center the entry
                // source is the ad's id. A null icon does nothing.
                it.icon?.let { icon ->
                    if (icon.iconPage == 2) {
                        jumpToVip(activity, icon)
                    } else if (icon.iconPage == 3) {
                        jumpMotionCenter(activity, icon.iconRedirectUrl, icon.showGuide(), it.id.toString())
                    } else {
                        // For any other icon page, the icon's games are copied into a game list
                        // parent, with the icon id and name as the tag.
                        val parent = SMGameListParent().apply {
                            gameList = icon.gameList
                            tagId = icon.iconId
                            tagName = icon.iconName
                        }
                        SMGameClient.getInstance().startGameListSub(parent, activity)
                    }
                }
            } else if (it.redirectType == 4) {
                SMGameClient.getInstance().startWebActivity(it.redirectUrl, activity)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun bannerJump(activity: Activity, parent: SMGameListBannerParent?) {
        if (parent == null) return
        // Type 3 goes to the motion center, with an entry source that EventConstants.getBannerId
        // builds from the banner id.
        if (parent.bannerType == 3) {
            jumpMotionCenter(activity, parent.redirectUrl, parent.showGuide(), EventConstants.getBannerId(parent.id.toString()))
        } else if (parent.redirectUrl.isEmpty() || parent.redirectUrl == "null") {
            gameClick(activity, parent.game)
        } else {
            SMGameClient.getInstance().startWebActivity(parent.redirectUrl, activity)
        }
    }

    /**
     * A game item click listener set by the host takes over from the built-in startGame launch.
     */
    private fun gameClick(activity: Activity, info: SMGameInfo) {
        if (SMGameClient.getInstance().gameListItemClickListener != null) {
            SMGameClient.getInstance().gameListItemClickListener.gameItemClick(activity, info)
        } else {
            SMGameClient.getInstance().startGame(info, activity, GameClickListener())
        }
    }

    @JvmStatic
    @JvmOverloads
    fun h5GameJump(activity: Activity, info: SMGameInfo?) {
        if (info == null) return
        // Opens the game's resource URL in the web activity, passing true along with the game's
        // gid and entry source.
        SMGameClient.getInstance().startWebActivity(info.resourceUrl, activity, true, info.gid, info.gameEntrySource)
    }

    @JvmStatic
    @JvmOverloads
    fun iconListJump(activity: Activity, parent: SMIconListParent?) {
        // Page 2 opens the VIP list and page 3 the motion center, with the icon name as the entry
        // source. Every other page value, including missing ones, opens a game list built from the
        // icon.
        if (parent == null) return
        if (parent.iconPage == 2) {
            jumpToVip(activity, parent)
            return
        }
        if (parent.iconPage == 3) {
            jumpMotionCenter(activity, parent.iconRedirectUrl, parent.showGuide(), parent.iconName)
            return
        }
        val gameParent = SMGameListParent().apply {
            gameList = parent.gameList
            tagId = parent.iconId
            tagName = parent.iconName
        }
        SMGameClient.getInstance().startGameListSub(gameParent, activity)
    }

    private fun jumpToVip(activity: Activity, parent: SMIconListParent) {
        val intent = Intent(activity, SMVipGameListActivity::class.java)
        val bundle = Bundle()
        // The icon object travels as a Parcelable extra under the key "game", and the VIP list
        // screen reads it back from there.
        bundle.putParcelable("game", parent)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun smartJump(activity: Activity, item: Any?) {
        // SMGameInfo items of the motion center or CPS game type open as web pages, and other game
        // types go through gameClick. Items of any other type, or null, are ignored.
        if (item is SMGameListBannerParent) {
            bannerJump(activity, item)
        } else if (item is SMIconListParent) {
            iconListJump(activity, item)
        } else if (item is SMADBean) {
            adJump(activity, item)
        } else if (item is SMGameInfo) {
            if (item.gameType == SMGameConstants.MOTION_CENTER_GAMETYPE ||
                item.gameType == SMGameConstants.CPS_GAMETYPE) {
                h5GameJump(activity, item)
            } else {
                gameClick(activity, item)
            }
        }
    }
}
