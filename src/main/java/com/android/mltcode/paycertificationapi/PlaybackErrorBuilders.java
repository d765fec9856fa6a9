/*
 * Supplies a static factory that returns a new, empty Android PlaybackErrorEvent builder on each
 * call.
 */
package com.android.mltcode.paycertificationapi;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorBuilders {

    /**
     * Creates a {@link PlaybackErrorEvent.Builder}.
     */
    public static PlaybackErrorEvent.Builder newBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
