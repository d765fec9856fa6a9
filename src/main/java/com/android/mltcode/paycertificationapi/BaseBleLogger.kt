/*
 * Sends each message at one of five levels to Android's log under the fixed tag "BaseBle", first
 * offering it to an optional interceptor that can suppress it. The verbose, debug, info, warn and
 * error aliases and the instance accessors all go back to the same five methods, so every path
 * reaches the interceptor.
 */
package com.android.mltcode.paycertificationapi

import android.util.Log
import com.brinomex.baseble.util.LogLevel

/**
 * BaseBle 日志工具
 */
object BaseBleLogger {

    const val logTag = "BaseBle"

    /**
     * 日志钩子，可自行插入逻辑
     *
     * @param level 日志等级
     * @param tag 日志 tag
     * @param msg 日志消息
     *
     * @return true 忽略原日志打印，false 保留原日志打印
     */
    var logInterceptor: ((level: LogLevel, tag: String, msg: String) -> Boolean)? = null

    fun v(msg: String) {
        // The check is against true, so a null interceptor and an interceptor that returns false
        // both let the message reach Log.v; the other four levels follow the same rule.
        if (logInterceptor?.invoke(LogLevel.V, logTag, msg) == true) {
            return
        }
        Log.v(logTag, msg)
    }

    fun d(msg: String) {
        if (logInterceptor?.invoke(LogLevel.D, logTag, msg) == true) {
            return
        }
        Log.d(logTag, msg)
    }

    fun i(msg: String) {
        if (logInterceptor?.invoke(LogLevel.I, logTag, msg) == true) {
            return
        }
        Log.i(logTag, msg)
    }

    fun w(msg: String) {
        if (logInterceptor?.invoke(LogLevel.W, logTag, msg) == true) {
            return
        }
        Log.w(logTag, msg)
    }

    fun e(msg: String) {
        if (logInterceptor?.invoke(LogLevel.E, logTag, msg) == true) {
            return
        }
        Log.e(logTag, msg)
    }

    // The forms the callers use
    @get:JvmName("instanceValue")
    val instance: BaseBleLogger get() = this

    @JvmStatic
    fun getInstance(): BaseBleLogger = this

    fun verbose(msg: String) = v(msg)
    fun debug(msg: String) = d(msg)
    fun info(msg: String) = i(msg)
    fun warn(msg: String) = w(msg)
    fun error(msg: String) = e(msg)
    /**
     * log carries no level of its own and writes at debug level.
     */
    fun log(msg: String) = d(msg)
}
