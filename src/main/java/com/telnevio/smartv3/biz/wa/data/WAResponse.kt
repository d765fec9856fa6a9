/*
 * Open class holding a status and an error string, both empty by default.
 */
package com.telnevio.smartv3.biz.wa.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

open class WAResponse(var status: String = "", var error: String = ""): JsonFieldContainer(),
    Serializable
