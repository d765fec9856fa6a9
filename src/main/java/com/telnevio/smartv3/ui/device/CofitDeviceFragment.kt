package com.telnevio.smartv3.ui.device

import android.os.Bundle
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.item.DeviceInfoItem
import com.telnevio.smartv3.ui.device.item.RemoteCameraItem
import com.telnevio.smartv3.ui.device.item.ResetItem
import com.telnevio.smartv3.ui.device.item.SMSQuickReplyItem
import com.telnevio.smartv3.ui.device.item.ScheduleItem
import com.telnevio.smartv3.ui.device.item.ShutdownItem
import com.telnevio.smartv3.ui.device.item.TouchSetItem
import com.telnevio.smartv3.ui.device.item.UnpairItem
import com.telnevio.smartv3.ui.device.item.WearWayItem
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceInfo

/**
 * The Device tab: the bound watch (or adding one) and the watch's settings rows. Each row hides
 * itself when the bound watch lacks its function; the rows are built again when a watch is bound
 * or unbound, or its link opens or drops.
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
            dslItem(RemoteCameraItem())
            dslItem(SMSQuickReplyItem())
            dslItem(ScheduleItem())
            dslItem(TouchSetItem())
            dslItem(WearWayItem())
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
        override fun onSessionStateChange(status: Boolean) = rebuild()
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }
}
