@file:JvmName("BindingExtKt")

package com.brinotor.smlibrary.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/**
 * Finds the class given as type argument number index of the nearest generic superclass of this
 * object, and hands it to block.
 */
@Suppress("UNCHECKED_CAST")
fun <VB> Any.bindingClass(index: Int, block: (Class<VB>) -> VB): VB {
    var type: Class<*>? = javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            val arg = superType.actualTypeArguments.getOrNull(index)
            if (arg is Class<*>) return block(arg as Class<VB>)
        }
        type = type.superclass
    }
    throw IllegalStateException("no binding type on ${javaClass.name}")
}

/** Inflates the screen's binding, the type argument number index of its base class. */
@Suppress("UNCHECKED_CAST")
fun <VB> inflateBinding(activity: Activity, index: Int): VB = activity.bindingClass(index) { clazz ->
    clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as VB
}

@Suppress("UNCHECKED_CAST")
fun <VB> inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?, attach: Boolean, index: Int): VB =
    owner.bindingClass(index) { clazz ->
        clazz.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, attach) as VB
    }
