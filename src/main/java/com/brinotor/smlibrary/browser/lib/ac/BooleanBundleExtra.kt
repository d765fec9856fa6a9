/*
 * Reads a Boolean extra from an Activity's intent. The key is the given name or else the property
 * name, and a default is used when the extra is absent.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.app.Activity
import android.os.Parcelable

import kotlin.reflect.KProperty

/**
 * 从Activity的Intent中读取Boolean Extra数据
 * 
 * @param name Intent中的key，如果为null则使用属性名称
 * @param default 默认值
 */
class BooleanBundleExtra(
    private val name: String? = null,
    private val default: Boolean? = null
) : (Activity?, KProperty<*>) -> Boolean {
    
    /**
     * Boolean's boxed type does not implement Parcelable, so the serializable branch runs. A null
     * activity, a missing key or a non-Boolean value yields null, then default, and with no
     * default a NullPointerException is thrown. For example, with name null, a property isVip
     * reads key "isVip".
     */
    override fun invoke(activity: Activity?, property: KProperty<*>): Boolean {
        // 使用传入的key，如果为null则使用属性名称
        val key = name ?: property.name
        
        // 从Intent中读取数据
        val value = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            // 如果实现了Parcelable接口，按照Parcelable方式读取
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Boolean
        } else {
            // 否则按照普通方式读取
            activity?.intent?.getSerializableExtra(key) as? Boolean
        }
        
        // 如果值为null，返回默认值，默认值也为null时抛出异常
        return value ?: default
        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
    }
}
