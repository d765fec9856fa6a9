/*
 * Application base class that picks its startup initializers from the current process and the
 * stored privacy consent. In the main process with "privacy_agree" stored true,
 * configureInitializers adds fourteen initializers to the set it receives; otherwise it adds none.
 * onCreate registers an activity lifecycle monitor. While consent is missing, onCreate also
 * subscribes to the event bus, so a "privacy_agree" event calls runInitializers and then
 * unsubscribes.
 */
package com.telnevio.smartv3

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.CallSuper
import androidx.multidex.MultiDex

import com.android.mltcode.paycertificationapi.ApplicationListener
import com.android.mltcode.paycertificationapi.AppStorage
import com.android.mltcode.paycertificationapi.BatteryInitializer
import com.android.mltcode.paycertificationapi.EventBus
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.MapInitializer
import com.android.mltcode.paycertificationapi.NotificationInitializer
import com.android.mltcode.paycertificationapi.PopupController
import com.android.mltcode.paycertificationapi.PushInitializer
import com.android.mltcode.paycertificationapi.ShareInitializer
import com.android.mltcode.paycertificationapi.SignalMonitor
import com.android.mltcode.paycertificationapi.SpeechInitializer
import com.android.mltcode.paycertificationapi.TessengerError
import com.android.mltcode.paycertificationapi.ThirdPartySDKInitializer
import com.android.mltcode.paycertificationapi.WalletInitializer
import com.brinomex.androidbase.base.BaseApplication
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.telnevio.smartv3.initializer.AGPSInitializer
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.initializer.StockInitializer
import com.telnevio.smartv3.initializer.UtilInitializer
import com.telnevio.smartv3.initializer.WeatherInitializer
import com.telnevio.smartv3.initializer.WorkInitializer

@SuppressLint("Registered")
open class BaseApp : BaseApplication() {

    /**
     * Holds the SignalMonitor created in onCreate so that onTerminate unregisters the same
     * instance; it stays null until onCreate runs.
     */
    @JvmField
    var lifecycleCallbacks: SignalMonitor? = null

    @CallSuper
    override fun configureInitializers(initInitializers: MutableSet<ApplicationListener>) {
        // The package name equals the process name only in the main process, so a secondary
        // process such as "pkg:remote" gets an empty list even after consent.
        initInitializers.addAll(
            if (AppUtils.getAppPackageName() == ProcessUtils.getCurrentProcessName()) {
                //是否同意隐私政策
                if (AppStorage.getPreferences().getBoolean("privacy_agree", false)) {
                    listOf(
                        UtilInitializer,
                        BatteryInitializer,
                        MapInitializer,
                        BleInitializer,
                        WeatherInitializer,
                        AGPSInitializer,
                        SpeechInitializer,
                        ShareInitializer,
                        WorkInitializer,
                        NotificationInitializer,
                        StockInitializer,
                        ThirdPartySDKInitializer,
                        PushInitializer,
                        WalletInitializer
                    )
                } else {
                    // Without consent nothing is added here; onPrivacyAgree later starts the
                    // initializers once consent is given.
                    emptyList()
                }
            } else {
                emptyList()
            }
        )
    }

    /**
     * MultiDex.install runs right after super.attachBaseContext and before onCreate, so the later
     * startup code can load classes from secondary dex files.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        PopupController.initLocationSetting(this)
        TessengerError.init(this)
        lifecycleCallbacks = SignalMonitor(this)
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // This reads the same preference as configureInitializers, so the subscription is made
        // only when that method added nothing because consent was missing.
        if (!AppStorage.getPreferences().getBoolean("privacy_agree", false)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters before super.onTerminate, using the instance stored in onCreate.
     */
    override fun onTerminate() {
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        super.onTerminate()
    }

    /**
     * Reached through the event bus for the "privacy_agree" tag, and data is not read. The
     * initializers run first, then the app unregisters, so a repeated event does not run them a
     * second time.
     */
    @EventSubscribe(tag = "privacy_agree")
    fun onPrivacyAgree(data: Any) {
        runInitializers()
        EventBus.getDefault().unregister(this)
    }
}
