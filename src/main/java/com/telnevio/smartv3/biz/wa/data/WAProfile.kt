/*
 * Holds status and mapper strings plus a WAUserInfo response that stays null unless set.
 */
package com.telnevio.smartv3.biz.wa.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WAProfile(var status: String = "", var response: WAUserInfo? = null,
                     var mapper: String = "" ): JsonFieldContainer(),
    Serializable
