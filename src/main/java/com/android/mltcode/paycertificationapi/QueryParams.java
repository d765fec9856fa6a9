/*
 * Collects key/value pairs in a HashMap and renders them as a UTF-8 URL-encoded query string.
 * Output order follows HashMap iteration, not insertion order.
 */
package com.android.mltcode.paycertificationapi;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public final class QueryParams {
    public HashMap<String, String> params = new HashMap<>();

    public final String buildQueryString() {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String key : this.params.keySet()) {
            if (first) {
                first = false;
            } else {
                result.append("&");
            }
            String value = this.params.get(key);
            // An entry with a null or empty value still gets its "&" separator but no text. So
            // {a=1, b=""} yields "a=1&" or "&a=1" depending on order.
            if (!TextUtils.isEmpty(value)) {
                try {
                    result.append(URLEncoder.encode(key, "UTF-8"));
                    result.append("=");
                    result.append(URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return result.toString();
    }

    public final void addParam(String key, String value) {
        // Adding an existing key replaces its value, so the last one added wins.
        this.params.put(key, value);
    }
}
