/*
 * A file to transfer: a nullable url and uri with a non-null title.
 */
package com.android.mltcode.paycertificationapi

data class TransferFile(
    val url: String?,
    val uri: String?,
    val title: String
)
