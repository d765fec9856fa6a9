/*
 * Adds a handleProgress hook, taking an int current value, to ResponseHandler.
 */
package com.telnevio.androidnetworklib.method;

import com.android.mltcode.paycertificationapi.ResponseHandler;

public abstract class HttpProgressCallback<T> implements ResponseHandler<T> {
    public abstract void handleProgress(int current);
}
