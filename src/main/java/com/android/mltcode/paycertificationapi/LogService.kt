package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.Utils
import com.brinomex.androidbase.io.Location
import java.io.File

/** Where the app's log files live: folders under its external or internal files. */
object LogService {

    private fun root(location: Location): File = when (location) {
        Location.EXTERNAL -> Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir
        Location.INTERNAL -> Utils.getApp().filesDir
    }

    /** The folder [dir] under [location], made if missing. */
    @JvmStatic
    fun getPath(location: Location, dir: String): File = File(root(location), dir).apply { mkdirs() }

    /** The file [name] in the folder [dir] under [location]. */
    @JvmStatic
    fun getFile(location: Location, dir: String, name: String): File = File(getPath(location, dir), name)
}

/** The app's cache folder. */
fun LogService.getCacheDir(): File = Utils.getApp().cacheDir

/** The app's internal files folder. */
fun LogService.getFileDir(): File = Utils.getApp().filesDir
