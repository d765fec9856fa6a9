package com.android.mltcode.paycertificationapi

/** Names of the app's storage folders: the default one that holds the logs, and its named sub-folders. */
class StorageDirs private constructor() {

    /** The folder name under the default one, e.g. "log/share". */
    fun getSubDir(name: String): String = "${getDefaultDir()}/$name"

    companion object {
        private val sInstance by lazy { StorageDirs() }

        @JvmStatic
        fun getInstance(): StorageDirs = sInstance

        @JvmStatic
        fun getDefaultDir(): String = "log"
    }
}
