/*
 * Empty interface that RestrictTo limits to use within its own library.
 */
package com.android.mltcode.paycertificationapi;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryScoped {}
