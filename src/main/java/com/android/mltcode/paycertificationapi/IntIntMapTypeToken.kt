/*
 * Captures the HashMap<Int, Int> generic type so Gson can deserialize it.
 */
package com.android.mltcode.paycertificationapi

import com.google.gson.reflect.TypeToken

class IntIntMapTypeToken : TypeToken<HashMap<Int, Int>>()
