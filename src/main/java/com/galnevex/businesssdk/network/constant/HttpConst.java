/*
 * Collects header names and values shared between request declarations and the common-parameter
 * interceptor. Each priority pair gives a full "name:value" header line and the bare name. For the
 * names it checks, CommonParamInterceptor looks only at whether the name is present on a request,
 * so the text after the colon is never read there. CACHE_AGE_PREFIX is a header name plus colon,
 * with a value to be appended.
 */
package com.galnevex.businesssdk.network.constant;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * http请求参数
 */
public final class HttpConst {

    /**
     * Every priority header name starts with this prefix, so each "name:value" line and its bare
     * name stay in step if the prefix changes.
     */
    @NonNull2
    private static final String PARAM_PRIORITY_KEY = "param_priority";
    /**
     * 使用该请求头，则不会设置公共参数app_key
     */
    @NonNull2
    public static final String APP_KEY_PRIORITY_HEADER = PARAM_PRIORITY_KEY + "_app_key_priority:true";
    @NonNull2
    public static final String APP_KEY_PRIORITY_HEADER_KEY = PARAM_PRIORITY_KEY + "_app_key_priority";
    /**
     * 使用该请求头，则不会设置公共参数device_id和device_id_type
     */
    @NonNull2
    public static final String DEVICE_ID_PRIORITY_HEADER = PARAM_PRIORITY_KEY + "_device_id_priority:true";
    @NonNull2
    public static final String DEVICE_ID_PRIORITY_HEADER_KEY = PARAM_PRIORITY_KEY + "_device_id_priority";
    @NonNull2
    public static final String DEVICE_ID_TYPE_PRIORITY_HEADER = PARAM_PRIORITY_KEY + "_device_id_type_priority:true";
    @NonNull2
    public static final String DEVICE_ID_TYPE_PRIORITY_HEADER_KEY = PARAM_PRIORITY_KEY + "_device_id_type_priority";
    /**
     * 使用该请求头，则不会设置公共参数product_type
     */
    @NonNull2
    public static final String PRODUCT_TYPE_PRIORITY_HEADER = PARAM_PRIORITY_KEY + "_product_type:true";
    @NonNull2
    public static final String PRODUCT_TYPE_PRIORITY_HEADER_KEY = PARAM_PRIORITY_KEY + "_product_type";
    /**
     * 使用该请求头，则从请求参数secret中读取签名密钥
     */
    @NonNull2
    public static final String SECRET_PRIORITY_HEADER = PARAM_PRIORITY_KEY + "_secret_priority:true";
    @NonNull2
    public static final String SECRET_PRIORITY_HEADER_KEY = PARAM_PRIORITY_KEY + "_secret_priority";
    /**
     * 使用该请求头，则不会设置公共参数sn
     */
    @NonNull2
    public static final String SN_PRIORITY_HEADER = PARAM_PRIORITY_KEY + "_sn_priority:true";
    @NonNull2
    public static final String SN_PRIORITY_HEADER_KEY = PARAM_PRIORITY_KEY + "_sn_priority";
    @NonNull2
    public static final String COOKIE_HEADER_VALUE = "Cookie";
    /**
     * 带缓存
     */
    @NonNull2
    public static final String CACHE_AGE_PREFIX = "cache-age:";
    /**
     * 支付相关接口
     */
    @NonNull2
    public static final String PAY_HEADER = "pay:payHeader";
    /**
     * PAY_HEADER is PAY_HEADER_KEY and PAY_HEADER_VALUE joined by a colon; change all three
     * together.
     */
    @NonNull2
    public static final String PAY_HEADER_KEY = "pay";
    @NonNull2
    public static final String PAY_HEADER_VALUE = "payHeader";

    @NonNull2
    public static final HttpConst INSTANCE = new HttpConst();

    private HttpConst() {
    }
}
