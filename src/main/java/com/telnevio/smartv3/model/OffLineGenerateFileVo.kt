/*
 * Describes a generated file by MD5, download URL and compressed and uncompressed sizes, each kept
 * as a string.
 */
package com.telnevio.smartv3.model

data class OffLineGenerateFileVo(
    val md5: String ="",
    val downloadUrl: String ="",
    val uncompressedSize: String ="",
    val compressedSize: String ="")
