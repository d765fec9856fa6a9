/*
 * One event entry: name, time, member type, watch state, parameters.
 */
package com.brinotor.smlibrary.utils.event

data class EventChildrenBean(
    var eventName: String,
    val time: Long,
    var memberType: Int,
    var watchState: Long,
    var para: Map<String, Any>
)
