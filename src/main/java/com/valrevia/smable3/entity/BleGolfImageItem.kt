/*
 * One bunker or water entry, written as 1 type byte and a 3-byte distance.
 */
package com.valrevia.smable3.entity

data class BleGolfImageItem(
    val type: Int,
    val distance: Int,
)
