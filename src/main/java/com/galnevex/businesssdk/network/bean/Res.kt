package com.galnevex.businesssdk.network.bean

/**
 * result bean: success with data, error, or loading state
 */
sealed class Res<out R> {
    data class Success<out T>(val data: T) : Res<T>()
    /**
     * Error and Loading extend Res<Nothing>, so either fits any Res<T>.
     */
    data class Error(val throwable: Throwable) : Res<Nothing>()
    object Loading : Res<Nothing>()
}
