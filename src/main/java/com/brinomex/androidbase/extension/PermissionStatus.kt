package com.brinomex.androidbase.extension

/** Outcome of a permission request. */
enum class PermissionStatus {
    GRANTED,
    DENIED
}
