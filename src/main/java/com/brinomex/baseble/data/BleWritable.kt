package com.brinomex.baseble.data

/**
 * An entity the app sends to the device: encode() writes its fields in wire order. Most writable
 * entities are also read back from the device, so decode() is there too.
 */
open class BleWritable : BleReadable()
