package com.android.mltcode.paycertificationapi

import java.io.File

/** The whole folder of a storage place. */
fun getRootDir(type: PathType): File = PathUtils2.getDir(type)

/** The preview picture that a face editor draws when it builds a face kept in this place. */
fun getSourceDir(type: PathType): File = File(PathUtils2.getDir(type), "preview.png")

/** Where the previews of the faces sent to the watch are kept by name. */
fun getTargetDir(type: PathType): File = PathUtils2.getDir(PathType.DIAL_PREVIEW)
