/*
 * Constants for signing in through a third-party platform: the relative path and key names for the
 * platform user ID and token, platform, nickname, email, phone identity, project ID, extra info,
 * country and an old platform user ID.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 第三方平台登陆.
 */
public final class ThirdPartyLogin {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/appuser/signin_third_party";

    /**
     * 第三方平台用户标识.
     */
    @NonNull
    public static final String OPEN_ID = "openId";

    /**
     * 访问令牌.
     */
    @NonNull
    public static final String ACCESS_TOKEN = "accessToken";

    /**
     * 第三方平台名称.
     */
    @NonNull
    public static final String PLATFORM = "platform";

    /**
     * 昵称.
     */
    @NonNull
    public static final String NICK_NAME = "nickName";

    /**
     * 邮箱.
     */
    @NonNull
    public static final String EMAIL = "email";

    /**
     * Same literal that UploadNoLoginUserInfo uses for its PHONEIDENTITY constant.
     */
    @NonNull
    public static final String PHONE_IDENTITY = "phoneIdentity";
    @NonNull
    public static final String PROJECT_ID = "projectId";
    /**
     * The extra-info key is "extInfo", while UpdateDevice and UploadNoLoginUserInfo use
     * "extraInfo".
     */
    @NonNull
    public static final String EXT_INFO = "extInfo";

    /**
     * 国家.
     */
    @NonNull
    public static final String COUNTRY = "country";

    /**
     * 旧的第三方平台用户标识.
     */
    @NonNull
    public static final String OLD_OPEN_ID = "oldOpenId";

    /**
     * 单例.
     */
    @NonNull
    public static final ThirdPartyLogin INSTANCE = new ThirdPartyLogin();

    /**
     * 私有构童方法.
     */
    private ThirdPartyLogin() {
    }
}
