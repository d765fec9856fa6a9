package com.telnevio.smartv3.ui.device

import android.content.Intent
import android.os.Bundle
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.dslItem
import com.android.mltcode.paycertificationapi.GameStoreManager
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.item.AlarmClockItem
import com.telnevio.smartv3.ui.device.item.FindWatchItem
import com.telnevio.smartv3.ui.device.item.GameStoreItem
import com.telnevio.smartv3.ui.device.item.WechatHardwareItem
import com.telnevio.smartv3.ui.device.item.WechatVerificationItem
import com.telnevio.smartv3.ui.device.watchface.WechatHardWareActivity
import com.telnevio.smartv3.ui.device.item.SyncContactItem
import com.telnevio.smartv3.ui.device.item.AlipaySetItem
import com.telnevio.smartv3.ui.device.item.DialItem
import com.telnevio.smartv3.ui.device.item.FirmwareItem
import com.telnevio.smartv3.ui.device.item.LanguageUpdateItem
import com.telnevio.smartv3.ui.device.item.VoiceSetItem
import com.telnevio.smartv3.ui.device.item.BacklightItem
import com.telnevio.smartv3.ui.device.item.DeviceInfoItem
import com.telnevio.smartv3.ui.device.item.DoubleClickScreenItem
import com.telnevio.smartv3.ui.device.item.DrinkWaterItem
import com.telnevio.smartv3.ui.device.item.GestureWake2Item
import com.telnevio.smartv3.ui.device.item.GestureWakeItem
import com.telnevio.smartv3.ui.device.item.IncomingCallRingItem
import com.telnevio.smartv3.ui.device.item.IncomingCallRingVibrationItem
import com.telnevio.smartv3.ui.device.item.NoDisturbItem
import com.telnevio.smartv3.ui.device.item.PowerSaveModeItem
import com.telnevio.smartv3.ui.device.item.QiblaItem
import com.telnevio.smartv3.ui.device.item.RelaxReminderItem
import com.telnevio.smartv3.ui.device.item.RemoteCameraItem
import com.telnevio.smartv3.ui.device.item.ResetItem
import com.telnevio.smartv3.ui.device.item.SMSQuickReplyItem
import com.telnevio.smartv3.ui.device.item.SOSManagerItem
import com.telnevio.smartv3.ui.device.item.ScheduleItem
import com.telnevio.smartv3.ui.device.item.ShockItem
import com.telnevio.smartv3.ui.device.item.ShockLevelItem
import com.telnevio.smartv3.ui.device.item.ShockSettingsItem
import com.telnevio.smartv3.ui.device.item.ShutdownItem
import com.telnevio.smartv3.ui.device.item.SleepSetItem
import com.telnevio.smartv3.ui.device.item.StandbySetItem
import com.telnevio.smartv3.ui.device.item.StandbyWatchFaceItem
import com.telnevio.smartv3.ui.device.item.StockMarketItem
import com.telnevio.smartv3.ui.device.item.TempMonitoringItem
import com.telnevio.smartv3.ui.device.item.TimeFormatItem
import com.telnevio.smartv3.ui.device.item.TouchSetItem
import com.telnevio.smartv3.ui.device.item.UnpairItem
import com.telnevio.smartv3.ui.device.item.VoiceControlItem
import com.telnevio.smartv3.ui.device.item.WashItem
import com.telnevio.smartv3.ui.device.item.WatchPasswordItem
import com.telnevio.smartv3.ui.device.item.WearWayItem
import com.telnevio.smartv3.ui.device.item.WorldClockItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceInfo

/**
 * The Device tab: the bound watch (or adding one) and the watch's settings rows. Each row hides
 * itself when the bound watch lacks its function; a row whose settings screen exists opens it. The
 * rows are built again when a watch is bound or unbound, or its link opens or drops.
 */
class CofitDeviceFragment : BaseDSLRecyclerFragment() {

    override fun layoutId(): Int = R.layout.cofit_fragment_rv

    override fun recyclerViewId(): Int = R.id.rv

    override fun refreshLayoutId(): Int = 0

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        renderAdapter {
            clearAllItems()
            dslItem(DeviceInfoItem())
            dslItem(DialItem())
            dslItem(NoDisturbItem()) { opens(NoDisturbSettingsActivity::class.java) }
            dslItem(DrinkWaterItem()) { opens(DrinkWaterSettingsActivity::class.java) }
            dslItem(GestureWakeItem()) { opens(GestureWakeSettingsActivity::class.java) }
            dslItem(GestureWake2Item()) { opens(GestureWake2SettingsActivity::class.java) }
            dslItem(DoubleClickScreenItem()) { opens(DoubleClickSettingsActivity::class.java) }
            dslItem(StandbyWatchFaceItem()) { opens(StandbyWatchFaceSettingsActivity::class.java) }
            dslItem(SOSManagerItem()) { opens(SOSSettingsActivity::class.java) }
            dslItem(AlarmClockItem()) { opens(AlarmsActivity::class.java) }
            dslItem(SyncContactItem()) { opens(ContactListActivity::class.java) }
            dslItem(FindWatchItem()) { opens(FindWatchActivity::class.java) }
            dslItem(WorldClockItem()) { opens(WorldClockActivity::class.java) }
            dslItem(RemoteCameraItem()) { opens(CameraActivity::class.java, 1) }
            dslItem(BacklightItem())
            dslItem(IncomingCallRingItem())
            dslItem(IncomingCallRingVibrationItem())
            dslItem(PowerSaveModeItem())
            dslItem(QiblaItem())
            dslItem(RelaxReminderItem())
            dslItem(SMSQuickReplyItem())
            dslItem(ScheduleItem())
            dslItem(ShockItem())
            dslItem(ShockLevelItem())
            dslItem(ShockSettingsItem())
            dslItem(SleepSetItem())
            dslItem(StandbySetItem())
            dslItem(StockMarketItem())
            dslItem(TempMonitoringItem())
            dslItem(TimeFormatItem())
            dslItem(TouchSetItem())
            dslItem(VoiceControlItem())
            dslItem(WashItem())
            dslItem(WatchPasswordItem())
            dslItem(WearWayItem())
            dslItem(AlipaySetItem()) { opens(AlipaySetActivity::class.java) }
            dslItem(VoiceSetItem()) { opens(VoiceSetActivity::class.java) }
            dslItem(GameStoreItem()) { itemClick = { GameStoreManager.openGameStore(mActivity) } }
            dslItem(WechatVerificationItem()) { opens(WechatVerificationActivity::class.java) }
            dslItem(WechatHardwareItem()) { opens(WechatHardWareActivity::class.java) }
            dslItem(FirmwareItem())
            dslItem(LanguageUpdateItem()) { opens(LanguageUpdateActivity2::class.java) }
            dslItem(ResetItem())
            dslItem(ShutdownItem())
            dslItem(UnpairItem())
        }
    }

    /** After the connector has done its part (an unbind forgets the watch after the link drops). */
    private fun rebuild() {
        view?.post { if (view != null) initView() }
    }

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onIdentityCreate(ok: Boolean, info: BleDeviceInfo?) = rebuild()
        override fun onIdentityDelete(ok: Boolean) = rebuild()
        override fun onSessionStateChange(status: Boolean) {
            // The head shows the battery of a connected watch
            if (status) BleConnector.sendData(BleKey.POWER, BleKeyFlag.READ) else DeviceInfoItem.sPower = -1
            rebuild()
        }

        override fun onReadPower(value: Int) {
            DeviceInfoItem.sPower = value
            rebuild()
        }
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    /** A tap opens the screen; mArg1 tells a screen that the app, not the watch, opened it. */
    private fun DslAdapterItem.opens(screen: Class<*>, mArg1: Int = -1) {
        itemClick = { startActivity(Intent(mActivity, screen).putExtra("mArg1", mArg1)) }
    }
}
