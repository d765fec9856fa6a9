package com.telnevio.smartv3

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.dslItem
import com.telnevio.smartv3.ui.device.item.SplitTitleItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubsTest {

    private fun layOut(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** A device-settings list: the items show in order, a click reaches its item, a hidden item and a status drop rows. */
    @Test
    fun listAdapterShowsItemsPassesClicksAndStatus() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val adapter = DslAdapter()
        list.adapter = adapter
        val clicks = mutableListOf<String>()
        val hidden = SplitTitleItem(R.string.world_clock)
        adapter.render {
            dslItem(SplitTitleItem(R.string.alarm_clock)) { itemClick = { clicks += "alarm" } }
            dslItem(hidden)
            dslItem(SplitTitleItem(R.string.world_clock)) { itemClick = { clicks += "clock" } }
        }
        hidden.itemHidden = true
        layOut(list)

        assertEquals(2, list.childCount)
        assertEquals(activity.getString(R.string.alarm_clock), (list.getChildAt(0) as TextView).text.toString())
        list.getChildAt(1).performClick()
        assertEquals(listOf("clock"), clicks)

        adapter.setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_LOADING)
        layOut(list)
        assertEquals(1, adapter.itemCount)
        adapter.setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_NORMAL)
        assertEquals(2, adapter.itemCount)
    }
}
