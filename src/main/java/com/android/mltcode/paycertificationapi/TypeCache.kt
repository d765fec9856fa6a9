/*
 * Caches one described message per list of type keys and stores successes and failures alike.
 */
package com.android.mltcode.paycertificationapi

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KType

@PublishedApi
internal class TypeCache<T> {
    val cache = ConcurrentHashMap<List<TypeKey>, Result<DescribedMessage<T>>>()

    fun getOrPut2(types: List<KType>, producer: () -> DescribedMessage<T>): Result<DescribedMessage<T>> {
        val generic = types.map(::TypeKey)
        // A failed producer is stored as a failure Result and returned again for the same types
        // without a retry.
        return cache.getOrPut(generic) { runCatching { producer() } }
    }
}
