/*
 * Reads a required String extra from an Activity's intent, keyed by the given name or else the
 * property name.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.app.Activity
import android.os.Parcelable

import kotlin.reflect.KProperty

/**
 * 从Activity的Intent中读取String Extra数据
 * 
 * @param name Intent中的key，如果为null则使用属性名称
 * @param default 默认值
 */
class StringBundleExtra(
    private val name: String? = null,
    private val default: String? = null
) : (Activity?, KProperty<*>) -> String {
    
    /**
     * String does not implement Parcelable, so the serializable branch runs. A null activity, a
     * missing key or a non-String value falls to default. When default is also null, a
     * NullPointerException is thrown instead of returning null.
     */
    override fun invoke(activity: Activity?, property: KProperty<*>): String {
        // 使用传入的key，如果为null则使用属性名称
        val key = name ?: property.name
        
        // 从Intent中读取数据
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            // 如果实现了Parcelable接口，按照Parcelable方式读取
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            // 否则按照普通方式读取
            activity?.intent?.getSerializableExtra(key) as? String
        }
        
        // 如果值为null，返回默认值，默认值也为null时抛出异常
        return value ?: default
        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }

}
