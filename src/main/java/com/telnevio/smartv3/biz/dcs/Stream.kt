/*
 * Wraps one stream URL as a serializable data value extending JsonFieldContainer.
 */
package com.telnevio.smartv3.biz.dcs

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

/**
 * Generated equals and hashCode compare only url, not inherited state.
 */
data class Stream(val url: String) : JsonFieldContainer(), Serializable
