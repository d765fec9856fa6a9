/*
 * Each helper calls block between an Encoder's begin call and endStructure on the same composite
 * encoder. The collection helpers pass the size before any element is written.
 */
package com.android.mltcode.paycertificationapi

inline fun Encoder.encodeStructure(
    descriptor: Callable2,
    block: CompositeEncoder.() -> Unit
) {
    beginStructure(descriptor).apply {
        block()
    }.endStructure(descriptor)
}

inline fun Encoder.encodeCollection(
    descriptor: Callable2,
    size: Int,
    block: CompositeEncoder.() -> Unit
) {
    beginCollection(descriptor, size).apply {
        block()
    }.endStructure(descriptor)
}

inline fun <E> Encoder.encodeCollectionIndexed(
    descriptor: Callable2,
    collection: Collection<E>,
    block: CompositeEncoder.(index: Int, element: E) -> Unit
) {
    // The size comes from collection.size, so it matches the number of elements iterated.
    encodeCollection(descriptor, collection.size) {
        collection.forEachIndexed { index, element ->
            block(index, element)
        }
    }
}
