/*
 * Persists an OAuth2 access token's fields in a private SharedPreferences file and reads them
 * back. saveToken writes the uid, user name, access and refresh tokens and expiry under fixed
 * keys, and loadToken reads those same keys, so the key strings in both must stay in step.
 * clearToken wipes the file. refreshToken loads the stored token, sends a TokenRequest with it,
 * and on success parses the JSON reply and saves it through saveToken.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 保存 Token 到 SharedPreferences
 */
public class WeiboTokenStore {

    //定义 SharedPreferences 名字
    public static final String PREFS_NAME = "com_weibo_sdk_android";

    /**
     * 保存 Token 对象到 SharedPreferences。
     *
     * @param context 应用程序上下文环境
     * @param token   Token 对象
     */
    public static void saveToken(Context context, OAuth2AccessToken token) {
        // Nothing is written without a non-empty access token, so an empty or null token never
        // overwrites a stored one.
        if (context == null || token == null || TextUtils.isEmpty(token.getAccessToken())) {
            return;
        }

        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("uid", token.getUid());
        editor.putString("userName", token.getUserName());
        editor.putString("access_token", token.getAccessToken());
        editor.putString("refresh_token", token.getRefreshToken());
        editor.putLong("expires_in", token.getExpiresIn());
        // apply commits the edits in memory at once and writes them to disk asynchronously,
        // without reporting failure.
        editor.apply();
    }

    /**
     * 刷新 Token 对象到 SharedPreferences。
     *
     * @param context      应用程序上下文环境
     * @param access_token token
     */
    public static void refreshToken(Context context, String access_token) {
        OAuth2AccessToken token1 = loadToken(context);
        // loadToken returns null only for a null context, so this check passes whenever a context
        // is given.
        if (null != token1) {
            //        调用更新access_token的接口
            TokenRequest tokenRequest = new TokenRequest(access_token, token1, new RequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    // The success payload is cast to String and parsed as JSON, and saveToken then
                    // skips it if the parsed access token is empty.
                    OAuth2AccessToken oAuth2AccessToken = OAuth2AccessToken.fromJson((String) o);
                    saveToken(context, oAuth2AccessToken);
                }

                @Override
                public void onError(Throwable t) {

                }
            });
//        网络处理方法
            Api api = null;
            api.getApi().execute(tokenRequest);
        }

    }

    /**
     * 清空 SharedPreferences 中 Token 信息。
     *
     * @param context 应用程序上下文环境
     */
    public static void clearToken(Context context) {
        if (context == null) {
            return;
        }

        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // clear removes every key in this preferences file, not only the token keys.
        editor.clear();
        editor.apply();
    }

    /**
     * 从 SharedPreferences 读取 Token 信息。
     *
     * @param context 应用程序上下文环境
     * @return 返回 Token 对象
     */
    public static OAuth2AccessToken loadToken(Context context) {
        if (context == null) {
            return null;
        }

        // A token object is returned for any non-null context. Missing keys come back as empty
        // strings and a zero expiry, so an absent token cannot be told apart by a null result.
        OAuth2AccessToken token = new OAuth2AccessToken();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        token.setUid(pref.getString("uid", ""));
        token.setUserName(pref.getString("userName", ""));
        token.setAccessToken(pref.getString("access_token", ""));
        token.setRefreshToken(pref.getString("refresh_token", ""));
        token.setExpiresIn(pref.getLong("expires_in", 0));
        return token;
    }

}
