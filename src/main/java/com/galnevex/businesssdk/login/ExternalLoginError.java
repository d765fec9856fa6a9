/*
 * Enumerates login failure kinds, each with a numeric code and a default message read through
 * getters. The codes are not contiguous: 1001 to 1006 cover ticket, mobile, login, network and
 * token cases, while the three third-party entries use 50001001, 50001002 and 500. Mapping an int
 * back to a constant must therefore compare getCode(), not rely on ordinal().
 */
package com.galnevex.businesssdk.login;

import com.android.mltcode.paycertificationapi.NonNull2;

public enum ExternalLoginError {
    /**
     * 无效的登录票据
     */
    INVALID_TICKET(1001, "无效的登录票据"),

    /**
     * 无效的手机号
     */
    INVALID_MOBILE(1002, "无效的手机号"),

    /**
     * 登录失败
     */
    LOGIN_FAILED(1003, "登录失败"),

    /**
     * 网络错误
     */
    NETWORK_ERROR(1004, "网络错误"),

    /**
     * Token刷新失败
     */
    TOKEN_REFRESH_FAILED(1005, "Token刷新失败"),

    /**
     * Token已过期
     */
    TOKEN_EXPIRED(1006, "Token已过期"),

    THIRD_PARTY_AUTH_FAILED(50001001, "三方鉴权信息失败"),
    THIRD_PARTY_NOT_BOUND(50001002, "未绑定喜马账号"),
    THIRD_PARTY_SERVICE_ERROR(500, "服务异常"),
    ;
    private final int code;

    @NonNull2
    private final String message;

    ExternalLoginError(int code, @NonNull2 String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    @NonNull2
    public final String getMessage() {
        return this.message;
    }
}
