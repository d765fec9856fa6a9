package com.android.mltcode.paycertificationapi;

import android.content.Context;

import java.io.File;

/**
 * Finds the app's own file folders.
 */
public final class FileResolver {
    private FileResolver() {
    }

    /**
     * The app's external files folder of the given type (null: its root), or null without a
     * context or when the storage is not there.
     */
    public static File resolve(Context context, String type) {
        return context == null ? null : context.getExternalFilesDir(type);
    }
}
