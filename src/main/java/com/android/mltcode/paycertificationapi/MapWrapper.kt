/*
 * A mutable map type that also exposes its backing map through MapProvider.
 */
package com.android.mltcode.paycertificationapi

@PublishedApi
internal interface MapWrapper<K, V> : MutableMap<K, V>, MapProvider<K, V> {
    override val map: Map<K, V>
}
