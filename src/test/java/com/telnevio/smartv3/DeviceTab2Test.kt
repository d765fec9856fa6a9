package com.telnevio.smartv3

import com.telnevio.smartv3.ui.device.GameCalibrationActivity
import com.telnevio.smartv3.ui.device.GameMemberActivity
import com.telnevio.smartv3.ui.device.item.GameStoreItem

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.device.AlipaySetActivity
import com.telnevio.smartv3.ui.device.EarphoneKeySettingsActivity
import com.telnevio.smartv3.view.AbhSettingsItem
import com.valrevia.smable3.entity.BleEarphoneKey
import com.android.mltcode.paycertificationapi.SingleChoicePopup
import com.telnevio.smartv3.ui.device.CofitDeviceFragment
import com.telnevio.smartv3.ui.device.FirmwareUpgradeSmaActivity
import com.telnevio.smartv3.ui.device.VoiceSetActivity
import com.telnevio.smartv3.ui.device.dial.DialOnlineV2Fragment
import com.telnevio.smartv3.ui.device.dial.DialPickerPopup
import com.telnevio.smartv3.ui.device.item.AlipaySetItem
import com.telnevio.smartv3.ui.device.item.DialItem
import com.telnevio.smartv3.ui.device.watchface.WatchFaceActivity
import com.telnevio.smartv3.model.DeviceConfigInfo
import com.telnevio.smartv3.view.ProgressButton
import com.telnevio.smartv3.ui.device.item.FirmwareItem
import com.telnevio.smartv3.ui.device.item.VoiceSetItem
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleAlipaySettings
import com.telnevio.smartv3.ui.login.LoginActivity
import com.telnevio.smartv3.ui.main.MainActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import android.widget.CheckBox
import com.telnevio.smartv3.ble.ProductManager
import com.telnevio.smartv3.otherdevice.charge.ChargeMainActivity
import com.telnevio.smartv3.otherdevice.charge.SoundEffectsSampleActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.telnevio.smartv3.pop.MessageListV2Popup
import com.telnevio.smartv3.ui.device.OfflineMapsActivity
import android.widget.EditText
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.ui.device.guide.HykyGuideActivity
import com.telnevio.smartv3.ui.device.guide.PhoneBindGuideFragment
import com.telnevio.smartv3.ui.device.guide.SetPasswordGuideFragment
import android.widget.TextView
import com.android.mltcode.paycertificationapi.EqCacheUtil
import com.telnevio.smartv3.otherdevice.charge.SoundEffectsActivity
import com.telnevio.smartv3.otherdevice.jl.ui.EqModeDialog
import com.valrevia.smable3.entity.BleEarphoneSoundEffectsSettings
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.brinomex.baseble.data.BleReadable
import com.telnevio.smartv3.network.AppStoreFileListSearch
import com.telnevio.smartv3.ui.device.AppStoreActivity
import com.telnevio.smartv3.ui.device.ResourceRenewalActivity
import com.telnevio.smartv3.ui.device.model.ResourceRenewal
import com.valrevia.smable3.entity.BleAppInfo
import com.valrevia.smable3.entity.BleOptionalMapAuthInfo

/** The device tab's second part: firmware, wallet, watch faces ... against the stand-in watch and backend. */
@RunWith(RobolectricTestRunner::class)
class DeviceTab2Test {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInBackend.start()
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(app).build()
    }

    @After
    fun tearDown() {
        BleConnector.closeConnection(true)
        BleCache.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and its delayed posts) until [done] holds or 20 s pass. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    private fun bindWatch() {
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
        BleConnector.sendData(BleKey.FIRMWARE_VERSION, BleKeyFlag.READ)
        idle()
        assertTrue(BleConnector.isAvailable())
    }

    /** The device tab of the main screen, laid out. */
    private fun deviceTab(): Pair<MainActivity, CofitDeviceFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bottomNav.selectedItemId = R.id.item_bottom_device
        idle()
        val tab = main.mFragmentPagerAdapter.fragments.filterIsInstance<CofitDeviceFragment>().single()
        return main to tab
    }

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
    }

    private fun latestPopup() = shadowOf(app).latestPopupWindow

    /** Signs in through the login screen, as a user does. */
    private fun signIn(userName: String, password: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(userName)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.btn_login).performClick()
        await { login.isFinishing }
    }

    /** The texts of the toast shown last (the code's toasts carry their own view). */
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

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun newFirmwareFromTheServerIsStreamedToTheWatchWithItsProgress() {
        // The app's BLE handlers, as the app's start registers them: the session reads the battery
        BleInitializer.init(app)
        bindWatch()
        val firmware = ByteArray(5000) { (it * 7).toByte() }
        StandInBackend.addFirmware(StandInWatch.NAME, "1.3.0", "fw-1.3.0.bin", firmware)
        val (main, tab) = deviceTab()
        tab.dslAdapter.dataItems.filterIsInstance<FirmwareItem>().single().itemClick!!(tab.recyclerView)
        await { latestPopup() is ConfirmDialog && latestPopup()!!.isShowing }
        (latestPopup() as ConfirmDialog).positiveView.tap()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FirmwareUpgradeSmaActivity::class.java.name, started.component!!.className)

        StandInWatch.received.clear()
        val upgrade = Robolectric.buildActivity(FirmwareUpgradeSmaActivity::class.java, started).setup().get()
        upgrade.findViewById<View>(R.id.btn_bottom).tap()
        await { upgrade.isFinishing }
        assertTrue(upgrade.isFinishing)
        assertTrue(StandInWatch.received.count { it.first == BleKey.OTA_FILE } > 1)
        assertEquals(listOf(app.getString(R.string.support_dual_backup_upgrade_successful)), toastTexts())
        assertEquals("1.3.0", BleCache.getString(BleKey.FIRMWARE_VERSION))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aFirmwareCheckOnALowBatteryShowsTheCodesTip() {
        BleInitializer.init(app)
        StandInWatch.power = 15
        bindWatch()
        StandInBackend.addFirmware(StandInWatch.NAME, "1.3.0", "fw-1.3.0.bin", ByteArray(100))
        val (main, tab) = deviceTab()
        tab.dslAdapter.dataItems.filterIsInstance<FirmwareItem>().single().itemClick!!(tab.recyclerView)
        await { latestPopup() is ConfirmDialog && latestPopup()!!.isShowing }
        (latestPopup() as ConfirmDialog).positiveView.tap()
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals(listOf(app.getString(R.string.firmware_upgrade_tip_toast)), toastTexts())
    }

    @Test
    fun voiceRowWritesThePayAddressFromTheServerToTheWatch() {
        bindWatch()
        val (main, tab) = deviceTab()
        tab.dslAdapter.dataItems.filterIsInstance<VoiceSetItem>().single().itemClick!!(tab.recyclerView)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(VoiceSetActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(VoiceSetActivity::class.java, started).setup().get()
        StandInWatch.received.clear()
        screen.findViewById<View>(R.id.btn_active).performClick()
        await { StandInWatch.received.contains(BleKey.ALIPAY_SET to BleKeyFlag.UPDATE) }
        assertTrue(StandInWatch.received.contains(BleKey.ALIPAY_SET to BleKeyFlag.UPDATE))
        // The watch keeps the address: a read gives it back
        var read: BleAlipaySettings? = null
        BleConnector.addHandleCallback(object : BleHandleCallback {
            override fun onReadAlipaySettings(settings: BleAlipaySettings) { read = settings }
        })
        BleConnector.sendData(BleKey.ALIPAY_SET, BleKeyFlag.READ)
        idle()
        assertEquals(6, read!!.mAddress.size)
        assertTrue(read!!.mAddress.any { it.toInt() != 0 })
    }

    @Test
    fun walletActivationWithoutThePaymentServiceShowsTheAgentsError() {
        bindWatch()
        val (main, tab) = deviceTab()
        tab.dslAdapter.dataItems.filterIsInstance<AlipaySetItem>().single().itemClick!!(tab.recyclerView)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(AlipaySetActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(AlipaySetActivity::class.java, started).setup().get()
        screen.findViewById<View>(R.id.btn_active).performClick()
        await { ShadowToast.getLatestToast() != null }
        assertTrue(StandInWatch.received.contains(BleKey.ALIPAY_SET to BleKeyFlag.READ))
        assertEquals(listOf("Fgs check error, code = -1, msg = Payment service not available"), toastTexts())
    }

    @Test
    fun aWatchFaceFromTheMarketIsDownloadedAndInstalledOnTheWatch() {
        bindWatch()
        // A watch that keeps one face (no slots to pick), whose faces come from the server
        BleCache.mDeviceInfo!!.mSupportWatchFaceId = 0
        AppPreferences.getSpUtils().put(DeviceConfigInfo::class.java.name, com.google.gson.Gson().toJson(DeviceConfigInfo(supWf = "true")))
        val face = ByteArray(4000) { (it % 251).toByte() }
        val id = StandInBackend.addWatchFace(StandInWatch.NAME, "Ocean", face)
        val (main, tab) = deviceTab()
        tab.dslAdapter.dataItems.filterIsInstance<DialItem>().single().itemClick!!(tab.recyclerView)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WatchFaceActivity::class.java.name, started.component!!.className)

        val market = Robolectric.buildActivity(WatchFaceActivity::class.java, started).setup().get()
        val page = market.mFragmentPagerAdapter.fragments[0] as DialOnlineV2Fragment
        await { page.mList.any { it.id == id.toInt() } }
        val position = page.mList.indexOfFirst { it.id == id.toInt() }
        assertTrue(position >= 0)
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        page.recyclerView.layout(0, 0, 1080, 2000)
        StandInWatch.received.clear()
        page.recyclerView.getChildAt(position).findViewById<ProgressButton>(R.id.pb).performClick()
        await { AppPreferences.getPrefs().getInt("syncId", 0) == id.toInt() }
        assertEquals(id.toInt(), AppPreferences.getPrefs().getInt("syncId", 0))
        assertTrue(StandInWatch.received.count { it.first == BleKey.WATCH_FACE } > 1)
        assertEquals(false, page.isSync())
    }

    @Test
    fun aWatchFaceListOpenedAgainShowsEachFaceOnce() {
        bindWatch()
        BleCache.mDeviceInfo!!.mSupportWatchFaceId = 0
        AppPreferences.getSpUtils().put(DeviceConfigInfo::class.java.name, com.google.gson.Gson().toJson(DeviceConfigInfo(supWf = "true")))
        val ocean = StandInBackend.addWatchFace(StandInWatch.NAME, "Ocean", ByteArray(100)).toInt()
        val (main, tab) = deviceTab()
        tab.dslAdapter.dataItems.filterIsInstance<DialItem>().single().itemClick!!(tab.recyclerView)
        val started = shadowOf(main).nextStartedActivity
        fun page() = Robolectric.buildActivity(WatchFaceActivity::class.java, started).setup().get().mFragmentPagerAdapter.fragments[0] as DialOnlineV2Fragment
        val first = page()
        await { first.mList.any { it.id == ocean } }
        // Opened again: the list kept from the first opening shows at once, then the server's, which has one face more
        val forest = StandInBackend.addWatchFace(StandInWatch.NAME, "Forest", ByteArray(100)).toInt()
        val again = page()
        await { again.mList.any { it.id == forest } }
        val ids = again.mList.map { it.id }
        assertTrue(ocean in ids)
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun aWatchFaceFromTheMarketGoesIntoTheSlotPickedOfTheWatchsFaces() {
        bindWatch()
        BleCache.mDeviceInfo!!.mSupportWatchFaceId = 1
        AppPreferences.getSpUtils().put(DeviceConfigInfo::class.java.name, com.google.gson.Gson().toJson(DeviceConfigInfo(supWf = "true")))
        val id = StandInBackend.addWatchFace(StandInWatch.NAME, "Ocean", ByteArray(4000) { (it % 251).toByte() }).toInt()
        val (main, tab) = deviceTab()
        tab.dslAdapter.dataItems.filterIsInstance<DialItem>().single().itemClick!!(tab.recyclerView)
        val market = Robolectric.buildActivity(WatchFaceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val page = market.mFragmentPagerAdapter.fragments[0] as DialOnlineV2Fragment
        await { page.mList.any { it.id == id } }
        page.recyclerView.laidOut()
        page.recyclerView.getChildAt(page.mList.indexOfFirst { it.id == id }).findViewById<ProgressButton>(R.id.pb).performClick()
        val slots = (latestPopup() as DialPickerPopup).recyclerView.laidOut()
        assertEquals(StandInWatch.SLOTS, slots.adapter!!.itemCount)
        slots.getChildAt(1).findViewById<View>(R.id.iv).performClick()
        await { StandInWatch.watchFaces[1] == id }
        assertEquals(listOf(0, id, 0, 0), StandInWatch.watchFaces)
    }

    @Test
    fun aWatchFaceSyncWhileTheWatchIsAwayShowsTheCodesTipAndSendsNothing() {
        bindWatch()
        BleCache.mDeviceInfo!!.mSupportWatchFaceId = 0
        AppPreferences.getSpUtils().put(DeviceConfigInfo::class.java.name, com.google.gson.Gson().toJson(DeviceConfigInfo(supWf = "true")))
        val (main, tab) = deviceTab()
        tab.dslAdapter.dataItems.filterIsInstance<DialItem>().single().itemClick!!(tab.recyclerView)
        val market = Robolectric.buildActivity(WatchFaceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val page = market.mFragmentPagerAdapter.fragments[0] as DialOnlineV2Fragment
        await { page.mList.isNotEmpty() }
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        page.recyclerView.layout(0, 0, 1080, 2000)
        BleConnector.closeConnection(true)
        idle()
        StandInWatch.received.clear()
        page.recyclerView.getChildAt(0).findViewById<ProgressButton>(R.id.pb).performClick()
        idle()
        assertEquals(listOf(app.getString(R.string.not_connected)), toastTexts())
        assertEquals(false, page.isSync())
        assertTrue(StandInWatch.received.isEmpty())
    }

    @Test
    fun anEarbudKeyChosenInItsListIsWrittenToTheEarbuds() {
        bindWatch()
        // Earbuds with key set 2 whose left single click plays or pauses
        BleConnector.sendObject(BleKey.EARPHONE_KEY, BleKeyFlag.UPDATE, BleEarphoneKey(mType = 2, mLeftClick = 3))
        idle()
        val screen = Robolectric.buildActivity(EarphoneKeySettingsActivity::class.java).setup().get()
        val leftClick = screen.findViewById<AbhSettingsItem>(R.id.item_left_click)
        await { leftClick.mLeftText == app.getString(R.string.earphone_key_play_pause) }
        assertEquals(app.getString(R.string.earphone_key_play_pause), leftClick.mLeftText)

        screen.findViewById<View>(R.id.item_left_double_click).performClick()
        val popup = latestPopup() as SingleChoicePopup
        val views = mutableListOf<View>()
        fun collect(v: View) {
            views += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(popup.contentView)
        // Position 9 of set 2 turns translation on (code 10)
        views.filterIsInstance<android.widget.RadioButton>()[9].performClick()
        views.filterIsInstance<android.widget.Button>().single { it.text == app.getString(R.string.confirm) }.performClick()
        await { StandInWatch.received.count { it == (BleKey.EARPHONE_KEY to BleKeyFlag.UPDATE) } > 1 }
        assertEquals(app.getString(R.string.earphone_key_turn_on_translation),
            screen.findViewById<AbhSettingsItem>(R.id.item_left_double_click).mLeftText)
        var read: BleEarphoneKey? = null
        BleConnector.addHandleCallback(object : BleHandleCallback {
            override fun onReadEarphoneKey(key: BleEarphoneKey) { read = key }
        })
        BleConnector.sendData(BleKey.EARPHONE_KEY, BleKeyFlag.READ)
        idle()
        assertEquals(BleEarphoneKey(mType = 2, mLeftClick = 3, mLeftDoubleClick = 10), read)
    }

    @Test
    fun earbudsWithAChargingCaseOpenTheirOwnMainScreenWithTheCasesBattery() {
        bindWatch()
        BleCache.mDeviceInfo!!.mPrototype = "X3"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ProductManager.toOtherDeviceActivity(main)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ChargeMainActivity::class.java.name, started.component!!.className)
        assertTrue(main.isFinishing)
        val screen = Robolectric.buildActivity(ChargeMainActivity::class.java, started).setup().get()
        await { screen.binding.tvPower.text.toString() == "${StandInWatch.power}%" }
        assertEquals("${StandInWatch.power}%", screen.binding.tvPower.text.toString())
        assertEquals(StandInWatch.power, screen.binding.pbPower.progress)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anEqualizerModeTappedIsKeptByTheEarbuds() {
        bindWatch()
        val screen = Robolectric.buildActivity(SoundEffectsSampleActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.ll_eq_jazz).tap()
        assertTrue(screen.findViewById<CheckBox>(R.id.cb_eq_jazz).isChecked)
        await { StandInWatch.received.contains(BleKey.EARPHONE_SOUND_EFFECTS_SET to BleKeyFlag.UPDATE) }
        // Opened again with nothing cached, the screen shows what the earbuds read back
        BleCache.remove(BleKey.EARPHONE_SOUND_EFFECTS_SET)
        val again = Robolectric.buildActivity(SoundEffectsSampleActivity::class.java).setup().get()
        await { again.findViewById<CheckBox>(R.id.cb_eq_jazz).isChecked }
        assertTrue(again.findViewById<CheckBox>(R.id.cb_eq_jazz).isChecked)
        assertEquals(false, again.findViewById<CheckBox>(R.id.cb_eq_normal).isChecked)
    }

    @Test
    fun anOfflineMapOnThePhoneIsSentToTheWatchFileByFile() {
        bindWatch()
        // A map the phone holds: its picture and the folder of its tiles
        val dir = PathUtils2.getDir(PathType.OFFLINE_MAP)
        java.io.File(dir, "Harbour.jpg").writeBytes(ByteArray(100))
        java.io.File(dir, "Harbour").mkdirs()
        java.io.File(dir, "Harbour/0_0.bin").writeBytes(ByteArray(3000) { (it % 7).toByte() })
        java.io.File(dir, "Harbour/0_1.bin").writeBytes(ByteArray(1200) { (it % 5).toByte() })
        val screen = Robolectric.buildActivity(OfflineMapsActivity::class.java).setup().get()
        assertEquals(listOf("Harbour"), screen.mList.map { it.name })
        screen.findViewById<RecyclerView>(R.id.rv).laidOut().getChildAt(0).performClick()
        val choices = (latestPopup() as MessageListV2Popup).contentView.findViewById<RecyclerView>(R.id.list).laidOut()
        StandInWatch.received.clear()
        choices.getChildAt(0).performClick() // send to the watch
        await { screen.mList.singleOrNull()?.isSync == true }
        assertEquals(setOf("Harbour"), StandInWatch.maps)
        assertEquals(2, StandInWatch.received.count { it == (BleKey.MULTIPLE_FILES_CONTROLLER to BleKeyFlag.UPDATE) })
        assertTrue(StandInWatch.received.count { it.first == BleKey.FILE_TRANSFER } > 2)
        assertEquals(listOf(app.getString(R.string.offline_synced)), toastTexts())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theHealthPlatformGuideBindsAPhoneByItsCodeThenSetsThePassword() {
        StandInBackend.addAccount("ann@example.org", "first123")
        signIn("ann@example.org", "first123")
        val keys = HykyGuideActivity.GuideFunctionKeys
        val intent = Intent(app, HykyGuideActivity::class.java)
            .putStringArrayListExtra(keys.functionListExtra, arrayListOf(keys.bindPhoneFunction, keys.setPasswordFunction))
        val guide = Robolectric.buildActivity(HykyGuideActivity::class.java, intent).setup().get()
        idle()
        val phoneSlide = guide.supportFragmentManager.fragments.filterIsInstance<PhoneBindGuideFragment>().single().requireView()
        phoneSlide.findViewById<EditText>(R.id.phone).setText("13800138000")
        phoneSlide.findViewById<View>(R.id.tvGetVerificationCode).tap()
        await { StandInBackend.sentCodes.any { it.first == "13800138000" } }
        phoneSlide.findViewById<EditText>(R.id.verification_code).setText(StandInBackend.sentCodes.last().second)
        phoneSlide.findViewById<View>(R.id.btnDone).tap()
        await { guide.supportFragmentManager.fragments.any { it is SetPasswordGuideFragment && it.isResumed } }
        val stored = { com.google.gson.Gson().fromJson(AppPreferences.getUtils().getString(AppUser::class.java.name), AppUser::class.java) }
        assertEquals("13800138000", stored().phone)

        val passwordSlide = guide.supportFragmentManager.fragments.filterIsInstance<SetPasswordGuideFragment>().single().requireView()
        passwordSlide.findViewById<EditText>(R.id.newPassword).setText("second123")
        passwordSlide.findViewById<EditText>(R.id.newPasswordAgain).setText("second12")
        passwordSlide.findViewById<View>(R.id.btn_confirm).tap()
        assertEquals(listOf(app.getString(R.string.inconsistent_passwords)), toastTexts())
        passwordSlide.findViewById<EditText>(R.id.newPasswordAgain).setText("second123")
        passwordSlide.findViewById<View>(R.id.btn_confirm).tap()
        await { guide.isFinishing }
        assertEquals(listOf(app.getString(R.string.password_updated_successfully)), toastTexts())
        assertTrue(stored().passwordStatus)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anEqualizerPresetPickedFromTheModeListIsKeptByTheEarbuds() {
        bindWatch()
        val screen = Robolectric.buildActivity(SoundEffectsActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btn_eq_mode).tap()
        idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag(EqModeDialog::class.java.canonicalName) as EqModeDialog
        val modes = dialog.requireView().findViewById<RecyclerView>(R.id.rv_eq_mode)
        val drawn = modes.settle()!!
        val presets = EqCacheUtil.getEqPresetInfo().eqInfos
        val names = app.resources.getStringArray(R.array.eq_mode_list)
        val rows = (0 until modes.childCount).map { modes.getChildAt(it) }
        assertEquals(presets.map { names[it.mode] }, rows.map { it.findViewById<TextView>(R.id.tv_eq_mode_name).text.toString() })
        for (row in rows) {
            // the whole row shows inside the dialog, and its name reads: contrast 4.5:1 or more
            val name = row.findViewById<TextView>(R.id.tv_eq_mode_name)
            assertTrue(name.text.toString(), android.graphics.Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height })
            assertTrue(name.text.toString(), name.readsOn(drawn))
        }
        rows.last().tap()
        val last = presets.last()
        assertEquals(names[last.mode], screen.findViewById<TextView>(R.id.tv_eq_mode_select_name).text.toString())
        await { StandInWatch.received.contains(BleKey.EARPHONE_SOUND_EFFECTS_SET to BleKeyFlag.UPDATE) }
        var read: BleEarphoneSoundEffectsSettings? = null
        BleConnector.addHandleCallback(object : BleHandleCallback {
            override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings) { read = settings }
        })
        BleConnector.sendData(BleKey.EARPHONE_SOUND_EFFECTS_SET, BleKeyFlag.READ)
        idle()
        assertEquals(last.mode, read!!.mMode)
        assertEquals(last.value.toList(), read!!.mValue.toList())
    }

    @Test
    fun theGameMembershipsPayPageIsTheSitesPageAtItsRoot() {
        com.brinotor.smlibrary.standin.StandInGameServer.start(app)
        bindWatch()
        StandInBackend.addAccount("gamer@example.org", "game1234")
        signIn("gamer@example.org", "game1234")
        val member = Robolectric.buildActivity(GameMemberActivity::class.java).setup().get()
        member.findViewById<View>(R.id.game_member_banner).tap()
        val url = shadowOf(member).nextStartedActivity.getStringExtra("mArg0")!!
        assertTrue(url, url.startsWith(StandInBackend.baseUrl + "/orderMember/#/selectMember"))
        val page = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.inputStream.reader().readText().contains("Unpaid"))
    }

    @Test
    fun aRingsGameStoreRowOpensTheCalibrationWhichShowsTheRingsTiltAgainstItsRange() {
        bindWatch()
        BleCache.mDeviceInfo!!.mPrototype = "R1" // a ring
        val (main, tab) = deviceTab()
        StandInWatch.received.clear()
        tab.dslAdapter.dataItems.filterIsInstance<GameStoreItem>().single().itemClick!!(tab.recyclerView)
        val controller = Robolectric.buildActivity(GameCalibrationActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        idle()
        val screen = controller.get()
        val game = { StandInWatch.value(BleKey.GAME_CONTROL)!![0].toInt() } // the control state the ring was set to last
        assertEquals(2, StandInWatch.received.count { it == BleKey.GAME_CONTROL to BleKeyFlag.UPDATE })
        assertEquals(5, game())
        val value = screen.findViewById<android.widget.TextView>(R.id.game_calibration_value)
        val image = { shadowOf(screen.findViewById<android.widget.ImageView>(R.id.game_calibration_image).drawable).createdFromResId }
        StandInWatch.gameMotion(3, -2, 108)
        idle()
        assertEquals("108", value.text.toString())
        assertEquals(R.drawable.game_calibration_indicate_success, image())
        StandInWatch.gameMotion(3, -2, 109)
        idle()
        assertEquals("109", value.text.toString())
        assertEquals(R.drawable.game_calibration_indicate_fail, image())
        // Leaving the screen ends the calibration on the ring
        controller.pause().stop()
        idle()
        assertEquals(6, game())
    }

    @Test
    fun theCalibrationStartsAgainOnTheRingWhenTheUserComesBackToIt() {
        bindWatch()
        BleCache.mDeviceInfo!!.mPrototype = "R1" // a ring
        val controller = Robolectric.buildActivity(GameCalibrationActivity::class.java).setup()
        idle()
        // Home, and back to the calibration
        controller.pause().stop()
        idle()
        controller.restart().start().resume()
        idle()
        assertEquals(5, StandInWatch.value(BleKey.GAME_CONTROL)!![0].toInt())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theAppStoreListsTheServersAppsBesideTheWatchsOwnAndInstallsOne() {
        bindWatch()
        StandInWatch.apps += BleAppInfo("app.compass", "Compass", 2048, 0, 1, "1.0.0.0", "1.0.0.0")
        StandInBackend.publish(AppStoreFileListSearch.URL, mapOf("appModuleId" to "1", "appx" to listOf(
            mapOf("appName" to "Compass", "appPackName" to "app.compass", "appGroupId" to "app_group:1", "appSize" to 2.0, "appPackVersion" to "1.1.0.0"),
            mapOf("appName" to "Snake", "appPackName" to "game.snake", "appGroupId" to "app_group:2", "appSize" to 12.5, "appPackVersion" to "1.0.0.0",
                "appPack" to StandInBackend.putFile("/files/apps/snake.bin", "game.snake\nSnake\n1.0.0.0\n0".toByteArray())),
        )))
        val store = Robolectric.buildActivity(AppStoreActivity::class.java).setup().get()
        await { store.mAppStoreItemList.isNotEmpty() }
        val list = store.mAllAppStoreFragment.mView.findViewById<RecyclerView>(R.id.rv)
        fun rows(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { i ->
                val row = list.getChildAt(i)
                listOfNotNull(row.findViewById<TextView>(R.id.tv_name)?.text, row.findViewById<TextView>(R.id.tv_btn)?.text).joinToString(":")
            }
        }
        assertEquals(listOf(app.getString(R.string.app_store_tool), "Compass:Update", app.getString(R.string.app_store_game), "Snake:Install"), rows())
        // Installing the game: its file goes to the watch, which reports it installed, and the row says so
        list.getChildAt(3).findViewById<View>(R.id.tv_btn).performClick()
        // The install popup's word reads on a ground of its own, not over the screen's title
        val installing = latestPopup()!!.contentView.findViewById<TextView>(R.id.tv_title)
        val drawn = installing.settle()!!
        val at = IntArray(2).also { installing.getLocationInWindow(it) }
        assertEquals(255, android.graphics.Color.alpha(drawn.getPixel(at[0], at[1])))
        assertTrue(installing.text.toString(), installing.readsOn(drawn))
        await { "Snake:Installed" in rows() }
        assertEquals(listOf(app.getString(R.string.app_store_tool), "Compass:Update", app.getString(R.string.app_store_game), "Snake:Installed"), rows())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aResourceGroupTappedListsItsOwnFiles() {
        fun file(group: String, name: String) = mapOf("appGroupId" to group, "appName" to name, "appSize" to 1.0, "appPackVersion" to "1.0.0.0")
        StandInBackend.publish(AppStoreFileListSearch.URL, mapOf("appModuleId" to ResourceRenewal.RESOURCE_MODULE,
            "appx" to listOf(file("Fonts", "Latin"), file("Calendars", "Lunar"), file("Calendars", "Hijri"))))
        fun rows(screen: Activity): List<View> {
            val list = screen.findViewById<RecyclerView>(R.id.rv)
            await { list.childCount > 0 && list.getChildAt(0).height > 0 }
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun title(row: View) = row.findViewById<TextView>(R.id.item_quran_title).text.toString()
        val groups = Robolectric.buildActivity(ResourceRenewalActivity::class.java).setup().get()
        rows(groups).single { title(it) == "Calendars" }.tap()
        val calendars = Robolectric.buildActivity(ResourceRenewalActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        assertEquals(listOf("1.Lunar", "2.Hijri"), rows(calendars).map { title(it) })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aResourceFileThatFailsToDownloadClosesItsProgress() {
        val url = StandInBackend.start()
        StandInBackend.publish(AppStoreFileListSearch.URL, mapOf("appModuleId" to ResourceRenewal.RESOURCE_MODULE,
            "appx" to listOf(mapOf("appGroupId" to "Maps", "appName" to "Atlas", "appSize" to 1.0, "appPackVersion" to "1.0.0.0",
                "appPack" to "$url/files/atlas.bin"))))
        fun rows(screen: Activity): List<View> {
            val list = screen.findViewById<RecyclerView>(R.id.rv)
            await { list.childCount > 0 && list.getChildAt(0).height > 0 }
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        val groups = Robolectric.buildActivity(ResourceRenewalActivity::class.java).setup().get()
        rows(groups).single { it.findViewById<TextView>(R.id.item_quran_title).text.toString() == "Maps" }.tap()
        val maps = Robolectric.buildActivity(ResourceRenewalActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        // The server has no such file
        rows(maps).single().findViewById<View>(R.id.tv_renew).tap()
        val progress = latestPopup()!!
        assertTrue(progress.isShowing)
        await { !progress.isShowing }
        assertEquals(false, progress.isShowing)
        assertEquals(listOf(app.getString(R.string.download_failed)), toastTexts())
    }

    @Test
    fun aBoundMapWatchGetsItsSignInCode() {
        // The app's BLE handlers, as the app's start registers them
        BleInitializer.init(app)
        bindWatch()
        // The session reads the watch's map id; the phone signs in to the map service and sends the watch its code
        fun kept() = BleReadable.ofObject(StandInWatch.value(BleKey.OPTIONAL_MAP_AUTH_INFO), BleOptionalMapAuthInfo::class.java)
        await { kept()?.mAuthCode?.isNotEmpty() == true }
        assertEquals(StandInWatch.MAP_UUID, kept()?.mUuid)
        assertTrue(kept()!!.mAuthCode.isNotEmpty())
    }

    @Test
    fun theAppStoreListsAnAppWhoseVersionHasASuffix() {
        bindWatch()
        StandInWatch.apps += BleAppInfo("app.compass", "Compass", 2048, 0, 1, "1.0.0.0", "1.0.0.0")
        StandInBackend.publish(AppStoreFileListSearch.URL, mapOf("appModuleId" to "1", "appx" to listOf(
            mapOf("appName" to "Compass", "appPackName" to "app.compass", "appGroupId" to "app_group:1", "appSize" to 2.0, "appPackVersion" to "1.1.0.0-beta"))))
        val store = Robolectric.buildActivity(AppStoreActivity::class.java).setup().get()
        await { store.mAppStoreItemList.isNotEmpty() }
        assertEquals(listOf("Compass"), store.mAppStoreToolItem.map { it.bleAppInfo.mName })
    }

    @Test
    fun theBacklightRowShowsTheWatchsSettingWhateverThePlatformCode() {
        bindWatch()
        AppPreferences.getSpUtils().put("DeviceFeatures.platformCode", 2)
        BleConnector.sendInt8(BleKey.BACK_LIGHT, BleKeyFlag.UPDATE, 0)
        idle()
        val (_, tab) = deviceTab()
        val row = tab.dslAdapter.dataItems.filterIsInstance<com.telnevio.smartv3.ui.device.item.BacklightItem>().single()
        tab.recyclerView.scrollToPosition(tab.dslAdapter.adapterItems.indexOf(row))
        tab.recyclerView.laidOut()
        idle()
        assertEquals(app.getString(R.string.off), row.tvRight!!.text.toString())
    }
}
