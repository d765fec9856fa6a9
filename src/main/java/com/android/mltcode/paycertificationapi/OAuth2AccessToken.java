/*
 * Holds OAuth2 token fields and builds them from a JSON string or a Bundle using the same key
 * constants. expires_in is parsed as a long and stored multiplied by 1000. A token counts as valid
 * when its access token is non-empty and expiresIn is positive. The two factories treat a missing
 * expires_in differently.
 */
package com.android.mltcode.paycertificationapi;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

public class OAuth2AccessToken {
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_UID = "uid";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_EXPIRES_IN = "expires_in";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";
    public String accessToken;
    public long expiresIn;
    public String refreshToken;
    public String uid;
    public String userName;

    public String getUid() {
        return this.uid;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public long getExpiresIn() {
        return this.expiresIn;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String name) {
        this.userName = name;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Compares expiresIn only with zero, not with the current time. For example, expires_in "3600"
     * stores 3600000 and stays valid.
     */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(this.accessToken) && this.expiresIn > 0;
    }

    public static OAuth2AccessToken fromJson(String json) {
        // A null or empty string returns null without parsing.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                OAuth2AccessToken token = new OAuth2AccessToken();
                // optString yields an empty string for a missing key, whereas fromBundle leaves
                // such fields null.
                token.setUid(jsonObj.optString(KEY_UID));
                token.setUserName(jsonObj.optString(KEY_USER_NAME));
                token.setAccessToken(jsonObj.optString(KEY_ACCESS_TOKEN));
                // getString throws when expires_in is absent, and the outer catch then returns
                // null for the whole token.
                String expires = jsonObj.getString(KEY_EXPIRES_IN);
                try {
                    // A non-numeric value is logged by the inner catch and leaves expiresIn at 0,
                    // so isSessionValid returns false.
                    token.setExpiresIn(Long.parseLong(expires) * 1000);
                } catch (Exception e) {
                    LogUtil.log("Oauth2AccessToken expires parse error: ", e.getMessage());
                }
                token.setRefreshToken(jsonObj.optString(KEY_REFRESH_TOKEN));
                return token;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static OAuth2AccessToken fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        try {
            OAuth2AccessToken res = new OAuth2AccessToken();
            res.setUid(bundle.getString(KEY_UID));
            res.setUserName(bundle.getString(KEY_USER_NAME));
            res.setAccessToken(bundle.getString(KEY_ACCESS_TOKEN));
            res.setRefreshToken(bundle.getString(KEY_REFRESH_TOKEN));
            // A missing key gives null, parseLong throws, and the token is still returned with
            // expiresIn 0.
            String expiresStr = bundle.getString(KEY_EXPIRES_IN);
            try {
                res.setExpiresIn(Long.parseLong(expiresStr) * 1000);
            } catch (Exception e) {
                LogUtil.log("Oauth2AccessToken expires parse error: ", e.getMessage());
            }
            return res;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
