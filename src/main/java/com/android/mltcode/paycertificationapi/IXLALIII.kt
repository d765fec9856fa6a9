/*
 * Reads and writes a collection one element at a time through the element serializer given to the
 * constructor. Subclasses supply the descriptor and XXXoIL, which stores a decoded element into
 * the builder; LIXooL and XoAoIX decode into it.
 */
package com.android.mltcode.paycertificationapi

import kotlin.PublishedApi

@PublishedApi
internal sealed class IXLALIII<Element, Collection, Builder> : XoXILIL<Element, Collection, Builder> {

    abstract override val descriptor: Callable2

    private val XA8IAXI: DescribedMessage<Element>

    constructor(primitiveSerializer: DescribedMessage<Element>) : super() {
        XA8IAXI = primitiveSerializer
    }

    abstract fun XXXoIL(builder: Builder, index: Int, element: Element)

    override fun LIXooL(decoder: StructuredDecoder, builder: Builder, startIndex: Int, size: Int) {
        // A negative size means the count is unknown, so bulk reading is refused; a size of 0
        // reads nothing.
        if (size < 0) throw IllegalArgumentException("Size must be known in advance when using READ_ALL")
        for (i in 0 until size)
            XoAoIX(decoder, startIndex + i, builder, false)
    }

    override fun XoAoIX(decoder: StructuredDecoder, index: Int, builder: Builder, isSequence: Boolean) {
        XXXoIL(builder, index, decoder.A8ALAL(
                descriptor, index,
                XA8IAXI))
    }

    override fun serialize(encoder: XIAXo, value: Collection) {
        val size = X8(value)
        val composite = encoder.beginCollection(descriptor, size)
        val iterator = A8ALAL(value)
        // The iterator is advanced exactly size times, so it must yield at least that many
        // elements.
        for (index in 0 until size) {
            composite.encodeSerializableElement(descriptor, index, XA8IAXI, iterator.next())
        }
        composite.endStructure(descriptor)
    }
}
