/*
 * Builds an event record whose constructor defaults read the current user, visitor, session,
 * locale, device and network state at creation time, then carries a mutable list of child events
 * filled in afterwards.
 */
package com.brinotor.smlibrary.utils.event

import com.android.mltcode.paycertificationapi.NonNull2
import com.android.mltcode.paycertificationapi.Nullable2
import com.brinotor.smlibrary.utils.SMGameClient
import java.util.Locale

/**
 * userId becomes null when the logged-in uid equals the visitor uid, which also covers both being
 * absent (-1 == -1); otherwise it is the user's uid, or -1 if only a visitor exists (user absent,
 * visitor 7 gives -1).
 */
data class ServiceEventBean(
    /**
     * 已登录用户ID
     */
    @Nullable2
    var userId: Long? = if ((SMGameClient.getInstance().userInfo?.uid
            ?: -1) == (SMGameClient.getInstance().visitorUserInfo?.uid
            ?: -1)
    ) null else (SMGameClient.getInstance().userInfo?.uid
        ?: -1),
    /**
     * 会话ID
     */
    @NonNull2
    var sessionId: String = SessionTracker.getSessionId(),
    /**
     * 版本号
     */
    @NonNull2
    var appVersion: String = "2.0.5",
    /**
     * 系统平台
     */
    @NonNull2
    var platform: String = "SDK",

    /**
     *  时间戳（毫秒）
     */
    var eventTime: Long = System.currentTimeMillis(),
    /**
     * 厂商
     */
    @NonNull2
    var company: String = SMGameClient.thirdPartName,
    /**
     * 语言
     */
    @NonNull2
    var language: String = Locale.getDefault().language,
    /**
     * 版本语言
     */
    @NonNull2
    var versionLanguage: String = if (SMGameClient.language == "zh") "中文" else "英文",

    /**
     * 系统类型
     */
    @NonNull2
    var os: String = "Android",
    /**
     * 设备型号
     */
    @NonNull2
    var deviceModel: String = try {
        /**
         * Any exception from the model lookup yields an empty string, so building the record never
         * fails here.
         */
        QueryUtils.getMarketName(SMGameClient.getContext())
    } catch (e: Exception) {
        ""
    },
    /**
     * 网络类型
     */
    @NonNull2
    var networkType: String = try {
        // Same rule: a failed network query leaves an empty string instead of throwing.
        QueryUtils.getCurrentNetworkType(SMGameClient.getContext())
    } catch (e: Exception) {
        ""
    },
    /**
     * 数据源
     */
    @NonNull2
    var dataSource: String = "native",
    /**
     * 参与访客ID
     */
    var visitorId: Long = SMGameClient.getInstance().visitorUserInfo?.uid ?: -1,
    @NonNull2
    var eventList: MutableList<EventChildrenBean> = mutableListOf()
)
