package com.android.mltcode.paycertificationapi

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/** RSA as the map service's login wants it. */
object RsaUtils {
    /** [text] encrypted with [publicKey] (X.509, Base64), PKCS#1 padding, as Base64. */
    @JvmStatic
    fun encrypt(text: String, publicKey: String): String {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }
}
