/*
 * Wraps the input stream in a buffered reader with the given charset (UTF-8 by default) and
 * returns it as a CSV reader.
 */
package com.android.mltcode.paycertificationapi

import com.github.doyaaaaaken.kotlincsv.client.ReaderJvmImpl
import java.io.BufferedReader
import java.io.InputStream
import java.nio.charset.Charset

fun InputStream.openCsvReader(charset: Charset = Charsets.UTF_8): vb2 {
    val reader: BufferedReader = bufferedReader(charset)
    return ReaderJvmImpl(reader)
}
