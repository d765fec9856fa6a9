package com.brinomex.androidbase.io

/** Where a file lives: the app's external files or its internal files. */
enum class Location {
    EXTERNAL,
    INTERNAL
}
