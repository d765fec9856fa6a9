/*
 * Carries six string fields, among them status, qrcode and version, each empty by default, so a
 * no-argument constructor exists.
 */
package com.telnevio.smartv3.biz.wa.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WAQrCode(var status: String = "", var qrcode: String = "", var version: String = "", var full: String = "",
                    var response: String = "", var message: String = ""): JsonFieldContainer(),
    Serializable
