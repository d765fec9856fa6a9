/*
 * Releases an object through whatever call its type needs: close, executor shutdown and wait,
 * recycle, release, or a generic fallback. Any throwable escapes unwrapped.
 */
package com.android.mltcode.paycertificationapi;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public final class ResourceCloser {
    public static void close2(Object obj) {
        try {
            // AutoCloseable is tested first, so an object that also matches a later type is closed
            // instead.
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
            } else if (obj instanceof ExecutorService) {
                ExecutorUtil.shutdownAndAwait((ExecutorService) obj);
            } else if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
            } else if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
            } else if (obj instanceof MediaDrm) {
                ((MediaDrm) obj).release();
            } else {
                GenericCloser.close(obj);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves as is. The RuntimeException
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
