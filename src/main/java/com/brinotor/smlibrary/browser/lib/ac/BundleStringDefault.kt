/*
 * Supplies a String for an Activity-bound delegate by reading an intent extra keyed by name, or by
 * the property name when name is null, falling back to defValue.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class BundleStringDefault(
    private val name: String?,
    private val defValue: String?
) : (Activity?, KProperty<*>) -> String {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): String {
        val key = name ?: property.name
        // A missing or non-String extra yields defValue; if defValue is also null, a
        // NullPointerException is thrown.
        return (if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            thisRef?.intent?.getSerializableExtra(key)
        }) as? String ?: defValue ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }

}
