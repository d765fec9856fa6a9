/*
 * Holds session and token strings alongside status, full, response and message, all mutable and
 * empty by default.
 */
package com.telnevio.smartv3.biz.wa.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WAToken(var status: String = "", var session: String = "", var token: String = "",
                   var full: String = "", var response: String = "", var message: String = ""
): JsonFieldContainer(), Serializable
