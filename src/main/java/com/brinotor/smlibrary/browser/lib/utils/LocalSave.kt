/*
 * Holds app-wide flags and records in a single object. Most properties hand their reads and writes
 * to SPDelegate with a default value. The VIP timing map, the guide-close flag, the common
 * parameters and the previous uid are ordinary in-memory fields. VIP entries are stored per uid
 * through addVipTimeBean and read back through getVipTimeBean.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.browser.lib.bean.CommonParaBean
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import java.util.concurrent.ConcurrentHashMap

object LocalSave {

    @JvmStatic
    var isFirstIn by SPDelegate(true)

    /**
     * 完成新手引导
     */
    @JvmStatic
    var isFinishGuide by SPDelegate(false)

    /**
     * 完成新手引导后是否已领取VIP
     */
    @JvmStatic
    var isGetFinishGuideVip by SPDelegate(false)

    @JvmStatic
    var collectList1 by SPDelegate<List<BrowseGameRecord>>(mutableListOf())
    @JvmStatic
    var gameRecordList1 by SPDelegate<List<BrowseGameRecord>>(mutableListOf())
    @JvmStatic
    var isGuideClose = false

    @JvmStatic
    var smVipTimeBean = ConcurrentHashMap<Long, SmVipTimeBean>()

    /**
     * Stores the bean under uid, replacing any earlier entry for the same uid.
     */
    @JvmStatic
    fun addVipTimeBean(uid: Long, smVipTimeBean: SmVipTimeBean) {
        LocalSave.smVipTimeBean[uid] = smVipTimeBean
    }

    /**
     * A null uid returns null without a map lookup, and an unknown uid also returns null.
     */
    @JvmStatic
    fun getVipTimeBean(uid: Long?): SmVipTimeBean? {
        var data: SmVipTimeBean? = null
        if (uid != null) {
            data = smVipTimeBean[uid]
        }
        if (data != null) {
            return data
        }
        return data
    }

    /**
     * 今日是否已经进入过赛事中心（按天区分的键）
     */
    var todayInMotionCenter by SPDelegate(false, "todayInMotionCenter_${System.currentTimeMillis().cleanDay()}")

    /**
     * 是否进入过赛事中心
     */
    var inMotionCenter by SPDelegate(false)

    /**
     * 新手引导完成
     */
    var firstGuideFinish by SPDelegate(false)

    /**
     * 第一次上报语言
     */
    var firstReportLanguage by SPDelegate(false)
    var firstReportInLanguage by SPDelegate(false)

    @JvmStatic
    var commonParaBean: CommonParaBean = CommonParaBean()

    /** 上一个用户的 uid，用于判断切换用户 */
    @JvmStatic
    var oldUid: Long = -1


    /**
     * The key suffix is computed once, when LocalSave is initialized. The key then stays fixed for
     * the rest of the process, even after the day changes.
     */
    var todayInScroll by SPDelegate(false, "todayInScroll_${System.currentTimeMillis().cleanDay()}")
    var todayInScrollBottom by SPDelegate(false, "todayInScrollBottom_${System.currentTimeMillis().cleanDay()}")

}
