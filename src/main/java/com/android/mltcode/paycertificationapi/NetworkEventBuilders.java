/*
 * Static factory that returns a new NetworkEvent.Builder from the Android media metrics API.
 */
package com.android.mltcode.paycertificationapi;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilders {
    public static NetworkEvent.Builder newBuilder() {
        return new NetworkEvent.Builder();
    }
}
