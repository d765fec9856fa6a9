/*
 * Reads a required Int extra from an Activity's intent, keyed by the given name or else the
 * property name.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.app.Activity
import android.os.Parcelable

import kotlin.reflect.KProperty

/**
 * 从Activity的Intent中读取Int Extra数据
 * 
 * @param name Intent中的key，如果为null则使用属性名称
 * @param default 默认值
 */
class IntBundleExtra(
    private val name: String? = null,
    private val default: Int? = null
) : (Activity?, KProperty<*>) -> Int {
    
    /**
     * Integer does not implement Parcelable, so the serializable branch runs, and an int stored
     * with putExtra comes back boxed as Integer. A null activity, a missing key or a non-Int value
     * falls to default, and with no default a NullPointerException is thrown.
     */
    override fun invoke(activity: Activity?, property: KProperty<*>): Int {
        // 使用传入的key，如果为null则使用属性名称
        val key = name ?: property.name
        
        // 从Intent中读取数据
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            // 如果实现了Parcelable接口，按照Parcelable方式读取
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Int
        } else {
            // 否则按照普通方式读取
            activity?.intent?.getSerializableExtra(key) as? Int
        }
        
        // 如果值为null，返回默认值，默认值也为null时抛出异常
        return value ?: default 
        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
    }
}
