/*
 * Extension properties report which state a Res is in and unwrap its data or error message.
 */
@file:JvmName("ResKt")

package com.galnevex.businesssdk.network.bean

val Res<*>.succeeded
    get() = this is Res.Success && data != null

/**
 * The cast is unchecked, so read this only after succeeded; any non-Success throws
 * ClassCastException.
 */
val <T : Any> Res<T>.data: T
    get() = (this as Res.Success).data

val Res<*>.error: Boolean
    get() = this is Res.Error

val <T : Any> Res<T>.errorMsg: String?
    get() = (this as Res.Error).throwable.message

val Res<*>.loading: Boolean
    get() = this is Res.Loading
