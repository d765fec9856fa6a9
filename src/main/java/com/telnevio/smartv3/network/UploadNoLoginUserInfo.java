/*
 * Constants for uploading user info without signing in: the relative path, phone and project keys,
 * settings and extra info, then profile keys, with one eagerly created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传用户信息
 */
public final class UploadNoLoginUserInfo {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/appuser/upload_no_login_user_info";

    /**
     * The key "server"; no other request class here defines it.
     */
    @NonNull
    public static final String SERVER = "server";

    /**
     * 手机标识.
     */
    @NonNull
    public static final String PHONEIDENTITY = "phoneIdentity";

    /**
     * 手机类型.
     */
    @NonNull
    public static final String PHONEOS = "phoneOs";

    /**
     * 手机系统版本.
     */
    @NonNull
    public static final String OSVERSION = "osVersion";

    /**
     * 手机型号.
     */
    @NonNull
    public static final String PHONEMODEL = "phoneModel";

    @NonNull
    public static final String PROJECT_ID = "projectId";

    @NonNull
    public static final String SETTINGS = "settings";

    /**
     * 其他信息.
     */
    @NonNull
    public static final String EXTRA_INFO = "extraInfo";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadNoLoginUserInfo INSTANCE = new UploadNoLoginUserInfo();

    /**
     * 私有构童方法.
     */
    private UploadNoLoginUserInfo() {
    }

    /**
     * These profile keys come after the constructor and INSTANCE, which changes nothing, because
     * constant strings are fixed at compile time and inlined into readers. The value is "nickname"
     * with a lower-case n, unlike the "nickName" keys in RegisterVerificationCode and
     * ThirdPartyLogin.
     */
    @NonNull
    public static final String NICK_NAME = "nickname";
    @NonNull
    public static final String GENDER = "gender";
    @NonNull
    public static final String BIRTHDAY = "birthday";
    @NonNull
    public static final String HEIGHT = "height";
    @NonNull
    public static final String WEIGHT = "weight";
    @NonNull
    public static final String UNIT = "unit";
    @NonNull
    public static final String AVATAR = "avatar";
    @NonNull
    public static final String COUNTRY = "country";
    @NonNull
    public static final String CITY = "city";
    /**
     * The longitude and latitude keys here are full words, while GetWeatherRealtime uses "lon" and
     * "lat".
     */
    @NonNull
    public static final String LONGITUDE = "longitude";
    @NonNull
    public static final String LATITUDE = "latitude";
}
