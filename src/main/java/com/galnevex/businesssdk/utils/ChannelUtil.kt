package com.galnevex.businesssdk.utils

import com.galnevex.businesssdk.BusinessSDK

/**
 * The partner channel the SDK runs for: the "channel" option of the core module of the SDK's
 * config ([BusinessSDK.channelId]). The "fzs" channel checks packages and preview limits itself;
 * the "haobai" channel hosts the SDK in a fragment; its listen package is the core module's
 * "listenPackageId" option.
 */
object ChannelUtil {
    const val FZS = "fzs"
    const val HAOBAI = "haobai"

    @JvmStatic
    fun getChannelName(): String = if (BusinessSDK.isInitialized()) BusinessSDK.getInstance().channelId else ""

    @JvmStatic
    fun isFzsChannel(): Boolean = getChannelName() == FZS

    @JvmStatic
    fun isHaobaiChannel(): Boolean = getChannelName() == HAOBAI

    @JvmStatic
    fun getDefaultListenPackageId(): String =
        if (BusinessSDK.isInitialized()) BusinessSDK.getInstance().getConfigManager().getModuleOption("core", "listenPackageId", "") else ""
}
