/*
 * Lists workout coachings, keeps them in step with a BLE device, and lets the user add, edit or
 * delete them. On init it registers a callback and asks the device for its coaching ids; the ids
 * it gets back decide whether each row shows a synced or not-synced icon. The list comes from
 * BleCache, or from three built-in coachings when the cache is empty. Editing goes through
 * CoachingEditActivity: the coaching travels as JSON in shared preferences, mIndex remembers the
 * row (-1 for a new one), and onActivityResult sends CREATE or UPDATE and then reloads the list
 * from BleCache.
 */
package com.telnevio.smartv3.ui.me

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.baoyz.swipemenulistview.SwipeMenuItem
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.baoyz.swipemenulistview.SwipeMenuListView
import com.brinomex.androidbase.list.BaseListActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleCoaching
import com.valrevia.smable3.entity.BleCoachingIds
import com.valrevia.smable3.entity.BleCoachingSegment
import com.valrevia.smable3.entity.CompletionCondition
import com.valrevia.smable3.entity.SegmentActivity
import com.valrevia.smable3.entity.Stage

class CoachingsActivity : BaseListActivity<BleCoaching>() {
    /**
     * Lazy, so the view is looked up on first use, after the layout is in place; checkCount is the
     * only code that reads it.
     */
    private val btnBottom by lazy { findViewById<View>(R.id.btn_bottom) }
    /**
     * Built on the first swipe-delete and reused afterwards; its confirm handler reads mIndex when
     * it is clicked, so it removes the row swiped most recently, not the row that was swiped when
     * the dialog was built.
     */
    private var mDeletePopup: ConfirmDialog? = null

    /**
     * Registered in init and removed in onDestroy.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onReadCoachingIds(bleCoachingIds: BleCoachingIds) {
            LogUtils.d(bleCoachingIds)
            // The whole id set is replaced, and initItem reads it for every row's sync icon.
            mCoachingIds = bleCoachingIds
            // The device holds no coachings yet: push the local ones to it.
            if (bleCoachingIds.mCount == 0) {
                // Drops the cached COACHING entry before the local list is sent one coaching at a
                // time.
                BleCache.remove(BleKey.COACHING)
                for (i in 0 until mList.size) {
                    BleConnector.sendObject(BleKey.COACHING, BleKeyFlag.CREATE, mList[i])
                    // Ids are added as soon as they are sent, so the rows turn synced without
                    // waiting for any reply from the device.
                    mCoachingIds.mIds.add(mList[i].mId)
                }
            }
            // Redraws every row so the sync icons match the new id set.
            mListAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Starts empty, so every row shows not synced until onReadCoachingIds arrives.
     */
    private var mCoachingIds: BleCoachingIds = BleCoachingIds()
    /**
     * -1 means a new coaching; otherwise it is the position in mList of the row being edited or
     * deleted. toEdit, the delete dialog and onActivityResult all share it.
     */
    private var mIndex = -1

    override fun layoutId(): Int {
        return R.layout.activity_coachings
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_coaching
    }

    private fun checkCount() {
        // For example, if maxCount() returns 3 and three coachings are listed, the add button is
        // disabled; deleting one enables it again.
        btnBottom.isEnabled = mList.size < DeviceFeatures.maxCount()
    }

    private fun newCoaching(): BleCoaching {
        // The template for a new coaching has an empty title and description and three DURATION
        // segments of 30 each: warm-up, run and walk.
        return BleCoaching(
            "",
            "",
            1,
            listOf(
                BleCoachingSegment(
                    CompletionCondition.DURATION.condition,
                    "",
                    SegmentActivity.WARM_UP.activity,
                    Stage.WARM_UP.stage,
                    30,
                    0
                ),
                BleCoachingSegment(
                    CompletionCondition.DURATION.condition,
                    "",
                    SegmentActivity.RUN.activity,
                    Stage.GO_FOR.stage,
                    30,
                    0
                ),
                BleCoachingSegment(
                    CompletionCondition.DURATION.condition,
                    "",
                    SegmentActivity.WALK.activity,
                    Stage.COOL_DOWN.stage,
                    30,
                    0
                )
            )
        )
    }

    /**
     * Built-in coachings shown when the cache is empty. They are not written to BleCache here.
     * They reach the device only through the callback when it reports zero ids, or through a row's
     * sync button.
     */
    private fun setDefaultCoaching(): List<BleCoaching> {
        val coaching1 = BleCoaching(
            getString(R.string.run_walk), getString(R.string.run_walk_desc), 3,
            listOf(
                BleCoachingSegment(
                    CompletionCondition.DURATION.condition,
                    getString(R.string.segment_activity1),
                    SegmentActivity.RUN.activity,
                    Stage.GO_FOR.stage,
                    60,
                    0
                ),
                BleCoachingSegment(
                    CompletionCondition.DURATION.condition,
                    getString(R.string.segment_activity6),
                    SegmentActivity.WALK.activity,
                    Stage.GO_FOR.stage,
                    60,
                    0
                )
            )
        )
        val coaching2 = BleCoaching(
            getString(R.string.hr_zone_workout),
            getString(R.string.hr_zone_workout_desc),
            1,
            listOf(
                BleCoachingSegment(
                    CompletionCondition.DURATION_IN_HR_ZONE.condition,
                    getString(R.string.hr_zone_1),
                    SegmentActivity.WARM_UP.activity,
                    Stage.GO_FOR.stage,
                    120,
                    1
                ),
                BleCoachingSegment(
                    CompletionCondition.DURATION_IN_HR_ZONE.condition,
                    getString(R.string.hr_zone_2),
                    SegmentActivity.WALK.activity,
                    Stage.GO_FOR.stage,
                    60,
                    2
                )
            )
        )
        val coaching3 = BleCoaching(
            getString(R.string.quick_aerobic),
            getString(R.string.quick_aerobic_desc),
            3,
            listOf(
                BleCoachingSegment(
                    CompletionCondition.DURATION.condition,
                    getString(R.string.jumping_jacks),
                    SegmentActivity.JUMP_JACKS.activity,
                    Stage.OTHER.stage,
                    30,
                    0
                ),
                BleCoachingSegment(
                    CompletionCondition.DURATION_IN_HR_ZONE.condition,
                    getString(R.string.rest),
                    SegmentActivity.COOL_DOWN.activity,
                    Stage.RECOVERY.stage,
                    10,
                    0
                ),
                BleCoachingSegment(
                    CompletionCondition.MANUAL.condition,
                    getString(R.string.push_ups),
                    SegmentActivity.PUSH_UP.activity,
                    Stage.GO_FOR.stage,
                    10,
                    0
                ),
                BleCoachingSegment(
                    CompletionCondition.DURATION.condition,
                    getString(R.string.rest),
                    SegmentActivity.WALK.activity,
                    Stage.RECOVERY.stage,
                    10,
                    0
                ),
                BleCoachingSegment(
                    CompletionCondition.MANUAL.condition,
                    getString(R.string.segment_activity15),
                    SegmentActivity.SIT_UP.activity,
                    Stage.GO_FOR.stage,
                    10,
                    0
                ),
                BleCoachingSegment(
                    CompletionCondition.MANUAL.condition,
                    getString(R.string.rest),
                    SegmentActivity.COOL_DOWN.activity,
                    Stage.RECOVERY.stage,
                    10,
                    0
                )
            )
        )
        return mutableListOf(coaching1, coaching2, coaching3)
    }

    private fun toEdit(index: Int) {
        mIndex = index
        // A negative index means the editor opens on a fresh template instead of an existing row.
        val coaching = if (index < 0) newCoaching() else {
            mList[index]
        }
        // The coaching goes to the editor through shared preferences under the class-name key, not
        // through the intent; onActivityResult reads the edited copy back from the same key.
        AppPreferences.spUtils().put(BleCoaching::class.java.name, Gson().toJson(coaching))
        val bundle = Bundle()
        bundle.putString("mArg0", null)
        // Only the index carries data; the other three extras are put as null.
        bundle.putInt("mArg1", mIndex)
        bundle.putParcelable("mArg2", null)
        bundle.putSerializable("mArg3", null)
        val intent = Intent(this, CoachingEditActivity::class.java)
        intent.putExtras(bundle)
        // The request code is not checked later; onActivityResult reacts only to the result code.
        startActivityForResult(intent, 0)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The callback is registered before the read request goes out, so the reply reaches
        // onReadCoachingIds.
        BleConnector.addHandleCallback(mBleHandleCallback)
        BleConnector.sendInt8(BleKey.COACHING, BleKeyFlag.READ, 0xFF)
    }

    override fun initList(): List<BleCoaching> {
        val list = BleCache.getList(BleKey.COACHING, BleCoaching::class.java)
        // A non-empty cache wins; otherwise the three defaults become the list.
        return if (list.isNotEmpty()) list else setDefaultCoaching()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.exercise_course)
        mListView.emptyView = findViewById<View>(R.id.empty)
        val swipeMenuListView = mListView as SwipeMenuListView
        // Every row gets one delete item, 72dp wide.
        swipeMenuListView.setMenuCreator {
            val deleteItem =
                SwipeMenuItem(mContext).apply {
                    setWidth(SizeUtils.dp2px(72f))
                    setIcon(R.drawable.ic_delete)
                    setBackground(R.drawable.hr_color)
                }
            it.addItem(deleteItem)
        }
        swipeMenuListView.setOnMenuItemClickListener { position, _, _ ->
            mIndex = position
            if (mDeletePopup == null) {
                mDeletePopup = ConfirmDialog(mContext).apply {
                    setMessage(R.string.delete_exercise_course_tip)
                    setCancelButton(R.string.cancel)
                    setConfirmButton(R.string.confirm) {
                        // The id is read from mList[mIndex] here and on the next line, so removeAt
                        // must come after both; removing first would send the next row's id.
                        BleConnector.sendInt8(BleKey.COACHING, BleKeyFlag.DELETE, mList[mIndex].mId)
                        mCoachingIds.mIds.remove(mList[mIndex].mId)
                        mList.removeAt(mIndex)
                        mListAdapter.notifyDataSetChanged()
                        // The cache is rewritten with the remaining coachings, so the deleted one
                        // does not come back on a later reload.
                        BleCache.putList(BleKey.COACHING, mList)
                        checkCount()
                        true
                    }
                }
            }
            mDeletePopup?.showAtContent()
            return@setOnMenuItemClickListener true
        }
        mListView.setOnItemClickListener { _, _, position, _ ->
            toEdit(position)
        }
        checkCount()
    }

    override fun initItem(holder: ListViewHolder, item: BleCoaching, position: Int) {
        // Computed once for each bind, and the click handler captures this value, so a tap acts on
        // the sync state as it was when the row was last drawn.
        val synced = mCoachingIds.mIds.contains(mList[position].mId)
        val ivSync = holder.findViewById(R.id.iv_sync) as ImageView
        ivSync.setImageResource(if (synced) R.drawable.ic_coaching_synced else R.drawable.ic_coaching_not_synced)
        ivSync.setOnClickListener {
            if (!synced) {
                BleActionGuard.runIfConnected {
                    // The icon stays disabled while it spins, so repeated taps do not send the
                    // same coaching again; SyncAnimatorListener enables it again.
                    ivSync.isEnabled = false
                    BleConnector.sendObject(BleKey.COACHING, BleKeyFlag.CREATE, mList[position])
                    // The icon makes one full turn in 600 ms. The row is marked synced when the
                    // turn ends, not when the device replies.
                    ObjectAnimator.ofFloat(ivSync, "rotation", 0f, 360f)
                        .setDuration(600L)
                        .apply {
                            addListener(SyncAnimatorListener(ivSync, position))
                        }.start()
                }
            }
        }
        holder.setText(R.id.tv_title, mList[position].mTitle)
        holder.setText(R.id.tv_description, mList[position].mDescription)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit leaves the list and the device untouched.
        if (resultCode == Activity.RESULT_OK) {
            val json = AppPreferences.spUtils().getString(BleCoaching::class.java.name)
            val coaching =
                Gson().fromJson(json, BleCoaching::class.java) ?: BleCoaching::class.java.newInstance()

            // For a new coaching, a CREATE is sent and its id is added to the synced set. For an
            // existing row, an UPDATE is sent and the id set stays as it is.
            if (mIndex < 0) {
                BleConnector.sendObject(BleKey.COACHING, BleKeyFlag.CREATE, coaching)
                mCoachingIds.mIds.add(coaching.mId)
            } else {
                BleConnector.sendObject(BleKey.COACHING, BleKeyFlag.UPDATE, coaching)
            }
            // The list is reloaded from BleCache, not patched with the edited coaching, so the
            // rows show whatever the cache holds at this point.
            mList.clear()
            mList.addAll(BleCache.getList(BleKey.COACHING, BleCoaching::class.java))
            mListAdapter.notifyDataSetChanged()
            checkCount()
        }
    }

    fun onBottomClick(view: View) {
        // Passes -1 so that toEdit opens a new coaching and onActivityResult later sends CREATE.
        toEdit(-1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once removed, later device replies no longer touch this activity's list or adapter.
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /** Re-enables the sync button and marks the coaching as synced once the rotation ends. */
    private inner class SyncAnimatorListener(
        private val view: ImageView,
        private val position: Int
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.isEnabled = true
            // Uses the position captured when the tap started, so the id comes from whatever
            // coaching sits at that index when the spin ends.
            mCoachingIds.mIds.add(mList[position].mId)
            mListAdapter.notifyDataSetChanged()
        }
    }
}
