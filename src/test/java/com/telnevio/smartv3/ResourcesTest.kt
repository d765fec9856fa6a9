package com.telnevio.smartv3

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun everyBindingInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dir = File("target/classes/com/telnevio/smartv3/databinding")
        val bad = ArrayList<String>()
        var n = 0
        dir.listFiles()!!.filter { Regex("\\w+Binding\\w*\\.class").matches(it.name) }.forEach {
            val cls = Class.forName("com.telnevio.smartv3.databinding." + it.name.removeSuffix(".class"))
            n++
            try {
                // A binding of a <merge> layout inflates into a parent
                val b = try {
                    cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater)
                } catch (e: NoSuchMethodException) {
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, activity.layoutInflater, FrameLayout(activity))
                }
                cls.getMethod("getRoot").invoke(b)
            } catch (e: Throwable) {
                val c = generateSequence(e) { it.cause }.last()
                bad += "${cls.simpleName}: $c"
            }
        }
        println("bindings: $n, failing ${bad.size}"); bad.forEach { println("  BAD $it") }
        assertTrue(bad.joinToString("\n"), bad.isEmpty())
    }

    /** Screens that open only with an argument, and the one they get. */
    private val ARGUMENTS = mapOf("com.telnevio.smartv3.ui.me.DeveloperAssetFilesActivity" to "")

    /** Screens titled by the string their starter passes (their mArg1). */
    private val TITLED_SCREENS = setOf("com.telnevio.smartv3.ui.device.LanguageRepairSmaActivity")

    /** Screens that open only for a QR code kind (their mArg3). */
    private val QRCODE_SCREENS = setOf("com.telnevio.smartv3.ui.device.AddQrcodeActivity", "com.telnevio.smartv3.ui.device.QrcodeSyncActivity")

    /** Screens that open for the firmware their starter saved (the OTA stress test saves it before them). */
    private val FIRMWARE_SCREENS = setOf("com.telnevio.smartv3.ui.me.DeveloperUpgradeGQActivity")

    /** Screens whose looper never idles under Robolectric: the game SDK's exposure tracker re-posts itself with no delay. */
    private val NEVER_IDLE = setOf("com.brinotor.smlibrary.browser.lib.ac.SmMyGameAc")

    @Test
    fun everyActivityOpens() {
        val app = RuntimeEnvironment.getApplication()
        val pm = app.packageManager
        val info = pm.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
        val bad = ArrayList<String>()
        var n = 0
        // the game SDK's screens run after their host has started the SDK,
        com.brinotor.smlibrary.utils.SMGameClient.init(app, "app-key", "Brand")
        // and the audio SDK's page after its host has started that SDK
        com.galnevex.businesssdk.BusinessSDK.init(app, com.galnevex.businesssdk.config.BusinessSdkConfig(appId = "app"))
        // the upgrade screens bind the DFU service that the manifest registers
        val dfu = Intent(app, com.sifli.siflidfu.SifliDFUService::class.java)
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(dfu, dfu.component,
            Robolectric.setupService(com.sifli.siflidfu.SifliDFUService::class.java).onBind(null))
        // the developer upgrade tools work on the watch address their menu saved
        com.android.mltcode.paycertificationapi.AppPreferences.getSpUtils().put("TEST_MODE_OTA_DEVICE_ADDRESS", "AA:BB:CC:DD:EE:FF")
        for (a in info.activities!!) {
            if (a.name in NEVER_IDLE) continue
            val cls = Class.forName(a.name)
            n++
            try {
                @Suppress("UNCHECKED_CAST")
                val intent = Intent().setClassName(app, a.name)
                ARGUMENTS[a.name]?.let { intent.putExtra("mArg0", it) }
                if (a.name in TITLED_SCREENS) intent.putExtra("mArg1", R.string.app_name)
                if (a.name in QRCODE_SCREENS) intent.putExtra("mArg3", com.telnevio.smartv3.model.QrcodeTypeInfo(2, 2, 0, "WeChat"))
                val firmware = com.telnevio.smartv3.model.FirmwareVersion::class.java.name
                if (a.name in FIRMWARE_SCREENS) com.android.mltcode.paycertificationapi.AppPreferences.getSpUtils().put(firmware, com.google.gson.Gson().toJson(com.telnevio.smartv3.model.FirmwareVersion(fileName = "firmware.bin")))
                else com.android.mltcode.paycertificationapi.AppPreferences.getSpUtils().remove(firmware)
                if (a.name == "com.telnevio.smartv3.otherdevice.charge.WebTranslationActivity") intent.putExtra("mArg3", com.telnevio.smartv3.model.AITranslationUrl())
                // the video and photo face editors open for a watch whose info has been read
                if (a.name.startsWith("com.telnevio.smartv3.ui.device.watchface.WatchFace")) com.valrevia.smable3.component.BleCache.mDeviceInfo = com.valrevia.smable3.entity.BleDeviceInfo()
                Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
            } catch (e: Throwable) {
                val c = generateSequence(e) { it.cause }.last()
                bad += "${a.name}: $c @ ${c.stackTrace.take(3).joinToString(" < ")}"
            }
        }
        println("activities: $n, failing ${bad.size}"); bad.forEach { println("  BAD $it") }
        assertTrue(bad.joinToString("\n"), bad.isEmpty())
    }
}
