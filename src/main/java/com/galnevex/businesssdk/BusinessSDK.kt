package com.galnevex.businesssdk

import android.app.Activity
import android.content.Context
import com.galnevex.businesssdk.config.BusinessSdkConfig
import com.galnevex.businesssdk.config.ConfigManager
import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.service.AudioService
import com.galnevex.businesssdk.service.BusinessServiceManager
import com.galnevex.businesssdk.service.FloatingPlayerManager
import com.galnevex.businesssdk.service.FloatingPlayerProviderRegistry
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.IWebView
import com.galnevex.businesssdk.webview.WebViewManager
import com.galnevex.businesssdk.webview.bridge.callback.VipTicketProvider

/**
 * The SDK's entry: [init] once with the app's context and config, then [getInstance] hands out
 * its managers (configuration, web views with their JS bridge, the player, the signed-in user)
 * and shows or hides the floating player.
 */
class BusinessSDK private constructor(private val appContext: Context, val config: BusinessSdkConfig) {

    private val configManager = ConfigManager.getInstance(appContext, config)
    private var vipTicketProvider: VipTicketProvider? = null

    /** The partner channel: the core module's "channel" option, "" when none is set. */
    val channelId: String
        get() = config.moduleConfigs["core"]?.options?.get("channel") as? String ?: ""

    val userManager: UserManager get() = UserManager.getInstance()

    val playerManager: FxPlayerManager @JvmName("playerManagerValue") get() = FxPlayerManager.getInstance(appContext)

    fun getConfigManager(): ConfigManager = configManager

    fun getWebViewManager(): WebViewManager = WebViewManager.getInstance(appContext, config.useX5WebView)

    fun getPlayerManager(): FxPlayerManager = playerManager

    fun getAudioService(): AudioService = BusinessServiceManager.getInstance(appContext).getAudioService()

    fun setVipTicketProvider(provider: VipTicketProvider?) {
        vipTicketProvider = provider
    }

    fun getVipTicketProvider(): VipTicketProvider? = vipTicketProvider

    /** Loads the configured start page into [webView]. */
    fun loadDefaultUrl(webView: IWebView) {
        webView.loadUrl(configManager.getWebViewUrl())
    }

    /** Shows the floating mini player through its registered provider; false when none is. */
    fun showFloatingPlayer(activity: Activity): Boolean = FloatingPlayerManager.requestShowFloatingPlayer(activity, true)

    fun hideFloatingPlayer(activity: Activity): Boolean = FloatingPlayerManager.requestShowFloatingPlayer(activity, false)

    companion object {
        private const val TAG = "BusinessSDK"
        @Volatile private var instance: BusinessSDK? = null

        /** Starts the SDK; a second call keeps the first instance. */
        @JvmStatic
        fun init(context: Context, config: BusinessSdkConfig): BusinessSDK = instance ?: synchronized(this) {
            instance ?: BusinessSDK(context.applicationContext, config).also { sdk ->
                instance = sdk
                config.moduleConfigs.values.filter { it.enabled }.forEach { sdk.configManager.registerAvailableModule(it.moduleName) }
                sdk.configManager.initialize(config.moduleConfigs, ConfigLoadHandler)
                // The mini player is the floating player unless the host registered its own
                if (!FloatingPlayerProviderRegistry.hasProviderFactory()) {
                    FloatingPlayerProviderRegistry.registerProviderFactory(FloatViewProviderFactory)
                    FloatingPlayerProviderRegistry.createAndRegisterProvider(sdk.appContext)
                }
                Logger.d(TAG, "initialized: appId=${config.appId}, channel=${sdk.channelId}")
            }
        }

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun getInstance(): BusinessSDK = instance ?: throw IllegalStateException("BusinessSDK.init has not run")

        @JvmStatic
        fun getContext(): Context = getInstance().appContext

        val context: Context
            @JvmName("context") get() = getContext()
    }
}
