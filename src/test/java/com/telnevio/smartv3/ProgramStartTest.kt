package com.telnevio.smartv3

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.android.mltcode.paycertificationapi.AppStorage
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start: the manifest's App, then the launcher activity from its MAIN/LAUNCHER
 * intent (or the activity named by -Dstart.activity), following each activity it starts to the
 * one shown. `start` is README's start command: it prints the activity shown and saves its screen
 * to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {
    private val START = "com.telnevio.smartv3.ui.login.StartActivity"

    /** The settings store outlives a test in this JVM: the next start begins without consent. */
    @After
    fun forgetConsent() {
        AppStorage.getPreferences().clear()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The stand-ins beside the program: the backend (API_BASE_URL points at it) and the watch.
        StandInBackend.start()
        StandInWatch.start()
        val name = System.getProperty("start.activity")
        val intent = if (name.isNullOrBlank()) launcherIntent() else Intent().setClassName(app, name)
        val shown = show(intent)
        println("Activity shown: ${shown.javaClass.name}")
        val png = File("target/start.png")
        assertFalse("blank screen", savePng(shown, png))
        println("Screen saved: ${png.absolutePath}")
    }

    /** Without consent the privacy screen shows and nothing is initialised; agreeing runs the initializers and goes on. */
    @Test
    fun startWithoutConsentAsksAndAgreeingGoesOn() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        assertTrue(app.initializers.isEmpty())
        val privacy = show(launcherIntent())
        assertEquals("com.telnevio.smartv3.ui.login.PrivacyActivity", privacy.javaClass.name)

        privacy.findViewById<CheckBox>(R.id.privacyAppCheck)!!.isChecked = true
        privacy.findViewById<View>(R.id.bt_agree)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AppStorage.getPreferences().getBoolean("privacy_agree", false))
        assertTrue("initializers ran on the privacy_agree event", app.initializers.isNotEmpty())
        assertTrue(privacy.isFinishing)
        assertEquals(START, shadowOf(privacy).nextStartedActivity.component!!.className)
    }

    /** With consent stored before the start, App runs its initializers and the launcher passes the privacy screen. */
    @Test
    @Config(application = ConsentedApp::class)
    fun startWithConsentGoesPastPrivacy() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        assertTrue(app.initializers.isNotEmpty())
        val privacy = show(launcherIntent(), follow = false)
        assertTrue(privacy.isFinishing)
        assertEquals(START, shadowOf(privacy).nextStartedActivity.component!!.className)
    }

    /** The real App with consent stored before it starts (as on a second run of the program). */
    class ConsentedApp : App() {
        override fun onCreate() {
            AppStorage.getPreferences().put("privacy_agree", true)
            super.onCreate()
        }
    }

    private fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(query, 0).single().activityInfo
        return Intent(query).setClassName(info.packageName, info.name)
    }

    /** Starts the activity and, with follow, each activity it starts in turn: the last is the one shown. */
    private fun show(intent: Intent, follow: Boolean = true): Activity {
        var activity = launch(intent)
        while (follow) activity = launch(shadowOf(activity).nextStartedActivity ?: break)
        return activity
    }

    private fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Draws the activity's window into a PNG; returns true when every pixel is the same. */
    private fun savePng(activity: Activity, file: File): Boolean {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val first = bitmap.getPixel(0, 0)
        for (y in 0 until bitmap.height step 4) for (x in 0 until bitmap.width step 4) {
            if (bitmap.getPixel(x, y) != first) return false
        }
        return true
    }
}
