/*
 * Builds a ViewBinding by reflectively calling the class's static inflate(LayoutInflater) with an
 * inflater taken from the context.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

object ViewBindingUtil {
	fun <T : ViewBinding> create(classs: Class<T>, context: Context): T {
		return (classs.getDeclaredMethod("inflate", LayoutInflater::class.java)
			.invoke(null, LayoutInflater.from(context)) as T)
	}
}
