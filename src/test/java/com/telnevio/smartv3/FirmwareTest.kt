package com.telnevio.smartv3

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.UpdatedDeviceList
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.sifli.siflidfu.SifliDFUService
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.device.CofitDeviceFragment
import com.telnevio.smartv3.ui.device.FirmwareUpgradeGActivity
import com.telnevio.smartv3.ui.device.UiRepairSmaActivity
import com.telnevio.smartv3.ui.device.GPSFirmwareRepairSmaActivity
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.telnevio.smartv3.ui.device.FirmwareUpgradeRSmaActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeSActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeSmaActivity
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.ui.device.item.FirmwareItem
import com.telnevio.smartv3.ui.device.item.LanguageUpdateItem
import com.telnevio.smartv3.ui.device.LanguageUpdateActivity2
import com.telnevio.smartv3.ui.device.UiRepairRActivity
import com.telnevio.smartv3.ui.me.CofitMeFragment
import com.telnevio.smartv3.network.BleExtraPackVersionFont
import com.telnevio.smartv3.network.BleExtraPackVersionLanguage
import com.telnevio.smartv3.network.BleExtraPackVersionUi
import com.telnevio.smartv3.ui.main.MainActivity
import com.telnevio.smartv3.ui.me.DeveloperActivity
import com.telnevio.smartv3.ui.me.DeveloperAssetFilesActivity
import com.telnevio.smartv3.ui.me.DeveloperFontRepairRSmaActivity
import com.telnevio.smartv3.ui.me.DeveloperFontRepairStartActivity
import com.telnevio.smartv3.ui.me.DeveloperOtaStartActivity
import com.telnevio.smartv3.ui.me.DeveloperUpgradeGActivity
import com.telnevio.smartv3.ui.me.DeveloperUpgradeNActivity
import com.telnevio.smartv3.ui.me.DeveloperUpgradeJSmaActivity
import com.telnevio.smartv3.ble.DfuService
import no.nordicsemi.android.dfu.DfuBaseService
import com.telnevio.smartv3.ui.me.DeveloperUpgradeSActivity
import com.telnevio.smartv3.ui.me.DeveloperUpgradeZActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Firmware upgrades and repairs: the device tab's route by platform and the developer menu's upgrade and font tools. */
@RunWith(RobolectricTestRunner::class)
class FirmwareTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInBackend.start()
        StandInWatch.reset()
        StandInBackend.withdrawFirmwares(StandInWatch.NAME)
        // The connector outlives a test too; a developer tool may leave binding off.
        BleConnector.setNeedBind(true)
        // The settings outlive a test in this JVM: the list of upgraded watches starts empty.
        AppPreferences.getSpUtils().remove(UpdatedDeviceList::class.java.name)
        // Nor has an OTA start screen stored a watch for the upgrade tools
        AppPreferences.getSpUtils().remove("TEST_MODE_OTA_DEVICE_ADDRESS")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The screens opened; closed after each test, so their receivers and settings of the connector are undone. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        BleConnector.closeConnection(true)
        BleCache.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and its delayed posts) until [done] holds or 20 s pass. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in watch on [platform] and binds it, as the add-device screen does. */
    private fun bindWatch(platform: String) {
        StandInWatch.platform = platform
        StandInWatch.start()
        BleConnector.Builder(app).build()
        // The app's BLE handlers, as the app's start registers them
        BleInitializer.init(app)
        val found = mutableListOf<BleDevice>()
        ScanFactory.newScanner().setCallback(object : BleListener {
            override fun onScanStateChanged(isScanning: Boolean) {}
            override fun onDeviceFound(result: BleDevice) { found += result }
            override fun onConnected() {}
        }).setScanning(true)
        BleConnector.setBleDevice(found[0]).connect(true)
        idle()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        idle()
        assertTrue(BleConnector.isAvailable())
    }

    /** The SiFli DFU service binds in this process, as on a phone. */
    private fun sifliService() = shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, SifliDFUService::class.java), Robolectric.setupService(SifliDFUService::class.java).onBind(null))

    /** A SiFli firmware zip of two images. */
    private fun firmwareZip(): ByteArray {
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            for (name in listOf("ctrl_packet.bin", "outcom_app.bin")) {
                out.putNextEntry(ZipEntry(name))
                out.write(ByteArray(9000) { (it * 3).toByte() })
                out.closeEntry()
            }
        }
        return zip.toByteArray()
    }

    @Suppress("DEPRECATION")
    private fun toastTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is android.widget.TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        ShadowToast.getLatestToast()?.view?.let { collect(it) }
        return texts
    }

    /**
     * Clicks the developer menu's entry [name] and opens the screen it starts; an upgrade tool opens through the OTA start
     * screen, whose search finds the watch and whose start opens the tool on it.
     */
    private fun <T : Activity> openTool(name: String, screen: Class<T>): T {
        val menu = Robolectric.buildActivity(DeveloperActivity::class.java).setup().get()
        val root = menu.findViewById<android.view.ViewGroup>(R.id.rootView)
        (0 until root.childCount).map { root.getChildAt(it) }.first { it is Button && it.text.toString().replace(" ", "") == name }.performClick()
        var started = shadowOf(menu).nextStartedActivity
        if (started.component!!.className == DeveloperOtaStartActivity::class.java.name) {
            val start = Robolectric.buildActivity(DeveloperOtaStartActivity::class.java, started).setup().also { screens += it }.get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            start.btStartOta.tap()
            started = shadowOf(start).nextStartedActivity
        }
        assertEquals(screen.name, started.component!!.className)
        return Robolectric.buildActivity(screen, started).setup().also { screens += it }.get()
    }

    /** Taps the device tab's firmware row and confirms the reminder; answers the upgrade screen it starts. */
    private fun upgradeFromDeviceTab(): Intent {
        RuntimeEnvironment.setQualifiers("w360dp-h780dp-xxhdpi")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        main.bottomNav.selectedItemId = R.id.item_bottom_device
        idle()
        val tab = main.mFragmentPagerAdapter.fragments.filterIsInstance<CofitDeviceFragment>().single()
        tab.dslAdapter.dataItems.filterIsInstance<FirmwareItem>().single().itemClick!!(tab.recyclerView)
        val popup = { shadowOf(app).latestPopupWindow }
        await { popup() is ConfirmDialog && popup()!!.isShowing }
        (popup() as ConfirmDialog).positiveView.tap()
        return shadowOf(main).nextStartedActivity
    }

    /** Whether the progress button's word reads, 4.5:1 or more, on the ground it draws at its two ends (track or fill). */
    private fun com.telnevio.smartv3.view.ProgressButton2.wordReads(): Boolean {
        val drawn = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).also { draw(android.graphics.Canvas(it)) }
        val word = (com.telnevio.smartv3.view.ProgressButton2::class.java.getDeclaredField("textPaint").apply { isAccessible = true }.get(this) as android.graphics.Paint).color
        return listOf(height / 2, width - height / 2).all { androidx.core.graphics.ColorUtils.calculateContrast(word, drawn.getPixel(it, height / 2)) >= 4.5 }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aSifliWatchsNewFirmwareFromTheDeviceTabGoesThroughTheSifliDfu() {
        bindWatch("SIFLI")
        sifliService()
        StandInBackend.addFirmware(StandInWatch.NAME, "2.0.0", "fw-2.0.0.zip", firmwareZip())
        val started = upgradeFromDeviceTab()
        assertEquals(FirmwareUpgradeSActivity::class.java.name, started.component!!.className)

        val upgrade = Robolectric.buildActivity(FirmwareUpgradeSActivity::class.java, started).setup().also { screens += it }.get()
        // Its button shows inside the screen, about as high as its word (15dp), and a finger's tap starts the upgrade
        val button = upgrade.progressButton.apply { settle() }
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val word = 15 * upgrade.resources.displayMetrics.density
        assertTrue("$button at ${at.toList()}", at[1] + button.height <= button.rootView.height && button.height >= word && button.height < 3 * word)
        button.tap()
        await { upgrade.isFinishing }
        assertEquals(listOf(app.getString(R.string.upgrade_successful)), toastTexts())
        assertEquals("2.0.0", BleCache.getString(BleKey.FIRMWARE_VERSION))
        // The progress the DFU reports halfway shows on the button: its word reads on the fill and on the track
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(upgrade).sendBroadcastSync(
            Intent(SifliDFUService.EXTRA_BROADCAST_PROGRESS).putExtra(SifliDFUService.EXTRA_DFU_PROGRESS, 50))
        assertEquals("50.00%", button.text)
        assertTrue(button.wordReads())
    }

    @Test
    fun theSifliUpgradeScreenLetsGoOfTheDfuServiceAsItClosesAfterTheServiceDropped() {
        sifliService()
        val upgrade = Robolectric.buildActivity(FirmwareUpgradeSActivity::class.java).setup()
        val connection = shadowOf(app).boundServiceConnections.single()
        // The service's process goes away while the screen is open
        connection.onServiceDisconnected(ComponentName(app, SifliDFUService::class.java))
        upgrade.pause().stop().destroy()
        assertTrue(connection in shadowOf(app).unboundServiceConnections)
    }

    @Test
    fun theServersUiPackAndGpsFirmwareAreStreamedToTheWatchFromTheDeviceTab() {
        bindWatch("Nordic")
        StandInBackend.addFirmware(StandInWatch.NAME, "2.1", "ui-pack-2.1.bin", ByteArray(3000) { (it % 13).toByte() }, pack = "uiPackVersion")
        StandInBackend.addFirmware(StandInWatch.NAME, "1.1", "gps-1.1.bin", ByteArray(3000) { (it % 7).toByte() }, pack = "gpsFirmwareVersion")
        val started = upgradeFromDeviceTab()
        assertEquals(FirmwareUpgradeSmaActivity::class.java.name, started.component!!.className)
        StandInWatch.received.clear()
        val upgrade = Robolectric.buildActivity(FirmwareUpgradeSmaActivity::class.java, started).setup().also { screens += it }.get()
        upgrade.onBottomClick(upgrade.tvTip)
        await { upgrade.isFinishing }
        assertTrue(StandInWatch.received.count { it.first == BleKey.UI_FILE } > 1)
        assertTrue(StandInWatch.received.count { it.first == BleKey.GPS_FIRMWARE_FILE } > 1)
    }

    @Test
    fun developerSifliUpgradeSendsTheStoredFirmwareAndRecordsTheWatch() {
        bindWatch("SIFLI")
        sifliService()
        val url = StandInBackend.putFile("/files/firmware/dev-2.1.zip", firmwareZip())
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name,
            Gson().toJson(FirmwareVersion(fileName = "dev-2.1.zip", version = "2.1", fileUrl = url)))
        // The service binds as the screen opens, and the check downloads and upgrades at once.
        val upgrade = openTool("UpgradeS", DeveloperUpgradeSActivity::class.java)
        await { upgrade.isFinishing }
        assertTrue(upgrade.isFinishing)
        val done = Gson().fromJson(AppPreferences.getSpUtils().getString(UpdatedDeviceList::class.java.name), UpdatedDeviceList::class.java)
        assertEquals(listOf(StandInWatch.ADDRESS), done.getDeviceAddresses())
    }

    @Test
    fun developerSifliUpgradeRefusesAFileThatIsNoZip() {
        bindWatch("SIFLI")
        sifliService()
        val url = StandInBackend.putFile("/files/firmware/dev-2.2.bin", ByteArray(100))
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name,
            Gson().toJson(FirmwareVersion(fileName = "dev-2.2.bin", version = "2.2", fileUrl = url)))
        val upgrade = openTool("UpgradeS", DeveloperUpgradeSActivity::class.java)
        await { toastTexts().isNotEmpty() }
        assertEquals(listOf("文件格式选择错误 请选择zip格式"), toastTexts())
        assertEquals(false, upgrade.isFinishing)
    }

    @Test
    fun developerBluetrumUpgradeSendsTheStoredFirmwareThroughItsOwnLink() {
        bindWatch(StandInWatch.platform)
        val url = StandInBackend.putFile("/files/firmware/earbuds-3.0.bin", ByteArray(5000) { it.toByte() })
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name,
            Gson().toJson(FirmwareVersion(fileName = "earbuds-3.0.bin", version = "3.0", fileUrl = url)))
        // The screen downloads as it opens, then the vendor link sends the file packet by packet.
        val upgrade = openTool("UpgradeZ", DeveloperUpgradeZActivity::class.java)
        await { upgrade.isFinishing }
        assertTrue(upgrade.isFinishing)
        val done = Gson().fromJson(AppPreferences.getSpUtils().getString(UpdatedDeviceList::class.java.name), UpdatedDeviceList::class.java)
        assertEquals(listOf(StandInWatch.ADDRESS), done.getDeviceAddresses())
    }

    @Test
    fun developerFontRepairSendsTheChosenAssetFontToTheWatchItFinds() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandInWatch.start()
        BleConnector.Builder(app).build()
        val tool = openTool("FontRepairStart", DeveloperFontRepairStartActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val list = tool.findViewById<ListView>(R.id.list_view)
        assertEquals(1, tool.mList.size)

        // A device tapped before a font is chosen: the code's message.
        list.performItemClick(list, 0, 0)
        assertEquals(listOf("Choose a file"), toastTexts())

        // The font is picked from the app's font assets.
        tool.findViewById<View>(R.id.choose_asset_file).performClick()
        val pick = shadowOf(tool).nextStartedActivityForResult
        shadowOf(tool).nextStartedActivity
        val assets = Robolectric.buildActivity(DeveloperAssetFilesActivity::class.java, pick.intent).setup().get()
        assertEquals(listOf("roboto_medium_numbers.ttf"), assets.mList)
        assets.mListAdapter.getView(0, null, assets.mListView).findViewById<View>(android.R.id.text1).performClick()
        shadowOf(tool).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(assets).resultIntent)

        StandInWatch.received.clear()
        list.performItemClick(list, 0, 0)
        await { shadowOf(tool).peekNextStartedActivity() != null }
        val started: Intent = shadowOf(tool).nextStartedActivity
        assertEquals("roboto_medium_numbers.ttf", started.getStringExtra("mArg0"))
        val repair = Robolectric.buildActivity(DeveloperFontRepairRSmaActivity::class.java, started).setup().get()
        await { repair.isFinishing }
        assertTrue(repair.isFinishing)
        assertTrue(StandInWatch.received.count { it.first == BleKey.FONT_FILE } > 1)
    }

    /** A Goodix firmware zip: its two images, or [images] of them. */
    private fun goodixZip(images: Int = 2): ByteArray {
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            for (i in 1..images) {
                out.putNextEntry(ZipEntry("app$i.bin"))
                out.write(ByteArray(20000) { (it * i).toByte() })
                out.closeEntry()
            }
        }
        return zip.toByteArray()
    }

    @Test
    fun aGoodixWatchsNewFirmwareFromTheDeviceTabIsSentInItsDfuMode() {
        bindWatch("Goodix")
        StandInBackend.addFirmware(StandInWatch.NAME, "2.5.0", "goodix-2.5.0.zip", goodixZip())
        val started = upgradeFromDeviceTab()
        assertEquals(FirmwareUpgradeGActivity::class.java.name, started.component!!.className)

        val upgrade = Robolectric.buildActivity(FirmwareUpgradeGActivity::class.java, started).setup().also { screens += it }.get()
        upgrade.onBottomClick(upgrade.tvTip)
        await { upgrade.isFinishing }
        assertTrue(upgrade.isFinishing)
        assertTrue(StandInWatch.received.contains(BleKey.OTA to BleKeyFlag.UPDATE))
    }

    @Test
    fun aGoodixFirmwareWithoutItsTwoImagesFailsBeforeTheWatchIsAsked() {
        bindWatch("Goodix")
        StandInBackend.addFirmware(StandInWatch.NAME, "2.5.1", "goodix-2.5.1.zip", goodixZip(images = 1))
        val upgrade = Robolectric.buildActivity(FirmwareUpgradeGActivity::class.java, upgradeFromDeviceTab()).setup().also { screens += it }.get()
        upgrade.onBottomClick(upgrade.tvTip)
        await { !upgrade.mStarted }
        assertEquals(app.getString(R.string.firmware_upgrading_failed), upgrade.progressButton.text)
        assertTrue(StandInWatch.received.none { it.first == BleKey.OTA })
    }

    @Test
    fun aRealtekWatchsNewFirmwareFromTheDeviceTabGoesThroughTheRealtekDfu() {
        StandInWatch.prototype = "R9" // a prototype that ProductManager upgrades over the Realtek DFU
        bindWatch("Realtek")
        StandInBackend.addFirmware(StandInWatch.NAME, "3.1.0", "realtek-3.1.0.bin", ByteArray(10000) { (it * 5).toByte() })
        val started = upgradeFromDeviceTab()
        assertEquals(FirmwareUpgradeRSmaActivity::class.java.name, started.component!!.className)

        val upgrade = Robolectric.buildActivity(FirmwareUpgradeRSmaActivity::class.java, started).setup().also { screens += it }.get()
        upgrade.onBottomClick(upgrade.tvTip)
        await { upgrade.isFinishing }
        assertTrue(upgrade.isFinishing)
        assertEquals("3.1.0", BleCache.getString(BleKey.FIRMWARE_VERSION))
    }

    @Test
    fun developerGoodixUpgradeSendsTheStoredFirmwareAndRecordsTheWatch() {
        bindWatch("Goodix")
        val url = StandInBackend.putFile("/files/firmware/goodix-dev.zip", goodixZip())
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name,
            Gson().toJson(FirmwareVersion(fileName = "goodix-dev.zip", version = "2.1", fileUrl = url)))
        // The screen downloads as it opens, asks the watch into its DFU mode and sends both images.
        val upgrade = openTool("UpgradeG", DeveloperUpgradeGActivity::class.java)
        await { upgrade.isFinishing }
        assertTrue(upgrade.isFinishing)
        val done = Gson().fromJson(AppPreferences.getSpUtils().getString(UpdatedDeviceList::class.java.name), UpdatedDeviceList::class.java)
        assertEquals(listOf(StandInWatch.ADDRESS), done.getDeviceAddresses())
    }

    @Test
    fun developerNordicUpgradeHandsTheDownloadedZipToTheDfuServiceForTheWatchInItsDfuMode() {
        bindWatch("Nordic")
        val url = StandInBackend.putFile("/files/firmware/nordic-dev.zip", firmwareZip())
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name,
            Gson().toJson(FirmwareVersion(fileName = "nordic-dev.zip", version = "2.1", fileUrl = url)))
        // The screen downloads as it opens, asks the watch into its DFU mode and looks for it there.
        openTool("UpgradeN", DeveloperUpgradeNActivity::class.java)
        var dfu: Intent? = null
        await {
            dfu = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == DfuService::class.java.name }
            dfu != null
        }
        assertEquals(StandInWatch.DFU_ADDRESS, dfu!!.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        assertEquals(firmwareZip().size.toLong(), java.io.File(dfu!!.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)!!).length())
    }

    @Test
    fun developerJieLiUpgradeSendsTheStoredFirmwareAndRecordsTheWatch() {
        bindWatch("JL")
        val url = StandInBackend.putFile("/files/firmware/jl-dev.ufw", ByteArray(30000) { (it * 5).toByte() })
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name,
            Gson().toJson(FirmwareVersion(fileName = "jl-dev.ufw", version = "2.1", fileUrl = url)))
        // The screen downloads as it opens and sends the file through the JieLi OTA.
        val upgrade = openTool("UpgradeJSma", DeveloperUpgradeJSmaActivity::class.java)
        await { upgrade.isFinishing }
        assertTrue(upgrade.isFinishing)
        val done = Gson().fromJson(AppPreferences.getSpUtils().getString(UpdatedDeviceList::class.java.name), UpdatedDeviceList::class.java)
        assertEquals(listOf(StandInWatch.ADDRESS), done.getDeviceAddresses())
    }

    /** A language pack the server lists for the stand-in watch: [code]'s language at [version], its file at [path]. */
    private fun publishLanguage(code: Int, version: String, path: String = "/files/pack/lang-$code-$version.bin") {
        StandInBackend.publish(BleExtraPackVersionLanguage.URL, mapOf("bleName" to StandInWatch.NAME, "type" to code,
            "version" to version, "fileName" to "lang-$code-$version.bin", "fileUrl" to StandInBackend.baseUrl + path))
    }

    /** Taps the device tab's language row and opens the language screen it starts, its rows bound. */
    private fun openLanguages(rows: Int): LanguageUpdateActivity2 {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        main.bottomNav.selectedItemId = R.id.item_bottom_device
        idle()
        val tab = main.mFragmentPagerAdapter.fragments.filterIsInstance<CofitDeviceFragment>().single()
        tab.dslAdapter.dataItems.filterIsInstance<LanguageUpdateItem>().single().itemClick!!(tab.recyclerView)
        val screen = Robolectric.buildActivity(LanguageUpdateActivity2::class.java, shadowOf(main).nextStartedActivity)
            .setup().also { screens += it }.get()
        await { screen.dslAdapter.itemCount == rows }
        return screen
    }

    /** Lays [list] out on a tall screen, so that all its rows are bound. */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    private fun LanguageUpdateActivity2.row(index: Int): View {
        layOut(recyclerView)
        return recyclerView.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun aNewerLanguagePackFromTheDeviceTabIsDownloadedAndInstalledOnTheWatch() {
        bindWatch("Nordic")
        StandInWatch.languages.putAll(mapOf(1 to "1.0.1", 2 to "1.0.1"))
        StandInBackend.putFile("/files/pack/lang-2-1.0.2.bin", "1.0.2\nDeutsch".toByteArray())
        publishLanguage(1, "1.0.1")
        publishLanguage(2, "1.0.2")
        val screen = openLanguages(rows = 2)
        // English is as new as the server's; German has a newer pack.
        assertEquals(false, screen.row(0).findViewById<View>(R.id.tv_btn).isEnabled)
        val update = screen.row(1).findViewById<View>(R.id.tv_btn)
        assertTrue(update.isEnabled)

        update.performClick()
        await { toastTexts().isNotEmpty() }
        assertEquals(listOf(app.getString(R.string.language_update2__action_update_end_tip1, "1")), toastTexts())
        assertEquals("1.0.2", StandInWatch.languages[2])
        // The list is read again: the pack shows installed.
        await { runCatching { !screen.row(1).findViewById<View>(R.id.tv_btn).isEnabled }.getOrDefault(false) }
        assertEquals(app.getString(R.string.language_update2__btn_installed), screen.row(1).findViewById<android.widget.TextView>(R.id.tv_btn).text)
    }

    @Test
    fun aLanguagePackThatCantBeDownloadedIsCountedAsFailedAndTheWatchKeepsItsOwn() {
        bindWatch("Nordic")
        StandInWatch.languages.putAll(mapOf(1 to "1.0.1", 3 to "1.0.1"))
        // The server lists a pack whose file it doesn't have (what a test publishes stays for the others).
        publishLanguage(3, "1.0.3")
        val screen = openLanguages(rows = 2)
        ShadowToast.reset()
        screen.row(1).findViewById<View>(R.id.tv_btn).performClick()
        await { toastTexts().isNotEmpty() }
        assertEquals(listOf(app.getString(R.string.language_update2__action_update_end_tip2, "1", "0")), toastTexts())
        assertEquals("1.0.1", StandInWatch.languages[3])
        assertTrue(StandInWatch.received.none { it.first == BleKey.LANGUAGE_FILE })
    }

    @Test
    fun languagesAddedFromTheServersListMustFitTheWatchsSlots() {
        bindWatch("Nordic")
        StandInWatch.languageSlots = 2
        StandInWatch.languages[1] = "1.0.1"
        StandInBackend.putFile("/files/pack/lang-5-1.0.0.bin", "1.0.0\nItaliano".toByteArray())
        publishLanguage(1, "1.0.1")
        publishLanguage(5, "1.0.0")
        publishLanguage(6, "1.0.0")
        val screen = openLanguages(rows = 1)
        screen.findViewById<View>(R.id.abh_title_right).performClick()
        fun row(title: String): View? = (0 until screen.dslAdapter.itemCount).map { screen.row(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(R.id.tv_title1).text == title }
        await { row("日本語") != null }

        // Italian and Japanese beside English make three, one more than the watch holds: the code's message.
        row("Italiano")!!.performClick()
        row("日本語")!!.performClick()
        ShadowToast.reset()
        screen.findViewById<View>(R.id.btn_bottom).performClick()
        assertEquals(listOf(app.getString(R.string.language_update2__tip_language_quantity_overflow)), toastTexts())

        row("日本語")!!.performClick()
        screen.findViewById<View>(R.id.btn_bottom).performClick()
        await { StandInWatch.languages.containsKey(5) }
        assertEquals(mapOf(1 to "1.0.1", 5 to "1.0.0"), StandInWatch.languages.toMap())
    }

    @Test
    fun aWatchLanguageIsDeletedOnceConfirmedButNotTheOneInUse() {
        bindWatch("Nordic")
        StandInWatch.languages.putAll(mapOf(1 to "1.0.1", 7 to "1.0.0"))
        val screen = openLanguages(rows = 2)
        screen.row(0).findViewById<View>(R.id.bt_delete_language).performClick()
        assertEquals(listOf(app.getString(R.string.language_update2__tip_delete_device_enable)), toastTexts())

        screen.row(1).findViewById<View>(R.id.bt_delete_language).performClick()
        (shadowOf(app).latestPopupWindow as ConfirmDialog).positiveView.tap()
        await { !StandInWatch.languages.containsKey(7) }
        assertEquals(mapOf(1 to "1.0.1"), StandInWatch.languages.toMap())
    }

    /** The Me tab's repair rows, bound. */
    private fun meTab(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        main.bottomNav.selectedItemId = R.id.item_bottom_me
        idle()
        val tab = main.mFragmentPagerAdapter.fragments.filterIsInstance<CofitMeFragment>().single()
        layOut(tab.recyclerView)
        return main to tab.recyclerView
    }

    @Test
    fun theMeTabsFontRepairStreamsTheFontToAWatchThatTakesItOverBluetooth() {
        StandInWatch.prototype = "R10"
        bindWatch("Nordic")
        StandInBackend.publish(BleExtraPackVersionFont.URL, mapOf("bleName" to StandInWatch.NAME, "type" to 1, "version" to "1.0"))
        val (main, rows) = meTab()
        assertEquals(View.VISIBLE, rows.findViewById<View>(R.id.btFont).visibility)
        rows.findViewById<View>(R.id.btFont).performClick()
        await { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DeveloperFontRepairRSmaActivity::class.java.name, started.component!!.className)
        val repair = Robolectric.buildActivity(DeveloperFontRepairRSmaActivity::class.java, started).setup().also { screens += it }.get()
        await { repair.isFinishing }
        assertTrue(StandInWatch.received.count { it.first == BleKey.FONT_FILE } > 1)
    }

    @Test
    fun theMeTabsUiRepairOfANordicWatchStreamsTheServersUiPackOverBluetooth() {
        bindWatch("Nordic")
        val (main, rows) = meTab()
        val url = StandInBackend.putFile("/files/pack/ui-2.1.bin", ByteArray(3000) { (it % 13).toByte() })
        StandInBackend.publish(BleExtraPackVersionUi.URL, mapOf("bleName" to StandInWatch.NAME, "version" to "2.1",
            "fileName" to "ui-2.1.bin", "fileUrl" to url, "fileSize" to 3000))
        rows.findViewById<View>(R.id.btUiRepair).performClick()
        await { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(UiRepairSmaActivity::class.java.name, started.component!!.className)
        StandInWatch.received.clear()
        val repair = Robolectric.buildActivity(UiRepairSmaActivity::class.java, started).setup().also { screens += it }.get()
        await { repair.isFinishing }
        assertTrue(StandInWatch.received.count { it.first == BleKey.UI_FILE } > 1)
        assertEquals(listOf(app.getString(R.string.repair_successful)), toastTexts())
    }

    @Test
    fun theMeTabsUiRepairOfARealtekWatchSendsTheServersUiPackThroughItsDfu() {
        bindWatch("Realtek")
        val (main, rows) = meTab()
        // No UI package on the server yet: the code's message.
        rows.findViewById<View>(R.id.btUiRepair).performClick()
        await { toastTexts().isNotEmpty() }
        assertEquals(listOf(app.getString(R.string.not_found_repair_version)), toastTexts())

        val url = StandInBackend.putFile("/files/pack/ui-2.0.bin", ByteArray(10000) { it.toByte() })
        StandInBackend.publish(BleExtraPackVersionUi.URL, mapOf("bleName" to StandInWatch.NAME, "version" to "2.0",
            "fileName" to "ui-2.0.bin", "fileUrl" to url, "fileSize" to 10000))
        rows.findViewById<View>(R.id.btUiRepair).performClick()
        await { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(UiRepairRActivity::class.java.name, started.component!!.className)
        val repair = Robolectric.buildActivity(UiRepairRActivity::class.java, started).setup().also { screens += it }.get()
        assertEquals("2.0", repair.tvName.text.toString())
        await { repair.isFinishing }
        assertEquals(listOf(app.getString(R.string.repair_successful)), toastTexts())
    }

    @Test
    fun theGpsRepairOffersARetryWhenTheWatchDoesNotAnswerItsFile() {
        bindWatch("Nordic")
        // The AGPS file as its download leaves it
        java.io.File(PathUtils2.dir(PathType.GPS), "agps").writeBytes(ByteArray(3000) { it.toByte() })
        val repair = Robolectric.buildActivity(GPSFirmwareRepairSmaActivity::class.java).setup().also { screens += it }.get()
        val device = android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(StandInWatch.ADDRESS)
        fun gatt() = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBluetoothGatt>(shadowOf(device).bluetoothGatts.last())
        // The watch drops out and comes back; then it takes the file but no longer answers
        gatt().notifyDisconnection(StandInWatch.ADDRESS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        await { BleConnector.isAvailable() }
        gatt().setGattCallback(object : android.bluetooth.BluetoothGattCallback() {})
        repair.tvTip.tap()
        val failed = com.android.mltcode.paycertificationapi.UpgradeTips.failedText()
        await { repair.tvTip.text.toString() == failed }
        assertEquals(failed, repair.tvTip.text.toString())
        repair.onBackPressedDispatcher.onBackPressed()
        assertTrue(repair.isFinishing)
    }

    @Test
    fun theGpsRepairSendsItsFileOnARetryOnceTheWatchThatWasAwayIsBack() {
        bindWatch("Nordic")
        // The AGPS file as its download leaves it
        java.io.File(PathUtils2.dir(PathType.GPS), "agps").writeBytes(ByteArray(3000) { it.toByte() })
        val repair = Robolectric.buildActivity(GPSFirmwareRepairSmaActivity::class.java).setup().also { screens += it }.get()
        val device = android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(StandInWatch.ADDRESS)
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBluetoothGatt>(shadowOf(device).bluetoothGatts.last())
            .notifyDisconnection(StandInWatch.ADDRESS)
        idle()
        // A tap while the watch is away; once it is back, a second tap sends the file
        repair.tvTip.tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        await { BleConnector.isAvailable() }
        StandInWatch.received.clear()
        repair.tvTip.tap()
        await { repair.isFinishing }
        assertTrue(StandInWatch.received.any { it.first == BleKey.AGPS_FILE })
    }

    @Test
    fun developerJieLiRepairWaitsForItsFirmwareThoughAnotherPackIsDownloadedFirst() {
        bindWatch("JL")
        // The firmware's server answers only when let; a newer UI pack is there at once
        val firmware = ByteArray(30000) { (it * 5).toByte() }
        val server = java.net.ServerSocket(0)
        val let = java.util.concurrent.CountDownLatch(1)
        Thread {
            server.accept().use { client ->
                let.await()
                client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${firmware.size}\r\nConnection: close\r\n\r\n".toByteArray() + firmware)
            }
        }.start()
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name, Gson().toJson(
            FirmwareVersion(fileName = "jl-repair.ufw", version = "2.1", fileUrl = "http://127.0.0.1:${server.localPort}/jl-repair.ufw")))
        val ui = StandInBackend.putFile("/files/pack/jl-repair-ui.bin", ByteArray(100))
        AppPreferences.getSpUtils().put(com.telnevio.smartv3.model.ExtraPackVersions::class.java.name, Gson().toJson(
            com.telnevio.smartv3.model.ExtraPackVersions(uiPackVersion = FirmwareVersion(fileName = "jl-repair-ui.bin", version = "1.0.9", fileUrl = ui))))
        AppPreferences.getSpUtils().put("TEST_MODE_OTA_DEVICE_ADDRESS", StandInWatch.ADDRESS)
        // Opened in its repair mode, the screen downloads as it opens
        val upgrade = Robolectric.buildActivity(DeveloperUpgradeJSmaActivity::class.java,
            Intent(app, DeveloperUpgradeJSmaActivity::class.java).putExtra("mArg1", 1)).setup().also { screens += it }.get()
        val uiFile = java.io.File(PathUtils2.getDirPath(PathType.DOWNLOAD), "jl-repair-ui.bin")
        await { uiFile.length() == 100L }
        Thread.sleep(300)
        idle()
        assertEquals("", upgrade.tvStep.text.toString())
        let.countDown()
        await { upgrade.isFinishing }
        assertTrue(upgrade.isFinishing)
        server.close()
    }

    @Test
    fun developerJieLiUpgradeTriesNoMoreOnceItsScreenIsGone() {
        bindWatch("JL")
        // The firmware the server hands out is empty, so the JieLi OTA fails and a retry is due
        val url = StandInBackend.putFile("/files/firmware/jl-empty.ufw", ByteArray(0))
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name,
            Gson().toJson(FirmwareVersion(fileName = "jl-empty.ufw", version = "2.1", fileUrl = url)))
        AppPreferences.getSpUtils().remove(com.telnevio.smartv3.model.ExtraPackVersions::class.java.name)
        AppPreferences.getSpUtils().put("TEST_MODE_OTA_DEVICE_ADDRESS", StandInWatch.ADDRESS)
        val screen = Robolectric.buildActivity(DeveloperUpgradeJSmaActivity::class.java).setup().also { screens += it }
        AppPreferences.getSpUtils().remove(FirmwareVersion::class.java.name)
        await { toastTexts().isNotEmpty() }
        // The screen closes before the retry: no OTA is opened again, to fail and tell so once more
        screen.pause().stop().destroy()
        ShadowToast.reset()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        assertEquals(listOf<String>(), toastTexts())
    }

    @Test
    fun theGpsRepairDownloadsItsFirmwareAgainWhenTheTipIsTappedAfterTheDownloadFailed() {
        bindWatch("Nordic")
        // The firmware's server first answers that it has no such file, then hands it out
        val firmware = ByteArray(3000) { (it % 7).toByte() }
        val server = java.net.ServerSocket(0)
        val let = java.util.concurrent.CountDownLatch(1)
        Thread {
            server.accept().use { client ->
                client.getInputStream().read(ByteArray(4096))
                let.await()
                client.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            }
            server.accept().use { client ->
                client.getInputStream().read(ByteArray(4096))
                client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${firmware.size}\r\nConnection: close\r\n\r\n".toByteArray() + firmware)
            }
        }.start()
        AppPreferences.getSpUtils().put(com.telnevio.smartv3.model.ExtraPackVersions::class.java.name, Gson().toJson(
            com.telnevio.smartv3.model.ExtraPackVersions(gpsFirmwareVersion = FirmwareVersion(fileName = "gps-retry-1.2.bin",
                version = "1.2", fileUrl = "http://127.0.0.1:${server.localPort}/gps-retry-1.2.bin"))))
        val repair = Robolectric.buildActivity(GPSFirmwareRepairSmaActivity::class.java).setup().also { screens += it }.get()
        AppPreferences.getSpUtils().remove(com.telnevio.smartv3.model.ExtraPackVersions::class.java.name)
        repair.window.decorView.settle()
        let.countDown()
        await { !repair.mStarted }
        repair.tvTip.tap()
        val file = java.io.File(PathUtils2.dir(PathType.GPS), "gps-retry-1.2.bin")
        await { file.length() == 3000L }
        assertEquals(3000L, file.length())
        server.close()
    }
}
