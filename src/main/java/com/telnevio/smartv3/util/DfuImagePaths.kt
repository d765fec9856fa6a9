package com.telnevio.smartv3.util

import com.sifli.siflidfu.DFUImagePath
import java.io.File

/** The files extracted from a firmware zip as the DFU's image list, each numbered in the order given. */
fun List<File>.toDfuImagePaths(): ArrayList<DFUImagePath> =
    filter { it.isFile }.mapIndexedTo(ArrayList()) { id, file -> DFUImagePath(file.absolutePath, id) }
