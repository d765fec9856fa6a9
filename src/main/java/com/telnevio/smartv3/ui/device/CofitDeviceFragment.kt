package com.telnevio.smartv3.ui.device

import android.os.Bundle
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.item.AlipaySetItem
import com.telnevio.smartv3.ui.device.item.FirmwareItem
import com.telnevio.smartv3.ui.device.item.VoiceSetItem
import com.telnevio.smartv3.ui.device.item.RemoteCameraItem
import com.telnevio.smartv3.ui.device.item.ResetItem
import com.telnevio.smartv3.ui.device.item.SMSQuickReplyItem
import com.telnevio.smartv3.ui.device.item.ScheduleItem
import com.telnevio.smartv3.ui.device.item.ShutdownItem
import com.telnevio.smartv3.ui.device.item.TouchSetItem
import com.telnevio.smartv3.ui.device.item.WearWayItem

/**
 * The Device tab: the watch's settings rows. Each row hides itself when the bound watch lacks its
 * function.
 */
class CofitDeviceFragment : BaseDSLRecyclerFragment() {

    override fun layoutId(): Int = R.layout.cofit_fragment_rv

    override fun recyclerViewId(): Int = R.id.rv

    override fun refreshLayoutId(): Int = 0

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        renderAdapter {
            dslItem(RemoteCameraItem())
            dslItem(SMSQuickReplyItem())
            dslItem(ScheduleItem())
            dslItem(TouchSetItem())
            dslItem(WearWayItem())
            dslItem(AlipaySetItem())
            dslItem(VoiceSetItem())
            dslItem(FirmwareItem())
            dslItem(ResetItem())
            dslItem(ShutdownItem())
        }
    }
}
