/*
 * Holds a mutable uuid and integer type, defaulting to empty and zero.
 */
package com.telnevio.smartv3.network

data class CyWeeRemark(
    var uuid: String = "",
    var type: Int = 0
)
