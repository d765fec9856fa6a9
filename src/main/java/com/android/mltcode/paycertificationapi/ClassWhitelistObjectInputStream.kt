/*
 * Deserializes objects but rejects any class missing from a given list, throwing IOException on
 * the first such class; a null list turns the check off.
 */
package com.android.mltcode.paycertificationapi

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class ClassWhitelistObjectInputStream(
    stream: InputStream?,
    private val allowed: List<Class<*>>?
) : ObjectInputStream(stream) {

    public override fun resolveClass(desc: ObjectStreamClass): Class<*> {
        val clazz = super.resolveClass(desc)
        //允许的 class 在allowed里
        if (allowed != null && !Number::class.java.isAssignableFrom(clazz) && String::class.java != clazz && Boolean::class.javaObjectType != clazz && !clazz.isArray) {
            if (!allowed.contains(clazz)) {
                throw IOException("Deserialization is not allowed for ${desc.name}")
            }
        }
        return clazz
    }
}
