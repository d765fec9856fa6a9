package com.android.mltcode.paycertificationapi

/** The app's folders as the shared helpers ask for them. */
object App {
    fun getInstance(): App = this

    /** The folder, relative to a storage place, that holds the current account's [name] files. */
    fun getCurrentDatabaseFolderPath(name: String): String = name
}
