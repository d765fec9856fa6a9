/*
 * Collects string event properties fluently. Non-null values of any type are stored through
 * toString, nulls are skipped without clearing an earlier value, and build returns a copy.
 */
package com.galnevex.businesssdk.trace.model

/**
 * 事件属性构建器
 */
class EventPropertiesBuilder {

    private val properties = mutableMapOf<String, String>()

    fun put(key: String, value: String): EventPropertiesBuilder {
        properties[key] = value
        return this
    }

    fun putAll(map: Map<String, String>): EventPropertiesBuilder {
        properties.putAll(map)
        return this
    }

    fun put(key: String, value: Any?): EventPropertiesBuilder {
        if (value != null) {
            properties[key] = value.toString()
        }
        return this
    }

    fun build(): Map<String, String> {
        return properties.toMap()
    }
}
