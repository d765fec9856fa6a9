package com.telnevio.smartv3

import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.telnevio.smartv3.ui.main.NationServerSelectActivity
import com.telnevio.smartv3.ui.me.DeveloperServerActivity
import com.telnevio.smartv3.ui.me.DeveloperUpgradeGQActivity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.androidnetworking.AndroidNetworking
import com.google.gson.Gson
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.ui.main.MainActivity
import com.telnevio.smartv3.ui.me.AboutActivity
import com.telnevio.smartv3.ui.me.ContactUsActivity
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.network.Feedback
import com.telnevio.smartv3.ui.login.LoginActivity
import com.telnevio.smartv3.ui.login.PersonalInformationActivity
import com.telnevio.smartv3.ui.me.FeedbackActivity
import com.telnevio.smartv3.ui.me.ResetPasswordActivity
import com.telnevio.smartv3.ui.me.CofitMeFragment
import com.telnevio.smartv3.ui.me.DeveloperActivity
import com.telnevio.smartv3.ui.me.HealthConnectActivity
import androidx.appcompat.widget.AppCompatCheckBox
import com.telnevio.smartv3.ui.me.DeveloperBtNameStartActivity
import com.android.mltcode.paycertificationapi.BtNameHistory
import com.telnevio.smartv3.standin.StandInWatch
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import org.junit.After
import com.example.health.presentation.HealthConnectPermissionsActivity
import androidx.health.connect.client.PermissionController
import com.telnevio.smartv3.ui.me.DeveloperOtaSelectExtraPackageLanguageActivity
import com.telnevio.smartv3.ui.me.DeveloperOtaSelectExtraPackageBrandActivity
import com.telnevio.smartv3.ui.me.DeveloperOtaSelectExtraPackageFontActivity
import com.telnevio.smartv3.ui.me.DeveloperOtaSelectExtraPackageDialActivity
import com.telnevio.smartv3.ui.me.DeveloperOtaStartActivity
import com.telnevio.smartv3.ui.me.DeveloperUpgradeSActivity
import com.telnevio.smartv3.ui.me.DeveloperReadLogActivity
import com.telnevio.smartv3.ui.me.DeveloperBacCalibrationSearchActivity
import com.telnevio.smartv3.ui.me.DeveloperBacCalibrationActivity
import com.telnevio.smartv3.ui.me.DeveloperShowRealtimeMapAndLocationActivity
import com.telnevio.smartv3.ui.me.DeveloperBtNameSearchActivity
import com.telnevio.smartv3.ui.device.AddDeviceActivity
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.model.ExtraPackageDataList
import com.telnevio.smartv3.model.ExtraPackVersions
import com.android.mltcode.paycertificationapi.UpdatedDeviceList
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.brinomex.androidbase.list.BaseListActivity
import com.telnevio.smartv3.ui.me.DeveloperTestBoxActivity
import com.telnevio.smartv3.ui.me.DeveloperTestInfoSetActivity
import com.telnevio.smartv3.ui.me.DeveloperShutdownStartActivity
import com.telnevio.smartv3.ui.me.DeveloperFileSystemTestActivity
import com.telnevio.smartv3.ui.me.DeveloperTemperatureValueStartActivity
import com.android.mltcode.paycertificationapi.AlreadyShutdownDeviceList
import com.telnevio.smartv3.ui.me.DeveloperTuyaKeySetStartActivity
import com.telnevio.smartv3.ui.me.DeveloperBleAddressSetStartActivity
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.ui.me.DeveloperFactoryTestActivity
import com.telnevio.smartv3.ui.me.DeveloperShowRealtimeLogActivity
import com.telnevio.smartv3.ui.me.DeveloperTuyaKeyTestActivity
import com.telnevio.smartv3.ui.me.DeveloperWatchFaceStressTestActivity
import com.android.mltcode.paycertificationapi.AlreadyIMEISetDeviceList
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.sifli.siflidfu.SifliDFUService
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.model.FirmwareVersionList
import com.telnevio.smartv3.ui.device.FirmwareUpgradeSActivity
import com.telnevio.smartv3.ui.me.DeveloperIMEISetStartActivity
import com.telnevio.smartv3.ui.me.DeveloperOtaStressTestActivity
import com.telnevio.smartv3.ui.me.DeveloperTestHRActivity
import android.content.ComponentName
import android.widget.Spinner
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import android.Manifest
import android.widget.Button
import org.robolectric.shadows.ShadowToast
import com.telnevio.smartv3.ui.me.WebViewActivity
import com.telnevio.smartv3.ui.order.OrderDetailActivity
import com.telnevio.smartv3.ui.order.fragment.BaseOrderListFragment
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Me tab's screens, each opened from its row in the tab. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    @Before
    fun setUp() {
        StandInBackend.start()
        // The settings' store outlives a test: a log uploaded by one would hold back the next one's upload.
        AppPreferences.getSpUtils().remove("UPLOADED_LOG_TIME")
    }

    @After
    fun tearDown() {
        tools.forEach { it.pause().stop().destroy() }
        BleConnector.closeConnection(true)
        BleCache.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Opens the Me tab of the main screen at a phone's size, taps the row [rowId] and returns the screen it starts. */
    private fun openFromMeTab(rowId: Int): Intent {
        RuntimeEnvironment.setQualifiers("w360dp-h780dp-xxhdpi")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.bottomNav.selectedItemId = R.id.item_bottom_me
        idle()
        val me = main.mFragmentPagerAdapter.fragments.first { it is CofitMeFragment } as CofitMeFragment
        me.recyclerView.findViewById<View>(rowId).tap()
        return shadowOf(main).nextStartedActivity
    }

    /** The texts of the toast shown last (the code's toasts carry their own view). */
    @Suppress("DEPRECATION")
    private fun toastTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        ShadowToast.getLatestToast()?.view?.let { collect(it) }
        return texts
    }

    private fun latestPopup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    @Test
    fun aboutUploadsTheLogsToTheBackendAndOpensTheDeveloperMenuOnTheCode() {
        AppPreferences.getSpUtils().put(AppUser::class.java.name, Gson().toJson(AppUser().apply { identity = "abcdefghijkl" }))
        val intent = openFromMeTab(R.id.btAbout)
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()

        // Upload log shows only after seven taps on the version
        about.window.decorView.settle()
        assertFalse(about.findViewById<View>(R.id.ll_upload_log).isShown)
        repeat(7) { about.findViewById<View>(R.id.tvVersion).tap() }
        about.findViewById<View>(R.id.ll_upload_log).tap()
        val confirm = latestPopup()
        val path = confirm.contentView.findViewById<TextView>(R.id.tv_content).text.lines().last()
        assertTrue(path, path.startsWith("log/android/abcdefghij_") && path.endsWith(".zip"))
        confirm.contentView.findViewById<View>(R.id.action2).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await { AppPreferences.getSpUtils().getLong("UPLOADED_LOG_TIME", 0L) > 0L }
        val uploaded = AndroidNetworking.client().newCall(Request.Builder().url("${StandInBackend.baseUrl}/files/$path").build())
            .execute().use { it.body!!.bytes() }
        assertTrue(uploaded.size > 4 && uploaded[0] == 'P'.code.toByte() && uploaded[1] == 'K'.code.toByte())

        // Seven taps open the code input: a wrong code keeps it open, the right one opens the menu.
        repeat(7) { about.findViewById<View>(R.id.to_developer).performClick() }
        val input = latestPopup()
        input.contentView.findViewById<EditText>(R.id.edt).setText("123")
        input.contentView.findViewById<View>(R.id.action2).performClick()
        assertTrue(input.isShowing)
        assertNull(shadowOf(about).nextStartedActivity)
        input.contentView.findViewById<EditText>(R.id.edt).setText("837765")
        input.contentView.findViewById<View>(R.id.action2).performClick()
        assertEquals(DeveloperActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theDeveloperMenuScrollsToEachToolButtonAndATapOpensThatToolShowingItsWords() {
        visibleWatch()
        // The SiFli upgrade tool's DFU service binds in this process, as on a phone
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SifliDFUService::class.java),
            Robolectric.setupService(SifliDFUService::class.java).onBind(null))
        AppPreferences.getSpUtils().remove(FirmwareVersion::class.java.name)
        AppPreferences.getSpUtils().remove(UpdatedDeviceList::class.java.name)
        val menu = openDeveloperMenu()
        val root = menu.findViewById<android.view.ViewGroup>(R.id.rootView).apply { settle() }
        // The upgrade from a config file has no screen in the project: its button does not show
        assertEquals(listOf("Firmware upgrade", "Show ads"), shown(menu, R.id.btn_ota, R.id.check_show_ad))
        assertFalse(menu.findViewById<View>(R.id.btn_ota_from_config).isShown)
        // Firmware upgrade opens the OTA steps, the first choosing the language pack
        menu.findViewById<View>(R.id.btn_ota).tap()
        val steps = shadowOf(menu).nextStartedActivity
        assertEquals(DeveloperOtaSelectExtraPackageLanguageActivity::class.java.name, steps.component!!.className)
        assertTrue(wordsShown(Robolectric.buildActivity(DeveloperOtaSelectExtraPackageLanguageActivity::class.java, steps).setup().also { tools += it }.get()).isNotEmpty())

        val buttons = (0 until root.childCount).map { root.getChildAt(it) }.filter { it is Button && it.id == View.NO_ID }
        assertEquals(26, buttons.size)
        for (button in buttons) {
            // The finger scrolls the page until the button shows, then taps it
            button.requestRectangleOnScreen(android.graphics.Rect(0, 0, button.width, button.height), true)
            button.tap()
            val started = shadowOf(menu).nextStartedActivity
            val tool = "Developer${(button as Button).text.toString().replace(" ", "")}Activity"
            @Suppress("UNCHECKED_CAST")
            val opens = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<android.app.Activity>, started).setup()
            val screen = opens.get()
            // The realtime map's screen shows its map until the watch's fixes come in (the map's words are the map SDK's)
            val map = screen.findViewById<View>(R.id.mapView)
            assertTrue(started.component!!.className, wordsShown(screen).isNotEmpty() || map != null && map.isShown && map.height > 0)
            if (started.component!!.className == DeveloperOtaStartActivity::class.java.name) {
                // An upgrade tool opens through the OTA start screen: it finds the watch, and its start opens the tool on it
                assertEquals(tool, (started.getSerializableExtra("mArg3") as Class<*>).simpleName)
                val upgrade = upgradeFrom(screen as DeveloperOtaStartActivity)
                assertEquals(tool, upgrade.component!!.shortClassName.substringAfterLast('.'))
                @Suppress("UNCHECKED_CAST")
                val opened = Robolectric.buildActivity(Class.forName(upgrade.component!!.className) as Class<android.app.Activity>, upgrade).setup()
                assertTrue(tool, wordsShown(opened.get()).contains(menu.getString(R.string.latest_version)))
                opened.pause().stop().destroy()
            } else {
                assertEquals(tool, started.component!!.shortClassName.substringAfterLast('.'))
            }
            // Back to the menu
            opens.pause().stop().destroy()
            idle()
        }
    }

    /** The words [screen] shows inside its window, each reading 4.5:1 or more on what is drawn behind it. */
    private fun wordsShown(screen: android.app.Activity): List<String> {
        val drawn = screen.window.decorView.settle()!!
        val words = mutableListOf<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            val seen = android.graphics.Rect()
            if (view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(seen) && seen.height() == view.height) {
                assertTrue("${view.text} on ${screen.localClassName}", view.readsOn(drawn, view.compoundPaddingLeft / 2, view.height / 2))
                words += view.text.toString()
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(screen.window.decorView)
        return words
    }

    /** The OTA start screen's search ends with the watch found; its start opens the upgrade tool on it (the intent). */
    private fun upgradeFrom(start: DeveloperOtaStartActivity): Intent {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, start.mList.size)
        AppPreferences.getSpUtils().remove("TEST_MODE_OTA_DEVICE_ADDRESS")
        start.btStartOta.tap()
        assertEquals(StandInWatch.ADDRESS, AppPreferences.getSpUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS"))
        return shadowOf(start).nextStartedActivity
    }

    @Test
    fun contactUsRowsOpenTheirPages() {
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java, openFromMeTab(R.id.btContactUs)).setup().get()
        contact.findViewById<View>(R.id.whatsAppLl).tap()
        assertEquals(ProjectManager.whatsAppUrl, shadowOf(contact).nextStartedActivity.dataString)
        contact.findViewById<View>(R.id.facebookLl).tap()
        assertEquals(ProjectManager.facebookUrl, shadowOf(contact).nextStartedActivity.dataString)
    }

    @Test
    fun feedbackFromTheMeTabIsSentByTheTitlesRightAction() {
        val intent = openFromMeTab(R.id.btFeedBack)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        feedback.findViewById<EditText>(R.id.edt_feedback).setText("The step count stops at midnight")
        feedback.findViewById<EditText>(R.id.edt_contact).setText("ann@example.org")
        feedback.findViewById<View>(R.id.abh_title_right).performClick()
        await { feedback.isFinishing }
        assertEquals(listOf("The step count stops at midnight" to "ann@example.org"),
            StandInBackend.feedback().map { it[Feedback.CONTENT] to it[Feedback.CONTACT_WAY] })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theProfileKeepsOneChoiceOfGenderAndOfUnits() {
        val identity = StandInBackend.addAccount("profile@example.org", "pass-123")
        AppPreferences.getPrefs().put(AppUser::class.java.name, Gson().toJson(AppUser(identity = identity, token = "t", birthday = "1990-05-21", height = 172f, weight = 68.5f)))
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ProjectManager.toPersonalInformationActivity(host)
        val profile = Robolectric.buildActivity(PersonalInformationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The birthday's three wheels stand side by side, each with a width, whole inside the picker and the window
        val picker = profile.findViewById<View>(R.id.datePicker).apply { settle() }
        val wheels = listOf(R.id.wv1, R.id.wv2, R.id.wv3).map { picker.findViewById<com.telnevio.smartv3.view.WheelView.WheelView>(it) }
        for (wheel in wheels) {
            val shown = android.graphics.Rect()
            assertTrue("$wheel shown as $shown", wheel.width > 0 && wheel.getGlobalVisibleRect(shown) && shown.width() == wheel.width && shown.height() == wheel.height)
        }
        assertEquals(listOf(wheels[0].top), wheels.map { it.top }.distinct())
        // The stored birthday (no watch: month, day, year), height (from 108 cm) and weight (from 20 kg) show on the wheels
        val height = profile.findViewById<View>(R.id.heightPicker).findViewById<com.telnevio.smartv3.view.WheelView.WheelView>(R.id.wv1)
        val weight = profile.findViewById<View>(R.id.weightPicker).findViewById<com.telnevio.smartv3.view.WheelView.WheelView>(R.id.wv1)
        val firstYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 100
        assertEquals(listOf(4, 20, 1990 - firstYear, 64, 48), (wheels + height + weight).map { it.getSelectedItem() })
        // A birthday, height and weight of our own, turned by finger
        for ((wheel, items) in listOf(wheels[0] to 1, wheels[1] to 2, wheels[2] to -1, height to 3, weight to 1)) turn(wheel, items)
        // The radio buttons show their words; a finger picks male and the imperial units
        assertEquals(listOf("Male", "Female", "Metric", "Imperial", "°C", "°F"), listOf(R.id.rbMale, R.id.rbFemale,
            R.id.rbMetric, R.id.rbImperial, R.id.rbDegreeCentigrade, R.id.rbFahrenheit).map { profile.findViewById<TextView>(it).text.toString() })
        profile.findViewById<View>(R.id.rbMale).tap()
        profile.findViewById<View>(R.id.rbImperial).tap()
        assertFalse(profile.findViewById<android.widget.RadioButton>(R.id.rbFemale).isChecked)
        // The weight wheel now shows pounds (from 44 lb)
        assertEquals((69.5f * 2.20462f).toInt() - 44, weight.getSelectedItem())
        profile.findViewById<View>(R.id.info_next).tap()
        await { profile.isFinishing }
        val saved = Gson().fromJson(AppPreferences.getPrefs().getString(AppUser::class.java.name), AppUser::class.java)
        val answer = AndroidNetworking.client().newCall(Request.Builder().url(com.telnevio.smartv3.network.Api.BASE_URL + com.telnevio.smartv3.network.AppUserInfo.URL)
            .post(okhttp3.FormBody.Builder().add(com.telnevio.smartv3.network.AppUserInfo.IDENTITY, identity).build()).build()).execute().use { it.body!!.string() }
        val sent = Gson().fromJson(Gson().fromJson(answer, com.google.gson.JsonObject::class.java)["data"], AppUser::class.java)
        for (user in listOf(saved, sent)) assertEquals(listOf("1989-06-23", 175f, 69.5f, 1), listOf(user.birthday, user.height, user.weight, user.gender))
        assertEquals(1, saved.unit)
    }

    @Test
    fun aPasswordIsResetFromTheLoginScreenWithTheCodeTheBackendSent() {
        StandInBackend.addAccount("reset@example.org", "old-pass1")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_forget_password).performClick()
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        reset.findViewById<EditText>(R.id.email).setText("reset@example.org")
        reset.findViewById<View>(R.id.btGetVerificationCode).performClick()
        await { StandInBackend.sentCodes.any { it.first == "reset@example.org" } }
        reset.findViewById<EditText>(R.id.verificationCode).setText(StandInBackend.sentCodes.last().second)
        reset.findViewById<View>(R.id.btn_nextStep).performClick()
        reset.findViewById<EditText>(R.id.newPassword).setText("new-pass2")
        reset.findViewById<EditText>(R.id.newPasswordAgain).setText("new-pass2")
        reset.findViewById<View>(R.id.btn_confirm).performClick()
        await { reset.isFinishing }
        assertEquals(listOf(reset.getString(R.string.password_updated_successfully)), toastTexts())
    }

    /** The order numbers that the list's rows show, once its first page has come. */
    private fun shownOrders(list: BaseOrderListFragment, count: Int): Map<String, View> {
        await { list.mList.size == count }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.recyclerView.layout(0, 0, 1080, 4000)
        return (0 until list.recyclerView.childCount).map { list.recyclerView.getChildAt(it) }
            .mapNotNull { row -> row.findViewById<TextView>(R.id.order_integral_orderNum)?.let { it.text.toString() to row } }.toMap()
    }

    @Test
    fun ordersFromTheBackendShowInTheirTabsAndAnUnpaidOneOpensItsPayPage() {
        AppPreferences.getSpUtils().put(AppUser::class.java.name, Gson().toJson(AppUser().apply { identity = "order-user" }))
        val unpaid = StandInBackend.addOrder("order-user", "Member", "One month", 990, paid = false)
        val paid = StandInBackend.addOrder("order-user", "Member", "One year", 9900, paid = true)
        val face = StandInBackend.addOrder("order-user", "WatchFace", "Face 7", 199, paid = true)
        StandInBackend.addOrder("someone-else", "Member", "One month", 990, paid = false)

        val intent = openFromMeTab(R.id.btUserOrder)
        assertEquals(OrderDetailActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        val (member, dial) = screen.mFragmentPagerAdapter.fragments.map { it as BaseOrderListFragment }
        val rows = shownOrders(member, 2)
        assertEquals(setOf(unpaid, paid), rows.keys)
        assertEquals(setOf(face), shownOrders(dial, 1).keys)

        // A paid order opens nothing; an unpaid one asks, then opens its pay page.
        val before = latestPopup()
        rows.getValue(paid).tap()
        assertSame(before, latestPopup())
        rows.getValue(unpaid).tap()
        latestPopup().contentView.findViewById<View>(R.id.action2).tap()
        val pay = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, pay.component!!.className)
        assertTrue(pay.getStringExtra("mArg0")!!.contains("orderNum=$unpaid"))
    }

    /** The developer menu, reached from the Me tab through the about screen and its code. */
    private fun openDeveloperMenu(): DeveloperActivity {
        val about = Robolectric.buildActivity(AboutActivity::class.java, openFromMeTab(R.id.btAbout)).setup().get()
        repeat(7) { about.findViewById<View>(R.id.to_developer).performClick() }
        latestPopup().contentView.findViewById<EditText>(R.id.edt).setText("837765")
        latestPopup().contentView.findViewById<View>(R.id.action2).performClick()
        return Robolectric.buildActivity(DeveloperActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
    }

    /** Clicks the developer menu's entry [name] and opens the screen it starts (an upgrade tool through the OTA start screen, on the watch it finds). */
    private fun <T : android.app.Activity> openTool(menu: DeveloperActivity, name: String, screen: Class<T>): T {
        val root = menu.findViewById<android.view.ViewGroup>(R.id.rootView)
        (0 until root.childCount).map { root.getChildAt(it) }.first { it is Button && it.text.toString().replace(" ", "") == name }.performClick()
        var started = shadowOf(menu).nextStartedActivity
        if (started.component!!.className == DeveloperOtaStartActivity::class.java.name)
            started = upgradeFrom(Robolectric.buildActivity(DeveloperOtaStartActivity::class.java, started).setup().also { tools += it }.get())
        assertEquals(screen.name, started.component!!.className)
        return Robolectric.buildActivity(screen, started).setup().also { tools += it }.get()
    }

    /** The tool screens opened; closed after each test, so their settings of the connector are undone. */
    private val tools = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @Test
    fun btNameToolAsksForANameThenRenamesTheWatchItFinds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
        val tool = openTool(openDeveloperMenu(), "BtNameStart", DeveloperBtNameStartActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, tool.mList.size)

        tool.findViewById<View>(R.id.bt_start_bt_name).performClick()
        assertTrue(toastTexts().contains("Please enter the bt name"))

        StandInWatch.received.clear()
        tool.findViewById<EditText>(R.id.et_bt_name).setText("Factory 01")
        tool.findViewById<View>(R.id.bt_start_bt_name).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(StandInWatch.received.toString(), (BleKey.BT_NAME to BleKeyFlag.UPDATE) in StandInWatch.received)
        val history = Gson().fromJson(AppPreferences.getSpUtils().getString(BtNameHistory::class.java.name), BtNameHistory::class.java)
        assertEquals(listOf(StandInWatch.ADDRESS), history.getAddresses())
    }

    /** Binds the stand-in watch to the app, as the add-device screen does. */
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
        assertTrue(BleConnector.isAvailable())
    }

    /** A firmware zip of two images on the stand-in backend. */
    private fun firmware(version: String): FirmwareVersion {
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            for (name in listOf("ctrl_packet.bin", "outcom_app.bin")) {
                out.putNextEntry(ZipEntry(name))
                out.write(ByteArray(6000) { (it + version.hashCode()).toByte() })
                out.closeEntry()
            }
        }
        val name = "fw_$version.zip"
        return FirmwareVersion(fileName = name, version = version, fileUrl = StandInBackend.putFile("/files/firmware/$name", zip.toByteArray()))
    }

    @Test
    fun otaStressTestUpgradesTheWatchInTurnAndCountsEachRoundByItsPackageStatus() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandInWatch.reset()
        StandInWatch.platform = "SIFLI"
        StandInWatch.start()
        BleConnector.Builder(app).build()
        bindWatch()
        // The SiFli DFU service binds in this process, as on a phone.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SifliDFUService::class.java),
            Robolectric.setupService(SifliDFUService::class.java).onBind(null))

        // Fewer than two versions: the code's message, and nothing starts.
        val menu = openDeveloperMenu()
        AppPreferences.getSpUtils().put(FirmwareVersionList::class.java.name, Gson().toJson(FirmwareVersionList(arrayListOf(firmware("1.0.1")))))
        val single = openTool(menu, "OtaStressTest", DeveloperOtaStressTestActivity::class.java)
        single.findViewById<View>(R.id.start_test).performClick()
        assertTrue(toastTexts().toString(), toastTexts().any { it.startsWith("ota错误") })
        assertNull(shadowOf(single).nextStartedActivity)

        AppPreferences.getSpUtils().put(FirmwareVersionList::class.java.name, Gson().toJson(FirmwareVersionList(arrayListOf(firmware("1.0.1"), firmware("1.0.2")))))
        val tool = openTool(menu, "OtaStressTest", DeveloperOtaStressTestActivity::class.java)
        tool.findViewById<EditText>(R.id.et_test_time).setText("2")
        tool.findViewById<View>(R.id.start_test).performClick()
        // Each round opens the upgrade screen on the next version; the screen closes when the DFU is done.
        for (version in listOf("1.0.2", "1.0.1")) {
            val started = shadowOf(tool).nextStartedActivity
            assertEquals(FirmwareUpgradeSActivity::class.java.name, started.component!!.className)
            assertTrue(started.getBooleanExtra("isAutoUpdate", false))
            val upgrade = Robolectric.buildActivity(FirmwareUpgradeSActivity::class.java, started).setup()
            StandInWatch.received.clear()
            await { upgrade.get().isFinishing }
            assertEquals(version, BleCache.getString(BleKey.FIRMWARE_VERSION))
            upgrade.pause().stop().destroy()
            await { (BleKey.PACKAGE_STATUS to BleKeyFlag.READ) in StandInWatch.received }
            idle()
        }
        val status = tool.findViewById<TextView>(R.id.tv_status).text.toString()
        assertTrue(status, status.startsWith("当前测试2次，成功2次，失败0次") && status.endsWith("压测结束"))
        assertEquals(2, StandInBackend.opRecords().count { it["type"] == "ota" && it["code"] == "0" })
    }

    @Test
    fun imeiToolAsksForTheWriteTypeThenWritesTheBackendsImeiIntoTheWatchItFinds() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(app).build()
        StandInBackend.addUniqueValues(1, "860000000000017")
        val tool = openTool(openDeveloperMenu(), "IMEISetStart", DeveloperIMEISetStartActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, tool.mList.size)

        tool.findViewById<View>(R.id.bt_start_set).performClick()
        assertTrue(toastTexts().contains("请选择写入类型"))

        tool.findViewById<Spinner>(R.id.spinner_write_type).let { it.onItemSelectedListener!!.onItemSelected(it, null, 1, 1L) }
        StandInWatch.received.clear()
        tool.findViewById<View>(R.id.bt_start_set).performClick()
        await { tool.findViewById<TextView>(R.id.tv_value).text == "1" }
        assertTrue(StandInWatch.received.toString(), (BleKey.DEVICE_UNIQUE_DATA_SET to BleKeyFlag.UPDATE) in StandInWatch.received)
        assertTrue((BleKey.SHUTDOWN to BleKeyFlag.UPDATE) in StandInWatch.received)
        val done = Gson().fromJson(AppPreferences.getSpUtils().getString(AlreadyIMEISetDeviceList::class.java.name), AlreadyIMEISetDeviceList::class.java)
        assertEquals(listOf(StandInWatch.ADDRESS), done.items)
    }

    /** The stand-in watch, found and bound as the add-device screen does. */
    private fun boundWatch() {
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
        bindWatch()
    }

    @Test
    fun factoryTestShowsTheWatchsAnswerToTheTestSent() {
        boundWatch()
        val tool = openTool(openDeveloperMenu(), "FactoryTest", DeveloperFactoryTestActivity::class.java)
        tool.findViewById<View>(R.id.gsensor).performClick()
        idle()
        assertEquals("3\n\nOK", tool.tvInfo.text.toString())
    }

    @Test
    fun tuyaKeyTestRefusesAKeyOfTheWrongLengthAndReadsBackTheOneWritten() {
        boundWatch()
        val tool = openTool(openDeveloperMenu(), "TuyaKeyTest", DeveloperTuyaKeyTestActivity::class.java)
        tool.mEtContent.setText("0123456789")
        tool.findViewById<View>(R.id.send).performClick()
        assertTrue(toastTexts().contains("length:10"))

        val key = "tuya0123456789ab" + "k".repeat(32) + "D43A2C001001"
        tool.mEtContent.setText(key)
        tool.findViewById<View>(R.id.send).performClick()
        idle()
        tool.mEtContent.setText("")
        tool.findViewById<View>(R.id.read).performClick()
        idle()
        assertEquals(key, tool.mEtContent.text.toString())
    }

    @Test
    fun realtimeLogListsTheLinesTheWatchSendsUntilCleared() {
        boundWatch()
        val tool = openTool(openDeveloperMenu(), "ShowRealtimeLog", DeveloperShowRealtimeLogActivity::class.java)
        StandInWatch.log("boot done")
        StandInWatch.log("hr sensor on")
        idle()
        assertEquals(listOf("boot done", "hr sensor on"), tool.mList.map { it.mContent })
        tool.findViewById<View>(R.id.clear_data).performClick()
        assertTrue(tool.mList.isEmpty())
    }

    @Test
    fun watchFaceStressTestSendsEachSavedFaceAndCountsItByThePackageStatus() {
        boundWatch()
        val faces = (1..2).map { WatchFaceInfo(id = it, binPath = StandInBackend.putFile("/files/stress/$it.bin", ByteArray(5000) { b -> (b * it).toByte() })) }
        AppPreferences.getSpUtils().put("WATCHFACE_LIST", Gson().toJson(faces))
        val tool = openTool(openDeveloperMenu(), "WatchFaceStressTest", DeveloperWatchFaceStressTestActivity::class.java)
        StandInWatch.received.clear()
        tool.findViewById<View>(R.id.start_test).performClick()
        val status = tool.findViewById<TextView>(R.id.tv_status)
        await { status.text.endsWith("压测结束") }
        assertTrue(status.text.toString(), status.text.startsWith("当前测试2次，成功2次，失败0次"))
        assertEquals(2, StandInWatch.received.count { it == BleKey.PACKAGE_STATUS to BleKeyFlag.READ })
    }

    @Test
    fun addressToolWritesTheAddressTheBackendGivesIntoTheWatchItFindsAndConfirmsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
        StandInBackend.addMacAddresses("D43A2C00F001")
        val tool = openTool(openDeveloperMenu(), "BleAddressSetStart", DeveloperBleAddressSetStartActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, tool.mList.size)
        val start = tool.findViewById<View>(R.id.bt_start_set)
        assertEquals(View.VISIBLE, start.visibility)

        StandInWatch.received.clear()
        start.performClick()
        await { "D43A2C00F001" in StandInBackend.confirmedMacAddresses() }
        assertTrue(StandInWatch.received.toString(), (BleKey.BLE_ADDRESS_SET to BleKeyFlag.UPDATE) in StandInWatch.received)
    }

    @Test
    fun addressToolLetsTheWatchGoOnceTheBackendHasTheConfirmation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
        StandInBackend.addMacAddresses("D43A2C00F001")
        val tool = openTool(openDeveloperMenu(), "BleAddressSetStart", DeveloperBleAddressSetStartActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        StandInWatch.received.clear()
        tool.findViewById<View>(R.id.bt_start_set).performClick()
        await { (BleKey.BLE_ADDRESS_SET to BleKeyFlag.UPDATE) in StandInWatch.received }
        // The confirmation's answer ends the watch's turn: the tool lets it go.
        await { !BleConnector.isAvailable() }
    }

    @Test
    fun tuyaKeySetToolWritesTheIdentityTheBackendGivesIntoTheWatchItFinds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
        StandInBackend.addTuyaKey("tuya0123456789ab", "k".repeat(32), "D43A2C00F002")
        val tool = openTool(openDeveloperMenu(), "TuyaKeySetStart", DeveloperTuyaKeySetStartActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, tool.mList.size)

        StandInWatch.received.clear()
        tool.btStartSet.performClick()
        await { (BleKey.TUYA_KEY_SET to BleKeyFlag.UPDATE) in StandInWatch.received }
        // Once the watch has taken the key the tool lets the watch go and searches again.
        await { !BleConnector.isAvailable() && tool.mList.size == 1 }
    }

    @Test
    fun testBoxShowsTheConnectionAndSendsTheBenchSettingsAndOperations() {
        boundWatch()
        val tool = openTool(openDeveloperMenu(), "TestBox", DeveloperTestBoxActivity::class.java)
        val connected = tool.getString(R.string.device_connectied)
        assertEquals("${StandInWatch.NAME} $connected", tool.findViewById<TextView>(R.id.tv_connect_info).text.toString())

        StandInWatch.received.clear()
        tool.findViewById<EditText>(R.id.et_ssid).setText("bench")
        tool.findViewById<EditText>(R.id.et_password).setText("secret1234")
        tool.findViewById<View>(R.id.set).performClick()
        tool.findViewById<View>(R.id.reset).performClick()
        idle()
        assertTrue(toastTexts().toString(), toastTexts().any { it.contains("mSsid=bench, mPassword=secret1234, mMode=0") })
        assertEquals(listOf(BleKey.TEST_INFO_SET to BleKeyFlag.UPDATE, BleKey.DEVICE_OP to BleKeyFlag.UPDATE), StandInWatch.received)
    }

    @Test
    fun healthConnectShowsItIsAbsentAndAsksTheProviderForPermissionsOnceItIsThere() {
        // Nothing in the program opens this screen yet (the settings screen whose layout has its row is in no file); it is started directly.
        val controller = Robolectric.buildActivity(HealthConnectActivity::class.java).setup()
        idle()
        val absent = controller.get()
        val check = absent.findViewById<AppCompatCheckBox>(R.id.check_health_connect)
        assertFalse(check.isChecked)
        check.performClick()
        idle()
        assertFalse(check.isChecked)
        assertNull(shadowOf(absent).nextStartedActivity)
        controller.pause().stop().destroy()

        // With the provider app installed the permission request goes to it, for the type asked.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = HealthConnectActivity.HEALTH_CONNECT
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = HealthConnectActivity.HEALTH_CONNECT; enabled = true }
        })
        val present = Robolectric.buildActivity(HealthConnectActivity::class.java).setup().also { tools += it }.get()
        idle()
        present.findViewById<View>(R.id.bt_sleep_sessions).performClick()
        idle()
        val request = shadowOf(present).nextStartedActivity
        assertEquals(HealthConnectPermissionsActivity::class.java.name, request.component!!.className)
        assertEquals(HealthConnectActivity.SLEEP_SESSION, request.getIntExtra("mArg1", -1))

        // The permission screen asks the provider for the sleep permissions and hands back those granted, under its type.
        val screen = Robolectric.buildActivity(HealthConnectPermissionsActivity::class.java, request).setup().also { tools += it }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val ask = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PermissionController.ACTION_REQUEST_PERMISSIONS, ask.intent.action)
        val asked = ask.intent.getStringArrayExtra(PermissionController.EXTRA_PERMISSIONS)!!.toList()
        assertTrue(asked.toString(), asked.isNotEmpty())
        shadowOf(screen).receiveResult(ask.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra(PermissionController.EXTRA_PERMISSIONS, asked.take(1).toTypedArray()))
        assertTrue(screen.isFinishing)
        assertEquals(HealthConnectActivity.SLEEP_SESSION, shadowOf(screen).resultCode)
        assertEquals(asked.take(1), shadowOf(screen).resultIntent.getStringArrayListExtra("result"))
    }

    @Test
    fun heartRateTestListsAndSavesTheWatchsRecordsUntilStopped() {
        val tool = openTool(openDeveloperMenu(), "TestHR", DeveloperTestHRActivity::class.java)
        tool.findViewById<View>(R.id.start_test).performClick()
        assertTrue(toastTexts().contains(tool.getString(R.string.not_connected)))
        boundWatch()
        tool.findViewById<View>(R.id.start_test).performClick()
        idle()
        val shown = tool.findViewById<android.widget.ListView>(R.id.list_view).adapter.count
        assertTrue(shown > 0)
        val saved = com.android.mltcode.paycertificationapi.PathUtils2.appDir().listFiles()!!.single { it.name.endsWith(".txt") }
        assertEquals(shown, saved.readLines().size)
        tool.findViewById<View>(R.id.clear_data).performClick()
        assertEquals(0, tool.findViewById<android.widget.ListView>(R.id.list_view).adapter.count)
        assertTrue(!saved.exists())
    }

    /** The stand-in watch, visible to the developer tools' scans but not bound. */
    private fun visibleWatch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
    }

    @Test
    fun testBoxBatchSetWritesTheBenchSettingsIntoEachWatchItFinds() {
        visibleWatch()
        val box = openTool(openDeveloperMenu(), "TestBox", DeveloperTestBoxActivity::class.java)
        box.findViewById<EditText>(R.id.et_ssid).setText("bench")
        box.findViewById<View>(R.id.batch_set).performClick()
        val tool = Robolectric.buildActivity(DeveloperTestInfoSetActivity::class.java, shadowOf(box).nextStartedActivity)
            .setup().also { tools += it }.get()
        assertTrue(tool.findViewById<TextView>(R.id.tv_test_info).text.contains("mSsid=bench"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, tool.mList.size)

        StandInWatch.received.clear()
        tool.btStartSet.performClick()
        await { tool.findViewById<TextView>(R.id.tv_already_set).text == "1" }
        assertTrue(StandInWatch.received.toString(), (BleKey.TEST_INFO_SET to BleKeyFlag.UPDATE) in StandInWatch.received)
    }

    @Test
    fun shutdownToolSaysWhenNothingIsFoundThenShutsDownTheWatchItFinds() {
        visibleWatch()
        val tool = openTool(openDeveloperMenu(), "ShutdownStart", DeveloperShutdownStartActivity::class.java)
        // A signal stronger than the watch's finds nothing, and nothing is started.
        tool.findViewById<EditText>(R.id.et_signal).setText("10")
        tool.startSearch(tool.etOldBleName)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        tool.startShutdown(tool.btStartShutdown)
        assertTrue(toastTexts().toString(), toastTexts().contains("没有搜索到设备"))
        tool.findViewById<EditText>(R.id.et_signal).setText("")
        tool.startSearch(tool.etOldBleName)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, tool.mList.size)

        StandInWatch.received.clear()
        tool.btStartShutdown.performClick()
        await { tool.findViewById<TextView>(R.id.tv_already_shutdown).text == "1" }
        assertTrue(StandInWatch.received.toString(), (BleKey.SHUTDOWN to BleKeyFlag.UPDATE) in StandInWatch.received)
        val done = Gson().fromJson(AppPreferences.getSpUtils().getString(AlreadyShutdownDeviceList::class.java.name), AlreadyShutdownDeviceList::class.java)
        assertEquals(listOf(StandInWatch.ADDRESS), done.items)
    }

    @Test
    fun temperatureToolSendsTheValueTypedInTenthsToTheWatchItFinds() {
        visibleWatch()
        val tool = openTool(openDeveloperMenu(), "TemperatureValueStart", DeveloperTemperatureValueStartActivity::class.java)
        tool.findViewById<EditText>(R.id.et_temperature_value).setText("36.5")
        StandInWatch.received.clear()
        await { tool.findViewById<TextView>(R.id.tv_already_temperature_value).text == "1" }
        assertTrue(StandInWatch.received.toString(), (BleKey.TEMPERATURE_VALUE to BleKeyFlag.UPDATE) in StandInWatch.received)
        assertEquals(365, StandInWatch.value(BleKey.TEMPERATURE_VALUE)?.let { ((it[0].toInt() and 0xFF) shl 8) or (it[1].toInt() and 0xFF) })
    }

    @Test
    fun fileSystemToolAsksForAFileThenStreamsTheChosenOneIntoTheWatchItFinds() {
        visibleWatch()
        val tool = openTool(openDeveloperMenu(), "FileSystemTest", DeveloperFileSystemTestActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, tool.mList.size)
        tool.findViewById<View>(R.id.bt_start_set).performClick()
        assertTrue(toastTexts().toString(), toastTexts().contains("请选择文件"))

        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "fat.bin").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        tool.findViewById<View>(R.id.choose).performClick()
        val pick = shadowOf(tool).nextStartedActivityForResult
        shadowOf(tool).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        StandInWatch.received.clear()
        tool.findViewById<View>(R.id.bt_start_set).performClick()
        await { tool.findViewById<TextView>(R.id.tv_already_set).text == "1" }
        assertTrue(StandInWatch.received.toString(), (BleKey.FAT_BIN_FILE to BleKeyFlag.UPDATE) in StandInWatch.received)
    }

    /** Taps the first row of the pack step [screen], then its next button, and opens the step it starts. */
    private fun <T : android.app.Activity> choosePack(screen: BaseListActivity<*>, next: Class<T>): T {
        screen.mListAdapter.getView(0, null, screen.mListView).findViewById<View>(android.R.id.text1).performClick()
        screen.findViewById<View>(R.id.bt_next).tap()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(next.name, started.component!!.className)
        return Robolectric.buildActivity(next, started).setup().also { tools += it }.get()
    }

    @Test
    fun otaStepsSaveTheChosenPacksThenStartTheUpgradeOfTheWatchFound() {
        visibleWatch()
        fun pack(type: Int, version: String) = ExtraPackageData(type = type, version = version, fileName = "$version.bin")
        AppPreferences.getSpUtils().put(ExtraPackageDataList::class.java.name, Gson().toJson(ExtraPackageDataList(arrayListOf(
            pack(0, "lang-2"), pack(-3, "brand-1"), pack(DeveloperOtaSelectExtraPackageFontActivity.FONT_PACK_TYPE, "font-4"), pack(-7, "dial-9")))))
        AppPreferences.getSpUtils().put("TEST_MODE_SELECT_PLATFORM", "SIFLI")
        val language = openTool(openDeveloperMenu(), "OtaSelectExtraPackageLanguage", DeveloperOtaSelectExtraPackageLanguageActivity::class.java)
        val brand = choosePack(language, DeveloperOtaSelectExtraPackageBrandActivity::class.java)
        val font = choosePack(brand, DeveloperOtaSelectExtraPackageFontActivity::class.java)
        val dial = choosePack(font, DeveloperOtaSelectExtraPackageDialActivity::class.java)
        val start = choosePack(dial, DeveloperOtaStartActivity::class.java)
        val packs = Gson().fromJson(AppPreferences.getSpUtils().getString(ExtraPackVersions::class.java.name), ExtraPackVersions::class.java)
        assertEquals(listOf("lang-2", "brand-1", "font-4", "dial-9"),
            listOf(packs.languagePackVersion, packs.brandPackVersion, packs.fontPackVersion, packs.dialPackVersion).map { it?.version })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, start.mList.size)
        start.btStartOta.performClick()
        val upgrade = shadowOf(start).nextStartedActivity
        assertEquals(DeveloperUpgradeSActivity::class.java.name, upgrade.component!!.className)
        assertEquals(StandInWatch.ADDRESS, AppPreferences.getSpUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS"))

        // Once the upgrade screen has recorded the watch, the search that follows leaves it out.
        AppPreferences.getSpUtils().put(UpdatedDeviceList::class.java.name, Gson().toJson(UpdatedDeviceList().apply { getDeviceAddresses().add(StandInWatch.ADDRESS) }))
        start.startSearch(start.etOldBleName)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(start.mList.isEmpty())
        start.startOta(start.btStartOta)
        assertTrue(toastTexts().toString(), toastTexts().contains("没有搜索到设备"))
    }

    @Test
    fun aLanguageTappedAgainAfterTheBrandStepKeepsTheChosenBrand() {
        fun pack(type: Int, version: String) = ExtraPackageData(type = type, version = version, fileName = "$version.bin")
        AppPreferences.getSpUtils().remove(ExtraPackVersions::class.java.name)
        AppPreferences.getSpUtils().put(ExtraPackageDataList::class.java.name, Gson().toJson(ExtraPackageDataList(arrayListOf(
            pack(0, "lang-2"), pack(1, "lang-3"), pack(-3, "brand-1")))))
        val language = openTool(openDeveloperMenu(), "OtaSelectExtraPackageLanguage", DeveloperOtaSelectExtraPackageLanguageActivity::class.java)
        val brand = choosePack(language, DeveloperOtaSelectExtraPackageBrandActivity::class.java)
        brand.mListAdapter.getView(0, null, brand.mListView).findViewById<View>(android.R.id.text1).performClick()
        // Back on the language step, the other language is tapped
        language.mListAdapter.getView(1, null, language.mListView).findViewById<View>(android.R.id.text1).performClick()
        val packs = Gson().fromJson(AppPreferences.getSpUtils().getString(ExtraPackVersions::class.java.name), ExtraPackVersions::class.java)
        assertEquals(listOf("lang-3", "brand-1"), listOf(packs.languagePackVersion, packs.brandPackVersion).map { it?.version })
    }

    @Test
    fun readLogToolReadsTheLogFileOfTheWatchItFindsIntoTheLogFolder() {
        visibleWatch()
        val log = ByteArray(2500) { (it % 97).toByte() }
        StandInWatch.recordings += System.currentTimeMillis() / 1000 * 1000 to log
        val tool = openTool(openDeveloperMenu(), "ReadLog", DeveloperReadLogActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, tool.mList.size)

        tool.btStartReadLog.performClick()
        await { tool.findViewById<TextView>(R.id.tv_already_readLog).text == "1" }
        val saved = PathUtils2.getFile(PathType.LOG, StandInWatch.ADDRESS.replace(":", "") + ".log")
        assertTrue(log.contentEquals(saved.readBytes()))
    }

    @Test
    fun bacCalibrationAddsTheWatchThenListsTheCalibrationStepsAndReadsTheValues() {
        boundWatch()
        val search = openTool(openDeveloperMenu(), "BacCalibrationSearch", DeveloperBacCalibrationSearchActivity::class.java)
        search.findViewById<View>(R.id.start_search).performClick()
        val add = shadowOf(search).nextStartedActivityForResult
        assertEquals(AddDeviceActivity::class.java.name, add.intent.component!!.className)
        shadowOf(search).receiveResult(add.intent, android.app.Activity.RESULT_OK, Intent())
        val started = shadowOf(search).nextStartedActivity
        assertEquals(DeveloperBacCalibrationActivity::class.java.name, started.component!!.className)
        val tool = Robolectric.buildActivity(DeveloperBacCalibrationActivity::class.java, started).setup().also { tools += it }.get()

        tool.findViewById<View>(R.id.to_start_send_text1).performClick()
        await { tool.mList.size == 3 }
        assertEquals(listOf("预热中(25s超时)", "采集数据中(10s超时)", "标定成功"), tool.mList)
        tool.findViewById<View>(R.id.to_start_send_text2).performClick()
        await { tool.mList.size == 6 }
        tool.findViewById<View>(R.id.read_tv).performClick()
        await { tool.findViewById<TextView>(R.id.value2_btn).text == "标定值2: 8" }
        assertEquals("标定值1: 2", tool.findViewById<TextView>(R.id.value1_btn).text.toString())
        assertEquals("电压值2: 800", tool.findViewById<TextView>(R.id.press2_btn).text.toString())
    }

    @Test
    fun realtimeMapStartsItsPositionLogWithTheColumnsOfTheFixes() {
        val tool = openTool(openDeveloperMenu(), "ShowRealtimeMapAndLocation", DeveloperShowRealtimeMapAndLocationActivity::class.java)
        val csv = PathUtils2.getDir(PathType.LOG).listFiles()!!.single { it.name.startsWith("GPS_INFO_") && it.name.endsWith(".csv") }
        assertEquals("Time,Power(%),snr1,snr2,snr3,snr4,snr5,snr6,snr7,snr8,mLatitude,mLongitude", csv.readLines().single())
        assertTrue(tool.mList.isEmpty())
    }

    @Test
    fun btNameSearchExportsTheWatchesFoundAsASpreadsheetAndSharesIt() {
        val empty = openTool(openDeveloperMenu(), "BtNameSearch", DeveloperBtNameSearchActivity::class.java)
        empty.startBtNameLog(empty.findViewById(R.id.start_bt_name_log))
        assertTrue(toastTexts().toString(), toastTexts().contains("暂无数据"))

        visibleWatch()
        val tool = openTool(openDeveloperMenu(), "BtNameSearch", DeveloperBtNameSearchActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, tool.mList.size)
        tool.findViewById<View>(R.id.start_bt_name_log).performClick()
        val share = shadowOf(tool).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val name = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val sheet = jxl.Workbook.getWorkbook(com.android.mltcode.paycertificationapi.LogService.getFile(com.brinomex.androidbase.io.Location.EXTERNAL,
            com.android.mltcode.paycertificationapi.StorageDirs.getInstance().getSubDir("share"), name)).getSheet(0)
            .let { cells -> (0 until cells.rows).flatMap { row -> cells.getRow(row).map { it.contents } } }.joinToString(",")
        assertTrue(sheet, sheet.contains(StandInWatch.NAME) && sheet.contains(StandInWatch.ADDRESS.replace(":", "")) && sheet.contains("-52"))
    }

    @Test
    fun regionChoicesTestFunctionOpensTheTestServerScreenOnceConfirmed() {
        val select = Robolectric.buildActivity(NationServerSelectActivity::class.java).setup().get()
        select.findViewById<View>(R.id.more_setting).performClick()
        val remind = latestPopup() as ConfirmDialog
        assertEquals(null, shadowOf(select).nextStartedActivity)
        remind.positiveView.performClick()
        val started = shadowOf(select).nextStartedActivity
        assertEquals(DeveloperServerActivity::class.java.name, started.component!!.className)
        Robolectric.buildActivity(DeveloperServerActivity::class.java, started).setup()
    }

    @Test
    fun developerUpgradeGQOpensWithoutAFirmwareAndSendsASavedOneThroughTheFastDfu() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandInWatch.reset()
        StandInWatch.platform = "Goodix"
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
        bindWatch()
        AppPreferences.getSpUtils().remove(UpdatedDeviceList::class.java.name)
        AppPreferences.getSpUtils().remove(FirmwareVersion::class.java.name)
        val menu = openDeveloperMenu()
        // No firmware saved: the watch's version shows, and no transfer
        val bare = openTool(menu, "UpgradeGQ", DeveloperUpgradeGQActivity::class.java)
        assertEquals(View.GONE, bare.progressButton.visibility)
        // The link drops: with no firmware there is nothing to send, and the screen stays as it was
        BleConnector.closeConnection(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(bare.isFinishing)
        tools.removeAt(tools.lastIndex).pause().stop().destroy()
        bindWatch()

        StandInWatch.received.clear()
        AppPreferences.getSpUtils().put(FirmwareVersion::class.java.name, Gson().toJson(firmware("3.0")))
        // The screen downloads as it opens, asks the watch into its DFU mode and sends the file there
        val upgrade = openTool(menu, "UpgradeGQ", DeveloperUpgradeGQActivity::class.java)
        await { upgrade.isFinishing }
        assertTrue(StandInWatch.received.contains(BleKey.OTA to BleKeyFlag.UPDATE))
        val done = Gson().fromJson(AppPreferences.getSpUtils().getString(UpdatedDeviceList::class.java.name), UpdatedDeviceList::class.java)
        assertEquals(listOf(StandInWatch.ADDRESS), done.getDeviceAddresses())
        // The settings outlive a test in this JVM: the OTA steps' search must find this watch again
        AppPreferences.getSpUtils().remove(UpdatedDeviceList::class.java.name)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun settingsScreensSayWhatGoesInEachFieldAndWhatEachControlDoes() {
        fun <T : android.app.Activity> open(screen: Class<T>) = Robolectric.buildActivity(screen).setup().also { tools += it }.get()
        assertEquals(listOf("Developer options", "Privacy policy"), shown(open(AboutActivity::class.java), R.id.to_developer, R.id.to_privacy_policy))
        assertEquals(listOf("Describe the problem or your idea", "Your email or phone number"),
            shown(open(FeedbackActivity::class.java), R.id.edt_feedback, R.id.edt_contact))
        assertEquals(listOf("Nickname"), shown(open(PersonalInformationActivity::class.java), R.id.edtNickname))
        assertEquals(listOf("Sync with Health Connect", "Exercise sessions", "Sleep sessions", "Weight", "Data changes"), shown(open(HealthConnectActivity::class.java),
            R.id.check_health_connect, R.id.bt_exercise_sessions, R.id.bt_sleep_sessions, R.id.bt_input_readings, R.id.bt_changes))
        assertEquals(listOf("Search online"), shown(open(com.telnevio.smartv3.ui.ai.SearchOnlineActivity::class.java), R.id.check_search_online))
        assertEquals(listOf("Country code", "Phone number", "Pick a contact"),
            shown(open(com.telnevio.smartv3.ui.device.SOSSettingsActivity::class.java), R.id.tv_code, R.id.et_phone_value, R.id.pick_contact))
    }

    @Test
    fun addressToolLeavesOutTheWatchOfTheSavedNameOnceConnectingToItHasFailedEightTimes() {
        visibleWatch()
        val tool = openTool(openDeveloperMenu(), "BleAddressSetStart", DeveloperBleAddressSetStartActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        tool.etOldBleName.setText(StandInWatch.NAME)
        tool.startSearch(tool.etOldBleName)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, tool.mList.size)
        tool.mConnectedFailMap[StandInWatch.ADDRESS] = 8
        tool.startSearch(tool.etOldBleName)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(0, tool.mList.size)
    }

    @Test
    fun fileSystemToolLeavesOutTheWatchOfTheSavedNameOnceConnectingToItHasFailedEightTimes() {
        visibleWatch()
        val tool = openTool(openDeveloperMenu(), "FileSystemTest", DeveloperFileSystemTestActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        tool.etOldBleName.setText(StandInWatch.NAME)
        tool.startSearch(tool.etOldBleName)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, tool.mList.size)
        tool.mConnectedFailMap[StandInWatch.ADDRESS] = 8
        tool.startSearch(tool.etOldBleName)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(0, tool.mList.size)
    }

    @Test
    fun heartRateTestKeepsItsIntervalWhenTheFieldHoldsNoNumber() {
        val tool = openTool(openDeveloperMenu(), "TestHR", DeveloperTestHRActivity::class.java)
        val field = tool.findViewById<EditText>(R.id.et_read_hr_interval)
        field.setText("")
        tool.findViewById<View>(R.id.set_read_data_interval).performClick()
        assertFalse(toastTexts().contains("done"))
        field.setText("5")
        tool.findViewById<View>(R.id.set_read_data_interval).performClick()
        assertTrue(toastTexts().contains("done"))
    }

    @Test
    fun heartRateTestStartedTwiceStillReadsOncePerInterval() {
        boundWatch()
        val tool = openTool(openDeveloperMenu(), "TestHR", DeveloperTestHRActivity::class.java)
        tool.findViewById<View>(R.id.start_test).performClick()
        tool.findViewById<View>(R.id.start_test).performClick()
        // Ten seconds at the default two-second interval: the two starts' reads and at most five more
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(5) }
        tool.findViewById<View>(R.id.stop_test).performClick()
        val reads = StandInWatch.received.count { it == (BleKey.HEART_RATE to BleKeyFlag.READ) }
        assertTrue("$reads reads", reads in 3..7)
    }
}
