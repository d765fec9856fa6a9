/*
 * Adds shared and per-request parameters to each GET and form-encoded POST request passing through
 * OkHttp, then signs the merged set. intercept picks the per-request values and the signing
 * secret, places them in a thread-local map, calls the GET or POST rebuilder, then clears the map.
 * Each rebuilder merges constructor values, then thread-local values, then the request's own
 * parameters, with later ones winning, and adds sig computed over the sorted result. Other methods
 * and body types pass through unchanged.
 */
package com.galnevex.businesssdk.network.intercept;

import static com.galnevex.businesssdk.network.constant.HttpConst.APP_KEY_PRIORITY_HEADER_KEY;
import static com.galnevex.businesssdk.network.constant.HttpConst.DEVICE_ID_PRIORITY_HEADER_KEY;
import static com.galnevex.businesssdk.network.constant.HttpConst.PRODUCT_TYPE_PRIORITY_HEADER_KEY;
import static com.galnevex.businesssdk.network.constant.HttpConst.SECRET_PRIORITY_HEADER_KEY;
import static com.galnevex.businesssdk.network.constant.HttpConst.SN_PRIORITY_HEADER_KEY;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.galnevex.businesssdk.utils.DeviceIdManager;
import com.galnevex.businesssdk.utils.Logger;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp公共参数拦截器
 * 主要用于添加一些参数，不需要在app内每次进行添加
 */
public class CommonParamInterceptor implements Interceptor {
    private static final String CLIENT_OS_TYPE = "3";
    private static final String TAG = "CommonParamInterceptor";

    /**
     * Alphabet for the nonce: 26 lower-case letters, 26 upper-case letters and 10 digits, 62
     * characters in all.
     */
    private static final String RANDOM_STRING = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final String SDK_PREFS_NAME = "business_sdk_config";
    private static final String APP_KEY_CONFIG = "app_key_config";
    private static final Random sRandom = new Random();

    /**
     * Values shared by all requests. Only the constructor writes into it; intercept may read it
     * on several OkHttp threads at once.
     */
    private final Map<String, String> mCommonParamMap = new ConcurrentHashMap<>();
    /**
     * Values for the request being intercepted on the current thread.
     */
    private final ThreadLocal<Map<String, String>> mRequestParamMap = new ThreadLocal<>();
    private final Context mContext;

    public CommonParamInterceptor(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        mContext = context.getApplicationContext();
        //公共参数 在CommonParamInterceptor中统一添加
        mCommonParamMap.put("version", "1.0.6");
        mCommonParamMap.put("version_code", "1000001");
        mCommonParamMap.put("client_os_type", CLIENT_OS_TYPE);
        // An initial timestamp; intercept sets the current time for each request.
        mCommonParamMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Turns bytes into lower-case hex, two characters each. Byte 0x0a gives "a", which is padded
     * to "0a". Byte -1 gives "ff" because & 0xff drops the sign. A null array gives an empty
     * string.
     */
    public static String byte2hex(byte[] b) { // 二行制转字符串
        StringBuilder sb = new StringBuilder();
        String tmp = "";
        for (int n = 0; b != null && n < b.length; n++) {
            tmp = Integer.toHexString(b[n] & 0xff);
            if (tmp.length() == 1) {
                sb.append('0');
            }
            sb.append(tmp);
        }
        return sb.toString();
    }

    //计算签名
    private static String calcSig(String secret, Map<String, String> param) {
        // Signs in four steps: join the map as key=value pairs with "&", Base64 that text without
        // line breaks, HMAC-SHA1 the Base64 bytes using the secret's bytes as key, then MD5 the
        // 20-byte MAC into a 32-character hex string. String bytes use the default charset.
        String paramsStr = parseMapToParams(param);
        byte[] params = Base64.encodeToString(paramsStr.getBytes(), Base64.NO_WRAP).getBytes();
        byte[] hmcsha1 = hamcsha1(params, secret.getBytes());
        return crypt(hmcsha1);
    }

    /**
     * 用MD5算法计算给定数据的摘要
     *
     * @param re 原始数据
     * @return 摘要的十六进制字符串
     */
    public static String crypt(byte[] re) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(re);
            return byte2hex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            throw null;
        }
    }

    /**
     * Picks each character uniformly from RANDOM_STRING; the length of 10 that intercept uses
     * gives 62^10 possible nonces.
     */
    private static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder();
        int len = RANDOM_STRING.length();
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_STRING.charAt(sRandom.nextInt(len)));
        }
        return sb.toString();
    }

    /**
     * Returns the raw 20-byte HMAC-SHA1 of data under key, or null when the platform rejects the
     * algorithm or the key.
     */
    public static byte[] hamcsha1(byte[] data, byte[] key) {
        try {
            SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            return mac.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The map's iteration order decides the order of the pairs, so a TreeMap yields sorted keys.
     * For example, {b=2, a=1} in a TreeMap gives "a=1&b=2&", and the last character, the trailing
     * "&", is then cut off.
     */
    public static String parseMapToParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            sb.append(key).append("=").append(params.get(key)).append("&");
        }
        sb.setLength(sb.length() - 1);
        return sb.toString();
    }

    private Request rebuildGetRequestAddCommonParams(Request request, String secret) {
        Request.Builder requestBuilder = request.newBuilder();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        HttpUrl url = request.url();
        TreeMap<String, String> queryMap = new TreeMap<>();
        //公共参数
        for (Map.Entry<String, String> entry : mCommonParamMap.entrySet()) {
            queryMap.put(entry.getKey(), entry.getValue());
        }
        // Relies on intercept having set the thread-local map before this call.
        queryMap.putAll(mRequestParamMap.get());
        //该请求参数
        for (int i = 0; i < url.querySize(); i++) {
            queryMap.put(url.queryParameterName(i), url.queryParameterValue(i));
        }
        // sig is computed over every other merged pair in sorted key order and only then added, so
        // it is not part of its own input.
        queryMap.put("sig", calcSig(secret, queryMap));
        Logger.i(TAG, queryMap.toString());
        // Removing each name before adding it leaves one value per name in the rebuilt URL,
        // replacing what the original query held.
        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            urlBuilder.removeAllQueryParameters(entry.getKey());
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        requestBuilder.url(urlBuilder.build());
        return requestBuilder.build();
    }

    private Request rebuildPostRequestAddCommonParams(Request request, String secret) {
        FormBody formBody = (FormBody) request.body();
        FormBody.Builder newFormBody = new FormBody.Builder();
        TreeMap<String, String> newFormBodyMap = new TreeMap<>();
        //公共参数
        for (Map.Entry<String, String> entry : mCommonParamMap.entrySet()) {
            newFormBodyMap.put(entry.getKey(), entry.getValue());
        }
        // Same merge order as the GET path: constructor values, then thread-local values, then the
        // existing form fields.
        newFormBodyMap.putAll(mRequestParamMap.get());
        //旧参数
        for (int i = 0; i < formBody.size(); i++) {
            newFormBodyMap.put(formBody.name(i), formBody.value(i));
        }
        newFormBodyMap.put("sig", calcSig(secret, newFormBodyMap));
        Logger.i(TAG, newFormBodyMap.toString());
        for (Map.Entry<String, String> entry : newFormBodyMap.entrySet()) {
            newFormBody.add(entry.getKey(), entry.getValue());
        }
        // Replaces the body with the new form, which holds the old fields plus the common ones and
        // sig, and sets the form content type with the UTF-8 charset.
        Request.Builder requestBuilder = request.newBuilder().post(newFormBody.build());
        requestBuilder.header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        return requestBuilder.build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String deviceId = DeviceIdManager.getDeviceId();
        Map<String, String> requestParams = new TreeMap<>();
        // Each call gets a new 10-character nonce and the current time in milliseconds, and both
        // are signed with the rest.
        requestParams.put("nonce", getRandomString(10));
        requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // 是否使用自定义参数
        String customSecret = null;
        Headers headers = request.headers();
        Set<String> headerNames = headers.names();
        // A priority header name means the caller supplies the value, so the default is left out
        // and the request's own parameter, if any, is what gets sent. Only the header name is
        // checked, not its value.
        if (!headers.names().contains(DEVICE_ID_PRIORITY_HEADER_KEY)) {
            requestParams.put("device_id", deviceId);
            requestParams.put("device_id_type", "UUID");
        } else {
            Logger.w(TAG, "replace device_id >>> ");
        }
        boolean isCustomAppKey = headerNames.contains(APP_KEY_PRIORITY_HEADER_KEY);
        boolean isCustomSecret = headerNames.contains(SECRET_PRIORITY_HEADER_KEY);
        if (isCustomAppKey) {
            Logger.w(TAG, "replace app_key >>> ");
        } else {
            requestParams.put("app_key", "YOUR_APP_KEY");
        }
        if (!headerNames.contains(PRODUCT_TYPE_PRIORITY_HEADER_KEY)) {
            requestParams.put("product_type", "adult_wear");
        } else {
            Logger.w(TAG, "replace productType >>> ");
        }
        if (!headerNames.contains(SN_PRIORITY_HEADER_KEY)) {
            requestParams.put("sn", "YOUR_SN");
        } else {
            Logger.w(TAG, "replace sn >>> ");

        }
        // With the secret header set, the secret comes from the request's own "secret" query
        // parameter for GET, or from the first "secret" form field for a form POST. It stays among
        // the parameters and is signed with them.
        if (isCustomSecret) {
            HttpUrl url = request.url();
            Logger.w(TAG, "method = " + request.method());
            if ("GET".equals(request.method())) {
                customSecret = url.queryParameter("secret");
            } else if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
                FormBody formBody = ((FormBody) request.body());
                for (int i = 0; i < formBody.size(); i++) {
                    if ("secret".equals(formBody.name(i))) {
                        customSecret = formBody.value(i);
                        break;
                    }
                }
            }
            Logger.w(TAG, "replace secret >>> ");
        }
        String secret;
        // A missing or empty custom secret falls back to the default one.
        if (!TextUtils.isEmpty(customSecret)) {
            secret = customSecret;
        } else {
            secret = "YOUR_APP_SECRET";
        }
        //进行重新构造新的request
        mRequestParamMap.set(requestParams);
        if ("GET".equals(request.method())) {
            request = rebuildGetRequestAddCommonParams(request, secret);
        } else if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
            request = rebuildPostRequestAddCommonParams(request, secret);
        }
        mRequestParamMap.remove();
        return chain.proceed(request);
    }
}
