/*
 * Carries one reply as a numeric code, a success flag, a message text and an optional payload of
 * type T. Text starts as an empty string and Data may be null; only Code and Success have setters
 * here, and toString prints all four fields.
 */
package com.telnevio.smartv3.biz.wx.data;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;

public final class WxResponse<T> {
    private int Code;
    private boolean Success;
    @Nullable2
    private T Data;
    @NonNull2
    private String Text = "";

    public final int getCode() {
        return Code;
    }

    public final boolean getSuccess() {
        return Success;
    }

    @Override
    @NonNull2
    public String toString() {
        return "WxResponse(Code=" + Code + ", Success=" + Success + ", Text=" + Text + ", Data=" + Data + ")";
    }

    public final void setCode(int code) {
        Code = code;
    }

    public final void setSuccess(boolean success) {
        Success = success;
    }

    @Nullable2
    public final T getData() {
        return Data;
    }

    @NonNull2
    public final String getText() {
        return Text;
    }

}
