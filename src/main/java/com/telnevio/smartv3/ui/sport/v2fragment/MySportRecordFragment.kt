/*
 * Lists the user's sport records for one sport mode. After the base layout is set up, a coroutine
 * loads the workouts for mSportMode, turns them into dataList and calls showData. showData shows
 * the loading state, then on a posted pass shows either the empty layout or one row per entry.
 * Each row reads its data from dataList by adapter position, and a tap opens SportDetailV2Activity
 * for that row's workoutId.
 */
package com.telnevio.smartv3.ui.sport.v2fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.mltcode.paycertificationapi.getTimeFormat
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.model.MySportRecordList
import com.telnevio.smartv3.model.MySportRecordModel
import com.telnevio.smartv3.ui.sport.SportDetailV2Activity
import com.telnevio.smartv3.util.DeviceItemDecoration
import kotlinx.coroutines.launch

class MySportRecordFragment: BaseDSLRecyclerFragment() {
    override fun layoutId(): Int {
        return R.layout.fragment_my_sport_record
    }
    /**
     * The creator must set this before onInitBaseLayoutAfter runs, because it is read only once,
     * when the query starts.
     */
    var mSportMode = 0
    private val mWorkoutDao by lazy { MyDb.mDatabase.workoutDao() }
    /**
     * This list is replaced whole when the query finishes. Row binders index into it by adapter
     * position, so its order must match the rows added in findData.
     */
    private var dataList: List<MySportRecordList> = emptyList()

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun onInitBaseLayoutAfter() {
        super.onInitBaseLayoutAfter()
        // The load runs in the fragment's lifecycleScope, so it is cancelled with the fragment.
        // The recycler is set up only after the data arrives.
        lifecycleScope.launch {
            val workoutList = mWorkoutDao.getListByMode(mSportMode)
            dataList = MySportRecordModel.getMySportRecordList(mSportMode, workoutList)
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.addItemDecoration(DeviceItemDecoration(SizeUtils.dp2px(16F)))
            showData()
        }

    }
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun findData(dslAdapter: DslAdapter, workoutData: List<MySportRecordList>) {
        // The loop variable is not read. Each binder fetches dataList[itemPosition] instead, which
        // lines up because the rows are added in list order after clearAllItems.
        for (ni in workoutData) {
            dslAdapter.dslItem(R.layout.item_sport_my_record) {
                this.itemSwipeMenuFlag = 4
                itemBindOverride = { itemHolder, itemPosition, _, _ ->
                    initItemView(itemHolder, itemPosition)
                }
            }
        }
    }

    private fun initItemView(it: DslViewHolder, position: Int) {
        val itemRecordType = dataList[position]
        val sportIcon = it.v<TextView>(R.id.sport_my_record_icon)
        sportIcon?.setBackgroundResource(itemRecordType.icon)
        it.tv(R.id.sport_my_record_title)?.text = itemRecordType.title
        it.tv(R.id.sport_my_record_value)?.text = itemRecordType.valueStr
        // A time of 0 means no timestamp, and the time view is cleared.
        if (itemRecordType.time != 0L) {
            it.tv(R.id.sport_my_record_time)?.text = getTimeFormat().format(itemRecordType.time)
        } else {
            it.tv(R.id.sport_my_record_time)?.text = ""
        }
        // Values of four or more digits get the smaller text size, for example 1250 at 14sp and
        // 999 at 17sp. On the next line, 0 gives an empty label.
        if (itemRecordType.iconInt >= 1000) {
            sportIcon?.setTextSize(14.0F)
        } else {
            sportIcon?.setTextSize(17.0F)
        }
        sportIcon?.text = if (itemRecordType.iconInt != 0) itemRecordType.iconInt.toString() else ""

        it.click(R.id.root) {
            // A workoutId of -1 marks a row with no detail screen, so taps on it do nothing.
            // Otherwise the id is passed under the key "mArg1".
            if (itemRecordType.workoutId != -1) {
                val intent = Intent(context, SportDetailV2Activity::class.java)
                val bundle = Bundle()
                bundle.putInt("mArg1", itemRecordType.workoutId)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

    }

    private fun showData() {
        renderAdapter {
            clearAllItems()
            // 2: loading
            setAdapterStatus(2)
            // 1: empty
            dslAdapterStatusItem.itemStateLayoutMap[1] =
                R.layout.sport_record_empty_layout
            // Posting lets the loading state render first, and the second pass then replaces it.
            dslViewHolder.post {
                renderAdapter {
                    // 0: normal
                    setAdapterStatus(0)
                    // The status is reset to normal first, so an empty list ends on the empty
                    // layout registered above.
                    if (dataList.isEmpty()) {
                        dslAdapter.setAdapterStatus(1)
                    } else {
                        findData(this, dataList)
                        isLoadMoreEnable = false
                    }
                }
            }
        }
    }

    override fun recyclerViewId(): Int {
        return R.id.rv
    }

    override fun refreshLayoutId(): Int {
        return R.id.srf
    }

    override fun onRefresh() {
        super.onRefresh()
        // The refresh only hides the spinner after 1000 ms; dataList is not reloaded here.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshLayout.isRefreshing = false
        }, 1000)
    }
}
