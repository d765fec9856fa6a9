/*
 * Starts a session with the stored auth token and reads the text out of the returned QR image into
 * the shared string reference. The request is synchronous, so the caller reads the reference after
 * the call. On any failure the reference keeps its previous value.
 */
package com.telnevio.smartv3.biz.wa

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.QrcodeUtils
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.biz.wa.data.WAQrCode
import com.telnevio.smartv3.network.NetWorkUtils
import kotlin.jvm.internal.Ref

internal fun getLoginQrCodeBlock(qrcodeResult: Ref.ObjectRef<String>) {
    val token = WAManager.authToken
    BaseBleLogger.instance.debug("WAManager getLoginQrCodeBlock")
    val response = AndroidNetworking.post(WAManager.startSessionUrl)
        .setContentType("application/json")
        .addHeaders("Authorization", "Bearer $token")
        .addByteBody("{\"webhook\": \"\",\"waitQrCode\":false}".toByteArray())
        .addHeaders(NetWorkUtils.getHeadersMap())
        .setTag(WAManager.startSessionUrl)
        .setPriority(Priority.HIGH)
        .build()
        .executeForParsed(TypeToken.get(WAQrCode::class.java))
    if (response.isSuccess) {
        val qrCode = response.result as? WAQrCode
        if (!TextUtils.isEmpty(qrCode?.qrcode)) {
            try {
                // The qrcode field is treated as a data URI, and only the part after the first
                // comma is Base64 decoded, so "data:image/png;base64,AAAA" decodes "AAAA". A
                // string with no comma is decoded whole. A decode or parse failure throws inside
                // the try and is only printed.
                val qrBytes = Base64.decode(qrCode!!.qrcode.substringAfter(","), Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.size)
                val content = QrcodeUtils.parseQrcode(bitmap!!)
                if (content != null) {
                    qrcodeResult.element = content
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
