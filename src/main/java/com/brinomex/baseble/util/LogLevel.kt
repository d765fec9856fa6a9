package com.brinomex.baseble.util

/** The levels the BLE logger writes at. */
enum class LogLevel {
    V, D, I, W, E
}
