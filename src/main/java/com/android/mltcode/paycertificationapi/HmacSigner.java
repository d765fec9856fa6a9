/*
 * Computes an HMAC-SHA256 over a string and returns the digest as unwrapped Base64. The key comes
 * from TikTokBusinessSdk.L8XXIL8IA().
 */
package com.android.mltcode.paycertificationapi;

import android.util.Base64;

import com.tiktok.TikTokBusinessSdk;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {

    /**
     * Signs the data with HMAC-SHA256; returns an empty string on failure.
     */
    public static String sign(String stringToSign) {
        String signature = "";
        try {
            // The key is rebuilt on every call, so a changed key value applies to the next
            // signature.
            SecretKeySpec sk = new SecretKeySpec(
                    TikTokBusinessSdk.L8XXIL8IA().getBytes(), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(sk);
            // The input's bytes use the platform default charset.
            byte[] hash = mac.doFinal(stringToSign.getBytes());
            signature = Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Throwable t) {

        }
        return signature;
    }
}
