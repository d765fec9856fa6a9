/*
 * Holds one item's paths, name, size, count, distance, time and sync flags as plain data; every
 * property has a default, so an item can be built empty.
 */
package com.telnevio.smartv3.model

/**
 * Equality, hashing and copy cover all thirteen properties, including the var ones, so changing
 * isSync or a path after putting an item in a hash set changes its hash.
 */
data class MapFileItem(val id:Int = 0,
                       var imgPath: String = "",
                       var filePath: String = "",
                       var urlImgPath: String = "",
                       var urlFilePath: String = "",
                       var name:String = "",
                       val fileAllSize:String = "",
                       val fileNumber:Int = 0,
                       var isSync:Boolean = false,
                       val distance:Double = 0.0,
                       val time:Long = 0L,
                       var lastName:String = "",
                       var isRouteUpdate:Boolean = false)
