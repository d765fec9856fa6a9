package com.telnevio.smartv3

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
import com.telnevio.smartv3.ui.me.CofitMeFragment
import com.telnevio.smartv3.ui.me.DeveloperActivity
import com.telnevio.smartv3.ui.me.WebViewActivity
import com.telnevio.smartv3.ui.order.OrderDetailActivity
import com.telnevio.smartv3.ui.order.fragment.BaseOrderListFragment
import okhttp3.Request
import org.junit.Assert.assertEquals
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
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            idle()
            Thread.sleep(5)
        }
    }

    /** Opens the Me tab of the main screen, clicks the row [rowId] and returns the screen it starts. */
    private fun openFromMeTab(rowId: Int): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.bottomNav.selectedItemId = R.id.item_bottom_me
        idle()
        val me = main.mFragmentPagerAdapter.fragments.first { it is CofitMeFragment } as CofitMeFragment
        me.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        me.recyclerView.layout(0, 0, 1080, 4000)
        me.recyclerView.findViewById<View>(rowId).performClick()
        return shadowOf(main).nextStartedActivity
    }

    private fun latestPopup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    @Test
    fun aboutUploadsTheLogsToTheBackendAndOpensTheDeveloperMenuOnTheCode() {
        AppPreferences.getSpUtils().put(AppUser::class.java.name, Gson().toJson(AppUser().apply { identity = "abcdefghijkl" }))
        val intent = openFromMeTab(R.id.btAbout)
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()

        about.findViewById<View>(R.id.ll_upload_log).performClick()
        val confirm = latestPopup()
        val path = confirm.contentView.findViewById<TextView>(R.id.tv_content).text.lines().last()
        assertTrue(path, path.startsWith("log/android/abcdefghij_") && path.endsWith(".zip"))
        confirm.contentView.findViewById<View>(R.id.action2).performClick()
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
        rows.getValue(paid).performClick()
        assertSame(before, latestPopup())
        rows.getValue(unpaid).performClick()
        latestPopup().contentView.findViewById<View>(R.id.action2).performClick()
        val pay = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, pay.component!!.className)
        assertTrue(pay.getStringExtra("mArg0")!!.contains("orderNum=$unpaid"))
    }
}
