/*
 * Holds shared game state for the library: lists of device-connection and sensor-toggle listeners,
 * the latest heart rate reading, and the entry point that launches a game. Callers register
 * listeners, and the notify methods pass a boolean to each registered listener in the order it was
 * added. The heart rate is reported only while it is fresh, judged against currentTime, which
 * writers must update along with it. openGame turns its input into SMGameInfo, records event data
 * and chooses how to launch the game.
 */
package com.brinotor.smlibrary.utils

import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.brinotor.smlibrary.base.SMGameConstants
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.browser.lib.utils.browseGameRecord2GameInfo
import com.brinotor.smlibrary.browser.lib.utils.getDp
import com.brinotor.smlibrary.databinding.SmHeartRateWindowBinding
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.listener.IDeviceConnectListener
import com.brinotor.smlibrary.listener.IHeartRateListener
import com.brinotor.smlibrary.listener.IUseSensorListener
import com.brinotor.smlibrary.utils.event.EventConstants
import com.brinotor.smlibrary.utils.window.EasyWindow
import com.brinotor.smlibrary.utils.window.EasyWindowManager
import com.brinotor.smlibrary.utils.window.draggable.MovingWindowDraggableRule

object SmGameHelper {

    /**
     * Tag that identifies the heart rate window so it can be found and recycled.
     */
    val WINTAG = "HEARTWINDOW"

    /**
     * 设备连接状态
     */
    private val mDeviceConnectList = mutableListOf<IDeviceConnectListener>()

    /**
     * 体感开关状态
     */
    private val mUseSensorList = mutableListOf<IUseSensorListener>()

    /**
     * Time in epoch milliseconds of the last heart rate update, which the getter below compares
     * against.
     */
    @JvmStatic
    var currentTime: Long = 0L

    /**
     * 心率数据
     */
    @JvmStatic
    var currentHeartRate: Int = 0
        get() {
            // Readings older than 4 seconds count as stale: a value stored at time T is returned
            // until T+3999 ms, and -1 from T+4000. While currentTime is still 0, the result is
            // always -1.
            return if (System.currentTimeMillis() - currentTime < 4000) {
               field
            } else {
                -1
            }
        }


    @JvmStatic
    var iHeartRateListener: IHeartRateListener? = null
        set(value) {
            // Changing the listener clears the reading and its timestamp, so the getter returns -1
            // until a new value arrives.
            currentHeartRate = 0
            currentTime = 0L
            field = value
        }

    @JvmStatic
    fun addDeviceConnectListener(deviceConnectListener: IDeviceConnectListener?) {
        // Null and duplicate listeners are ignored, and any exception is swallowed by runCatching.
        runCatching {
            if (deviceConnectListener != null && !mDeviceConnectList.contains(deviceConnectListener))
                mDeviceConnectList.add(deviceConnectListener)
        }

    }

    @JvmStatic
    fun addUseSensorListener(useSensorListener: IUseSensorListener?) {
        runCatching {
            if (useSensorListener != null && !mUseSensorList.contains(useSensorListener))
                mUseSensorList.add(useSensorListener)
        }
    }

    @JvmStatic
    fun notifyDeviceConnect(isConnect: Boolean) {
        runCatching {
            // Each listener is called in its own runCatching over a copy of the list, so one that
            // throws or removes itself does not keep the remaining listeners from being called.
            for (deviceConnectListener: IDeviceConnectListener in mDeviceConnectList.toList()) {
                runCatching { deviceConnectListener.onDeviceConnect(isConnect) }
            }
        }
    }

    @JvmStatic
    fun notifyUseSensor(isUseSensor: Boolean) {
        runCatching {
            for (useSensorListener: IUseSensorListener in mUseSensorList.toList()) {
                runCatching { useSensorListener.onUseSensor(isUseSensor) }
            }
        }
    }

    @JvmStatic
    fun openGame(activity: ComponentActivity, game: Any, gameEntrySource: String) {
        // For any game other than SMGameInfo or BrowseGameRecord this stays null, so only the entry
        // source and a gid of -1 are recorded and no game starts.
        var gameInfo: SMGameInfo? = null
        if (game is SMGameInfo) {
            gameInfo = game
        }
        if (game is BrowseGameRecord) {
            gameInfo = game.browseGameRecord2GameInfo()
        }
        EventConstants.currentEntrySource = gameEntrySource
        EventConstants.currentGid = gameInfo?.gid ?: -1
        gameInfo?.gameEntrySource = gameEntrySource
        gameInfo?.run {
            // CPS games and specially recommended games always start through the client directly.
            if (gameType == SMGameConstants.CPS_GAMETYPE)
                SMGameClient.getInstance().startGame(
                    this.apply { this.gameEntrySource = gameEntrySource },
                    activity, { }
                )
            else {
                if (specialRecommend == 1) {
                    SMGameClient.getInstance().startGame(
                        this.apply { this.gameEntrySource = gameEntrySource },
                        activity, { }
                    )
                } else {
                    // Otherwise the client's item click listener, when one is set, handles the
                    // launch; without one, the client starts the game.
                    SMGameClient.getInstance().getGameListItemClickListener()?.let {
                        this.gameEntrySource = gameEntrySource
                        it.gameItemClick(activity, this)
                        // Returning Unit keeps the let result non-null, so the elvis fallback does
                        // not also start the game.
                        Unit
                    } ?: SMGameClient.getInstance().startGame(
                        this.apply { this.gameEntrySource = gameEntrySource },
                        activity, { }
                    )
                }
            }
        }
    }


    @JvmStatic
    fun removeDeviceConnectListener(deviceConnectListener: IDeviceConnectListener?) {
        runCatching {
            if (deviceConnectListener != null && mDeviceConnectList.contains(
                    deviceConnectListener
                )
            ) mDeviceConnectList.remove(deviceConnectListener)
        }

    }

    @JvmStatic
    fun removeUseSensorListener(useSensorListener: IUseSensorListener?) {
        runCatching {
            if (useSensorListener != null && mUseSensorList.contains(useSensorListener))
                mUseSensorList.remove(useSensorListener)
        }
    }


    @JvmStatic
    fun showHeartRateView(activity: ComponentActivity) {
        // Removing any window with this tag first keeps at most one heart rate window on screen.
        EasyWindowManager.recycleWindowByTag(WINTAG)
        val binding: SmHeartRateWindowBinding =
            SmHeartRateWindowBinding.inflate(activity.layoutInflater)
        // The window is draggable, has no background dimming and sits at the top-right corner,
        // offset -15dp horizontally and 40dp vertically.
        val easyWindow = EasyWindow.with(activity)
            .setContentView(binding.root)
            .setWindowTag(WINTAG)
            .setWindowDraggableRule(MovingWindowDraggableRule()) //窗口拖动规则
            .setBackgroundDimAmount(0f)
            .setOutsideTouchable(true)
            .setWindowLocation(
                Gravity.RIGHT or Gravity.TOP,
                -getDp(15).toInt(),
                getDp(40).toInt()
            )
        // Recycling on ON_DESTROY keeps the window from outliving the activity that owns it.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            run {
                if (Lifecycle.Event.ON_DESTROY == event) EasyWindowManager.recycleWindowByTag(
                    WINTAG
                )
            }
        })
        easyWindow.show()
    }

}
