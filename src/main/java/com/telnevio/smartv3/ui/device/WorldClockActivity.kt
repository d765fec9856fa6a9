/*
 * Shows the phone's local time and a list of extra world clocks kept on a connected watch, and
 * keeps the two in step over BLE. At start, init registers a callback and asks the device for its
 * clocks. onReadWorldClock then splits the reply into the header entry and the list, and seeds
 * London and New York when no local entry came back. Adding goes through the time zone picker and
 * onActivityResult, and deleting is a swipe action that sends the clock's id. Offsets travel as
 * counts of 15-minute steps, and checkCount hides the add button once the list reaches MAX.
 */
package com.telnevio.smartv3.ui.device

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.ThemeManager
import com.baoyz.swipemenulistview.SwipeMenuItem
import com.android.mltcode.paycertificationapi.toInt
import com.baoyz.swipemenulistview.SwipeMenuListView
import com.brinomex.androidbase.list.BaseListActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.timezonepicker.TimeZoneInfo
import com.telnevio.smartv3.ui.timezonepicker.TimeZonePicker
import com.telnevio.smartv3.ui.timezonepicker.TimeZoneResult
import com.telnevio.smartv3.view.MyDigitalClock
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleWorldClock
import java.util.TimeZone

class WorldClockActivity : BaseListActivity<BleWorldClock>() {

    private val tvTip by lazy { findViewById<TextView>(R.id.tv_tip) }
    private val btnBottom by lazy { findViewById<View>(R.id.btn_bottom) }

    private val mtvLocalTime by lazy { findViewById<MyDigitalClock>(R.id.tv_title) }
    private val mtvLocalName by lazy { findViewById<TextView>(R.id.tv_name) }
    /**
     * Built in init and rebuilt in onReadWorldClock. initView reads it through showLocalTime, so
     * init has to run first or the lateinit access throws.
     */
    private lateinit var mLocalWorldClock: BleWorldClock

    // Time zone offsets are exchanged with the device in units of 15 minutes
    private val DIFF = 15 * 60 * 1000
    // One slot is taken by the local clock
    private val MAX = DeviceFeatures.getWorldClockMaxCount() - 1

    override fun itemLayoutId(): Int {
        return R.layout.item_world_clock
    }

    override fun initItem(holder: ListViewHolder, item: BleWorldClock, position: Int) {
        // Turns the stored step count back into milliseconds. For example, 22 × 900000 = 19800000
        // ms, which is UTC+5:30.
        val diff = item.mTimeZoneOffset * DIFF
        val tvTime = holder.getView(R.id.tv_title) as MyDigitalClock
        tvTime.setTextColor(ThemeManager.getTintList(mContext, R.drawable.selector_text_color_white_gray8a))
        // The calendar is pinned to GMT+0 and the zone's offset is passed separately, so the row
        // shows UTC plus that offset rather than the phone's own zone.
        tvTime.mCalendar?.timeZone = TimeZone.getTimeZone("GMT+0")
        tvTime.setMOffset(diff)
        tvTime.mFormat = "HH:mm"
        (holder.getView(R.id.tv_name) as TextView).text = item.mCityName
    }

    private fun checkCount() {
        // The tip quotes the device's full count, while the button check below uses MAX, which is
        // one less.
        tvTip.text = getString(R.string.world_clock_max_tip, DeviceFeatures.getWorldClockMaxCount())
        LogUtils.i("checkCount:${mList.size}")
        // The add button stays visible only while the list holds fewer than MAX clocks. With a
        // device count of 5, MAX is 4, and a fourth clock hides the button.
        btnBottom.visibility = if (mList.size < MAX) View.VISIBLE else View.GONE
    }

    private fun getList(): MutableList<BleWorldClock> {
        val list = BleCache.getList(BleKey.WORLD_CLOCK, BleWorldClock::class.java)
        // Only the first local entry is dropped, because the local clock is shown in the header
        // rather than in the list.
        val localTime = list.find { it.isLocal == 1 }
        if (localTime != null) {
            list.remove(localTime)
        }
        // When the cache holds more than MAX non-local clocks, only the first MAX are kept and the
        // trimmed list is written back to BleCache.
        if (list.size > MAX) {
            val newList = list.subList(0, MAX)
            BleCache.putList(BleKey.WORLD_CLOCK, newList)
            return newList
        }
        return list
    }

    /**
     * getRawOffset leaves out daylight saving, and the division truncates toward zero, so New
     * York's -18000000 ms becomes -20.
     */
    private fun objectToBleObject(timeZone: TimeZoneResult): BleWorldClock {
        return BleWorldClock(
            isLocal = timeZone.isLocal().toInt(),
            mTimeZoneOffset = timeZone.getRawOffset() / DIFF,
            mCityName = timeZone.getCityName(),
        )
    }

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onReadWorldClock(clocks: MutableList<BleWorldClock>) {
            // mList is cleared first so a repeated read does not duplicate entries.
            mList.clear()
            var isEmpty = false
            for (value in clocks) {
                // The flag is set when the reply already contains a local entry, despite its name,
                // and that entry is kept out of mList.
                if (value.isLocal == 1) {
                    isEmpty = true
                } else {
                    mList.add(value)
                }
            }
            // getOffset at the current time includes any daylight saving in effect, unlike the raw
            // offsets used for the other clocks.
            val diff = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / DIFF
            mLocalWorldClock = BleWorldClock(1, diff, mCityName = getString(R.string.local_time))
            // A local entry already on the device is refreshed with UPDATE. Otherwise a new local
            // entry is created, and London and New York are sent to the device as defaults and
            // appended after any clocks already read.
            if (isEmpty) {
                BleConnector.sendObject(
                    BleKey.WORLD_CLOCK,
                    BleKeyFlag.UPDATE,
                    mLocalWorldClock
                )
            } else {
                BleConnector.sendObject(
                    BleKey.WORLD_CLOCK,
                    BleKeyFlag.CREATE,
                    mLocalWorldClock
                )
                val londonOffset =
                    TimeZoneInfo(
                        this@WorldClockActivity,
                        TimeZone.getTimeZone("Europe/London"),
                        null
                    ).rawoffset / DIFF
                val englandTime = BleWorldClock(
                    isLocal = 0,
                    mTimeZoneOffset = londonOffset,
                    mCityName = getString(R.string.london)
                )
                BleConnector.sendObject(
                    BleKey.WORLD_CLOCK,
                    BleKeyFlag.CREATE,
                    englandTime
                )
                mList.add(englandTime)
                val nyOffset =
                    TimeZoneInfo(
                        this@WorldClockActivity,
                        TimeZone.getTimeZone("America/New_York"),
                        null
                    ).rawoffset / DIFF
                val americaTime = BleWorldClock(
                    isLocal = 0,
                    mTimeZoneOffset = nyOffset,
                    mCityName = getString(R.string.new_york)
                )
                BleConnector.sendObject(
                    BleKey.WORLD_CLOCK,
                    BleKeyFlag.CREATE,
                    americaTime
                )
                mList.add(americaTime)
            }
            showLocalTime(mLocalWorldClock)
            mListAdapter.notifyDataSetChanged()
            checkCount()
        }

        override fun onWorldClockDelete(id: Int) {
            // Finds the first clock with a matching id. If none matches, the list is left
            // unchanged, but checkCount still runs.
            var index = -1
            for ((i, value) in mList.withIndex()) {
                if (value.mId == id) {
                    index = i
                    break
                }
            }
            if (index > -1 && index < mList.size) {
                mList.removeAt(index)
                mListAdapter.notifyDataSetChanged()
            }
            checkCount()
        }
    }

    private fun showLocalTime(model: BleWorldClock) {
        mtvLocalTime.setTextColor(ThemeManager.getTintList(mContext, R.drawable.selector_text_color_white_gray8a))
        mtvLocalTime.mCalendar?.timeZone = TimeZone.getTimeZone("GMT+0")
        // The offset comes from the model, but the name always comes from mLocalWorldClock. The
        // format includes seconds, unlike the list rows.
        mtvLocalTime.setMOffset(model.mTimeZoneOffset * DIFF)
        mtvLocalTime.mFormat = "HH:mm:ss"
        mtvLocalName.text = mLocalWorldClock.mCityName
    }

    override fun initList(): MutableList<BleWorldClock> {
        return getList()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.world_clock)
        mListView.emptyView = findViewById(R.id.empty)
        // The cast requires the layout's list to be a SwipeMenuListView. Each row gets one delete
        // item 72 dp wide.
        val swipeListView = mListView as SwipeMenuListView
        swipeListView.setMenuCreator {
            val openItem = SwipeMenuItem(mContext)
            openItem.setWidth(SizeUtils.dp2px(72f))
            openItem.setIcon(R.drawable.ic_delete)
            openItem.setBackground(R.drawable.hr_color)
            it.addItem(openItem)
        }

        // The row is removed from mList inside the send call's argument. So it disappears locally
        // only when the guarded block runs, and its mId is what the device is told to delete.
        swipeListView.setOnMenuItemClickListener { itemPosition, _, _ ->
            !BleActionGuard.runIfConnected { connector ->
                connector.sendInt8(
                    BleKey.WORLD_CLOCK,
                    BleKeyFlag.DELETE,
                    mList.removeAt(itemPosition).mId
                )
                mListAdapter.notifyDataSetChanged()
                checkCount()
            }
        }
        showLocalTime(mLocalWorldClock)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The callback is registered before the read request so the reply reaches
        // onReadWorldClock. onDestroy unregisters it.
        BleConnector.addHandleCallback(mBleHandleCallback)
        val diff = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / DIFF
        mLocalWorldClock = BleWorldClock(1, diff, mCityName = getString(R.string.local_time))
        // With no available connector, no read is sent and the list stays as initList loaded it
        // from BleCache.
        if (BleConnector.isAvailable()) {
            BleConnector.sendInt8(BleKey.WORLD_CLOCK, BleKeyFlag.READ, 255)
        }
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    override fun layoutId(): Int {
        return R.layout.activity_world_clock
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onBottomClick(view: View) {
        // Request code 992 is matched in onActivityResult. Current city names are passed as
        // already selected, and selection is capped at MAX.
        TimeZonePicker.Builder(this)
            .hideScrollbar(false)
            .setMaxSelectCount(MAX)
            .showTrack(true)
            .searchIconColor(Color.WHITE)
            .setChoiceMode(1)
            .bubbleTextColor(Color.WHITE)
            .setTitleText(getString(R.string.add_world_clock))
            .setLoadingType(1)
            .setSelected(mList.map { it.mCityName })
            .showPickerForResult(992)
    }

    override fun onResume() {
        super.onResume()
        // This also runs after returning from the picker, so the button reflects the reloaded
        // list.
        checkCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK && requestCode == 992) {
            // Each picked zone is sent as a CREATE. The list is then rebuilt from BleCache through
            // getList, not from the picked results, so it shows whatever the cache holds at that
            // moment.
            BleActionGuard.runIfConnected {
                for (result in TimeZonePicker.obtainResult(intent)) {
                    BleConnector.sendObject(
                        BleKey.WORLD_CLOCK,
                        BleKeyFlag.CREATE,
                        objectToBleObject(result)
                    )
                }
                mList.clear()
                mList.addAll(getList())
                mListAdapter.notifyDataSetChanged()
            }
        }
    }

}
