/*
 * Lists the states of a login QR code, each paired with an int code. The codes skip numbers (0–2,
 * 4, 10–13, 200–202), so from ExitScanning on, getValue differs from ordinal: ExitScanning is
 * ordinal 3 but value 4.
 */
package com.telnevio.smartv3.biz.wx.data;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WxLoginQrCodeState {
    NotScanned(0),//未扫码
    Scanning(1),//扫码中
    Scanned(2),//已扫码
    ExitScanning(4),//退出扫码
    Verification(10),//需要验证码
    IpadRequired(11),//在ipad上登录
    NoRecord(12),//暂无登录使用记录
    Expired(13),//二维码过期请刷新
    TimeOut(200),//超时
    Unknown(201),//未知
    Error(202);//异常
    private static final EnumEntries<WxLoginQrCodeState> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<WxLoginQrCodeState> getEntries() {
        return ENTRIES;
    }

    WxLoginQrCodeState(int value) {
        this.value = value;
    }

    private int value;

    public final int getValue() {
        return value;
    }

    /**
     * Each constant is one shared instance, so this changes its code for every user of that
     * constant.
     */
    public final void setValue(int i) {
        value = i;
    }

}
