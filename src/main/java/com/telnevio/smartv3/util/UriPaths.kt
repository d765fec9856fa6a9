package com.telnevio.smartv3.util

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.UriUtils

/** The path of the file behind [uri] (a content one copied into the cache first), or "" when it can't be read. */
fun getPathFromUri(context: Context, uri: Uri): String =
    if (uri.scheme == null || uri.scheme == "file") uri.path ?: ""
    else UriUtils.uri2File(uri)?.absolutePath ?: ""
