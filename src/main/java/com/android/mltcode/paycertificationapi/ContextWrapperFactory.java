/*
 * Wraps an Android Context in a new ContextHandleImpl and returns it as a ContextHandle.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;

// Factory
public class ContextWrapperFactory {

    public static ContextHandle create(Context context) {
        return new ContextHandleImpl(context);
    }
}
