/*
 * A growable float buffer that starts with the given data as its contents. It grows to at least
 * double its capacity when needed, and toArray returns a copy trimmed to size.
 */
package com.android.mltcode.paycertificationapi

@PublishedApi 
internal class FloatArrayBuilder(bufferWithData: FloatArray) : BufferBase<FloatArray>() { 

    private var buffer: FloatArray = bufferWithData 

    override var size: Int = bufferWithData.size 
        private set 

    init { 
        // Guarantees room for at least 10 elements even when the starting array is empty.
        ensureCapacity(10) 
    } 

    override fun toArray(): FloatArray = buffer.copyOf(size) 

    fun append(element: Float) { 
        ensureCapacity() 
        buffer[size++] = element 
    } 

    override fun ensureCapacity(index: Int) { 
        if (buffer.size < index) { 
            // Grows to at least double: a full buffer of 10 asked for 11 becomes 20, and an empty
            // buffer takes the requested index.
            buffer = buffer.copyOf(index.coerceAtLeast(2 * buffer.size)) 
        } 
    } 
}
