package com.telnevio.smartv3

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.androidnetworking.AndroidNetworking
import com.google.gson.Gson
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.AppUserInfo
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.ui.login.PersonalInformationActivity
import com.telnevio.smartv3.ui.login.EmailBindActivity
import com.telnevio.smartv3.ui.login.LoginActivity
import com.telnevio.smartv3.ui.login.PrivacyActivity
import com.telnevio.smartv3.ui.login.StartActivity
import com.telnevio.smartv3.ui.main.MainActivity
import com.telnevio.smartv3.ui.main.NationServerSelectActivity
import com.telnevio.smartv3.ui.me.AboutActivity
import com.telnevio.smartv3.ui.me.CofitMeFragment
import com.telnevio.smartv3.ui.me.ResetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

/** The main screen with its tabs, the login choice and the region choice. */
@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun mainScreenTabsSwitchPagesAndMeRowOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val menu = main.bottomNav.menu
        assertEquals(main.mFragmentPagerAdapter.count, menu.size())
        assertTrue(menu.findItem(R.id.item_bottom_status) != null && menu.findItem(R.id.item_bottom_me) != null)
        // the pages start below any action bar the window has
        val bar = main.findViewById<View>(R.id.action_bar_container)
        val pagerTop = IntArray(2).also { main.mViewPager.getLocationOnScreen(it) }[1]
        assertTrue(bar == null || !bar.isShown || pagerTop >= IntArray(2).also { bar.getLocationOnScreen(it) }[1] + bar.height)

        main.bottomNav.selectedItemId = R.id.item_bottom_me
        idle()
        val mePosition = (0 until menu.size()).first { menu.getItem(it).itemId == R.id.item_bottom_me }
        assertEquals(mePosition, main.mViewPager.currentItem)

        val me = main.mFragmentPagerAdapter.fragments[mePosition] as CofitMeFragment
        // its list, held by the pull-to-refresh, fills the page
        assertTrue(me.recyclerView.height > 0)
        // at a phone's size each row shows its word, and a finger's tap opens its screen
        fun row(id: Int, word: Int) = me.recyclerView.findViewById<ViewGroup>(id).also { row ->
            assertTrue((0 until row.childCount).any { (row.getChildAt(it) as? TextView)?.text == main.getString(word) })
        }
        row(R.id.btFeedBack, R.string.me_feedback)
        row(R.id.btUserOrder, R.string.me_orders)
        row(R.id.btAbout, R.string.about).tap()
        assertEquals(AboutActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        row(R.id.btContactUs, R.string.me_contact_us).tap()
        assertEquals("com.telnevio.smartv3.ui.me.ContactUsActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginChoiceSkipOpensTheMainScreen() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.findViewById<View>(R.id.no_login).performClick()
        assertFalse(AppPreferences.getPrefs().getBoolean("IS_SELECT_LOGIN", true))
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        assertTrue(start.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun regionChoiceSearchPickAndNextStoreTheServer() {
        val select = Robolectric.buildActivity(NationServerSelectActivity::class.java).setup().get()
        idle()
        val next = select.findViewById<View>(R.id.btn_nextStep)
        assertFalse(next.isEnabled)

        // the search shows its word, and a finger's tap locates the phone: the country found shows in it
        val search = select.findViewById<TextView>(R.id.choose_nation_search_text)
        assertEquals(select.getString(R.string.get_your_location), search.text.toString())
        com.blankj.utilcode.util.Utils.init(select.application) // the locating client asks this application's location manager
        shadowOf(select.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        select.findViewById<View>(R.id.search_nation).tap()
        shadowOf(select.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.86; longitude = 2.35 })
        // the geocoder knows no address here: the country is the phone's own
        val found = Locale("", select.resources.configuration.locales[0].country).displayCountry
        val end = System.currentTimeMillis() + 10_000
        while (search.text.toString() != found && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertEquals(found, search.text.toString())

        select.findViewById<EditText>(R.id.nation_search_text).setText("Germany")
        // the search field's icon shows and searches too
        select.findViewById<View>(R.id.nation_search_icon).also { assertTrue(it.background != null) }.tap()
        val list = select.findViewById<RecyclerView>(R.id.rv)
        list.settle()
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).tap()
        assertTrue(next.isEnabled)

        next.tap()
        assertEquals("https://api-eg.cloudhost.example/kotlinweb", AppPreferences.getPreferences().getString("API_BASE_URL"))
        assertEquals(StartActivity::class.java.name, shadowOf(select).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun regionChoiceKeepsOnlyTheLastCountryPickedAcrossSearches() {
        val select = Robolectric.buildActivity(NationServerSelectActivity::class.java).setup().get()
        idle()
        val search = select.findViewById<EditText>(R.id.nation_search_text)
        val list = select.findViewById<RecyclerView>(R.id.rv)
        fun find(name: String): View {
            search.setText(name)
            list.settle()
            assertEquals(1, list.adapter!!.itemCount)
            return list.getChildAt(0)
        }
        find("Germany").tap()
        find("France").tap()
        // the search emptied and Germany found again: only France stays picked
        search.setText("")
        assertEquals(View.INVISIBLE, find("Germany").findViewById<View>(R.id.check_selected_icon).visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun loginChoiceSaysWhatEachChoiceDoesInWordsThatReadOnTheirRows() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals(listOf("Log in with email", "Skip login", "Continue as guest"), shown(start, R.id.email_login, R.id.no_login, R.id.start_visitor))
        val drawn = start.window.decorView.settle()!!
        val rows = listOf(R.id.faceBookRl, R.id.googleRl).map { start.findViewById<ViewGroup>(it).getChildAt(0) as TextView }
        assertEquals(listOf("Facebook", "Sign in with Google"), rows.map { it.text.toString() })
        for (word in rows) assertTrue(word.text.toString(), word.isShown && word.readsOn(drawn))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun signInScreensSayWhichFieldIsWhichAndWhatEachButtonDoes() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertEquals(listOf("I agree to the privacy policy"), shown(privacy, R.id.privacyAppCheck))
        val region = Robolectric.buildActivity(NationServerSelectActivity::class.java).setup().get()
        assertEquals(listOf("Search for a country or region", "Open test mode", "Next"), shown(region, R.id.nation_search_text, R.id.more_setting, R.id.btn_nextStep))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(listOf("Email", "Password", "Log in", "Reset password"), shown(login, R.id.email, R.id.password, R.id.btn_login, R.id.btn_forget_password))
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        assertEquals(listOf("Email", "Enter confirmation code", "Next"), shown(reset, R.id.email, R.id.verificationCode, R.id.btn_nextStep))
        val bind = Robolectric.buildActivity(EmailBindActivity::class.java).setup().get()
        assertEquals(listOf("Email", "Enter confirmation code", "Bind email", "Log in with email"),
            shown(bind, R.id.email, R.id.verificationCode, R.id.bottom_btn, R.id.btn_codeErrorGoLogin))
    }

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aNewAccountsProfileSavesAndSendsWhatItsWheelsShow() {
        StandInBackend.start()
        val identity = StandInBackend.addAccount("new@example.org", "pass-123")
        AppPreferences.getPrefs().put(AppUser::class.java.name, Gson().toJson(AppUser(identity = identity, token = "t")))
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ProjectManager.toPersonalInformationActivity(host)
        val profile = Robolectric.buildActivity(PersonalInformationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // No wheel turned: today, 108 cm and 20.0 kg show, and Next keeps and sends them
        profile.findViewById<View>(R.id.info_next).tap()
        await { profile.isFinishing }
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date())
        val saved = Gson().fromJson(AppPreferences.getPrefs().getString(AppUser::class.java.name), AppUser::class.java)
        val answer = AndroidNetworking.client().newCall(okhttp3.Request.Builder().url(Api.BASE_URL + AppUserInfo.URL)
            .post(okhttp3.FormBody.Builder().add(AppUserInfo.IDENTITY, identity).build()).build()).execute().use { it.body!!.string() }
        val sent = Gson().fromJson(Gson().fromJson(answer, com.google.gson.JsonObject::class.java)["data"], AppUser::class.java)
        for (user in listOf(saved, sent)) assertEquals(listOf(today, 108f, 20f), listOf(user.birthday, user.height, user.weight))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun resetPasswordShowsOneStepAtATime() {
        StandInBackend.start()
        StandInBackend.addAccount("steps@example.org", "old-pass1")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_forget_password).tap()
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // Step one: the email, its code, Get code and Next; the new password waits
        assertEquals(listOf("Email", "Enter confirmation code", "Get code", "Next"),
            shown(reset, R.id.email, R.id.verificationCode, R.id.btGetVerificationCode, R.id.btn_nextStep))
        assertFalse(reset.findViewById<View>(R.id.newPassword).isShown || reset.findViewById<View>(R.id.btn_confirm).isShown)
        reset.findViewById<EditText>(R.id.email).setText("steps@example.org")
        reset.findViewById<View>(R.id.btGetVerificationCode).tap()
        await { StandInBackend.sentCodes.any { it.first == "steps@example.org" } }
        reset.findViewById<EditText>(R.id.verificationCode).setText(StandInBackend.sentCodes.last { it.first == "steps@example.org" }.second)
        reset.findViewById<View>(R.id.btn_nextStep).tap()
        // Step two: the new password twice and Confirm; the email and code are put away
        assertEquals(listOf("Enter a password", "Enter the password again", "Confirm"),
            shown(reset, R.id.newPassword, R.id.newPasswordAgain, R.id.btn_confirm))
        assertFalse(reset.findViewById<View>(R.id.email).isShown || reset.findViewById<View>(R.id.btn_nextStep).isShown)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun privacyScreenSaysWhatIsAgreedToAndItsLinkOpensThePolicyAboutOpens() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertEquals(listOf(privacy.getString(R.string.privacy_what_you_agree_to), "Read the privacy policy"),
            shown(privacy, R.id.privacyAppTv, R.id.privacyContentTv))
        val drawn = privacy.window.decorView.settle()!!
        for (id in listOf(R.id.privacyAppTv, R.id.privacyContentTv)) assertTrue(privacy.findViewById<TextView>(id).readsOn(drawn))
        privacy.findViewById<View>(R.id.privacyContentTv).tap()
        val opened = shadowOf(privacy).nextStartedActivity
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.to_privacy_policy).tap()
        val fromAbout = shadowOf(about).nextStartedActivity
        assertEquals(fromAbout.component, opened.component)
        assertEquals(fromAbout.getStringExtra("mArg0"), opened.getStringExtra("mArg0"))
        assertTrue(opened.getStringExtra("mArg0")!!.contains("privacy"))
    }

    @Test
    fun onTheTestServerATabChosenBeforeThePagesAreLaidOutOpens() {
        com.android.mltcode.paycertificationapi.DeviceFeatures.setFlag("testServer", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        main.bottomNav.selectedItemId = R.id.item_bottom_me
        idle()
        assertEquals(main.bottomNav.menu.size() - 1, main.mViewPager.currentItem)
    }
}
