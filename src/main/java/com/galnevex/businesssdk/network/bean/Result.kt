/*
 * Carries the outcome of an operation as a status with optional data, message and throwable. The
 * companion factories fill these fields for each status, and the static checks classify a result
 * that may be null. The annotations make the fields plain Java fields and the factories static
 * methods for Java callers.
 */
package com.galnevex.businesssdk.network.bean

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class Result<T>(@JvmField val status: Status, @JvmField var data: T?, @JvmField var message: String?) {

    @JvmField
    var throwable: Throwable? = null

    /**
     * Delegates with null data and message, then stores the throwable; of the factories, only
     * error(throwable) takes this path.
     */
    constructor(status: Status, throwable: Throwable?) : this(status, null, null) {
        this.throwable = throwable
    }

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Result<T> {
            return Result(Status.SUCCESS, data, null)
        }

        @JvmStatic
        fun <T> error(data: T?, msg:String?): Result<T> {
            return Result(Status.ERROR, data, msg)
        }

        @JvmStatic
        fun <T> success(data: T?, message:String?): Result<T> {
            return Result(Status.SUCCESS, data, message)
        }

        @JvmStatic
        fun <T> error(msg: String?): Result<T> {
            return Result(Status.ERROR, null, msg)
        }

        @JvmStatic
        fun <T> loading(): Result<T> {
            return Result(Status.LOADING, null, null)
        }

        @JvmStatic
        fun <T> success(): Result<T> {
            return Result(Status.SUCCESS, null, null)
        }

        @JvmStatic
        fun <T> error(): Result<T> {
            return Result(Status.ERROR, null, "")
        }

        @JvmStatic
        fun <T> error(throwable: Throwable?): Result<T> {
            return Result(Status.ERROR, throwable)
        }

        @JvmStatic
        fun <T> isError(result: Result<T>?): Boolean {
            // A null result counts as an error here, while isLoading and isSuccess return false
            // for null, so a missing result reads as a failure.
            return result == null || result.status == Status.ERROR
        }
        @JvmStatic
        fun <T> isLoading(result: Result<T>?): Boolean {
            return result != null && result.status == Status.LOADING
        }
        @JvmStatic
        fun <T> isSuccess(result: Result<T>?): Boolean {
            return result != null && result.status == Status.SUCCESS
        }
    }
}
