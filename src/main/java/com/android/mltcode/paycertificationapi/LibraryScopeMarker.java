/*
 * Empty marker interface whose use RestrictTo limits to the library scope.
 */
package com.android.mltcode.paycertificationapi;

import androidx.annotation.RestrictTo;

@RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY})
public interface LibraryScopeMarker {
}
