/*
 * Keeps one process-wide Android Context in a static field set by setContext and derives the
 * package name, cache directory and files from it. Before a context is set, getPackageName returns
 * an empty string and getCacheDir returns null.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;

import java.io.File;

public final class AppContext {

    public static Context appContext;

    public static File getDefaultFile() {
        return getFile(null);
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    public static String getPackageName() {
        if (getContext() == null) {
            return "";
        }
        return getContext().getPackageName();
    }

    public static File getCacheDir() {
        Context context = getContext();
        return context != null ? context.getCacheDir() : null;
    }

    public static Context getContext() {
        if (appContext != null) {
            return appContext;
        } else {
            return appContext;
        }
    }

    /**
     * Hands the current context, possibly null, and the type to FileResolver.resolve;
     * getDefaultFile passes a null type.
     */
    public static File getFile(String type) {
        return FileResolver.resolve(getContext(), type);
    }
}
