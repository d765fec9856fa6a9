/*
 * Lets the user edit the standby watch face setting on a BLE device: a master switch, an all-day
 * mode and a single time range mode. The settings object comes first from the BLE cache. It is
 * refreshed by a READ request sent in initView and replaced whenever the callback delivers a read
 * reply or an update. Each user change writes into the current object, sends the whole object with
 * the UPDATE flag, posts "standby_watchface_change" and redraws through updateUI. The callback is
 * added in init and removed in onDestroy, so it is attached only during that span.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.android.mltcode.paycertificationapi.TimeFormatPrefs
import com.android.mltcode.paycertificationapi.TimeRangePopup
import com.android.mltcode.paycertificationapi.formatTimeRange
import com.android.mltcode.paycertificationapi.postEvent
import com.android.mltcode.paycertificationapi.runIfConnected
import com.android.mltcode.paycertificationapi.toBoolean
import com.android.mltcode.paycertificationapi.toInt
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.telnevio.smartv3.view.AbhSettingsItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleStandbyWatchFaceSet

class StandbyWatchFaceSettingsActivity : BaseActivity() {
    private val rootView by lazy {
        findViewById<View>(R.id.root)
    }
    private val itemStandbyHeader by lazy {
        findViewById<AbhSettingsHeader>(R.id.item_standby_header)
    }
    private val itemAllDayHeader by lazy {
        findViewById<AbhSettingsHeader>(R.id.item_all_day_header)
    }
    private val itemHeader by lazy {
        findViewById<AbhSettingsHeader>(R.id.item_header)
    }
    private val itemTimeRange by lazy {
        findViewById<AbhSettingsItem>(R.id.item_time_range)
    }
    private var mTimeRangePopup: TimeRangePopup? = null
    /**
     * Seeded from the cache so the screen can draw before the device answers. The callback
     * reassigns it, so listeners and the popup read whatever object is current when they run.
     */
    private var mSettings = BleCache.getObjectNotNull(BleKey.STANDBY_WATCH_FACE_SET, BleStandbyWatchFaceSet::class.java)

    /**
     * Registering here, before initView sends the READ, puts the callback in place before that
     * request goes out.
     */
    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.standby_watchface)
        BleConnector.sendData(BleKey.STANDBY_WATCH_FACE_SET, BleKeyFlag.READ)
        updateUI()
    }

    override fun layoutId(): Int = R.layout.activity_standby_watchface_settings

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /**
     * The popup is created once and reused. Its confirm handler changes the range, sends the
     * settings and updates the label only inside runIfConnected.
     */
    fun onSetTimeRange(view: View) {
        if (mTimeRangePopup == null) {
            mTimeRangePopup = TimeRangePopup(this, TimeFormatPrefs.timeFormat()).apply {
                setConfirmListener { startHour, startMinute, endHour, endMinute ->
                    runIfConnected {
                        mSettings.mBleTimeRange1.apply {
                            mStartHour = startHour
                            mStartMinute = startMinute
                            mEndHour = endHour
                            mEndMinute = endMinute
                        }
                        it.sendObject(BleKey.STANDBY_WATCH_FACE_SET, BleKeyFlag.UPDATE, mSettings)
                        // The label is set right away from the chosen values rather than waiting
                        // for the device to echo the update.
                        itemTimeRange.mRightText = formatTimeRange(startHour, startMinute, endHour, endMinute, TimeFormatPrefs.timeFormat())
                        postEvent(
                            "standby_watchface_change"
                        )
                    }
                }
            }
        }
        // Each time the popup opens it is loaded with the current range, so it shows values
        // received from the device since the last open.
        mTimeRangePopup?.run {
            setRange(
                mSettings.mBleTimeRange1.mStartHour,
                mSettings.mBleTimeRange1.mStartMinute,
                mSettings.mBleTimeRange1.mEndHour,
                mSettings.mBleTimeRange1.mEndMinute
            )
            show(rootView)
        }
    }

    private fun updateUI() {
        // The settings panel is shown only while standby is on; for example, mStandbyEnable of 0
        // hides it.
        findViewById<View>(R.id.set_panel).visibility =
            if (mSettings.mStandbyEnable.toBoolean()) View.VISIBLE else View.GONE
        itemStandbyHeader.run {
            // The listener is detached while the state is copied from mSettings, then reattached.
            // This keeps a redraw from being handled as a user change.
            mListener = null
            setChecked(mSettings.mStandbyEnable.toBoolean())
            mListener = { checked ->
                if (!runIfConnected {
                        mSettings.mStandbyEnable = checked.toInt()
                        it.sendObject(BleKey.STANDBY_WATCH_FACE_SET, BleKeyFlag.UPDATE, mSettings)
                        postEvent(
                            "standby_watchface_change"
                        )
                        // Redrawing re-binds all three switches, the panel visibility and the
                        // range label from the updated settings.
                        updateUI()
                    }) {
                    setChecked(!checked)
                }
            }
        }

        // All-day mode and the time range mode exclude each other
        itemAllDayHeader.run {
            mListener = null
            setChecked(mSettings.mEnabled.toBoolean())
            mListener = { checked ->
                if (!runIfConnected {
                        mSettings.mEnabled = checked.toInt()
                        // Turning all-day on gives mEnabled 1 and range mEnabled 0; turning it off
                        // gives 0 and 1. Either way, exactly one of the two is on.
                        mSettings.mBleTimeRange1.mEnabled = (!checked).toInt()
                        it.sendObject(BleKey.STANDBY_WATCH_FACE_SET, BleKeyFlag.UPDATE, mSettings)
                        postEvent(
                            "standby_watchface_change"
                        )
                        updateUI()
                    }) {
                    setChecked(!checked)
                }
            }
        }

        itemHeader.run {
            mListener = null
            setChecked(mSettings.mBleTimeRange1.mEnabled.toBoolean())
            mListener = { checked ->
                if (!runIfConnected {
                        // This mirrors the all-day switch with the roles swapped, so the same
                        // one-of-two rule holds from this side too.
                        mSettings.mEnabled = (!checked).toInt()
                        mSettings.mBleTimeRange1.mEnabled = checked.toInt()
                        it.sendObject(BleKey.STANDBY_WATCH_FACE_SET, BleKeyFlag.UPDATE, mSettings)
                        postEvent(
                            "standby_watchface_change"
                        )
                        updateUI()
                    }) {
                    setChecked(!checked)
                }
            }
        }

        // The label is rebuilt on every redraw with the current time format preference.
        itemTimeRange.mRightText =
            formatTimeRange(
                mSettings.mBleTimeRange1.mStartHour,
                mSettings.mBleTimeRange1.mStartMinute,
                mSettings.mBleTimeRange1.mEndHour,
                mSettings.mBleTimeRange1.mEndMinute,
                TimeFormatPrefs.timeFormat()
            )

    }

    /**
     * Read replies and device-side updates are handled the same way: the received object replaces
     * mSettings and the screen is redrawn.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onReadStandbyWatchFaceSet(standbyWatchFaceSet: BleStandbyWatchFaceSet) {
            mSettings = standbyWatchFaceSet
            updateUI()
        }

        override fun onStandbyWatchFaceSetUpdate(standbyWatchFaceSet: BleStandbyWatchFaceSet) {
            mSettings = standbyWatchFaceSet
            updateUI()
        }
    }
}
