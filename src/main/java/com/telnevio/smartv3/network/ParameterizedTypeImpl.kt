/*
 * Describes a generic type such as List<String> at runtime from a raw class and its type
 * arguments, and reports no owner type.
 */
package com.telnevio.smartv3.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val raw: Class<*>,
    private val args: Array<Type>,
) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = args
    override fun getOwnerType(): Type? = null
    override fun getRawType(): Type = raw
}
